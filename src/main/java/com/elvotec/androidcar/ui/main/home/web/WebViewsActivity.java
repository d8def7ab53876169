package com.elvotec.androidcar.ui.main.home.web;

import com.elvotec.androidcar.ui.main.home.WebViewActivity;

/**
 * 网页：与 WebViewActivity 相同（加载 "url"，标题栏显示 "title"），用它的布局和绑定。
 */
public class WebViewsActivity extends WebViewActivity {
}
