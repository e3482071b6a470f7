/*
 * Connects MineEnterpriseActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each required view and stores it in the activity. For each
 * clickable id it attaches a debouncing listener that forwards to onViewClicked and keeps that
 * view in its own field. unbind reverses all of this and may run only once; a second call throws.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.yalantis.ucrop.view.CropImageView;

public class MineEnterpriseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private MineEnterpriseActivity target;

  private View view7f08005c;

  private View view7f0801c6;

  private View view7f0801c4;

  private View view7f0801c8;

  private View view7f0801c9;

  private View view7f0801c3;

  private View view7f0801c1;

  private View view7f080081;

  @UiThread
  public MineEnterpriseActivity_ViewBinding(MineEnterpriseActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity content;
    // this needs setContentView to have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineEnterpriseActivity_ViewBinding(final MineEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.imgUHead = Utils.findRequiredViewAsType(source, R.id.img_u_head, "field 'imgUHead'", CropImageView.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The same local variable is reused for each clickable lookup, so it must be copied into its
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f08005c = view;
    // DebouncingOnClickListener ignores a rapid second tap instead of delivering it, so one double
    // tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_msg, "method 'onViewClicked'");
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_department_set, "method 'onViewClicked'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_number_set, "method 'onViewClicked'");
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_order_all, "method 'onViewClicked'");
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_customer_service, "method 'onViewClicked'");
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_about_my, "method 'onViewClicked'");
    view7f0801c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signout, "method 'onViewClicked'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEnterpriseActivity target = this.target;
    // The target is read and cleared first, so any repeated unbind meets the exception instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are dropped so the activity no longer holds the old view tree after
    // unbinding.
    target.imgUHead = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvIntegral = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener held.
    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
