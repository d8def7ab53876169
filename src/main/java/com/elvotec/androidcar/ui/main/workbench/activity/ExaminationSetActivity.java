/*
 * Lets the user set a one- or two-level approval chain for the current project, or switch approval
 * off. On start it loads the candidate approvers for the picker and the approvers already saved.
 * Tapping an approver row opens the picker. Picking a name only stages it in pickId/pickName;
 * confirming copies it into level1/name1 or level2/name2, depending on the level flag, and submits
 * both ids. The presenter callbacks (updateData, ObtainlistData, ClosedObtain) read and rewrite
 * that same shared state. The switch either refetches the saved approvers or calls the close
 * request, and ClosedObtain then clears every level.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.NameBean;
import com.elvotec.androidcar.model.bean.ObtainApproverBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.pending.ExaminationSetPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ExaminationSetView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class ExaminationSetActivity extends BaseMvpActivity<ExaminationSetPresenter> implements ExaminationSetView{


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * Filled from "last_project_id" in getListData just before the candidate list request, so it
     * is only meaningful after that call.
     */
    private String id="";
    /**
     * Sent unchanged as the role filter of the candidate list request.
     */
    private String role="1,2,3";
    private String token;//令牌
    @BindView(R.id.tv_set_name)
    TextView tv_set_name;//项目名称
    @BindView(R.id.tv_set_level)
    TextView tv_set_level;//设置审批等级
    @BindView(R.id.tv_one_approver)
    TextView tv_one_approver;//一级审批人
    @BindView(R.id.tv_two_approver)
    TextView tv_two_approver;//二级审批人
    @BindView(R.id.ll_one_approver)
    LinearLayout ll_one_approver;//一级
    @BindView(R.id.ll_two_approver)
    LinearLayout ll_two_approver;//二级
    @BindView(R.id.pos)
    Switch pos;
    @BindView(R.id.name_recyclerView)
    RecyclerView name_recyclerView;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_affirm)
    TextView tv_affirm;
    @BindView(R.id.tv_approver)
    TextView tv_approver;
    /**
     * Built in initAdapter, which initData runs before getListData, so the adapter exists by the
     * time listData uses it.
     */
    private BaseQuickAdapter<NameBean, BaseViewHolder> nameAdapter;
    /**
     * An empty string marks a level as unset; confirm refuses to submit while level1 is empty, and
     * updateData shows one level when level2 is empty.
     */
    private String level1="";//一级审批人
    private String level2="";//二级审批人
    private String name1="";//一级审批人姓名
    private String name2="";//二级审批人姓名
    private String pickId="";//picker selection, applied on confirm
    /**
     * Paired with pickId and copied into name1 or name2 only when the choice is confirmed.
     */
    private String pickName="";

    /**
     * True when the picker targets the first level, false for the second; the row click handlers
     * set it, and the confirm handler and updateData read it.
     */
    private boolean level=true;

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
                ExaminationSetActivity.this.onBackPressed();
            }
        });

        name_recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The project title comes from the value stored under "project_name", not from a request.
        tv_set_name.setText(SPUtils.getInstance(getContext()).getString("project_name"));
        // Listeners and the adapter are set up before either request is sent, so the results find
        // the views wired.
        initListener();
        initAdapter();
        getListData();//获取审批用户
        getObtainApproverListData();





    }

    private void initAdapter() {
        // Binding a row attaches a click that only stages the choice and shows the confirm button;
        // nothing is stored in a level until tv_affirm is pressed.
        nameAdapter = new BaseQuickAdapter<NameBean, BaseViewHolder>(R.layout.name_item) {
            @Override
            protected void convert(BaseViewHolder helper, final NameBean item) {
                helper.setText(R.id.tv_name,""+ item.getName());
                helper. itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickId=item.getId().toString();
                        pickName=item.getName();
                        tv_approver.setText(item.getName());
                        tv_affirm.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        name_recyclerView.setAdapter(nameAdapter);

    }

    private void initListener() {
        // Cancel hides the picker but keeps pickId/pickName, so a later confirm without a new pick
        // reuses the last staged choice.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_name.setVisibility(View.GONE);
                tv_affirm.setVisibility(View.GONE);
            }
        });

        tv_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_name.setVisibility(View.GONE);
                tv_affirm.setVisibility(View.GONE);
                // The level flag set by the last row tapped decides which pair the staged pick
                // overwrites.
                if(level){
                    level1=pickId;
                    name1=pickName;
                }else {
                    level2=pickId;
                    name2=pickName;
                }
                // Example: picking a second-level approver while no first level exists stores
                // level2 locally, but only shows the toast and sends nothing.
                if(level1.equals("")){
                    showToast("请选择一级审批人");
                }else {
                    getExaminationSet();
                }
            }
        });

        ll_one_approver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level=true;
                ll_name.setVisibility(View.VISIBLE);
            }
        });



        ll_two_approver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level=false;
                ll_name.setVisibility(View.VISIBLE);
            }
        });

        // Android also calls this listener when setChecked in ObtainlistData or ClosedObtain
        // changes the state, so those callbacks can start another fetch.
        pos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){//开启
                    ll_one_approver.setVisibility(View.VISIBLE);
                    getObtainApproverListData();
                }else {//关闭
                    // The rows are hidden at once; the stored values are cleared only in
                    // ClosedObtain once the server answers.
                    getClosedObtainApprover();
                    ll_one_approver.setVisibility(View.GONE);
                    ll_two_approver.setVisibility(View.GONE);
                }
                // The picker is hidden on every toggle, so a staged pick can't be confirmed
                // against a row that was just hidden.
                ll_name.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_examination_set;
    }


    //获取审核数据上传
    private void getExaminationSet() {
        // The token is read again from preferences for every request rather than kept from
        // start-up.
        token= SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getExaminationSet(token,level1,level2);
    }

    //获取用户列表
    private void getListData() {
        id= SPUtils.getInstance(getContext()).getString("last_project_id");
        token= SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token,id,role);
    }

    /**
     * On code 1 the second-level row is revealed. Example: after the first level is confirmed with
     * level2 still "", the label reads 一级审批; once a second level is confirmed, it reads 二级审批.
     */
    @Override
    public void updateData(ResultBean bean) {//提交接口返回
        showToast(bean.getMsg());
        if(bean.getCode()==1){//成功
            ll_two_approver.setVisibility(View.VISIBLE);
            if (level){
                tv_one_approver.setText(name1);
                if(level2.equals("")){
                   tv_set_level.setText("一级审批");
                }else {
                    tv_set_level.setText("二级审批");
                }
            }else {
                tv_set_level.setText("二级审批");
                tv_two_approver.setText(name2);
            }
        }
    }

    //获取审批人列表
    private void getObtainApproverListData() {
        token= SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getObtainApproverListData(token);

    }
    //关闭
    private void getClosedObtainApprover() {
        token= SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getClosedObtainApprover(token);

    }



    @Override
    public void listData(List<NameBean> list) {//列表

        // Load-more is turned on for the picker adapter before the data is set.
        nameAdapter.setEnableLoadMore(true);


        if (list != null) {
            int size = list == null ? 0 : list.size();


            // A null list leaves the picker unchanged; an empty list replaces the rows and shows
            // the no-data view.
            nameAdapter.setNewData(list);
            if (size == 0) {
                nameAdapter.setEmptyView(R.layout.view_no_data, name_recyclerView);
            }

        }

    }


    /**
     * Restores the saved chain: one record becomes the first level; two records are ordered by
     * check_level. Example: if list[0] has check_level 2, list[1] is the first level and list[0]
     * the second. A count of 0 or more than 2 changes nothing.
     */
    @Override
    public void ObtainlistData(List<ObtainApproverBean> list) {//获取审核列表
        if (list != null) {
            int size = list == null ? 0 : list.size();
            if(size==1){
                ll_one_approver.setVisibility(View.VISIBLE);
                // Checking the switch here triggers its listener when it was off, which hides the
                // picker and requests the approver list again.
                pos.setChecked(true);
                tv_set_level.setText("一级审批");
                level1=list.get(0).getId().toString();
                name1=list.get(0).getName();
                ll_one_approver.setVisibility(View.VISIBLE);
                ll_two_approver.setVisibility(View.VISIBLE);
                tv_one_approver.setText(list.get(0).getName());
            }else if(size==2){
                if(list.get(0).getCheck_level()==1){
                    level1=list.get(0).getId().toString();
                    name1=list.get(0).getName();
                    tv_one_approver.setText(list.get(0).getName());
                    level2=list.get(1).getId().toString();
                    name2=list.get(1).getName();
                    tv_two_approver.setText(list.get(1).getName());
                }else {
                    level1=list.get(1).getId().toString();
                    name1=list.get(1).getName();
                    tv_one_approver.setText(list.get(1).getName());
                    level2=list.get(0).getId().toString();
                    name2=list.get(0).getName();
                    tv_two_approver.setText(list.get(0).getName());
                }
                pos.setChecked(true);
                tv_set_level.setText("二级审批");
                ll_one_approver.setVisibility(View.VISIBLE);
                ll_two_approver.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * On success the switch and every level are cleared; on failure the switch is set back on,
     * since its listener already hid the rows when it was turned off.
     */
    @Override
    public void ClosedObtain(ResultBean bean) {//关闭接口返回
        showToast(bean.getMsg());
        if(bean.getCode()==1){
            pos.setChecked(false);
            level1="";//一级审批人
            level2="";//二级审批人
            name1="";//一级审批人姓名
            name2="";//二级审批人姓名
            tv_one_approver.setText("");
            tv_two_approver.setText("");
            tv_set_level.setText("");
        }else {
            pos.setChecked(true);
        }
    }
}
