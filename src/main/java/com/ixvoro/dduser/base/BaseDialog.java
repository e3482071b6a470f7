/*
 * A dialog using the given theme, whose content view is inflated from a layout resource during
 * construction.
 */
package com.ixvoro.dduser.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;

    public BaseDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;
    }
}
