/*
 * Screen for changing the account phone number in two verified steps. It shows the stored number
 * from AccountUtils, requests a code for that number, requests a code for the newly typed number,
 * then submits the old code, new number and new code together. Each code button has its own
 * 60-second CountDownTimer. model picks which timer to start from the data that arrives with
 * request code 18, and onDestroy cancels both timers.
 */
package com.ixvoro.dduser.ui.mine;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.ixvoro.dduser.util.AccountUtils;

public class UpPhoneActivity extends BaseActivity<UserPresenter> implements EntityView {

    @BindView(R.id.tv_u_phone)
    TextView tvUPhone;
    @BindView(R.id.ed_ver_old_code)
    EditText edVerOldCode;
    @BindView(R.id.btn_old_code)
    TextView btnOldCode;
    @BindView(R.id.ed_new_phone)
    EditText edNewPhone;
    @BindView(R.id.ed_ver_new_code)
    EditText edVerNewCode;
    @BindView(R.id.btn_new_code)
    TextView btnNewCode;
    @BindView(R.id.btn_enter)
    Button btnEnter;

    /**
     * Records which code button was tapped last: 1 means the current number, 2 means the new
     * number. It goes with the code request, whose reply brings it back to pick which timer to
     * start.
     */
    int type = 1;

    /**
     * These are milliseconds: 60 000 in total, with a tick every 100. They must stay above both
     * timer fields, because field initializers run in text order and the timers would otherwise
     * get 0.
     */
    private int TOTAL_TIME = 60 * 1000; // 最大计数 60 秒
    private int ONECE_TIME = 100;


    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_up_phone;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_up_phone));
        // The current number is read from the stored user, not from any input, and the old-number
        // code request reads it the same way.
        tvUPhone.setText(AccountUtils.getUser().getTelephone());
    }


    @Override
    public void error() {

    }

    @Override
    public void model(int requestCode, Object data) {
        // A request-code-18 result starts the timer for the button whose request it answers.
        if (requestCode == 18) {
            // data is unboxed to an int, so a null throws NullPointerException and a non-Integer
            // throws ClassCastException. Any value other than 1, for example 2, starts the
            // new-number timer.
            if ((int) data == 1) {
                countDownTimer.start();
            } else {
                countDownTimer2.start();
            }
        }

    }

    @OnClick({R.id.btn_old_code, R.id.btn_new_code, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_old_code:
                type = 1;
                presenter.getCode(AccountUtils.getUser().getTelephone(), type);
                break;
            case R.id.btn_new_code:
                type = 2;
                // The new number is sent as typed, spaces included.
                presenter.getCode(edNewPhone.getText().toString(), type);
                break;
            case R.id.btn_enter:
                presenter.upPhone(edVerOldCode.getText().toString(), edNewPhone.getText().toString(), edVerNewCode.getText().toString());
                break;
        }
    }

    /**
     * 获取验证码的倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONECE_TIME) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds. For example, 59 950 ms shows 59s, and each
            // value repeats for about ten 100 ms ticks.
            String s = String.valueOf((int) (millisUntilFinished / 1000));
            btnOldCode.setText(s + "s");
            btnOldCode.setEnabled(false);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnOldCode.setEnabled(true);
            btnOldCode.setText(getString(R.string.str_zaicihuoqu));
        }
    };

    /**
     * 获取验证码的倒计时
     */
    private CountDownTimer countDownTimer2 = new CountDownTimer(TOTAL_TIME, ONECE_TIME) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Same timing as countDownTimer, but this one drives the new-number button, so the two
            // countdowns run independently.
            String s = String.valueOf((int) (millisUntilFinished / 1000));
            btnNewCode.setText(s + "s");
            btnNewCode.setEnabled(false);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnNewCode.setEnabled(true);
            btnNewCode.setText(getString(R.string.str_zaicihuoqu));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either timer may still be running, so both are cancelled to keep them from touching
        // views after destruction.
        countDownTimer.cancel();
        countDownTimer2.cancel();
    }
}
