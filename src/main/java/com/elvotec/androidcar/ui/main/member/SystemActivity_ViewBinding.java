/*
 * Binds SystemActivity's toolbar, two switches and three text views by id from its window, and
 * nulls them again on unbind. The message switch is looked up by the library's id rather than the
 * app's. Each lookup is required, so binding must follow setting the layout.
 */
package com.elvotec.androidcar.ui.main.member;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class SystemActivity_ViewBinding implements Unbinder {
	private SystemActivity target;

	public SystemActivity_ViewBinding(SystemActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SystemActivity_ViewBinding(SystemActivity target, View source) {
		this.target = target;

		target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
		// Looked up by the library's id; a Switch with that id must be in the layout, or binding
		// throws.
		target.message = Utils.findRequiredViewAsType(source, com.vs.library.R.id.message, "field 'message'", Switch.class);
		target.pos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos'", Switch.class);
		target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
		target.tvRegist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tvRegist'", TextView.class);
		target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
	}

	@Override
	public void unbind() {
		SystemActivity target = this.target;
		// A second unbind finds the target already cleared and throws rather than nulling fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commonTitleBar = null;
		target.message = null;
		target.pos = null;
		target.tvYinsi = null;
		target.tvRegist = null;
		target.tvVersion = null;
	}
}
