/*
 * Binds the eleven views of the message screen onto the fields of a MessageActivity and clears
 * them again through ButterKnife's Unbinder contract. The constructors look up each id in a source
 * view and cast it to the field's type. unbind then drops every reference. A binder works only
 * once: after unbind it holds no target, and a second unbind fails.
 */
package com.elvotec.androidcar.ui.main.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.admincar.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The activity's content must already be set, or the lookups below fail.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is of another class. The layout must therefore contain all eleven ids.
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'tabSegment'", QMUITabSegment.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
    target.rl_order_messages = Utils.findRequiredViewAsType(source, R.id.rl_order_messages, "field 'rl_order_messages'", RelativeLayout.class);
    target.tv_order_messages = Utils.findRequiredViewAsType(source, R.id.tv_order_messages, "field 'tv_order_messages'", TextView.class);
    target.iv_order_messages = Utils.findRequiredViewAsType(source, R.id.iv_order_messages, "field 'iv_order_messages'", ImageView.class);
    target.rl_system_messages = Utils.findRequiredViewAsType(source, R.id.rl_system_messages, "field 'rl_system_messages'", RelativeLayout.class);
    target.tv_system_messages = Utils.findRequiredViewAsType(source, R.id.tv_system_messages, "field 'tv_system_messages'", TextView.class);
    target.iv_system_messages = Utils.findRequiredViewAsType(source, R.id.iv_system_messages, "field 'iv_system_messages'", ImageView.class);
    target.rl_no_data_root = Utils.findRequiredViewAsType(source, R.id.rl_no_data_root, "field 'rl_no_data_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Guards against unbinding twice: target is cleared just below, so any repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSegment = null;
    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.mPullLayout = null;
    target.rl_order_messages = null;
    target.tv_order_messages = null;
    target.iv_order_messages = null;
    target.rl_system_messages = null;
    target.tv_system_messages = null;
    target.iv_system_messages = null;
    target.rl_no_data_root = null;
  }
}
