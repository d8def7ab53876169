/*
 * Binds three views of ConfirmActivity (its toolbar, the name input and the submit text view) from
 * a root view into the activity's fields, and clears them again on unbind.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
    private ConfirmActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    public ConfirmActivity_ViewBinding(ConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmActivity_ViewBinding(ConfirmActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.et_program_name = Utils.findRequiredViewAsType(source, R.id.et_program_name, "field 'et_program_name'", EditText.class);
        target.tv_program_submit = Utils.findRequiredViewAsType(source, R.id.tv_program_submit, "field 'tv_program_submit'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.et_program_name = null;
        target.tv_program_submit = null;
    }
}
