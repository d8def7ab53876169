/*
 * Shows one page in a WebView with JavaScript and DOM storage on, under a toolbar whose navigation
 * arrow finishes the activity. MainPresenter and MainView are used only to fit the MVP base class;
 * updateVersionData does nothing here. WebViewToJSActivity and WebViewsActivity reuse all of it
 * unchanged.
 */
package com.elvotec.androidcar.ui.main.home;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.VersionBean;
import com.elvotec.androidcar.ui.main.MainPresenter;
import com.elvotec.androidcar.ui.main.MainView;
import com.vs.library.base.BaseMvpActivity;

/**
 * 网页：加载 intent 里的 "url"，标题栏显示 "title"。url 为空或 "/" 时不加载。
 */
public class WebViewActivity extends BaseMvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int setContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing title shows as an empty bar instead of the text "null".
        tvTitle.setText(title == null ? "" : title);

        // Both settings must be in place before loadUrl, since the page reads them as it loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        // For example, null, "" and "/" all leave the view blank.
        if (!TextUtils.isEmpty(url) && !"/".equals(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void updateVersionData(VersionBean versionBean) {
    }
}
