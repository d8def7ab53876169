/*
 * Lets the user pick a time for the order and car passed in the launching Intent, and then submit
 * it. The token and the Intent extras are read in initData. Tapping the time row asks the
 * presenter for time data, which comes back through getDateData. That method rebuilds the hour and
 * minute lists and opens a two-level picker. The picker callback stores the chosen time in
 * startTimeStr and shows it in tv_time. The submit button sends startTimeStr through overTimeTask,
 * and the result returns to updateData.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.workbench.pending.ApplyWorkPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ApplyWorkView;
import com.elvotec.androidcar.utils.DateUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ApplyWorkActivity extends BaseMvpActivity<ApplyWorkPresenter> implements ApplyWorkView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_over)
    TextView tv_over;
    @BindView(R.id.tv_vehicles)
    TextView tv_vehicles;
    @BindView(R.id.tv_locations)
    TextView tv_locations;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_submission)
    TextView tv_submission;
    /**
     * Both ids default to 0 when the matching extra is absent, and are passed unchanged to
     * overTimeTask.
     */
    int order_id = 0;
    int car_id = 0;

    private String token;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_apply_work;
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
        // This token is used only for the time-data request; the submit handler reads it again
        // into a local variable.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        order_id = getIntent().getIntExtra("id", 0);
        car_id = getIntent().getIntExtra("car_id", 0);
        String car_number = getIntent().getStringExtra("car_number");
        String car_type_text = getIntent().getStringExtra("car_type_text");
        String finishing_point = getIntent().getStringExtra("finishing_point");
        // getStringExtra returns null for a missing extra, and string concatenation then shows the
        // text "null" in the label.
        tv_vehicles.setText("[ " + car_number + " ]" + car_type_text);
        tv_locations.setText(finishing_point);
        initListener();
    }

    private void initListener() {
        tv_over.setText(SPUtils.getInstance(getContext()).getString("project_name"));
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap makes a new request; the picker opens only when the response reaches
                // getDateData.
                mPresenter.getDateData(token);
            }
        });

        tv_submission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startTimeStr stays null until a picker selection succeeds, so submitting is
                // blocked until a time has been chosen.
                if (StringUtils.isNull(startTimeStr)) {
                    showToast("时间不能为空");
                    return;
                }
                // This local token shadows the field and is read fresh on every submit.
                String token = SPUtils.getInstance(getContext()).getString("last_token");
                mPresenter.overTimeTask(token, order_id, car_id, startTimeStr, "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void updateData(ResultBean bean) {
        // Only code 1 counts as success; any other code shows the server message and the screen
        // stays open.
        if (bean.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(bean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // After 3000 ms the dialog closes and MainActivity opens with index 1. This screen
            // then finishes, so Back does not return to it.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                    finish();
                }
            }, 3000);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void getDateData(ResultBean<Object> bean) {
        ArrayList<String> minuteList;
        try {
            // The lists are recreated on each response, so repeated taps don't add duplicate
            // hours, and threeItems holds only the one entry added later.
            threeItems = new ArrayList<>();
            hourItems = new ArrayList<>();
            minuteItems = new ArrayList<>();

            Object obj = bean.getData();
            if (null != obj) {
                // The untyped data is serialised and parsed again as a JSON array. For example,
                // [{"name":"18","child":[{"name":"00"},{"name":"30"}]}] gives hourItems ["18"] and
                // minuteItems [["00","30"]].
                String objToJson = JSON.toJSONString(obj);
                if (null != objToJson) {
                    JSONArray dataJson = JSONArray.parseArray(objToJson);
                    for (Object data : dataJson) {
                        // An element that is not a JSON object throws here; the catch below ends
                        // the method without opening the picker.
                        JSONObject dataItem = (JSONObject) data;
                        JSONArray minuteJsons = dataItem.getJSONArray("child");

                        // The picker looks up minutes by hour position. An hour without a
                        // non-empty child list is skipped to keep minuteItems at the same index as
                        // hourItems.
                        if (null != minuteJsons) {
                            Iterator<Object> ite = minuteJsons.iterator();
                            //分钟列表
                            minuteList = new ArrayList<>();

                            while (ite.hasNext()) {
                                JSONObject json = (JSONObject) ite.next();
                                String minute = json.getString("name");
                                minuteList.add(minute);
                            }
                            if (minuteList.size() > 0) {
                                //小时列表
                                hourItems.add(dataItem.getString("name"));
                                minuteItems.add(minuteList);
                            }
                        }
                    }
                }
            }
            //设置日期时间数据
            initDateDataPicker();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    //日期时间选择器数据
    private ArrayList<String> threeItems = new ArrayList<>();
    /**
     * hourItems and minuteItems are parallel: minuteItems.get(i) holds the minutes offered for
     * hourItems.get(i).
     */
    private ArrayList<String> hourItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> minuteItems = new ArrayList<>();

    /**
     * Set only by a successful picker selection and read by the submit handler.
     */
    private String startTimeStr;

    //日期时间选择器
    private void initDateDataPicker() {
        // threeItems is not passed to the picker, which gets only the hour and minute lists.
        threeItems.add("今天");
        // Both lists are empty when the response has no hour with at least one minute, and then
        // only the toast appears.
        if (hourItems.size() > 0 && minuteItems.size() > 0) {
            // options1 is the hour index and options2 the minute index within that hour; options3
            // is not read.
            OptionsPickerView pickerView = new OptionsPickerBuilder(ApplyWorkActivity.this, (options1, options2, options3, v) -> {
                try {
                    List<String> resultItem = new ArrayList<>();
                    resultItem.add(hourItems.get(options1));
                    resultItem.add(minuteItems.get(options1).get(options2));
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                    // 获取当前时间
                    Date date = new Date(System.currentTimeMillis());
                    String timeStr = hourItems.get(options1) + ":" + minuteItems.get(options1).get(options2);
                    // The date is always today. The string passed has the form yyyy-MM-dd, a
                    // space, then hour, colon and minute, using the names from the server.
                    String dateStr = DateUtil.dateToStamp(sdf2.format(date) + " " + timeStr);
                    // Drops the last three characters of the string DateUtil returns. An exception
                    // anywhere in this block shows a toast and leaves startTimeStr and tv_time as
                    // they were.
                    startTimeStr = dateStr.substring(0, dateStr.length() - 3);
                    // The label shows today in the year-month-day pattern of sdf1, followed by the
                    // chosen hour and minute.
                    tv_time.setText(sdf1.format(date) + " " + timeStr);
                } catch (Exception e) {
                    showToast("时间设置失败");
                }
            })
                    .setSubCalSize(14)//确定和取消文字大小
                    .setTitleSize(16)//标题文字大小
                    .setTitleText("加班时间选择")//标题文字
                    .setLabels("时", "分", "")//设置选择的三级单位
                    .setLineSpacingMultiplier(2.0f)
                    .setContentTextSize(16)//滚轮文字大小
                    .build();
            // Passing both lists links the wheels, so the minute wheel shows the list at the
            // selected hour index.
            pickerView.setPicker(hourItems, minuteItems);
            pickerView.show();
        } else {
            showToast("日期数据不完整");
        }
    }
}
