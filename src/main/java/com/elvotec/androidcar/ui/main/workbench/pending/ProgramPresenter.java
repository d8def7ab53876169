/*
 * Looks up a user's profile by mobile number through the injected MyHttpApis and hands it to the
 * attached ProgramView. No loading indicator is used; the request goes through the shared
 * RxAdapter scheduler and exception transformers and is bound to the inherited lifecycle.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.ProgramView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ProgramPresenter extends BasePresenter<ProgramView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public ProgramPresenter(){ }

    public void  UserInfo(String mobile){
        myHttpApis.UserInfo(mobile).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(ResultBean<UserinfoBean> bean) throws Exception {
                        // Only code 1 reaches onUserInfo with the data; any other code produces no
                        // view callback.
                        if (bean.getCode() == 1){
                            mView.onUserInfo(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                       // The error path calls the separate no-argument onUsersInfo rather than
                       // onUserInfo.
                       mView.onUsersInfo();
                    }
                });
    }
}
