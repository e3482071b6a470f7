/*
 * Connects the invoice-list activity to its layout with the ButterKnife library. The constructor
 * looks up each required view under a root view, stores it in the activity's fields and attaches
 * click listeners to the two buttons that forward to onViewClicked. unbind then clears those
 * fields and listeners.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrawBillListActivity_ViewBinding implements Unbinder {
  private DrawBillListActivity target;

  private View btnAllSelectView;

  private View btnNextView;

  public DrawBillListActivity_ViewBinding(DrawBillListActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DrawBillListActivity_ViewBinding(final DrawBillListActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    // A single lookup serves both the field and the click listener, and the view is kept so unbind
    // can detach the listener later.
    view = Utils.findRequiredView(source, R.id.btn_all_select, "field 'btnAllSelect' and method 'onViewClicked'");
    target.btnAllSelect = Utils.castView(view, R.id.btn_all_select, "field 'btnAllSelect'", LinearLayout.class);
    btnAllSelectView = view;
    // The debouncing listener filters rapid repeat taps before handing the view to the activity's
    // click handler, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawBillListActivity target = this.target;
    // A second call finds the target already cleared and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.ivAllSelect = null;
    target.btnAllSelect = null;
    target.btnNext = null;

    // Listeners are removed so the buttons no longer reference the activity through the anonymous
    // listener classes.
    btnAllSelectView.setOnClickListener(null);
    btnAllSelectView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
