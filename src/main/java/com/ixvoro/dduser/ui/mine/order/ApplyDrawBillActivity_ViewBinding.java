/*
 * Connects an ApplyDrawBillActivity to its layout by finding, by id, the amount label, the
 * invoice-type radio group and six text inputs, then assigning them to the activity's fields.
 * Debounced clicks on the confirm button go to onViewClicked. The one-argument constructor binds
 * against the window's decor view. unbind clears all eight fields and the button listener, and a
 * second unbind throws IllegalStateException.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class ApplyDrawBillActivity_ViewBinding implements Unbinder {
  private ApplyDrawBillActivity target;

  private View btnEnterView;

  public ApplyDrawBillActivity_ViewBinding(ApplyDrawBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyDrawBillActivity_ViewBinding(final ApplyDrawBillActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // This typed lookup checks the view's class, so a view of another type under this id fails at
    // bind time with the field name, not later in onViewClicked.
    target.rgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'rgInvoiceType'", RadioGroup.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edTaxNum = Utils.findRequiredViewAsType(source, R.id.ed_tax_num, "field 'edTaxNum'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the next
    // main-thread message, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyDrawBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.rgInvoiceType = null;
    target.edTitle = null;
    target.edTaxNum = null;
    target.edEmail = null;
    target.edAddress = null;
    target.edAccount = null;
    target.edRemark = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
