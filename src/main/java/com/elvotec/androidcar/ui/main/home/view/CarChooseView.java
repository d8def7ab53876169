package com.elvotec.androidcar.ui.main.home.view;

import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.vs.library.mvp.BaseView;

public interface CarChooseView extends BaseView {

    /**
     * Gets the whole response, and only when its code is 1.
     */
    void getCarTypeList(ModelResponse<CarTypeBean> response);
}
