/*
 * Binds CarPoolHallActivity's recycler view and refresh layout by id and clears them again in
 * unbind. Both views are required, so a layout without either id fails at bind time, and unbind
 * may run only once.
 */
package com.ixvoro.dduser.ui.main.user.carpool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarPoolHallActivity_ViewBinding implements Unbinder {
  private CarPoolHallActivity target;

  public CarPoolHallActivity_ViewBinding(CarPoolHallActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarPoolHallActivity_ViewBinding(CarPoolHallActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarPoolHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
