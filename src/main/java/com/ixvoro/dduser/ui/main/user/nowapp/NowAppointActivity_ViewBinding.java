/*
 * Binds NowAppointActivity to its layout. It looks up the toolbar, four car rows, four price
 * labels, the map view and a booking button, and stores them in the activity's fields. Clicks on
 * the four rows and on the booking button all go to the activity's single onClick, which must tell
 * them apart by view id. The constructor needs the layout already in place, since every lookup is
 * required. unbind undoes all of this exactly once: it nulls the activity's fields, detaches the
 * five click listeners and drops its own references.
 */
package com.ixvoro.dduser.ui.main.user.nowapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvoro.dduser.R;

public class NowAppointActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private NowAppointActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other four view fields below
   * serve the same purpose.
   */
  private View llCar1View;

  private View llCar2View;

  private View llCar3View;

  private View llCar4View;

  private View btnYudingView;

  public NowAppointActivity_ViewBinding(NowAppointActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NowAppointActivity_ViewBinding(final NowAppointActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // LinearLayout; the message strings name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.ll_car1, "field 'linearLayout1' and method 'onClick'");
    target.linearLayout1 = Utils.castView(view, R.id.ll_car1, "field 'linearLayout1'", LinearLayout.class);
    llCar1View = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car2, "field 'linearLayout2' and method 'onClick'");
    target.linearLayout2 = Utils.castView(view, R.id.ll_car2, "field 'linearLayout2'", LinearLayout.class);
    llCar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car3, "field 'linearLayout3' and method 'onClick'");
    target.linearLayout3 = Utils.castView(view, R.id.ll_car3, "field 'linearLayout3'", LinearLayout.class);
    llCar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car4, "field 'linearLayout4' and method 'onClick'");
    target.linearLayout4 = Utils.castView(view, R.id.ll_car4, "field 'linearLayout4'", LinearLayout.class);
    llCar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'tvPrice4'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    // The booking button has no field in the activity, so this binding holds the only reference
    // used later to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_yuding, "method 'onClick'");
    btnYudingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NowAppointActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.linearLayout4 = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvPrice4 = null;
    target.mMapView = null;

    // Removing each listener as well as dropping the reference stops a later tap from calling back
    // into an activity whose fields are now null.
    llCar1View.setOnClickListener(null);
    llCar1View = null;
    llCar2View.setOnClickListener(null);
    llCar2View = null;
    llCar3View.setOnClickListener(null);
    llCar3View = null;
    llCar4View.setOnClickListener(null);
    llCar4View = null;
    btnYudingView.setOnClickListener(null);
    btnYudingView = null;
  }
}
