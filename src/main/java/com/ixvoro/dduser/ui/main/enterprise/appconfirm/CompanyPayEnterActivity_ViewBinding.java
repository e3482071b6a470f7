/*
 * Binds CompanyPayEnterActivity's four text views and pay button from its layout, and routes a
 * debounced click on the button to onViewClicked. The one-argument constructor uses the window
 * decor view, so the content view must already be set; a missing id or a wrong view type makes the
 * lookup throw. unbind nulls the fields and removes the listener so the button no longer
 * references the activity, and it throws if called a second time.
 */
package com.ixvoro.dduser.ui.main.enterprise.appconfirm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class CompanyPayEnterActivity_ViewBinding implements Unbinder {
  private CompanyPayEnterActivity target;

  private View btnPayClickView;

  public CompanyPayEnterActivity_ViewBinding(CompanyPayEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyPayEnterActivity_ViewBinding(final CompanyPayEnterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartpoint = Utils.findRequiredViewAsType(source, R.id.tv_startpoint, "field 'tvStartpoint'", TextView.class);
    target.tvEndpoint = Utils.findRequiredViewAsType(source, R.id.tv_endpoint, "field 'tvEndpoint'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // btn_pay is both a field and a click target, so one lookup serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyPayEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStartpoint = null;
    target.tvEndpoint = null;
    target.tvPrice = null;
    target.btnPay = null;

    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
  }
}
