/*
 * Wires an AlipayWithdrawalFragment to its inflated layout. The constructor finds the three input
 * fields by id and stores them in the fragment, then routes confirm-button clicks to onViewClicked
 * through a debouncing listener. unbind reverses this and may run once; a repeat call throws
 * IllegalStateException because target is already null.
 */
package com.ixvoro.dduser.ui.mine.integral.withdrawal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class AlipayWithdrawalFragment_ViewBinding implements Unbinder {
  private AlipayWithdrawalFragment target;

  private View btnEnterView;

  public AlipayWithdrawalFragment_ViewBinding(final AlipayWithdrawalFragment target, View source) {
    this.target = target;

    View view;
    target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
    target.edAlipayAccount = Utils.findRequiredViewAsType(source, R.id.ed_alipay_account, "field 'edAlipayAccount'", EditText.class);
    target.edIntegral = Utils.findRequiredViewAsType(source, R.id.ed_integral, "field 'edIntegral'", EditText.class);
    // Lookups are required: a layout lacking one of these ids fails here with an exception that
    // names the field or method, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlipayWithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edRealname = null;
    target.edAlipayAccount = null;
    target.edIntegral = null;

    // The button reference is kept so its listener can be removed here, which drops the listener's
    // hold on the fragment.
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
