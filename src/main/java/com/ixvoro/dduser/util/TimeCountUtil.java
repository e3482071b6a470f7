/*
 * Counts down on a TextView used as a verification-code button. Each tick disables the view and
 * shows the remaining seconds, and finishing restores the label and makes it clickable again. The
 * caller must call start().
 */
package com.ixvoro.dduser.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/********************************************************************
 *
 * 功能描述 : 验证码倒计时
 *
 ********************************************************************/
public class TimeCountUtil extends CountDownTimer {

    private TextView tvCode;
    private Context mActivity;


    public TimeCountUtil(Context activity, long millisInFuture, long countDownInterval, TextView tvCode) {
        super(millisInFuture, countDownInterval);//millisInFuture:总时长,countDownInterval:时间间隔
        this.mActivity = activity;
        this.tvCode = tvCode;
    }

    /**
     * 倒计时中调用
     *
     * @param millisUntilFinished ：剩余时间 ms形式
     */
    @Override
    public void onTick(long millisUntilFinished) {
        tvCode.setClickable(false);
        // Integer division floors, so 59,500 ms left shows 59.
        tvCode.setText(millisUntilFinished/1000 + "秒后重发");
    }

    /**
     * 倒计时完成时调用
     */
    @Override
    public void onFinish() {
        tvCode.setText("获取验证码");
        tvCode.setClickable(true);
    }
}
