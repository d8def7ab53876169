/*
 * The home screen's callbacks, one per request. Some receive the response wrapper and others an
 * already unwrapped value, such as getBanner's plain list. Car types and user info each come as a
 * pair, a data callback and a failure callback. Both user info callbacks may throw JSONException,
 * so their callers must handle it.
 */
package com.elvotec.androidcar.ui.main.home.view;

import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.MessageListBean;
import com.elvotec.androidcar.model.bean.MyProjectInfoBean;
import com.elvotec.androidcar.model.bean.MyProjectListBean;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.bean.WeatherBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

import java.util.List;

public interface HomeNewView extends BaseView {

    void getCityWeatherTomorrow(ResultBean<WeatherBean> data);

    void getBanner(List<BannerBean> data);

    void getNotice(ResultListDataBean<MessageListBean> data);

    void getProjectInfoBean(MyProjectInfoBean data);

    void getProjectListBean(ResultDataBean<MyProjectListBean> data);

    void getChangeProject(ResultBean<MyProjectListBean> data);

    /**
     * The success side of getCarTypeLists.
     */
    void getCarTypeList(ModelResponse<CarTypeBean> data);

    /**
     * The car types could not be loaded: any code other than 1, or an error.
     */
    void getCarTypeLists();

    /**
     * The success side of onUserInfot. It is declared to throw JSONException like its partner.
     */
    void onUserInfo(UserinfoBean bean) throws JSONException;

    /**
     * The user info could not be loaded: any code other than 1, or an error.
     */
    void onUserInfot() throws JSONException;
}
