/*
 * Fetches the two data sets the workbench screen shows, notice titles and pending counts, from
 * MyHttpApis and hands each result to the attached view. Both requests go through the same chain:
 * the library's scheduler and exception transformers, then lifecycle binding, then a success
 * consumer that checks for code 1 and an error consumer.
 */
package com.elvotec.androidcar.ui.main.workbench;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.model.bean.TableCountBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class WorkbenchPresenter extends BasePresenter<WorkbenchView> {
    /**
     * Set by field injection after the no-argument constructor runs, so it is still null inside
     * the constructor.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WorkbenchPresenter() {

    }

    /**
     * A response with a code other than 1 calls nothing on the view, so the current notices stay
     * up; an error hides them through getNotices.
     */
    public void getNotice(String token) {
        myHttpApis
                .getBanner(token,"project_notice")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<BannerBean>>>() {
                    @Override
                    public void accept(ResultBean<List<BannerBean>> bean) throws Exception {
                        if (bean.getCode()==1){
                            mView.getNotice(bean.getData());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.getNotices();
                    }
                });
    }

    /**
     * Unlike getNotice, both a non-1 code and an error go to getworkbenchs.
     */
    public void getworkbench(String token) {
        myHttpApis
                .getworkbench(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<TableCountBean>>() {
                    @Override
                    public void accept(ResultBean<TableCountBean> bean) throws Exception {
                        if (bean.getCode()==1){
                            mView.getworkbench(bean);
                        }else {
                            mView.getworkbenchs();
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.getworkbenchs();
                    }
                });
    }
}
