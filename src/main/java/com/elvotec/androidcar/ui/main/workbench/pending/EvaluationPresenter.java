/*
 * Presenter for the evaluation screen. getEvaluation shows the loading view and requests data
 * through the injected MyHttpApis, using the RxAdapter transformers and the lifecycle binding. It
 * toasts the response message and passes the whole ResultBean to EvaluationView only when the code
 * is 1. The loading view is hidden on both the success path and the failure path.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.EvaluationView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class EvaluationPresenter  extends BasePresenter<EvaluationView> {
	@Inject
	MyHttpApis myHttpApis;
	
	@Inject
	public EvaluationPresenter() {
	}
	
	/**
	 * All five arguments are forwarded unchanged to MyHttpApis.getEvaluation.
	 */
	public void getEvaluation(String access_token, int taskNo, int pageSize, String keyword, String keysort){
		mView.showTransLoadingView();
		myHttpApis.getEvaluation(access_token, taskNo, pageSize, keyword, keysort)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean>() {
					@Override
					public void accept(ResultBean resultBean) throws Exception {
						// Toasted for every response, before the success check.
						mView.showToast(resultBean.getMsg());
						if (resultBean.getCode()==1){
							mView.updateData(resultBean);
						}
						// Reached whatever the code is, so any response clears the loading view;
						// the error consumer clears it on failure.
						mView.hideTransLoadingView();
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						mView.hideTransLoadingView();
					}
				});
		
	}

}
