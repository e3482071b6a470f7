package com.ixvoro.dduser.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class PayWayDialog extends Dialog {
    public static int payWay;

    public PayWayDialog(Context context, int themeResId, String text, View.OnClickListener listener) {
        super(context, themeResId);
    }
}
