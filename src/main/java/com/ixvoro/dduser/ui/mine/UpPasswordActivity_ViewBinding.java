/*
 * Wires UpPasswordActivity to its layout. The constructor assigns the phone, code and new-password
 * fields and the code button from under the root view. Both buttons get debounced listeners that
 * call onViewClicked with the clicked view, so that one method can tell them apart by id. unbind
 * nulls those fields, detaches both listeners and may run only once.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class UpPasswordActivity_ViewBinding implements Unbinder {
  private UpPasswordActivity target;

  private View btnOldCodeView;

  private View btnEnterView;

  public UpPasswordActivity_ViewBinding(UpPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpPasswordActivity_ViewBinding(final UpPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edVerCode = Utils.findRequiredViewAsType(source, R.id.ed_ver_code, "field 'edVerCode'", EditText.class);
    // The code button is looked up once and serves both as the TextView field and as the click
    // source, so its id must resolve to a TextView or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_old_code, "field 'btnOldCode' and method 'onViewClicked'");
    target.btnOldCode = Utils.castView(view, R.id.btn_old_code, "field 'btnOldCode'", TextView.class);
    btnOldCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view on lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.ed_new_pwd, "field 'edNewPwd'", EditText.class);
    // The enter button has no field on the activity. Only this binding keeps the view, so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpPasswordActivity target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edVerCode = null;
    target.btnOldCode = null;
    target.edNewPwd = null;

    // Both listeners capture the activity, so each is removed before the view reference is
    // dropped.
    btnOldCodeView.setOnClickListener(null);
    btnOldCodeView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
