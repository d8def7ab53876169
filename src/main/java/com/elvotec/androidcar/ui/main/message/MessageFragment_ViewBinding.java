/*
 * Binds eleven views found under a given root view onto the fields of a MessageFragment and clears
 * them again through ButterKnife's Unbinder contract. The constructor resolves and casts each id
 * once. unbind nulls every field, after which this binder holds no target and cannot be used
 * again.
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

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Takes the root view explicitly, since ids are searched only inside source, typically the
   * fragment's inflated layout.
   */
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws with the field name in the message, so every
    // id here must exist in the fragment's layout.
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'tabSegment'", QMUITabSegment.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
    target.rl_no_data_root = Utils.findRequiredViewAsType(source, R.id.rl_no_data_root, "field 'rl_no_data_root'", RelativeLayout.class);
    target.rl_order_messages = Utils.findRequiredViewAsType(source, R.id.rl_order_messages, "field 'rl_order_messages'", RelativeLayout.class);
    target.tv_order_messages = Utils.findRequiredViewAsType(source, R.id.tv_order_messages, "field 'tv_order_messages'", TextView.class);
    target.iv_order_messages = Utils.findRequiredViewAsType(source, R.id.iv_order_messages, "field 'iv_order_messages'", ImageView.class);
    target.rl_system_messages = Utils.findRequiredViewAsType(source, R.id.rl_system_messages, "field 'rl_system_messages'", RelativeLayout.class);
    target.tv_system_messages = Utils.findRequiredViewAsType(source, R.id.tv_system_messages, "field 'tv_system_messages'", TextView.class);
    target.iv_system_messages = Utils.findRequiredViewAsType(source, R.id.iv_system_messages, "field 'iv_system_messages'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding onto a discarded view
    // hierarchy.
    target.tabSegment = null;
    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.mPullLayout = null;
    target.rl_no_data_root = null;
    target.rl_order_messages = null;
    target.tv_order_messages = null;
    target.iv_order_messages = null;
    target.rl_system_messages = null;
    target.tv_system_messages = null;
    target.iv_system_messages = null;
  }
}
