/*
 * Fetches a task position for PosMapView with one request, TaskPosition(token, id, type). A result
 * with code 1 passes its TaskPositionBean to updateData. Other codes produce nothing, and errors
 * show a fixed network-error toast. The subscription is bound to the presenter's lifecycle.
 */
package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.TaskPositionBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.map.view.PosMapView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PosMapPresenter extends BasePresenter<PosMapView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public PosMapPresenter() {
    }

    /**
     * PosTencentMapActivity passes type 1, 2 or 3 here, derived from its screen type. It later
     * reads its own screen type again to decide which coordinates of the reply to draw.
     */
    public void getListData(String token, Integer id,Integer type) {
        myHttpApis.TaskPosition(token,id,type).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<TaskPositionBean>>() {
                    @Override
                    public void accept(ResultBean<TaskPositionBean> bean) throws Exception {
                        if (bean.getCode() == 1){
                            mView.updateData(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast("网络异常");
                    }
                });
    }
}
