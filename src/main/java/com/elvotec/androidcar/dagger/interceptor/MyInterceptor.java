/*
 * OkHttp interceptor that runs the request, reads the response text and, when it is JSON with a
 * top-level code of 401, wipes stored preferences, flags a re-login and opens the login screen.
 */
package com.elvotec.androidcar.dagger.interceptor;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.vs.library.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //执行请求
        Response response = chain.proceed(request);

        //先读出响应体，检查登录状态后再重新组装向后传递
        ResponseBody body = response.body();
        if (null != body) {
            MediaType mediaType = body.contentType();
            // string() drains the stream, so the body is rebuilt from this text before returning.
            String content = body.string();
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A non-JSON body or a missing or non-integer code throws here and is only logged;
                // the response still passes through.
                int code = jsonObject.getInt("code");
                if (code == 401){
                    SPUtils.getInstance(App.getInstance()).clear();
                    Intent intent = new Intent(App.getInstance(), LoginActivity.class);
                    // Set after clear(), which would otherwise erase the flag.
                    SPUtils.getInstance(App.getInstance()).setReLogin(true);
                    ActivityUtils.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response.newBuilder().body(ResponseBody.Companion.create(content, mediaType)).build();
        }
        return response;
    }
}
