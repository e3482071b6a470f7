/*
 * Looks up the banner pager, the product list and the refresh layout of a ShopActivityActivity and
 * stores them in its fields; with one argument, the window's decor view is searched. unbind nulls
 * the three fields and may run once, throwing IllegalStateException on a repeat call.
 */
package com.ixvoro.dduser.ui.mine.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopActivityActivity_ViewBinding implements Unbinder {
  private ShopActivityActivity target;

  public ShopActivityActivity_ViewBinding(ShopActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivityActivity_ViewBinding(ShopActivityActivity target, View source) {
    this.target = target;

    // Each required lookup checks the view's class, so a layout lacking one of these ids, or
    // holding another type under it, stops binding with an exception naming the field.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.recycleView = null;
    target.refreshLayout = null;
  }
}
