/*
 * Attaches a BankCardWithdrawalFragment to its layout. The constructor finds the four input fields
 * by id and assigns them into the fragment, then sends clicks on the confirm button to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener. It
 * works once; a second call throws IllegalStateException because the first sets target to null.
 */
package com.ixvoro.dduser.ui.mine.integral.withdrawal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class BankCardWithdrawalFragment_ViewBinding implements Unbinder {
  private BankCardWithdrawalFragment target;

  private View btnEnterView;

  public BankCardWithdrawalFragment_ViewBinding(final BankCardWithdrawalFragment target, View source) {
    this.target = target;

    View view;
    target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
    target.edBankCard = Utils.findRequiredViewAsType(source, R.id.ed_bank_card, "field 'edBankCard'", EditText.class);
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.ed_bank_name, "field 'edBankName'", EditText.class);
    target.edIntegral = Utils.findRequiredViewAsType(source, R.id.ed_integral, "field 'edIntegral'", EditText.class);
    // A missing id makes this required lookup throw at bind time, with the quoted field or method
    // name in the message.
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
    BankCardWithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edRealname = null;
    target.edBankCard = null;
    target.edBankName = null;
    target.edIntegral = null;

    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
