/*
 * Edits or removes one member's role. The screen fills name, phone and current role text from the
 * launching intent, lets the user pick a new position, and then sends either a role change or a
 * removal through the presenter. A picked label is mapped to a role code held in the role field,
 * and submit needs that field to be non-null; the id from the intent goes with both requests. The
 * presenter answers through updateDataAmend or updateDataDelete, which show the server message and
 * close the screen on success. Each request reads the session token from shared preferences just
 * before it is sent.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.dialog.WheelViewDialog;
import com.elvotec.androidcar.ui.main.workbench.pending.ModifyRolePresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ModifyRoleView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;

/**
 * 修改角色
 */

public class ModifyRoleActivity extends BaseMvpActivity<ModifyRolePresenter>implements ModifyRoleView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_contact)
    TextView  tv_contact;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.iv_position)
    ImageView iv_position;
   @BindView(R.id.ll_position)
    LinearLayout ll_position;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    private String token;
    /**
     * Member id read from the intent; it stays 0 when the launching intent carries no "id" extra.
     */
    private int id=0;
    /**
     * Role code sent on submit: "2" for 项目经理, "3" for 项目工长. It stays null until a picker choice
     * maps to one of these, and submit sends nothing while it is null.
     */
    private String role;
    /**
     * Options for the wheel dialog in showDialog; filled in initData.
     */
    private ArrayList<String> stringArrayList=new ArrayList<String>();
    /**
     * Labels for the option picker. Picking the first gives role "2" and picking the second gives
     * role "3".
     */
    private String[] str_project = {"项目经理","项目工长"};
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // White status bar with dark icons, matching the white title bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false).init();
        //返回键
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A missing string extra gives null, which the text views show as empty.
        id = getIntent().getIntExtra("id",0);
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_contact.setText(getIntent().getStringExtra("phone"));
        tv_position.setText(getIntent().getStringExtra("role_text"));
        // Adds the three labels three times over, so the list holds nine entries in the order 无角色,
        // 项目经理, 项目工长, repeated.
        for(int i=0;i<3;i++){
            stringArrayList.add("无角色");
            stringArrayList.add("项目经理");
            stringArrayList.add("项目工长");
        }
        // Listeners are attached only after the views hold the intent data.
        initListener();
    }
    public void onProjectPicker() {

        // A new picker is built on each call. Picking only changes the shown label, the arrow and
        // role; nothing is sent until submit.
        OptionPicker picker = new OptionPicker(this, str_project);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0f);
        picker.setCancelTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
        picker.setPressedTextColor(getResources().getColor(com.vs.library.R.color.black));
        picker.setDividerColor(getResources().getColor(com.vs.library.R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.red_font));
        picker.setTitleTextColor(getResources().getColor(com.vs.library.R.color.black));
        picker.setTitleTextSize(18);

        picker.setTitleText("职位");
        picker.setTopLineColor(getResources().getColor(com.vs.library.R.color.black));
        picker.setTextColor(getResources().getColor(com.vs.library.R.color.black));
        picker.setShadowColor(getResources().getColor(com.vs.library.R.color.black), 80);
        // Preselects index 1, so the wheel opens on 项目工长.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {

                tv_position.setText(option);
                // Turns the arrow back up after a choice; the row's click handler turned it down
                // when the picker opened.
                iv_position.setImageResource(R.mipmap.arrow_d_up);
                // Maps the chosen label to its role code; any other label would leave role as it
                // was.
                if (option.equals("项目经理")) {
                    role="2";
                }else if (option.equals("项目工长")){
                    role="3";
                }
            }
        });
        picker.show();
    }
    private void showDialog() {
        // The nine-entry list from initData becomes the wheel's options.
        WheelViewDialog dialog = new WheelViewDialog(this,stringArrayList);//这里将集合作为参数传入WheelViewDialog
        dialog.setOnSelectedListener(new WheelViewDialog.OnSelectedListener() {
            @Override
            public void getData(String role_name) {
                // Same mapping as the option picker. Picking 无角色 updates the label but keeps the
                // previous role code, which may still be null.
                if (role_name.equals("项目经理")) {
                     role="2";
                }else if (role_name.equals("项目工长")){
                     role="3";
                }
               tv_position.setText(role_name);
            }
        });
        dialog.show();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_modify_role;
    }
    private void initListener() {
        ll_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProjectPicker();
                // Arrow points down while the picker is open.
                iv_position.setImageResource(R.mipmap.arrow_d_down);

            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The role text taken from the intent does not set role, so a position must be
                // picked on this screen before anything is sent.
                if (role == null) {
                    showToast("请选择职位");
                    return;
                }
                // Sends the intent id with the picked code, for example id 12 and "3" after
                // choosing 项目工长.
                getModifyRole(id,role);
            }
        });
       tv_delete.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Asks for confirmation before removal. Only the 确定 action sends the request; 取消
               // just closes the dialog.
               final QMUIDialog.EditTextDialogBuilder builder = new QMAutoDialogBuilder(getContext())
                       .setTitle( "您确认要移除当前成员吗")
                       .addAction( "取消", new QMUIDialogAction.ActionListener() {
                           @Override
                           public void onClick(QMUIDialog dialog, int index) {
                               dialog.dismiss();
                           }
                       })
                       .addAction(0,  "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                           @Override
                           public void onClick(QMUIDialog dialog, int index) {
                               // Sends the removal for the same member id that came with the
                               // intent.
                               getModifyRoleDelete(id);
                               dialog.dismiss();
                           }
                       });

           builder.show();


           }
       });
    }
    /**
     * 弹窗
     */
    public class QMAutoDialogBuilder extends QMUIDialog.EditTextDialogBuilder {
        public QMAutoDialogBuilder(Context context) {
            super(context);
        }

        /**
         * Replaces the default dialog content with a vertical LinearLayout holding a single
         * EditText. Because the field is assigned to the inherited mEditText, the builder's own
         * reference points at this view.
         */
        @Override
        protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView parent, Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParams);
            // Zero padding, so the field spans the full dialog content width.
            int padding = QMUIDisplayHelper.dp2px(context, 0);
            layout.setPadding(padding, padding, padding, padding);
            mEditText = new EditText(context);
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(context, com.qmuiteam.qmui.R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint( "请在此填写取消原因..." );
            //此处设置内容背景
            mEditText.setBackground(  getResources().getDrawable(R.drawable.border));
            mEditText.setHintTextColor(ContextCompat.getColor(context, R.color.app_color_white_transparent));//设置提示内容字体颜色
            // Sets a minimum height of 100 dp, giving room for a few lines of text.
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context,100));//高度
            // These values are raw pixels, not dp, so the inner gap varies with screen density.
            mEditText.setPadding(10,10,10,10);//内部的内间距
            mEditText.setTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));//提前输入的内容颜色
            // The layout params fix the field's height at 100 dp inside the column.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            lp.bottomMargin = QMUIDisplayHelper.dp2px(context,0);
            lp.gravity =Gravity.TOP;
            mEditText.setLayoutParams(lp);
            layout.addView(mEditText);
            return layout;
        }
    }
    @Override
    public void updateDataAmend(ResultBean response) {
        showToast(response.getMsg());
        // Code 1 counts as success and closes the screen. Any other code keeps it open with the
        // server message shown, so the user can try again.
        if (response.getCode()==1){
            finish();
        }
    }
    @Override
    public void updateDataDelete(ResultBean response) {
        showToast(response.getMsg());
        // Same rule as for a role change: leave only when the removal reports code 1.
        if (response.getCode()==1){
            finish();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private void getModifyRole(int id,String role) {
        // The token is read fresh for every request, so a token saved after this screen opened is
        // still used.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getModifyRole(token,id,role);
    }
    private void getModifyRoleDelete(int id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getModifyRoleDelete(token,id);
    }
}
