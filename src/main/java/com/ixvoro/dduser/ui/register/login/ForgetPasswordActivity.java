/*
 * Resets a password using a phone number, a code and a new password, all sent through
 * UserPresenter. Tapping tv_code asks the presenter for a code. timeCount is built in processLogic
 * with 60000, 1000 and tvCode, started only when model receives 18, and cancelled in onDestroy.
 */
package com.ixvoro.dduser.ui.register.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.ixvoro.dduser.util.TimeCountUtil;

/**
 * Describe: 忘记密码：手机验证码重设登录密码
 */
public class ForgetPasswordActivity extends BaseActivity<UserPresenter> implements EntityView {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_code)
    TextView tvCode;

    private TimeCountUtil timeCount;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_forget_pwd));
        // Created here so that model and onDestroy can reach it; both depend on processLogic
        // having run first.
        timeCount = new TimeCountUtil(this, 60000, 1000, tvCode);
    }

    @OnClick({R.id.tv_code, R.id.btn_enter})
    public void OnClick(View view) {
        // Both clickable views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_code:
                presenter.getCode(editPhone.getText().toString().trim());
                break;
            case R.id.btn_enter:
                // Phone, code and new password are trimmed and passed unchecked to the presenter.
                presenter.fortwordPwd(editPhone.getText().toString().trim(), etCode.getText().toString().trim(),
                        editPassword.getText().toString().trim());
                break;
        }
    }

    @Override
    public void model(int method, Object object) {
        // 验证码已发送
        if (method == 18) {
            // The countdown starts only on this result code, and error is empty, so a failed code
            // request leaves tvCode as it was.
            timeCount.start();
        }
    }

    @Override
    public void error() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep updating tvCode after the activity is gone.
        timeCount.cancel();
    }
}
