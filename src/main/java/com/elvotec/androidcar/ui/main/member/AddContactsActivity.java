/*
 * Form that sends a new contact's name and phone to the presenter and closes once the save is
 * confirmed. initData binds both fields and wires the back arrow and the save button. The
 * presenter answers through onContactsSaveSuccess.
 */
package com.elvotec.androidcar.ui.main.member;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.presenter.AddContactsPresenter;
import com.elvotec.androidcar.ui.main.member.view.AddContactsView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 添加联系人：姓名和电话，保存成功后返回。
 */
public class AddContactsActivity extends BaseMvpActivity<AddContactsPresenter> implements AddContactsView {
    EditText etContacts;
    EditText etPhone;

    @Override
    public int setContentLayout() {
        return R.layout.activity_add_contacts;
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
        Toolbar commonTitleBar = findViewById(R.id.common_title_bar);
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        etContacts = findViewById(R.id.et_contacts);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read on each tap, so a save uses whatever login is stored at that
                // moment. Both texts are sent exactly as typed, so an empty field reaches the
                // presenter as an empty string.
                String token = SPUtils.getInstance(getContext()).getString("last_token");
                mPresenter.ContactsSave(token, etContacts.getText().toString(), etPhone.getText().toString());
            }
        });
    }

    @Override
    public void onContactsSaveSuccess(ResultBean bean) {
        showToast(bean.getMsg());
        // RESULT_OK tells a caller that opened this screen for a result that a contact was added.
        // finish then returns to that caller.
        setResult(RESULT_OK);
        finish();
    }
}
