/*
 * Collects a project code and a person's name, checks that both are filled in, and passes them
 * with the stored session token to the presenter. The presenter reports back through updateData.
 * The binding class fills the view fields before initData installs the toolbar back action and the
 * submit handler. A result code of 1 opens ProgramActivity and closes this screen, and any other
 * code shows the server message as a toast.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.pending.AddProgramPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.AddProgramView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class AddProgramActivity extends BaseMvpActivity<AddProgramPresenter> implements AddProgramView {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.et_program_code)
    EditText et_program_code;
    @BindView(R.id.et_program_name)
    EditText et_program_name;
    @BindView(R.id.tv_program_submit)
    TextView tv_program_submit;
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    /**
     * token, code and name are overwritten on every submit tap, so they hold only the last values
     * sent.
     */
    private String token;
    private String code;
    private String name;

    @Override
    public int setContentLayout() {
        return R.layout.activity_add_program;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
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
            public void onClick(View view) {
                onBackPressed();
            }
        });

      initListener();
    }

    private void initListener() {
        tv_program_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are read again on each tap, and the code is checked first. If both
                // are blank, only the project-code prompt appears, and only a non-empty pair
                // reaches the presenter.
                code=et_program_code.getText().toString();
                name=et_program_name.getText().toString();
                if(code.equals("")){
                    showToast("请输入项目码");
                }else if(name.equals("")){
                    showToast("请输入您的名字");
                }else {
                    getAddProgram(code,name);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getAddProgram(String code,String name) {
        // The token is looked up under "last_token" when sending rather than once at start, so a
        // token saved after the screen opened is still used.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getAddProgram(token, code,name);
    }

    @Override
    public void updateData(ResultBean result) {
        // Code 1 counts as success. Calling finish after startActivity removes this form from the
        // back stack, so Back from ProgramActivity does not return to it.
        if(result.getCode()==1){
            startActivity(new Intent(getContext(), ProgramActivity.class));
            finish();
        }else {
            showToast(result.getMsg());
        }
    }


    //自定义Toast
    public void MyToast(String text, int duration){
        // The view is inflated with a null parent because it is handed to the Toast, which is
        // centred on screen and shown for the given duration.
        View view = LayoutInflater.from(this).inflate(R.layout.view_toast_custom, null);
        TextView textView = view.findViewById(R.id.tvToast);
        textView.setText(text);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }
}
