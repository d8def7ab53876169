/*
 * Binds the views of NeedToReleaseActivity's layout into the activity's fields, wires its click
 * and text handlers, and undoes both in unbind. The constructor looks up each id under the given
 * root view and stores a typed reference on the target. Ids that also take clicks get a
 * DebouncingOnClickListener that forwards to onViewsClickeed, and et_des gets a TextWatcher that
 * forwards to editTextDetailChange. Every view that carries a listener is also kept in a private
 * field here, because unbind needs it to detach that listener after the target's fields are
 * cleared. unbind may run only once, after construction.
 */
package com.elvotec.androidcar.ui.main.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class NeedToReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private NeedToReleaseActivity target;

  /**
   * Views holding listeners installed by the constructor, kept so unbind can detach those
   * listeners; each is non-null from construction until unbind.
   */
  private View tvTimeView;
  private View tvNameView;
  private View downJView;
  private View tvPersonNumView;
  private View rlCarView;
  private View etDesView;
  /**
   * The same watcher instance that was added to et_des; removeTextChangedListener matches by
   * instance, so a newly created watcher could not remove it.
   */
  private TextWatcher etDesTextWatcher;
  private View tvPatternView;
  private View tvAutomobileCompanyView;
  private View rlTypeView;
  private View rlProjectZhuangView;
  private View rlProXieAddressView;
  private View qbtnReleaseView;

  public NeedToReleaseActivity_ViewBinding(NeedToReleaseActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException, naming the field or method from its
   * description string, when the id is absent under source; castView and findRequiredViewAsType
   * throw when the view is not of the requested class. A layout missing any of these ids therefore
   * fails here rather than later inside the activity.
   */
  public NeedToReleaseActivity_ViewBinding(final NeedToReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    // This pattern repeats for every clickable id below: find the view, cast it into the target
    // field, remember it for unbind, then attach a listener that passes the clicked view to
    // onViewsClickeed, which must tell the ids apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewsClickeed'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread
    // after the current one, so a rapid double tap reaches onViewsClickeed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewsClickeed'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    // Display-only views are bound to fields but get no listener, so unbind only has to clear
    // their fields.
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.downI = Utils.findRequiredViewAsType(source, R.id.downI, "field 'downI'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.downJ, "field 'downJ' and method 'onViewsClickeed'");
    target.downJ = Utils.castView(view, R.id.downJ, "field 'downJ'", ImageView.class);
    downJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_num, "field 'tvPersonNum' and method 'onViewsClickeed'");
    target.tvPersonNum = Utils.castView(view, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    tvPersonNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    target.alreadyInputTv = Utils.findRequiredViewAsType(source, R.id.already_input_tv, "field 'alreadyInputTv'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onViewsClickeed'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    rlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    // et_des is the only view here wired for text input instead of clicks.
    view = Utils.findRequiredView(source, R.id.et_des, "field 'et_des' and method 'editTextDetailChange'");
    target.et_des = Utils.castView(view, R.id.et_des, "field 'et_des'", EditText.class);
    etDesView = view;
    // Only afterTextChanged forwards, handing the live Editable to editTextDetailChange once per
    // edit, and the other two callbacks do nothing. The view is held as a plain View, which is why
    // it is cast to TextView when the watcher is added and removed.
    etDesTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etDesTextWatcher);
    // More display-only views: containers and labels the activity fills or toggles itself.
    target.ll_automobile_company = Utils.findRequiredViewAsType(source, R.id.ll_automobile_company, "field 'll_automobile_company'", LinearLayout.class);
    target.ll_pattern = Utils.findRequiredViewAsType(source, R.id.ll_pattern, "field 'll_pattern'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pattern, "field 'tv_pattern' and method 'onViewsClickeed'");
    target.tv_pattern = Utils.castView(view, R.id.tv_pattern, "field 'tv_pattern'", TextView.class);
    tvPatternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_automobile_company, "field 'tv_automobile_company' and method 'onViewsClickeed'");
    target.tv_automobile_company = Utils.castView(view, R.id.tv_automobile_company, "field 'tv_automobile_company'", TextView.class);
    tvAutomobileCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.tv_pro_xie = Utils.findRequiredViewAsType(source, R.id.tv_pro_xie, "field 'tv_pro_xie'", TextView.class);
    target.tv_project_zhuang = Utils.findRequiredViewAsType(source, R.id.tv_project_zhuang, "field 'tv_project_zhuang'", TextView.class);
    target.tv_pro_xie_address = Utils.findRequiredViewAsType(source, R.id.tv_pro_xie_address, "field 'tv_pro_xie_address'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ivZhuang = Utils.findRequiredViewAsType(source, R.id.iv_zhuang, "field 'ivZhuang'", ImageView.class);
    target.ivXie = Utils.findRequiredViewAsType(source, R.id.iv_xie, "field 'ivXie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rl_type' and method 'onViewsClickeed'");
    target.rl_type = Utils.castView(view, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    target.rl_ranks = Utils.findRequiredViewAsType(source, R.id.rl_ranks, "field 'rl_ranks'", LinearLayout.class);
    target.tv_pro_xies_address = Utils.findRequiredViewAsType(source, R.id.tv_pro_xies_address, "field 'tv_pro_xies_address'", TextView.class);
    target.tv_pro_xies = Utils.findRequiredViewAsType(source, R.id.tv_pro_xies, "field 'tv_pro_xies'", TextView.class);
    target.rv_view_car = Utils.findRequiredViewAsType(source, R.id.rv_view_car, "field 'rv_view_car'", RecyclerView.class);
    target.rl_view_car = Utils.findRequiredViewAsType(source, R.id.rl_view_car, "field 'rl_view_car'", RelativeLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.auditedNum = Utils.findRequiredViewAsType(source, R.id.auditedNum, "field 'auditedNum'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_project_zhuang, "field 'rl_project_zhuang' and method 'onViewsClickeed'");
    target.rl_project_zhuang = Utils.castView(view, R.id.rl_project_zhuang, "field 'rl_project_zhuang'", RelativeLayout.class);
    rlProjectZhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pro_xie_address, "field 'rl_pro_xie_address' and method 'onViewsClickeed'");
    target.rl_pro_xie_address = Utils.castView(view, R.id.rl_pro_xie_address, "field 'rl_pro_xie_address'", RelativeLayout.class);
    rlProXieAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    // qbtn_release has no target field and only its click is bound, so this view is kept solely so
    // that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.qbtn_release, "method 'onViewsClickeed'");
    qbtnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and nulls the target first, so a second call finds null and throws instead of touching
    // fields that are already cleared.
    NeedToReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so any activity code that
    // runs after unbind sees null for every bound view.
    target.commonTitleBar = null;
    target.tvTime = null;
    target.tvName = null;
    target.iv_car = null;
    target.downI = null;
    target.downJ = null;
    target.tvPersonNum = null;
    target.alreadyInputTv = null;
    target.tv_car_type = null;
    target.rlCar = null;
    target.et_des = null;
    target.ll_automobile_company = null;
    target.ll_pattern = null;
    target.tv_pattern = null;
    target.tv_automobile_company = null;
    target.tv_pro = null;
    target.tv_pro_xie = null;
    target.tv_project_zhuang = null;
    target.tv_pro_xie_address = null;
    target.tv_price = null;
    target.ivZhuang = null;
    target.ivXie = null;
    target.rl_type = null;
    target.rl_ranks = null;
    target.tv_pro_xies_address = null;
    target.tv_pro_xies = null;
    target.rv_view_car = null;
    target.rl_view_car = null;
    target.tv_cancel = null;
    target.auditedNum = null;
    target.tv_ok = null;
    target.rl_project_zhuang = null;
    target.rl_pro_xie_address = null;

    // Listeners are detached from the retained views, which would otherwise keep the anonymous
    // listeners, and through them the target activity, reachable. Each field is nulled after its
    // listener is removed, and et_des has its watcher removed by instance in the same way.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    downJView.setOnClickListener(null);
    downJView = null;
    tvPersonNumView.setOnClickListener(null);
    tvPersonNumView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    ((TextView) etDesView).removeTextChangedListener(etDesTextWatcher);
    etDesTextWatcher = null;
    etDesView = null;
    tvPatternView.setOnClickListener(null);
    tvPatternView = null;
    tvAutomobileCompanyView.setOnClickListener(null);
    tvAutomobileCompanyView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlProjectZhuangView.setOnClickListener(null);
    rlProjectZhuangView = null;
    rlProXieAddressView.setOnClickListener(null);
    rlProXieAddressView = null;
    qbtnReleaseView.setOnClickListener(null);
    qbtnReleaseView = null;
  }
}
