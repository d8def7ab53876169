/*
 * Presenter for the demand-review screen backed by DemandView. It calls the same three MyHttpApis
 * endpoints as DemandPendingPresenter, composed with the RxAdapter transformers and the lifecycle
 * binding. Results go back through mView, which the base class must have attached before any
 * method is called. On failure it behaves differently: a failed list load also calls updateDatas
 * on the view, and a failed cancel produces nothing at all.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.DemendBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.workbench.view.DemandView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DemandPresenter extends BasePresenter<DemandView> {
	/**
	 * Filled by field injection after the empty constructor runs, so it stays null until the
	 * factory or the members injector sets it.
	 */
	@Inject
	MyHttpApis myHttpApis;
	
	@Inject
	public DemandPresenter() {
	}
	
	//需求单审查-需求单待审查列表
	public void getListData( String access_token, int pageNum, int pageSize, String keyword, String keysort){
		mView.showTransLoadingView();
		myHttpApis.getWorkReviewList(access_token, pageNum, pageSize, keyword, keysort)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultDataBean<DemendBean>>() {
					@Override
					public void accept(ResultDataBean<DemendBean> demendBeanResultBean) throws Exception {
						// Success is the string code "1"; other codes skip the update but still
						// hide the loading view below.
						if (demendBeanResultBean.getCode().equals("1")){
							mView.updateData(demendBeanResultBean.getData());
						}
						mView.hideTransLoadingView();
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						// Called before the loading view is hidden, so the view can react to a
						// failed load, since no data arrives on this path.
						mView.updateDatas();
						mView.hideTransLoadingView();
					}
				});
		
	}
	
	//需求单审查-需求单审查
	public void verifyTask(String access_token, Integer taskNo, Integer result, String reason ) {
		// No loading view is shown for this request, yet both consumers hide it.
		myHttpApis.verifyTask(access_token, taskNo, result,reason)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean>() {
					@Override
					public void accept(ResultBean s) throws Exception {
						// The message is toasted for every response, before the code decides
						// whether the view is updated.
						mView.showToast(s.getMsg());
						if (s.getCode()==1){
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
		// Neither shows nor hides the loading view.
		myHttpApis.cancelTask(access_token, taskNo)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean>() {
					@Override
					public void accept(ResultBean resultBean) throws Exception {
						// The message of every response is toasted; only code 1 reaches
						// cancelVerifyTask.
						mView.showToast(resultBean.getMsg());
						if (resultBean.getCode()==1){
							mView.cancelVerifyTask(resultBean);
						}
					}
				}, new Consumer<ResponseThrowable>() {
					// A failure here produces no toast and no view call.
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
					}
				});
	}
	
}
