/*
 * Copies views from ShowOrderActivity's window into that activity's fields and later clears them.
 * The one-argument constructor passes the window's decor view to the two-argument one, which looks
 * up each id and casts it to the field's declared type. unbind nulls the same fields and drops the
 * target. Every lookup is required, so binding must follow setting the activity's layout, and each
 * binding object can be unbound only once.
 */
package com.elvotec.androidcar.ui.main.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ShowOrderActivity_ViewBinding implements Unbinder {
	/**
	 * Kept until unbind; null afterwards marks this binding as cleared, which is the state unbind
	 * checks before doing anything.
	 */
	private ShowOrderActivity target;

	/**
	 * Searches the whole window tree from the decor view, so the content layout must already be
	 * set or the first required lookup fails.
	 */
	public ShowOrderActivity_ViewBinding(ShowOrderActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup is required: a missing id or a view of another class stops binding with an
	 * exception whose message carries the quoted field description, and the fields after it stay
	 * unassigned.
	 */
	public ShowOrderActivity_ViewBinding(ShowOrderActivity target, View source) {
		this.target = target;

		target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
		target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
		target.order_car = Utils.findRequiredViewAsType(source, R.id.order_car, "field 'order_car'", TextView.class);
		target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
		target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
		target.tv_daka_place = Utils.findRequiredViewAsType(source, R.id.tv_daka_place, "field 'tv_daka_place'", TextView.class);
		target.ll_daka_place = Utils.findRequiredViewAsType(source, R.id.ll_daka_place, "field 'll_daka_place'", LinearLayout.class);
		target.jinchangshijian = Utils.findRequiredViewAsType(source, R.id.jinchangshijian, "field 'jinchangshijian'", TextView.class);
		target.jinchang_time_text = Utils.findRequiredViewAsType(source, R.id.jinchang_time_text, "field 'jinchang_time_text'", TextView.class);
		target.wancheng_time = Utils.findRequiredViewAsType(source, R.id.wancheng_time, "field 'wancheng_time'", TextView.class);
		target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
		target.workload_text = Utils.findRequiredViewAsType(source, R.id.workload_text, "field 'workload_text'", TextView.class);
		// Field and id names differ here (tvFinishingName from tv_finishing_name), so searching by
		// the id name will not find this field.
		target.tvFinishingName = Utils.findRequiredViewAsType(source, R.id.tv_finishing_name, "field 'tvFinishingName'", TextView.class);
		target.finishing_point = Utils.findRequiredViewAsType(source, R.id.finishing_point, "field 'finishing_point'", TextView.class);
		target.jinchang = Utils.findRequiredViewAsType(source, R.id.jinchang, "field 'jinchang'", LinearLayout.class);
		target.ll_objection_handling = Utils.findRequiredViewAsType(source, R.id.ll_objection_handling, "field 'll_objection_handling'", LinearLayout.class);
		target.wancheng = Utils.findRequiredViewAsType(source, R.id.wancheng, "field 'wancheng'", LinearLayout.class);
		// Another name mismatch: the field daka is bound from the id ll_daka, not an id named
		// daka.
		target.daka = Utils.findRequiredViewAsType(source, R.id.ll_daka, "field 'daka'", LinearLayout.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.gongzhang = Utils.findRequiredViewAsType(source, R.id.gongzhang, "field 'gongzhang'", TextView.class);
		target.iv_seal = Utils.findRequiredViewAsType(source, R.id.iv_seal, "field 'iv_seal'", ImageView.class);
		target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
		target.driver = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver'", TextView.class);
		target.tv_dakas_place = Utils.findRequiredViewAsType(source, R.id.tv_dakas_place, "field 'tv_dakas_place'", TextView.class);
		target.jinchang_time_tv = Utils.findRequiredViewAsType(source, R.id.jinchang_time_tv, "field 'jinchang_time_tv'", TextView.class);
		target.tv_jinchangshijian = Utils.findRequiredViewAsType(source, R.id.tv_jinchangshijian, "field 'tv_jinchangshijian'", TextView.class);
		// layoutJiaBan and jiaBanTime come from the ids jiaban and jiaban_time, so renaming either
		// id means changing this line too.
		target.layoutJiaBan = Utils.findRequiredViewAsType(source, R.id.jiaban, "field 'layoutJiaBan'", LinearLayout.class);
		target.jiaBanTime = Utils.findRequiredViewAsType(source, R.id.jiaban_time, "field 'jiaBanTime'", TextView.class);
		// The field iv_view4 is bound from the id view4 and must be an ImageView in the layout, or
		// binding throws.
		target.iv_view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'iv_view4'", ImageView.class);
	}

	@Override
	public void unbind() {
		// Takes a local copy before clearing this.target, so the fields can still be nulled; a
		// second call finds null and throws instead of running again.
		ShowOrderActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Releases every bound view so the activity no longer holds them; after unbind these
		// fields are null and must not be used.
		target.commonTitleBar = null;
		target.order_no = null;
		target.order_car = null;
		target.reason = null;
		target.ll_reason = null;
		target.tv_daka_place = null;
		target.ll_daka_place = null;
		target.jinchangshijian = null;
		target.jinchang_time_text = null;
		target.wancheng_time = null;
		target.tv_order_money = null;
		target.workload_text = null;
		target.tvFinishingName = null;
		target.finishing_point = null;
		target.jinchang = null;
		target.ll_objection_handling = null;
		target.wancheng = null;
		target.daka = null;
		target.name = null;
		target.gongzhang = null;
		target.iv_seal = null;
		target.answer = null;
		target.driver = null;
		target.tv_dakas_place = null;
		target.jinchang_time_tv = null;
		target.tv_jinchangshijian = null;
		target.layoutJiaBan = null;
		target.jiaBanTime = null;
		target.iv_view4 = null;
	}
}
