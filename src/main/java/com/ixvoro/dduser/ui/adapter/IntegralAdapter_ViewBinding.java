/*
 * Connects an IntegralAdapter's status, time and integral TextViews to views found in a row.
 * unbind nulls them, and throws if it runs a second time.
 */
package com.ixvoro.dduser.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class IntegralAdapter_ViewBinding implements Unbinder {
    private IntegralAdapter target;

    public IntegralAdapter_ViewBinding(IntegralAdapter target, View source) {
        this.target = target;

        // Each id must exist as a TextView in the row layout, or the constructor throws.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    }

    @Override
    public void unbind() {
        IntegralAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvTime = null;
        target.tvIntegral = null;
    }
}
