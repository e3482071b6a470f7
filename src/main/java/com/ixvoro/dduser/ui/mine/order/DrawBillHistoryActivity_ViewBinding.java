/*
 * Assigns the RecyclerView and the SmartRefreshLayout of a DrawBillHistoryActivity from its views,
 * searching the window's decor view when no source is given. unbind sets both back to null once; a
 * second call throws IllegalStateException.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrawBillHistoryActivity_ViewBinding implements Unbinder {
  private DrawBillHistoryActivity target;

  public DrawBillHistoryActivity_ViewBinding(DrawBillHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawBillHistoryActivity_ViewBinding(DrawBillHistoryActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here,
    // naming the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DrawBillHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
  }
}
