/*
 * Presenter for the pending demand-review screen. Each public method starts one request through
 * the injected MyHttpApis, composes it with the two RxAdapter transformers and the lifecycle
 * binding, and reports the outcome to the attached DemandPendingView. The methods call mView and
 * lifecycle from BasePresenter directly, so a view must be attached before any of them runs.
 * Results reach the view only when the response code is 1, compared as a string in the list load
 * and as an integer in the other two requests.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.DemendBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.workbench.view.DemandPendingView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DemandPendingPresenter extends BasePresenter<DemandPendingView> {
	/**
	 * Set by field injection after the empty constructor has run, so it is still null inside the
	 * constructor and must not be used there.
	 */
	@Inject
	MyHttpApis myHttpApis;
	
	/**
	 * The empty constructor is annotated so Dagger can create the presenter; the dependency is
	 * supplied afterwards through the field.
	 */
	@Inject
	public DemandPendingPresenter() {
	}
	
	//需求单审查-需求单待审查列表
	public void getListData(String access_token, int pageNum, int pageSize, String keyword, String keysort) {
		// Shown before subscribing; both the success consumer and the error consumer hide it
		// again.
		mView.showTransLoadingView();
		// bindToLifecycle is applied last, so the whole chain, including both consumers, is tied
		// to the view's lifecycle.
		myHttpApis.getWorkReviewList(access_token, pageNum, pageSize, keyword, keysort)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultDataBean<DemendBean>>() {
					@Override
					public void accept(ResultDataBean<DemendBean> demendBeanResultBean) throws Exception {
						// The code is compared as the string "1"; any other code sends no data to
						// the view.
						if (demendBeanResultBean.getCode().equals("1")){
							mView.updateData(demendBeanResultBean.getData());
						}
						// Runs for every response, so the loading view is cleared even when no
						// data is passed on.
						mView.hideTransLoadingView();
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						// A failure only clears the loading view: the user gets no message and the
						// view gets no data call.
						mView.hideTransLoadingView();
					}
				});
		
	}

	//需求单审查-需求单审查
	public void verifyTask(String access_token, Integer taskNo, Integer result, String reason ) {
		// Unlike getListData, this method shows no loading view, yet both consumers still call
		// hideTransLoadingView.
		myHttpApis.verifyTask(access_token, taskNo, result,reason)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean>() {
					@Override
					public void accept(ResultBean s) throws Exception {
						// The server message is toasted for every response, before the code is
						// checked.
						mView.showToast(s.getMsg());
						if (s.getCode()==1){
							// Only code 1 passes the whole ResultBean on to the view.
							mView.updateVerifyTask(s);
						}
						mView.hideTransLoadingView();
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						mView.hideTransLoadingView();
					}
				});
	}

	//需求单审查-需求单审查提示
	public void cancelTask(String access_token, Integer taskNo) {
		// No loading view is shown or hidden for this request.
		myHttpApis.cancelTask(access_token, taskNo)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean>() {
					@Override
					public void accept(ResultBean resultBean) throws Exception {
						mView.showToast(resultBean.getMsg());
						// Only code 1 reaches the view. Errors are reported to the user as a toast.
						if (resultBean.getCode()==1){
							mView.cancelVerifyTask(resultBean);
						}
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						// A failure is reported with the throwable's message instead of changing a
						// loading state.
						mView.showToast(throwable.getMessage());
					}
				});
	}

}
