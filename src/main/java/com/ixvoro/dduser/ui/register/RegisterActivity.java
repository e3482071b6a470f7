/*
 * Collects phone, verification code, password, repeated password and invite code, and passes them
 * to UserPresenter, which reports back through model(method, object). Clicking tv_code asks the
 * presenter for a code. When model receives 18, the 60-second countdown starts and keeps tv_code
 * disabled until it ends. Result 1 shows a success toast and finishes the screen. The timer is
 * shared by the click flow and onDestroy, which cancels it.
 */
package com.ixvoro.dduser.ui.register;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.mine.PrivacyActivity;
import com.ixvoro.dduser.ui.register.login.LoginActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;

/**
 * Describe: 注册界面
 */
public class RegisterActivity extends BaseActivity<UserPresenter> implements EntityView {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_repassword)
    EditText editRepassword;
    @BindView(R.id.edit_invite_code)
    EditText editInviteCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_yonghu)
    TextView btnYonghu;

    /**
     * Both limits are in milliseconds and must be declared above countDownTimer, because that
     * field's initializer reads them in declaration order.
     */
    private int TOTAL_TIME = 60000;
    private int ONECE_TIME = 100;
    //点击时间控制部分
    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONECE_TIME) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,950 ms remaining shows "59s". With a 100 ms tick,
            // the label is rewritten about ten times for each change of the shown number.
            tvCode.setText(String.valueOf((int) (millisUntilFinished / 1000)) + "s");
            tvCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvCode.setEnabled(true);
            tvCode.setText(getString(R.string.str_zaicihuoqu));
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void processLogic() {
        btnYonghu.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    /**
     * 事件处理
     *
     * @param view
     */
    @OnClick({R.id.tv_login, R.id.btn_yonghu, R.id.tv_code, R.id.btn_register})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The phone is not validated here; the trimmed text goes straight to the
                // presenter, and the countdown only starts after the success callback.
                presenter.getCode(editPhone.getText().toString().trim());
                break;
            case R.id.tv_login:
                gotoActivity(LoginActivity.class, true);
                break;
            case R.id.btn_yonghu:
                gotoActivity(PrivacyActivity.class);
                break;
            case R.id.btn_register:
                String phone = editPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                String repassword = editRepassword.getText().toString().trim();
                String inviteCode = editInviteCode.getText().toString().trim();
                // Both password fields are sent trimmed, with no comparison made in this class.
                presenter.registerUser(phone, code, password, repassword, inviteCode);
                break;
        }
    }

    @Override
    public void model(int method, Object object) {
        switch (method) {
            // 获取验证码成功
            case 18:
                getCodeSuccess();
                break;
            // 注册成功
            case 1:
                ToastUtils.showShort(getResources().getString(R.string.str_register_sucess));
                finishActivity();
                break;
        }
    }

    @Override
    public void error() {

    }

    /**
     * 返回按钮
     *
     * @param view
     */
    public void back(View view) {
        finish();
    }

    /**
     * 注册成功回调
     *
     * @param bean
     */
    public void registerUserSuccess(LoginBean bean) {
        AccountUtils.saveUserCache(bean);
    }

    /**
     * 验证码回调
     */
    public void getCodeSuccess() {
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending onTick calls that would otherwise write to tvCode after the
        // activity is gone.
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
