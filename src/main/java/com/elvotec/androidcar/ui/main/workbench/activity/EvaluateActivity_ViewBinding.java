/*
 * ButterKnife view binding for EvaluateActivity: looks up each of the twelve annotated views by id
 * in a root view and assigns it to the matching field of the activity. unbind releases those
 * references and can run only once per binding.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.elvotec.admincar.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // Uses the window's decor view as the root, so this must run after the content layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view can be any root that contains every bound id.
     */
    public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name appears in that error message.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_manners = Utils.findRequiredViewAsType(source, R.id.tv_manners, "field 'tv_manners'", TextView.class);
        target.tv_attitude = Utils.findRequiredViewAsType(source, R.id.tv_attitude, "field 'tv_attitude'", TextView.class);
        target.tv_arrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive, "field 'tv_arrive'", TextView.class);
        target.tv_cleanliness = Utils.findRequiredViewAsType(source, R.id.tv_cleanliness, "field 'tv_cleanliness'", TextView.class);
        target.et_comments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'et_comments'", EditText.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tv_submission = Utils.findRequiredViewAsType(source, R.id.tv_submission, "field 'tv_submission'", TextView.class);
        target.tv_submissions = Utils.findRequiredViewAsType(source, R.id.tv_submissions, "field 'tv_submissions'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call fails here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views once they are no longer
        // needed.
        target.commonTitleBar = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_manners = null;
        target.tv_attitude = null;
        target.tv_arrive = null;
        target.tv_cleanliness = null;
        target.et_comments = null;
        target.ratingBar = null;
        target.tv_submission = null;
        target.tv_submissions = null;
        target.tv_comments = null;
    }
}
