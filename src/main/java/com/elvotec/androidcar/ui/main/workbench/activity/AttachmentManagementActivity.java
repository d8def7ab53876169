/*
 * Shows the statement files for the company id and date range passed in the Intent, and lets the
 * user preview one or email all of them. initData reads the extras and calls getStatementAccount,
 * and the presenter returns the list in updateData. updateData fills the bill and monthly rows and
 * records the file names that the click handlers then check. The first send tap reveals the email
 * input, the second validates it and calls getMailFiles, and updateFiles reports the outcome. A
 * preview starts UpdateVersionService with a built download URL.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.AccountBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.service.UpdateVersionService;
import com.elvotec.androidcar.ui.main.workbench.pending.AttachmentManagementPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.AttachmentManagementView;
import com.elvotec.androidcar.utils.RegularUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class AttachmentManagementActivity extends BaseMvpActivity<AttachmentManagementPresenter> implements AttachmentManagementView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.et_mailbox)
    EditText et_mailbox;//邮箱地址
    @BindView(R.id.tv_sends)
    TextView tv_sends;//发送邮箱
    @BindView(R.id.ll_mailbox)
    LinearLayout ll_mailbox;//展示邮箱地址
    @BindView(R.id.tv_send_email)
    TextView tv_send_email;//发邮件
    @BindView(R.id.tv_billing_details)
    TextView tv_billing_details;//账单详情
    @BindView(R.id.tv_tv_billing_time)
    TextView tv_billing_time;//账单时间
    @BindView(R.id.tv_account_statement)
    TextView tv_account_statement;//月结详情
    @BindView(R.id.tv_account_time)
    TextView tv_account_time;//月结时间
    @BindView(R.id.ll_file)
    LinearLayout ll_file;
    @BindView(R.id.ll_bill)
    LinearLayout ll_bill;
    private String token;
    /**
     * Comma-joined file names of every entry; an empty string means there is nothing to email.
     */
    private String file="";
    /**
     * File name of the first entry, shown in the bill row; an empty string means there is nothing
     * to preview.
     */
    private String file_name="";
    /**
     * File name of the second entry, shown in the monthly row; it stays empty when only one entry
     * is returned.
     */
    private String file_names="";
    private int car_company_id=0;
    private String start_date="";
    private String end_date="";
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_attachment_management;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The id defaults to 0, and either date is null when its extra is missing; all three go to
        // the request unchanged.
        car_company_id=getIntent().getIntExtra("car_company_id",0);
        start_date=getIntent().getStringExtra("start_date");
        end_date=getIntent().getStringExtra("end_date");

        initListener();
        // Listeners are set first; the rows stay blank and the file fields empty until the
        // response arrives.
        getStatementAccount();
    }

    private void initListener() {
        tv_sends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strMail=et_mailbox.getText().toString();
                // The address must be non-empty and pass RegularUtils.isEmail before any file
                // check is made.
                if (!TextUtils.isEmpty(strMail)&& RegularUtils.isEmail(strMail)){
                    // file is still empty if no statement entry has arrived, so nothing is sent.
                    if (TextUtils.isEmpty(file)){
                        showToast("添加文件");
                    }else {
                        getMailFiles(strMail);
                    }

                }else {
                    showToast("请输入正确的邮箱地址");
                }
            }
        });
        tv_send_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing changes on this view until the list holds a file; after that it hides
                // itself and shows the input and send button, and never comes back.
                if (file.equals("")){
                    showToast("暂无文件可以发送邮箱");
                }else {
                    ll_mailbox.setVisibility(View.VISIBLE);
                    tv_sends.setVisibility(View.VISIBLE);
                    tv_send_email.setVisibility(View.GONE);
                }
            }
        });
        ll_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file_name.equals("")){
                    showToast("暂无文件可以查看");
                }else {
                    // Previews the first entry's file.
                    getPreviewFiles(file_name);
                }
            }
        });
        ll_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file_names.equals("")){
                    showToast("暂无文件可以查看");
                }else {
                    // Previews the second entry's file.
                    getPreviewFiles(file_names);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取账单
     */
    private void getStatementAccount(){
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The token is re-read from SPUtils on every request rather than cached between calls.
        mPresenter.getStatementAccount(token,car_company_id,start_date,end_date);
    }

    /**
     * 发送邮箱
     */
    private void getMailFiles(String strMail) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getMailFiles(token,file,strMail);
    }

    /**
     * 文件预览
     */
    private void getPreviewFiles(String strMail) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The base comes from the api.base.url system property, with a fixed default when that
        // property is not set.
        String url=System.getProperty("api.base.url", "https://app2.rental.example/")+"pjapi/project_settle/viewFile?token="+token+"&file_name="+strMail;
        Intent updateIntent = new Intent(getContext(), UpdateVersionService.class);
        updateIntent.putExtra("url", url);
        updateIntent.putExtra("file_preview",strMail);
        getContext().startService(updateIntent);
        showToast("账单正在下载，请等待。。。");
    }

    @Override
    public void updateDatas() {
    }

    @Override
    public void updateData(List<AccountBean> data) {
        // Index 0 fills the bill row and index 1, when present, fills the monthly
        // statement row.
        if (data!=null&&(data == null ? 0 : data.size()) >0){
            StringBuilder builder=new StringBuilder();
            tv_billing_details.setText(data.get(0).getType());
            tv_billing_time.setText(data.get(0).getTime());
            file_name=data.get(0).getFile_name();
            // The monthly row is filled only when a second entry exists; otherwise it keeps its
            // layout text and file_names stays empty.
            if (data.size()>1){
                tv_account_statement.setText(data.get(1).getType());
                tv_account_time.setText(data.get(1).getTime());
                file_names=data.get(1).getFile_name();
            }
            // Joins every name with commas and no trailing comma. For example, names a and b give
            // "a,b", and a single name gives just that name.
            for (int i=0;i<data.size();i++){
                if (i<data.size()-1){
                    builder.append(data.get(i).getFile_name()+",");
                }else{
                    builder.append(data.get(i).getFile_name());
                }
            }
            file=builder.toString();

        }
    }

    @Override
    public void updateFiles(ResultBean bean) {
        showToast(bean.getMsg());
        // The message is always shown; only code 1 closes the screen as well.
        if (bean.getCode()==1){
            finish();
        }
    }
}
