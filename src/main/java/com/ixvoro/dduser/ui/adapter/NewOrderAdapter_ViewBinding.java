/*
 * Finds the eight views a NewOrderAdapter row uses and assigns them to the adapter's fields. These
 * are the type, state, arrow image, details area, time, both places and the action button. unbind
 * nulls all of them once and throws on a repeat.
 */
package com.ixvoro.dduser.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class NewOrderAdapter_ViewBinding implements Unbinder {
    private NewOrderAdapter target;

    public NewOrderAdapter_ViewBinding(NewOrderAdapter target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // ivRight must be an ImageView and btnOrderDetails a LinearLayout; a different widget type
        // for either id makes this constructor throw.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.btnOrderDetails = Utils.findRequiredViewAsType(source, R.id.btn_order_details, "field 'btnOrderDetails'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        // The action button is looked up as a TextView, which matches the setText, setBackground
        // and setTextColor calls the adapter makes on it.
        target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancelorder, "field 'tvCancelOrder'", TextView.class);
    }

    @Override
    public void unbind() {
        NewOrderAdapter target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling removes the adapter's references to this row's views.
        target.tvType = null;
        target.tvState = null;
        target.ivRight = null;
        target.btnOrderDetails = null;
        target.tvTime = null;
        target.tvStartAddress = null;
        target.tvEndAddress = null;
        target.tvCancelOrder = null;
    }
}
