/*
 * Wires DriverInfoActivity's views to its fields and its two phone views to onViewClicked. The
 * constructor finds each view by id under the given root and casts it to the field's type;
 * ButterKnife's Utils throws if a required view is missing or has another type. The two phone
 * views are kept in fields so unbind can remove their click listeners. unbind nulls every field it
 * set and may be called only once.
 */
package com.ixvoro.dduser.ui.main.user.driveinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvoro.dduser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  private DriverInfoActivity target;

  private View tvTelView;

  private View tvTel1View;

  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error message if the lookup fails.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.ivDingWei = Utils.findRequiredViewAsType(source, R.id.iv_dingwei, "field 'ivDingWei'", ImageView.class);
    target.llState2 = Utils.findRequiredViewAsType(source, R.id.ll_state2, "field 'llState2'", LinearLayout.class);
    target.llState3 = Utils.findRequiredViewAsType(source, R.id.ll_state3, "field 'llState3'", LinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    target.tvCarcolor = Utils.findRequiredViewAsType(source, R.id.tv_carcolor, "field 'tvCarcolor'", TextView.class);
    target.tvDrivename = Utils.findRequiredViewAsType(source, R.id.tv_drivename, "field 'tvDrivename'", TextView.class);
    target.tvDrivephone = Utils.findRequiredViewAsType(source, R.id.tv_drivephone, "field 'tvDrivephone'", TextView.class);
    target.tvDrivename1 = Utils.findRequiredViewAsType(source, R.id.tv_drivename1, "field 'tvDrivename1'", TextView.class);
    target.tvDrivephone1 = Utils.findRequiredViewAsType(source, R.id.tv_drivephone1, "field 'tvDrivephone1'", TextView.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", RoundedImageView.class);
    target.ivDriverHead1 = Utils.findRequiredViewAsType(source, R.id.iv_driver_head1, "field 'ivDriverHead1'", RoundedImageView.class);
    // Here the string names the click method instead of a field, for the same error message.
    tvTelView = Utils.findRequiredView(source, R.id.tv_tel, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap opens one dialog, not two.
    tvTelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvTel1View = Utils.findRequiredView(source, R.id.tv_tel1, "method 'onViewClicked'");
    tvTel1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.mMapView = null;
    target.ivDingWei = null;
    target.llState2 = null;
    target.llState3 = null;
    target.llLocation = null;
    target.tvCarnum = null;
    target.tvCartype = null;
    target.tvCarcolor = null;
    target.tvDrivename = null;
    target.tvDrivephone = null;
    target.tvDrivename1 = null;
    target.tvDrivephone1 = null;
    target.ivDriverHead = null;
    target.ivDriverHead1 = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    tvTel1View.setOnClickListener(null);
    tvTel1View = null;
  }
}
