/*
 * Opens the dialer prefilled with a number through the application context.
 */
package com.ixvoro.dduser.util.utilcode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixvoro.dduser.MyApplication;

/**
 * 功能描述 : 打开拨号界面（不需要 CALL_PHONE 权限）
 */
public class PhoneUtils {

    public static void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // The application context is not an Activity, so NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            MyApplication.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A device with no dial app gets a short toast instead of a crash.
            ToastUtils.showShort("无法拨打电话");
        }
    }
}
