package com.elvotec.androidcar.ui.main.home;

/**
 * 网页：与 WebViewActivity 相同（加载 "url"，标题栏显示 "title"），绑定由 WebViewToJSActivity_ViewBinding 完成。
 */
public class WebViewToJSActivity extends WebViewActivity {
}
