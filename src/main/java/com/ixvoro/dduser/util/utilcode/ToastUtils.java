/*
 * Shows a short toast. A call on the main thread shows it at once. A call from any other thread
 * posts the same work to the main looper.
 */
package com.ixvoro.dduser.util.utilcode;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixvoro.dduser.MyApplication;

/**
 * 功能描述 : 短提示，可在任意线程调用
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show());
        }
    }
}
