/*
 * Assigns IntegralActivity's fields from views found by id, and sends clicks on the withdrawal
 * button to onViewClicked. The button view is kept in a field of its own so that unbind can remove
 * its listener after clearing the activity's fields. target marks whether the binding is live, so
 * a second unbind throws.
 */
package com.ixvoro.dduser.ui.mine.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View btnWithdrrawalView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The button is found as a plain View so the same reference can be cast into the field and
    // also hold the click listener.
    view = Utils.findRequiredView(source, R.id.btn_withdrrawal, "field 'btnWithdrrawal' and method 'onViewClicked'");
    target.btnWithdrrawal = Utils.castView(view, R.id.btn_withdrrawal, "field 'btnWithdrrawal'", TextView.class);
    btnWithdrrawalView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.btnWithdrrawal = null;

    // Removing the listener drops the reference to the activity that the listener holds through
    // target.
    btnWithdrrawalView.setOnClickListener(null);
    btnWithdrrawalView = null;
  }
}
