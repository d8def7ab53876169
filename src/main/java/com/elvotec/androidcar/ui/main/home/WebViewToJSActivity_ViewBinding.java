/*
 * Fills WebViewToJSActivity's toolbar, title and WebView fields by id under a root view, using the
 * same ids as the WebViewActivity binding, and clears them in unbind. Every lookup is required: a
 * missing id or a view of another class throws during construction. Nothing else is wired, so
 * unbinding is just the null check and clearing the three fields.
 */
package com.elvotec.androidcar.ui.main.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class WebViewToJSActivity_ViewBinding implements Unbinder {
  private WebViewToJSActivity target;

  public WebViewToJSActivity_ViewBinding(WebViewToJSActivity target) {
    // Uses the decor view as root; calling this before the layout is inflated makes the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewToJSActivity_ViewBinding(WebViewToJSActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewToJSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind is rejected rather than silently repeated.
    this.target = null;

    target.commonTitleBar = null;
    target.tvTitle = null;
    target.webView = null;
  }
}
