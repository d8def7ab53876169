/*
 * Connects the eleven view fields of AttachmentManagementActivity to the views with the matching
 * ids, and sets them back to null on unbind. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which throws if the id is missing or the view has another type. The id
 * and field names must match the layout and the activity. Most pairs share a name, but one does
 * not, so renaming either side means changing this class too.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class AttachmentManagementActivity_ViewBinding implements Unbinder {
  private AttachmentManagementActivity target;

  public AttachmentManagementActivity_ViewBinding(AttachmentManagementActivity target) {
    // The window's decor view is the root, so lookups search the whole content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentManagementActivity_ViewBinding(AttachmentManagementActivity target,
      View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tv_sends = Utils.findRequiredViewAsType(source, R.id.tv_sends, "field 'tv_sends'", TextView.class);
    target.ll_mailbox = Utils.findRequiredViewAsType(source, R.id.ll_mailbox, "field 'll_mailbox'", LinearLayout.class);
    target.et_mailbox = Utils.findRequiredViewAsType(source, R.id.et_mailbox, "field 'et_mailbox'", EditText.class);
    target.tv_send_email = Utils.findRequiredViewAsType(source, R.id.tv_send_email, "field 'tv_send_email'", TextView.class);
    target.tv_billing_details = Utils.findRequiredViewAsType(source, R.id.tv_billing_details, "field 'tv_billing_details'", TextView.class);
    // The id tv_tv_billing_time is bound to the field tv_billing_time; the names differ, so
    // renaming either side needs this line to change.
    target.tv_billing_time = Utils.findRequiredViewAsType(source, R.id.tv_tv_billing_time, "field 'tv_billing_time'", TextView.class);
    target.tv_account_statement = Utils.findRequiredViewAsType(source, R.id.tv_account_statement, "field 'tv_account_statement'", TextView.class);
    target.tv_account_time = Utils.findRequiredViewAsType(source, R.id.tv_account_time, "field 'tv_account_time'", TextView.class);
    target.ll_file = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'll_file'", LinearLayout.class);
    target.ll_bill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'll_bill'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttachmentManagementActivity target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first stops a later unbind from touching the activity again.
    this.target = null;

    // Each bound field is set back to null, so the activity holds no views after unbind.
    target.commonTitleBar = null;
    target.tv_sends = null;
    target.ll_mailbox = null;
    target.et_mailbox = null;
    target.tv_send_email = null;
    target.tv_billing_details = null;
    target.tv_billing_time = null;
    target.tv_account_statement = null;
    target.tv_account_time = null;
    target.ll_file = null;
    target.ll_bill = null;
  }
}
