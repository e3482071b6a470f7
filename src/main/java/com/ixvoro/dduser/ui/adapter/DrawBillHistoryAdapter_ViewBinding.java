/*
 * Links the four annotated TextView fields of a DrawBillHistoryAdapter to views found under a
 * source view, and clears them again on unbind. ButterKnife.bind in the adapter's convert creates
 * one of these for every row it draws, so each row draw replaces the field values.
 */
package com.ixvoro.dduser.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class DrawBillHistoryAdapter_ViewBinding implements Unbinder {
    private DrawBillHistoryAdapter target;

    public DrawBillHistoryAdapter_ViewBinding(DrawBillHistoryAdapter target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the row layout
        // must contain all four ids as TextViews.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvDrawbillState = Utils.findRequiredViewAsType(source, R.id.tv_drawbill_state, "field 'tvDrawbillState'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        DrawBillHistoryAdapter target = this.target;
        // Nulling target first marks this binding as spent, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvType = null;
        target.tvDrawbillState = null;
        target.tvPrice = null;
    }
}
