/*
 * Binds the order row's seven views, each required, from a given root into the adapter's fields
 * with the ButterKnife library, and unbind nulls all seven again. The adapter binds itself through
 * this class on each row it draws, so the fields always refer to the latest row.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class MyOrderRecyclerViewAdapter_ViewBinding implements Unbinder {
  private MyOrderRecyclerViewAdapter target;

  public MyOrderRecyclerViewAdapter_ViewBinding(MyOrderRecyclerViewAdapter target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a row layout missing an id, or holding a view
    // of another type, fails when bound.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancelorder, "field 'tvCancelOrder'", TextView.class);
    target.btnOrderDetails = Utils.findRequiredViewAsType(source, R.id.btn_order_details, "field 'btnOrderDetails'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderRecyclerViewAdapter target = this.target;
    // A repeated unbind throws because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvState = null;
    target.tvCancelOrder = null;
    target.btnOrderDetails = null;
    target.tvTime = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
  }
}
