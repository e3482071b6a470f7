/*
 * Connects EnterpriseOrderAllActivity to its layout: it looks up views under a root view, writes
 * them into the activity's fields and sends clicks on the time, department and search views to
 * onViewClicked. unbind reverses this. Each lookup fails with an exception that includes the
 * description string if the id is missing from the layout.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnterpriseOrderAllActivity_ViewBinding implements Unbinder {
  private EnterpriseOrderAllActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View tvTimeView;
  private View tvDepartnameView;
  private View btnSearchView;

  public EnterpriseOrderAllActivity_ViewBinding(EnterpriseOrderAllActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseOrderAllActivity_ViewBinding(final EnterpriseOrderAllActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops repeat clicks that come in too quickly, so a double tap cannot
    // open two pickers or start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_departname, "field 'tvDepartname' and method 'onViewClicked'");
    target.tvDepartname = Utils.castView(view, R.id.tv_departname, "field 'tvDepartname'", TextView.class);
    tvDepartnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only bound to fields and get no click handler.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linSearchView = Utils.findRequiredViewAsType(source, R.id.lin_search_view, "field 'linSearchView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseOrderAllActivity target = this.target;
    // A second call to unbind fails here, because target is cleared at the start of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDepartname = null;
    target.btnSearch = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.linSearchView = null;

    // Listeners are removed before the references are dropped so the views no longer point back to
    // the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvDepartnameView.setOnClickListener(null);
    tvDepartnameView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
