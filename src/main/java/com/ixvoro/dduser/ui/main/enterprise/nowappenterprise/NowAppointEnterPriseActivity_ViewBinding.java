/*
 * Binds the activity's views and click handling through ButterKnife. The constructor looks up each
 * view by id under a root view, casts it and stores it in the activity's fields. It also gives the
 * four car tiles and the booking button a debouncing listener that calls the activity's onClick.
 * The clickable views are kept so that unbind can later detach their listeners and null the
 * activity's fields; unbind works once, and a second call throws.
 */
package com.ixvoro.dduser.ui.main.enterprise.nowappenterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvoro.dduser.R;

public class NowAppointEnterPriseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NowAppointEnterPriseActivity target;

  /**
   * Each clickable view is held so that unbind can remove its listener. The booking button has no
   * activity field, so its field here is the only reference to it.
   */
  private View car1ClickView;

  private View car2ClickView;

  private View car3ClickView;

  private View car4ClickView;

  private View yudingClickView;

  public NowAppointEnterPriseActivity_ViewBinding(NowAppointEnterPriseActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NowAppointEnterPriseActivity_ViewBinding(final NowAppointEnterPriseActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, with a message
    // naming the field, such as field 'toolbar'.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_car1, "field 'linearLayout1' and method 'onClick'");
    target.linearLayout1 = Utils.castView(view, R.id.ll_car1, "field 'linearLayout1'", LinearLayout.class);
    car1ClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another right away, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car2, "field 'linearLayout2' and method 'onClick'");
    target.linearLayout2 = Utils.castView(view, R.id.ll_car2, "field 'linearLayout2'", LinearLayout.class);
    car2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car3, "field 'linearLayout3' and method 'onClick'");
    target.linearLayout3 = Utils.castView(view, R.id.ll_car3, "field 'linearLayout3'", LinearLayout.class);
    car3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car4, "field 'linearLayout4' and method 'onClick'");
    target.linearLayout4 = Utils.castView(view, R.id.ll_car4, "field 'linearLayout4'", LinearLayout.class);
    car4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'tvPrice4'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_yuding, "method 'onClick'");
    yudingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NowAppointEnterPriseActivity target = this.target;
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

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    car1ClickView.setOnClickListener(null);
    car1ClickView = null;
    car2ClickView.setOnClickListener(null);
    car2ClickView = null;
    car3ClickView.setOnClickListener(null);
    car3ClickView = null;
    car4ClickView.setOnClickListener(null);
    car4ClickView = null;
    yudingClickView.setOnClickListener(null);
    yudingClickView = null;
  }
}
