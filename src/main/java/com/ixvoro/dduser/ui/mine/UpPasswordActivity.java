/*
 * Screen for resetting the password with a verification code. The code button calls getCode with
 * the trimmed phone number, and the enter button submits the phone, code and new password. When
 * model receives request code 18, a 60-second countdown runs on the code button: it stays disabled
 * and shows the seconds left, then is re-enabled with the str_zaicihuoqu text. onDestroy cancels
 * the timer.
 */
package com.ixvoro.dduser.ui.mine;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;

public class UpPasswordActivity extends BaseActivity<UserPresenter> implements EntityView {

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_ver_code)
    EditText edVerCode;
    @BindView(R.id.btn_old_code)
    TextView btnOldCode;
    @BindView(R.id.ed_new_pwd)
    EditText edNewPwd;

    /**
     * Both values are milliseconds as CountDownTimer takes them: 60 000 in total, with a tick
     * every 100. They must stay declared above countDownTimer, because field initializers run in
     * text order and the timer would otherwise be built with 0.
     */
    private int TOTAL_TIME = 60 * 1000; // 最大计数 60 秒
    private int ONECE_TIME = 100;

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_up_password;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_up_pwd));

    }

    @Override
    public void error() {

    }

    @Override
    public void model(int requestCode, Object data) {
        // Only request code 18 starts the countdown; every other result is ignored here.
        if (requestCode == 18) {
            countDownTimer.start();
        }

    }

    @OnClick({R.id.btn_enter, R.id.btn_old_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                // All three values go untrimmed, while the code request trims the phone number, so
                // a number with spaces can differ between the two calls.
                presenter.upPwd(edPhone.getText().toString(), edVerCode.getText().toString(), edNewPwd.getText().toString());
                break;
            case R.id.btn_old_code:
                presenter.getCode(edPhone.getText().toString().trim());
                break;
        }
    }

    /**
     * 获取验证码的倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONECE_TIME) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division turns milliseconds into whole seconds. With 100 ms ticks the same
            // number shows about ten times in a row; for example, 59 950 gives 59s and 999 gives
            // 0s.
            String s = String.valueOf((int) (millisUntilFinished / 1000));
            btnOldCode.setText(s + "s");
            btnOldCode.setEnabled(false);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enabling happens only when the full run ends, so a second code request cannot
            // start while the countdown is showing.
            btnOldCode.setEnabled(true);
            btnOldCode.setText(getString(R.string.str_zaicihuoqu));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise keep updating the button after the
        // activity is destroyed.
        countDownTimer.cancel();
    }
}
