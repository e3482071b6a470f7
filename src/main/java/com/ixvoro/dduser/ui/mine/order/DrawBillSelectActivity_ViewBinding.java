/*
 * Attaches the invoicing entry screen's two buttons to its click handler with the ButterKnife
 * library. No view is stored in the activity; the views are kept here only so that unbind can
 * remove their listeners, and a second unbind throws.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class DrawBillSelectActivity_ViewBinding implements Unbinder {
  private DrawBillSelectActivity target;

  private View btnKaipiaoView;

  private View btnKaipiaoHistoryView;

  public DrawBillSelectActivity_ViewBinding(DrawBillSelectActivity target) {
    // The whole window's decor view is the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DrawBillSelectActivity_ViewBinding(final DrawBillSelectActivity target, View source) {
    this.target = target;

    View view;
    // A required view is expected, so a layout without this id fails at bind time rather than
    // silently losing the click.
    view = Utils.findRequiredView(source, R.id.btn_kaipiao, "method 'onViewClicked'");
    btnKaipiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaipiao_history, "method 'onViewClicked'");
    btnKaipiaoHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawBillSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnKaipiaoView.setOnClickListener(null);
    btnKaipiaoView = null;
    btnKaipiaoHistoryView.setOnClickListener(null);
    btnKaipiaoHistoryView = null;
  }
}
