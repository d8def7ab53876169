/*
 * Presenter for approval settings. It loads the approval settings, searches for approvers, lists
 * the vehicle inspection and receiving approvers and revokes them, each through one MyHttpApis
 * call. Every method shows the loading view first, composes the request with the RxAdapter
 * transformers and the lifecycle binding, and hides the loading view in both consumers. Approver
 * lists and the revoke result reach ExaminationSetView only on code 1, while getExaminationSet
 * passes any response straight through. Failures only clear the loading view and are never
 * reported to the user.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.NameBean;
import com.elvotec.androidcar.model.bean.ObtainApproverBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.ExaminationSetView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ExaminationSetPresenter extends BasePresenter<ExaminationSetView> {
	/**
	 * Injected into the field after construction, so it cannot be used in the constructor.
	 */
	@Inject
	MyHttpApis myHttpApis;

	@Inject
	public ExaminationSetPresenter() {
	}

	//审批设置-审批设置
	public void getExaminationSet(String access_token,String type, String subnode) {

		// Shown before the request; each consumer hides it.
		mView.showTransLoadingView();
		myHttpApis.getExaminationSet(access_token, type, subnode)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean>() {
					@Override
					public void accept(ResultBean responseThrowable) throws Exception {

						// The response is handed to the view without checking its code, so the
						// view has to deal with failure codes itself.
						mView.updateData(responseThrowable);
						mView.hideTransLoadingView();
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						mView.hideTransLoadingView();

					}
				});
	}

	//审批设置-审批设置-搜索获取审批人
	public  void getListData(String access_token,String type, String subnode) {
		mView.showTransLoadingView();
		// Takes the same type and subnode parameters as getExaminationSet, but the result arrives
		// as a ModelResponse of NameBean.
		myHttpApis.getListData(access_token, type, subnode)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ModelResponse<NameBean>>() {
					@Override
					public void accept(ModelResponse<NameBean> nameBeanModelResponse) throws Exception {
						// Only code 1 delivers the NameBean data; any other code just clears the
						// loading view.
						if (nameBeanModelResponse.getCode()==1){
							mView.listData(nameBeanModelResponse.getData());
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
	
	//验车审批设置-验车收车审批人设置页面
	public  void getObtainApproverListData(String access_token) {
		mView.showTransLoadingView();
		// Only the token is sent, with no filter or paging parameters.
		myHttpApis.getObtainApproverListData(access_token)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ModelResponse<ObtainApproverBean>>() {
					@Override
					public void accept(ModelResponse<ObtainApproverBean> obtainApproverBeanModelResponse) throws Exception {
						if (obtainApproverBeanModelResponse.getCode()==1){
							// Data reaches ObtainlistData only on code 1.
							mView.ObtainlistData(obtainApproverBeanModelResponse.getData());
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

	//验车审批设置-撤销验车收车审批人
	public  void getClosedObtainApprover(String access_token) {
		mView.showTransLoadingView();
		myHttpApis.getClosedObtainApprover(access_token)
				.compose(RxAdapter.schedulersTransformer())
				.compose(RxAdapter.exceptionTransformer())
				.compose(lifecycle.bindToLifecycle())
				.subscribe(new Consumer<ResultBean>() {
					@Override
					public void accept(ResultBean resultBean) throws Exception {
						if (resultBean.getCode()==1){
							// The view learns of the revoke only on code 1, and no message is
							// toasted in either case.
							mView.ClosedObtain(resultBean);
						}
						mView.hideTransLoadingView();
					}
				}, new Consumer<ResponseThrowable>() {
					@Override
					public void accept(ResponseThrowable throwable) throws Exception {
						// A failure only clears the loading view; no toast is shown.
						mView.hideTransLoadingView();
					}
				});
	}
}
