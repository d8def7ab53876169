/*
 * Offline signing form: the project id and name come from the launching intent, and the user types
 * company name, address, contact phone and contact person. A service time is chosen from a
 * two-column picker of dates and morning or afternoon. initData must run after the views are
 * bound, because it fills the project name and calls initListener, which builds the picker lists
 * and attaches the click handlers. On submit, the five values and the token saved under
 * "last_token" go to the presenter, and resultData closes the screen only when the reply code is
 * 1.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.pending.OfflineSigningPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.OfflineSigningView;
import com.elvotec.androidcar.utils.DateUtil;
import com.elvotec.androidcar.utils.NoDoubleClickListener;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 线下签约页面
 *
 */

public class OfflineSigningActivity extends BaseMvpActivity<OfflineSigningPresenter> implements OfflineSigningView {

    /**
     * Read from preferences only at submit time, so a token stored after the screen opened is
     * still used.
     */
    private String token;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_company_address)
    EditText et_company_address;
    /**
     * The regex accepts 11 digits that start with 1 and then 3 to 9, so 13812345678 matches but
     * 12812345678 does not; the submit handler below only checks that the field is not empty.
     */
    @Pattern(regex = "^1[3456789]\\d{9}$", message = "手机号不正确")
    @BindView(R.id.et_contact_information)
    EditText et_contact_information;
    @BindView(R.id.et_contacts)
    EditText et_contacts;
    @BindView(R.id.ll_company_time)
    LinearLayout ll_company_time;
    @BindView(R.id.tv_company_time)
    TextView tv_company_time;
    @BindView(R.id.tv_project_submit)
    TextView tv_project_submit;


    /**
     * Copied from the inputs on each submit; time is set only by the picker, and an empty string
     * means nothing has been chosen yet.
     */
    private String company_name = "";
    private String company_address = "";
    private String contact_phone = "";
    private String contact_user = "";
    private String time = "";

    private String project_id = "";
    private String project_name = "";


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(view -> onBackPressed());
        // The id arrives as an int extra and is sent as text; if the extra is absent it becomes
        // "0".
        project_id = String.valueOf(getIntent().getIntExtra("id", 0));
        project_name = getIntent().getStringExtra("name");
        tv_project_name.setText(project_name);
        initListener();
    }

    /**
     * Builds parallel picker data: entry i of minuteItems is the list of periods (上午, 下午) for date
     * i of hourItems, so both lists end with one entry per date that DateUtil returns.
     */
    private void initListener() {
        List<String> sevendates = DateUtil.getSevendates();
        // New lists replace the field initialisers, so calling this again rebuilds the data
        // instead of appending to it.
        hourItems = new ArrayList<>();
        minuteItems = new ArrayList<>();
        hourItems.clear();
        minuteItems.clear();
        for (int i = 0; i < sevendates.size(); i++) {
            hourItems.add(sevendates.get(i));
            ArrayList<String> minuteItem = new ArrayList<>();
            minuteItem.add("上午");
            minuteItem.add("下午");
            minuteItems.add(minuteItem);
        }
        // A new picker is built on every tap, so it always reads the current lists.
        ll_company_time.setOnClickListener(view -> {
            //时间选择器
            initDateDataPicker();

        });
        tv_project_submit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                company_name = et_company_name.getText().toString();
                company_address = et_company_address.getText().toString();
                contact_phone = et_contact_information.getText().toString();
                contact_user = et_contacts.getText().toString();

                // Checks run in this order: address, company name, phone, contact person, time.
                // Only the first empty one is reported and nothing is sent; text made only of
                // spaces passes.
                if (company_address.equals("")) {
                    showToast("请填写公司地址");
                } else if (company_name.equals("")) {
                    showToast("请填写公司名称");
                } else if (contact_phone.equals("")) {
                    showToast("请填写联系方式");
                } else if (contact_user.equals("")) {
                    showToast("请填写联系人姓名");
                } else if (time.equals("")) {
                    showToast("请选择服务时间");
                } else {
                    token = SPUtils.getInstance(getContext()).getString("last_token");
                    // The presenter answers through resultData.
                    mPresenter.getOfflineSigning(token, project_id, company_name, company_address,
                            contact_phone, contact_user, time);
                }
            }
        });
    }

    /**
     * Two-level picker data; these initialisers run before any method, then initListener replaces
     * both lists.
     */
    private ArrayList<String> hourItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> minuteItems = new ArrayList<>();

    private void initDateDataPicker() {
        // If either list is empty, no picker opens and a toast says the date data is incomplete.
        if (hourItems.size() > 0 && minuteItems.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options, int option2, int options3, View v) {

                    try {
                        List<String> tempList = new ArrayList<>();
                        // options indexes the date column and option2 indexes the period list that
                        // belongs to that date.
                        tempList.add(hourItems.get(options));
                        tempList.add(minuteItems.get(options).get(option2));
                        // The year prefix is the chosen date's own: the dates run from tomorrow,
                        // so option n lies n + 1 days ahead.
                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy年");
                        Calendar chosen = Calendar.getInstance();
                        chosen.add(Calendar.DAY_OF_MONTH, options + 1);
                        Date curDate1 = chosen.getTime();
                        //获取 时间段
                        String currentTime = hourItems.get(options) + "  " + minuteItems.get(options).get(option2);
                        tv_company_time.setText(formatter1.format(curDate1) + currentTime);
                        // The stored value is the year prefix, then the date label, two spaces and
                        // the period, matching the text shown; once it is non-empty, the time
                        // check on submit passes.
                        time = formatter1.format(curDate1) + currentTime;

                    } catch (Exception e) {
                    }
                }
            })
                    .setSubCalSize(14)
                    .setTitleSize(16)
                    .setTitleText("选择服务时间")
                    .setLineSpacingMultiplier(2F)
                    .setContentTextSize(16)
                    .build();
            // Passing the nested list links the second column to the first, so each date shows its
            // own two periods.
            pvOptions.setPicker(hourItems, minuteItems);
            pvOptions.show();
        } else {
            showToast("日期数据不完整");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void resultData(ResultBean bean) {
        // The server message is shown for every reply; any code other than 1 leaves the form open
        // with its input intact, so the user can send it again.
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            finish();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_offline_signing;
    }
}
