/*
 * Wires UpPhoneActivity to its layout. The constructor finds the stored-number label, both code
 * fields, the new-number field and three buttons under the root view and assigns all seven
 * annotated fields. Each button gets a debounced listener that forwards the clicked view to
 * onViewClicked, which picks the action by id. unbind nulls every field, detaches all three
 * listeners and throws if called twice.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class UpPhoneActivity_ViewBinding implements Unbinder {
  private UpPhoneActivity target;

  private View btnOldCodeView;

  private View btnNewCodeView;

  private View btnEnterView;

  public UpPhoneActivity_ViewBinding(UpPhoneActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UpPhoneActivity_ViewBinding(final UpPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.edVerOldCode = Utils.findRequiredViewAsType(source, R.id.ed_ver_old_code, "field 'edVerOldCode'", EditText.class);
    // One lookup serves both the field and the listener, so the view must be a TextView or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.btn_old_code, "field 'btnOldCode' and method 'onViewClicked'");
    target.btnOldCode = Utils.castView(view, R.id.btn_old_code, "field 'btnOldCode'", TextView.class);
    btnOldCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding p0 is what lets one onViewClicked tell the three buttons apart.
        target.onViewClicked(p0);
      }
    });
    target.edNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_new_phone, "field 'edNewPhone'", EditText.class);
    target.edVerNewCode = Utils.findRequiredViewAsType(source, R.id.ed_ver_new_code, "field 'edVerNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_new_code, "field 'btnNewCode' and method 'onViewClicked'");
    target.btnNewCode = Utils.castView(view, R.id.btn_new_code, "field 'btnNewCode'", TextView.class);
    btnNewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the password screen, the enter button here is also stored on the activity as a
    // Button, so it is cast as well.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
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
    UpPhoneActivity target = this.target;
    // target is cleared before the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUPhone = null;
    target.edVerOldCode = null;
    target.btnOldCode = null;
    target.edNewPhone = null;
    target.edVerNewCode = null;
    target.btnNewCode = null;
    target.btnEnter = null;

    // Each listener holds the activity, so all three are removed before the view references are
    // dropped.
    btnOldCodeView.setOnClickListener(null);
    btnOldCodeView = null;
    btnNewCodeView.setOnClickListener(null);
    btnNewCodeView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
