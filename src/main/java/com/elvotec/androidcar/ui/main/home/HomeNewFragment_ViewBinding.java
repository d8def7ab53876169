/*
 * Binds 47 views of HomeNewFragment by id into its fields and attaches debounced click listeners
 * to five of them, all forwarding to onViewsClickeed. Those five views are also kept in this
 * binding's own fields, because unbind must remove the listeners again after it nulls the
 * fragment's fields. Only the two-argument constructor exists, so the caller must pass the
 * fragment's root view. Any missing id or view of the wrong class throws while binding, and the
 * error message names the field.
 */
package com.elvotec.androidcar.ui.main.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.admincar.R;
import com.youth.banner.Banner;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  /**
   * These hold the raw click-source views, so unbind can detach listeners without going through
   * the fragment's fields.
   */
  private View qbtnCallCarView;

  private View tvTypeWorkView;

  private View tvDetailView;

  private View tvOfferView;

  private View llMessageView;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    // Temporary view reused for each view that gets both a field and a click listener.
    View view;
    // The field name differs from the id it is bound from.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvNotice_2 = Utils.findRequiredViewAsType(source, R.id.tv_notice_2, "field 'tvNotice_2'", TextView.class);
    target.tvNoticetime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticetime'", TextView.class);
    target.tvNotice_2time = Utils.findRequiredViewAsType(source, R.id.tv_notice_2_time, "field 'tvNotice_2time'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    // This is a two-step lookup: the raw View is needed for the listener, and castView then checks
    // the class. The message names both the field and the method, so an error shows both uses.
    view = Utils.findRequiredView(source, R.id.qbtn_call_car, "field 'qbtn_call_car' and method 'onViewsClickeed'");
    target.qbtn_call_car = Utils.castView(view, R.id.qbtn_call_car, "field 'qbtn_call_car'", Button.class);
    qbtnCallCarView = view;
    // The debouncing listener ignores further clicks until the one in progress is done and the
    // main thread has run again, so a fast double tap calls onViewsClickeed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, and all five sources call this same method.
        target.onViewsClickeed(p0);
      }
    });
    target.tv_show_businessman = Utils.findRequiredViewAsType(source, R.id.tv_show_businessman, "field 'tv_show_businessman'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rl_gone_businessman = Utils.findRequiredViewAsType(source, R.id.rl_gone_businessman, "field 'rl_gone_businessman'", RelativeLayout.class);
    // Bound from id segment even though the field name differs.
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'tabSegment'", QMUITabSegment.class);
    target.ll_project_choose = Utils.findRequiredViewAsType(source, R.id.ll_project_choose, "field 'll_project_choose'", LinearLayout.class);
    target.iv_certificate_logo = Utils.findRequiredViewAsType(source, R.id.iv_certificate_logo, "field 'iv_certificate_logo'", ImageView.class);
    // Same sequence as the call-car button: find, cast, keep, then listen.
    view = Utils.findRequiredView(source, R.id.tv_type_work, "field 'tv_type_work' and method 'onViewsClickeed'");
    target.tv_type_work = Utils.castView(view, R.id.tv_type_work, "field 'tv_type_work'", TextView.class);
    tvTypeWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    // Same pattern again, with the view kept in tvDetailView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewsClickeed'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    target.iv_car_picture = Utils.findRequiredViewAsType(source, R.id.iv_car_picture, "field 'iv_car_picture'", ImageView.class);
    target.rv_car_gg = Utils.findRequiredViewAsType(source, R.id.rv_car_gg, "field 'rv_car_gg'", RecyclerView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    // The class is checked against LinearLayout, so the layout must use that type under this id or
    // binding throws.
    target.rl_ranks = Utils.findRequiredViewAsType(source, R.id.rl_ranks, "field 'rl_ranks'", LinearLayout.class);
    target.tv_pro_xies_address = Utils.findRequiredViewAsType(source, R.id.tv_pro_xies_address, "field 'tv_pro_xies_address'", TextView.class);
    target.tv_pro_xies = Utils.findRequiredViewAsType(source, R.id.tv_pro_xies, "field 'tv_pro_xies'", TextView.class);
    target.rl_zw = Utils.findRequiredViewAsType(source, R.id.rl_zw, "field 'rl_zw'", RelativeLayout.class);
    target.ll_car = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'll_car'", LinearLayout.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.tv_bus = Utils.findRequiredViewAsType(source, R.id.tv_bus, "field 'tv_bus'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    // The offer view gets the same debounced forwarding to onViewsClickeed.
    view = Utils.findRequiredView(source, R.id.tv_offer, "field 'tv_offer' and method 'onViewsClickeed'");
    target.tv_offer = Utils.castView(view, R.id.tv_offer, "field 'tv_offer'", TextView.class);
    tvOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    target.tv_pro_xie = Utils.findRequiredViewAsType(source, R.id.tv_pro_xie, "field 'tv_pro_xie'", TextView.class);
    target.tv_project_zhuang = Utils.findRequiredViewAsType(source, R.id.tv_project_zhuang, "field 'tv_project_zhuang'", TextView.class);
    target.tv_pro_xie_address = Utils.findRequiredViewAsType(source, R.id.tv_pro_xie_address, "field 'tv_pro_xie_address'", TextView.class);
    target.ivZhuang = Utils.findRequiredViewAsType(source, R.id.iv_zhuang, "field 'ivZhuang'", ImageView.class);
    target.ivXie = Utils.findRequiredViewAsType(source, R.id.iv_xie, "field 'ivXie'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.rl_view_more = Utils.findRequiredViewAsType(source, R.id.rl_view_more, "field 'rl_view_more'", RelativeLayout.class);
    target.rv_view_more = Utils.findRequiredViewAsType(source, R.id.rv_view_more, "field 'rv_view_more'", RecyclerView.class);
    // This is the last of the five click sources, and the view is kept in llMessageView.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'll_message' and method 'onViewsClickeed'");
    target.ll_message = Utils.castView(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    target.rl_two_message = Utils.findRequiredViewAsType(source, R.id.rl_two_message, "field 'rl_two_message'", RelativeLayout.class);
    target.rl_project_zhuang = Utils.findRequiredViewAsType(source, R.id.rl_project_zhuang, "field 'rl_project_zhuang'", RelativeLayout.class);
    target.rl_pro_xie_address = Utils.findRequiredViewAsType(source, R.id.rl_pro_xie_address, "field 'rl_pro_xie_address'", RelativeLayout.class);
  }

  /**
   * unbind can run only once.
   */
  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other work, so a repeated call fails at the check above.
    this.target = null;

    // Every field bound in the constructor is nulled, which releases the fragment's references to
    // its views.
    target.mSwipeRefreshLayout = null;
    target.tvTemp = null;
    target.ivWeather = null;
    target.tvLocation = null;
    target.tvNotice = null;
    target.tvNotice_2 = null;
    target.tvNoticetime = null;
    target.tvNotice_2time = null;
    target.banner = null;
    target.tv_project_name = null;
    target.qbtn_call_car = null;
    target.tv_show_businessman = null;
    target.tv_weight = null;
    target.tv_more = null;
    target.rl_gone_businessman = null;
    target.tabSegment = null;
    target.ll_project_choose = null;
    target.iv_certificate_logo = null;
    target.tv_type_work = null;
    target.tv_detail = null;
    target.iv_car_picture = null;
    target.rv_car_gg = null;
    target.rl_type = null;
    target.rl_ranks = null;
    target.tv_pro_xies_address = null;
    target.tv_pro_xies = null;
    target.rl_zw = null;
    target.ll_car = null;
    target.iv_photo = null;
    target.tv_name = null;
    target.tv_call = null;
    target.tv_bus = null;
    target.tv_pro = null;
    target.tv_offer = null;
    target.tv_pro_xie = null;
    target.tv_project_zhuang = null;
    target.tv_pro_xie_address = null;
    target.ivZhuang = null;
    target.ivXie = null;
    target.tv_cancel = null;
    target.tv_ok = null;
    target.rl_view_more = null;
    target.rv_view_more = null;
    target.ll_message = null;
    target.rl_two_message = null;
    target.rl_project_zhuang = null;
    target.rl_pro_xie_address = null;

    // The listeners capture the fragment, so removing them stops the views from holding it and
    // keeps a late click from reaching onViewsClickeed.
    qbtnCallCarView.setOnClickListener(null);
    // Each kept view is dropped right after its listener is removed.
    qbtnCallCarView = null;
    tvTypeWorkView.setOnClickListener(null);
    tvTypeWorkView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvOfferView.setOnClickListener(null);
    tvOfferView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }
}
