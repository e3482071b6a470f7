/*
 * Binds the six row views of a SelectOrderDrawBillAdapter from a source view by id and clears them
 * again on unbind. The constructor fills the target's fields, and each lookup fails if its id is
 * missing or the view is of another type.
 */
package com.ixvoro.dduser.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class SelectOrderDrawBillAdapter_ViewBinding implements Unbinder {
  private SelectOrderDrawBillAdapter target;

  /**
   * source must be the row's root view; every field below is looked up under it, so all six ids
   * must exist in that layout.
   */
  public SelectOrderDrawBillAdapter_ViewBinding(SelectOrderDrawBillAdapter target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectOrderDrawBillAdapter target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.btnSelect = null;
  }
}
