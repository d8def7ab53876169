/*
 * Shows one exit permit and lets the user approve or reject it. The permit id comes from the
 * intent extra "id", and the same id is used for the detail request and for the audit request.
 * updateData fills the text fields and two pictures, and shows the approve/reject bar unless the
 * status is 1. Approving asks for confirmation and sends status 1 with no reason. Rejecting opens
 * a dialog with an edit box and sends status 2 only if a reason was typed. A successful audit
 * shows a tip for three seconds and then closes the screen; any other result only shows a toast.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.ShipperBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.pending.ExitPermitDetailsPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ExitPermitDetailsView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class ExitPermitDetailsActivity extends BaseMvpActivity<ExitPermitDetailsPresenter> implements ExitPermitDetailsView  {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @BindView(R.id.tv_project_name)
    TextView tv_project_name;//工程名
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;//司机姓名
    @BindView(R.id.tv_license_number)
    TextView tv_license_number;//车牌号
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;//联系人电话
    @BindView(R.id.tv_start_name)
    TextView tv_start_name;//开始时间
    @BindView(R.id.tv_end_name)
    TextView tv_end_name;//结束时间

    @BindView(R.id.tv_picture_one)
    ImageView tv_picture_one;//图片1
    @BindView(R.id.tv_picture_two)
    ImageView tv_picture_two;//图片2
    @BindView(R.id.tv_contents_name)
    TextView tv_contents_name;//原因


    private String  token;//令牌
    /**
     * 0 when the extra is missing; the detail request and the audit request both use this field.
     */
    private int  id = 0;

    @BindView(R.id.ll_turn_pass)//拒绝通过
            LinearLayout ll_turn_pass;

    @BindView(R.id.tv_pass)//通过
            TextView tv_pass;

    @BindView(R.id.tv_turn)//拒绝
            TextView tv_turn;

    @BindView(R.id.iv_ysh)
            ImageView iv_ysh;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //修改颜色
                .statusBarDarkFont(true)   //深色字体
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitPermitDetailsActivity.this.onBackPressed();
            }
        });

        id = getIntent().getIntExtra("id", 0);

        //获取退场详情
        getExitPermitDetails( id);


        tv_turn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//驳回
                Log.d("name","拒绝");

                // The builder is captured by the confirm handler below so it can read the text
                // typed into the edit box that QMAutoDialogBuilder creates.
                QMAutoDialogBuilder builder = new QMAutoDialogBuilder(getContext());
                builder.setTitle("确定要拒绝吗")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // getEditText returns the mEditText assigned in onCreateContent.
                                CharSequence text = builder.getEditText().getText();//获取编辑框的文字
                                // An empty reason leaves the dialog open and only shows a toast,
                                // so the reject request is never sent without a reason.
                                if (text != null && text.length() > 0) {
                                    getExitPermitAudit(2, text.toString());
                                        dialog.dismiss();
                                } else {
                                   showToast("驳回原因不能为空");
                                }
                            }
                        })
                        .show();

            }
        });


        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("name","审核通过");
                String title="确定要审核通过吗";
                doData(title);

            }
        });





    }
    /**
     * The caller passes the confirmation text in title; only the confirm action sends the audit,
     * with status 1 and a null reason.
     */
    private void doData(String title) {//审核通过



        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(title)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        getExitPermitAudit(1, null);
                        dialog.dismiss();
                    }
                })
                .show();
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_details_exit_permit;
    }


    //获取退场详情
    private void getExitPermitDetails(int id ) {
        token= SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getExitPermitDetails(token,id);
    }

    //获取退场审核
    private void getExitPermitAudit(int status, String reason) {
        token= SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getExitPermitAudit(token,id,status,reason);
    }

    @Override
    public void updateAudit(ResultBean bean) {//退场审核返回
        // Only code 1 counts as success; the message is shown either way, as a tip dialog or as a
        // toast.
        if(bean.getCode()==1){
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(bean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // The Handler is created on the UI thread here, so the runnable runs there after 3000
            // ms and dismisses the tip before finishing the activity.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    tipDialog.dismiss();
                    ExitPermitDetailsActivity.this.finish();
                }
            }, 3000);

        }else{
            showToast(bean.getMsg());
        }

    }


    /**
     * An inner class so it can reach the activity's resources. It swaps the standard content for a
     * 100dp edit box. It assigns the inherited mEditText, which is what getEditText later returns.
     */
    public class QMAutoDialogBuilder extends QMUIDialog.EditTextDialogBuilder {

        public QMAutoDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams contentParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(contentParams);
            // A 0dp value gives no padding around the edit box.
            int edittextPadding = QMUIDisplayHelper.dp2px(context, 0);
            linearLayout.setPadding(edittextPadding, edittextPadding, edittextPadding, edittextPadding);
            mEditText = new EditText(context);
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(context, com.qmuiteam.qmui.R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint("请输入驳回原因");
            Drawable drawable=ExitPermitDetailsActivity.this.getResources().getDrawable(R.drawable.border);
            mEditText.setBackground(drawable);
            mEditText.setHintTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context,100));
            mEditText.setPadding(10,10,10,10);
            mEditText.setTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));
            // dpToPx(100) matches the setHeight value above, so the layout height and the view
            // height agree.
            LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            editTextParams.bottomMargin = QMUIDisplayHelper.dp2px(context, 0);
            mEditText.setLayoutParams(editTextParams);
            linearLayout.addView(mEditText);
            return linearLayout;
        }
    }


    /**
     * The ""+ prefix turns a null value into the text "null" and a number into its decimal form;
     * the driver name, car number and reason are set as returned.
     */
    @Override
    public void updateData(ShipperBean bean) {

        tv_project_name.setText(""+bean.getProject_name());
        tv_driver_name.setText(bean.getDriver_name());
        tv_license_number.setText(bean.getCar_number());
        tv_contact_name.setText(""+bean.getDriver_phone());
        tv_start_name.setText(""+bean.getStart_time());
        tv_end_name.setText(""+bean.getEnd_time());

        // Both pictures go through the same helper, with a white color drawable and the value 8.
        GlideUtils.loadImageViewTransform(getContext(), bean.getPic1(),tv_picture_one, getContext().getResources().getDrawable(R.color.md_white) , 8);
        GlideUtils.loadImageViewTransform(getContext(), bean.getPic2(),tv_picture_two, getContext().getResources().getDrawable(R.color.md_white) , 8);
        tv_contents_name.setText(bean.getReason());

        // Status 0 and any status other than 1 show the approve/reject bar; status 1 hides it.
        // iv_ysh is hidden in all three branches.
        if(bean.getStatus()==0){//未审核
            ll_turn_pass.setVisibility(View.VISIBLE);
            iv_ysh.setVisibility(View.GONE);
        }else  if(bean.getStatus()==1){//审核通过
            ll_turn_pass.setVisibility(View.GONE);
            iv_ysh.setVisibility(View.GONE);
        }else {
            ll_turn_pass.setVisibility(View.VISIBLE);
            iv_ysh.setVisibility(View.GONE);
        }

    }



}
