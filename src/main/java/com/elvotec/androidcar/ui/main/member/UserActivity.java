/*
 * Profile editor that loads the user's nickname, phone and avatar, lets the user pick a new image,
 * and saves nickname and avatar address together. initData stores the token and requests the user
 * info, and onUserInfo fills the fields and the avatar address. A picked image travels from
 * onActivityResult through readBase64 to the presenter's upload. onUploadImg then replaces the
 * avatar address, so the save sends either the address loaded from the server or the newly
 * uploaded one.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.presenter.UserPresenter;
import com.elvotec.androidcar.ui.main.member.view.UserView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 个人资料：修改昵称和头像。头像用系统的图片选择器挑选，读出后以 base64 上传，得到的地址随保存提交。
 */
public class UserActivity extends BaseMvpActivity<UserPresenter> implements UserView {
    /**
     * Request code that onActivityResult matches to recognise the picker's answer.
     */
    private static final int REQUEST_IMAGE = 1;

    Toolbar commonTitleBar;
    ImageView ivHead;
    EditText etNickname;
    TextView tvMobile;
    private String token;
    /**
     * Address of the current avatar; replaced by the upload's answer after a new image is picked.
     */
    String avatar = "";

    @Override
    public int setContentLayout() {
        return R.layout.activity_user;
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
        commonTitleBar = findViewById(R.id.common_title_bar);
        ivHead = findViewById(R.id.iv_head);
        etNickname = findViewById(R.id.et_nickname);
        tvMobile = findViewById(R.id.tv_mobile);

        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.ll_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the avatar address as it stands: empty before user info arrives, the
                // loaded address if nothing was picked, or the uploaded one.
                mPresenter.UserSave(token, etNickname.getText().toString(), avatar);
            }
        });

        // Stored in the field because both the save button and the upload in onActivityResult read
        // it from there.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.UserInfo(token);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an answer without a content address, is ignored and leaves the
        // avatar unchanged.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String file = readBase64(data.getData());
            if (file == null) {
                showToast("图片读取失败");
                return;
            }
            // The upload runs straight away, before any save. The picked image becomes the avatar
            // only when onUploadImg returns its address.
            mPresenter.uploadImg(token, file);
        }
    }

    /**
     * The picked image's bytes as base64 text, or null when it cannot be read.
     */
    private String readBase64(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The whole image is copied into memory in reads of up to 8192 bytes until read
            // returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the base64 text on one line, without the line breaks that the default
            // flag inserts every 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void showAvatar() {
        Glide.with(this).load(avatar)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .into(ivHead);
    }

    @Override
    public void onUserInfo(UserinfoBean userinfoBean) {
        avatar = StringUtils.clear(userinfoBean.getAvatar());
        etNickname.setText(StringUtils.clear(userinfoBean.getNickname()));
        tvMobile.setText(StringUtils.clear(userinfoBean.getMobile()));
        showAvatar();
    }

    @Override
    public void onUploadImg(String url) {
        // The new address joins the profile only once the save button sends it.
        avatar = url;
        showAvatar();
    }

    @Override
    public void onUserSave(ResultBean bean) {
        showToast(bean.getMsg());
        // Closes after a successful save. MemberFragment requests the user info again when it
        // resumes.
        finish();
    }
}
