/*
 * Resolves the five TextView fields an EnterpriseOrderAdapter uses from a row view and releases
 * them on unbind. The adapter's convert triggers this through ButterKnife.bind for every row it
 * draws, so the fields always track the latest row.
 */
package com.ixvoro.dduser.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class EnterpriseOrderAdapter_ViewBinding implements Unbinder {
    private EnterpriseOrderAdapter target;

    public EnterpriseOrderAdapter_ViewBinding(EnterpriseOrderAdapter target, View source) {
        this.target = target;

        // All five ids are required, and a row layout lacking any of them makes the constructor
        // throw before the later fields are assigned.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local so its fields can still be cleared after this.target is
        // nulled.
        EnterpriseOrderAdapter target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvStartAddress = null;
        target.tvEndAddress = null;
        target.tvUsername = null;
        target.tvPrice = null;
    }
}
