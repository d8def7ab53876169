/*
 * Asks the user for a name and hands it on to AddProjectActivity. initData sets up the status bar
 * and back navigation, then wires the submit text. On tap, the current input is read. An empty
 * string shows a toast, while any other text starts AddProjectActivity with the text under the
 * extra key "name" and closes this screen.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.ui.main.workbench.pending.ConfirmPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ConfirmView;
import com.vs.library.base.BaseMvpActivity;

public class ConfirmActivity extends BaseMvpActivity<ConfirmPresenter> implements ConfirmView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;


    @BindView(R.id.et_program_name)
    EditText et_program_name;

    @BindView(R.id.tv_program_submit)
    TextView tv_program_submit;

    /**
     * Holds the text read at the latest submit tap and is overwritten on each tap.
     */
    private String name;


    @Override
    public int setContentLayout() {
        return R.layout.activity_confirm;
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

                name = et_program_name.getText().toString();

                // Only the exact empty string is rejected, so input made only of spaces passes
                // through unchanged.
                if (name.equals("")) {
                    showToast("请输入您的名字");
                } else {

                    Intent intent = new Intent(getContext(), AddProjectActivity.class);
                    intent.putExtra("name", name);
                    startActivity(intent);
                    // Finishing right after starting the next screen removes this one from the
                    // back stack, so going back from AddProjectActivity does not return here.
                    finish();
                }

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }


}
