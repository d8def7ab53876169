/*
 * Presenter for the home screen. It fires independent requests for weather, banners, notices, the
 * user's projects, project switching, car types and user info, and forwards successful results to
 * the view. Each request runs the same chain: the library's scheduler and exception transformers,
 * then a binding to the base presenter's lifecycle, then a subscribe whose success handler checks
 * the response code. ResultBean and ModelResponse codes are compared with the int 1, while
 * ResultDataBean codes are compared with the string "1". Only getCarType and UserInfo report
 * failures to the view; the other methods call nothing on it when a request fails or returns
 * another code.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.model.bean.MessageListBean;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.bean.WeatherBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.MyProjectInfoBean;
import com.elvotec.androidcar.model.bean.MyProjectListBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.ui.main.home.view.HomeNewView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class HomeNewPresenter extends BasePresenter<HomeNewView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public HomeNewPresenter() {
    }

    //天气
    public void getCityWeather(String location, String token) {
        myHttpApis.getWeatherProject(location, token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<WeatherBean>>() {
                    @Override
                    public void accept(ResultBean<WeatherBean> bean) throws Exception {
                        // The callback receives the whole wrapper, while getBanner below receives
                        // only the data list.
                        if (bean.getCode()==1){
                            mView.getCityWeatherTomorrow(bean);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                    }
                });
    }

    //首页广告页的接口
    public void getBannerProject(String token, String location) {
        // The argument order here is token then location, the reverse of getCityWeather.
        myHttpApis.getBannerProject(token, location)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<BannerBean>>>() {
                    @Override
                    public void accept(ResultBean<List<BannerBean>> bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.getBanner(bean.getData());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                    }
                });
    }

    //消息通知列表
    public void getNoticeProject(String token, int page, int search_limit, String title) {
        // page and search_limit go to the request unchanged. The presenter keeps no paging state,
        // so the caller must track which page it asked for.
        myHttpApis.getNoticeProject(token, page, search_limit, title)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<MessageListBean>>() {
                    @Override
                    public void accept(ResultDataBean<MessageListBean> bean) throws Exception {
                        // ResultDataBean carries its code as a string, so it is compared with "1"
                        // rather than 1.
                        if (bean.getCode().equals("1")) {
                            mView.getNotice(bean.getData());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                    }
                });
    }

    //获取用户项目信息
    public void getMyProjectInfo(String token) {
        myHttpApis.getMyProjectInfoData(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean<MyProjectInfoBean>>) bean -> {
                    if (bean.getCode() == 1) {
                        mView.getProjectInfoBean(bean.getData());
                    }
                }, throwable -> {

                });
    }

    //获取用户项目列表
    public void getMyProjectList(String token) {
        myHttpApis.getMyProjectListData(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultDataBean<MyProjectListBean>>) bean -> {
                    if (bean.getCode().equals("1")) {
                        // A successful response with null data is dropped, so getProjectListBean
                        // never receives a null data field.
                        if (bean.getData() != null) {
                            mView.getProjectListBean(bean);
                        }
                    }
                }, throwable -> {

                });
    }

    //切换项目
    public void getChangeProject(String token, String id) {
        myHttpApis.getCheckProject(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean<MyProjectListBean>>) bean -> {
                    if (bean.getCode() == 1) {
                        // The view receives the whole response for the switched project. Nothing
                        // here updates other presenter state, so any refresh of weather, banners
                        // or car types has to be started by the caller.
                        mView.getChangeProject(bean);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                    }
                });
    }

    //    获取车辆类型
    public void getCarType(String token, String projectId) {
        // The second argument here is a project id, where CarChoosePresenter passes an enterprise
        // id to the same API call.
        myHttpApis.getCartype(token, projectId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ModelResponse<CarTypeBean>>) response -> {
                    // The loading view is hidden first on every outcome, and again in the error
                    // handler, so a failure cannot leave it showing.
                    mView.hideTransLoadingView();
                    if (response.getCode() == 1) {
                        mView.getCarTypeList(response);
                    } else {
                        // A non-1 code and a request error both end in getCarTypeLists, so the
                        // view handles the two cases the same way.
                        mView.getCarTypeLists();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        mView.hideTransLoadingView();
                        mView.getCarTypeLists();
                    }
                });
    }


    //    获取用户信息
    public void UserInfo(String token) {
        // Every path here ends in a view callback: onUserInfo receives the data on code 1, and
        // onUserInfot runs on any other code or on an error.
        myHttpApis.UserInfo( token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(ResultBean<UserinfoBean> response) throws Exception {
                        if (response.getCode() == 1) {
                            mView.onUserInfo(response.getData());
                        } else {
                            mView.onUserInfot();
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        mView.onUserInfot();
                    }
                });
    }
}
