/*
 * Decides at start-up whether to show the guide, go straight to the home screen or stay as the
 * login form, and passes the login form's input to UserPresenter. processLogic does the routing:
 * an MMKV flag that is false or absent opens GuideActivity, an existing login opens MainActivity,
 * and otherwise the screen stays. Taps reach the bound OnClick handler. The presenter reports back
 * through model, where only method code 2 leads home and every other code is ignored.
 */
package com.ixvoro.dduser.ui.register.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.MyApplication;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.MainActivity;
import com.ixvoro.dduser.ui.register.GuideActivity;
import com.ixvoro.dduser.ui.register.RegisterActivity;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.ixvoro.dduser.util.AccountUtils;
import com.tencent.mmkv.MMKV;

/**
 * Describe: 启动页兼登录界面：未看过引导页去引导页，已登录去首页，否则登录
 */
public class LoginActivity extends BaseActivity<UserPresenter> implements EntityView {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_password)
    EditText editPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 退出登录后首页还在栈里，登录页打开时一并关闭
        MyApplication.getInstance().finishAllActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void processLogic() {
        // The guide check comes first, so a signed-in user who has never seen the guide is still
        // sent to the guide.
        if (!MMKV.defaultMMKV().decodeBool("guideCodeStr", false)) {
            gotoActivity(GuideActivity.class, true);
        } else if (AccountUtils.isLogin()) {
            gotoActivity(MainActivity.class, true);
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both fields are trimmed before they are sent, so " 13800000000 " arrives as
                // "13800000000"; no format check is made here.
                presenter.login(editPhone.getText().toString().trim(), editPassword.getText().toString().trim());
                break;
            case R.id.tv_register:
                gotoActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                gotoActivity(ForgetPasswordActivity.class);
                break;
        }
    }

    @Override
    public void model(int method, Object object) {
        // 登录成功
        if (method == 2) {
            gotoActivity(MainActivity.class, true);
        }
    }

    @Override
    public void error() {

    }
}
