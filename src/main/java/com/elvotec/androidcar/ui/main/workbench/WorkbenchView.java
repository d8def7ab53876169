/*
 * Callbacks the workbench presenter uses to deliver results: getNotice and getworkbench carry
 * data, while getNotices and getworkbenchs signal failed or unusable responses.
 */
package com.elvotec.androidcar.ui.main.workbench;

import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.model.bean.TableCountBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface WorkbenchView extends BaseView {
    void getNotice(List<BannerBean> income);

    void getNotices();

    void getworkbench(ResultBean<TableCountBean> bean);

    void getworkbenchs();
}
