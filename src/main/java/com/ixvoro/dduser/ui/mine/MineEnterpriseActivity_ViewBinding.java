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

  private View btnBackView;

  private View relBtnMsgView;

  private View relBtnDepartmentSetView;

  private View relBtnNumberSetView;

  private View relOrderAllView;

  private View relBtnCustomerServiceView;

  private View relBtnAboutMyView;

  private View btnSignoutView;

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
    btnBackView = view;
    // DebouncingOnClickListener ignores a rapid second tap instead of delivering it, so one double
    // tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_msg, "method 'onViewClicked'");
    relBtnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_department_set, "method 'onViewClicked'");
    relBtnDepartmentSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_number_set, "method 'onViewClicked'");
    relBtnNumberSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_order_all, "method 'onViewClicked'");
    relOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_customer_service, "method 'onViewClicked'");
    relBtnCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_about_my, "method 'onViewClicked'");
    relBtnAboutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signout, "method 'onViewClicked'");
    btnSignoutView = view;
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
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    relBtnMsgView.setOnClickListener(null);
    relBtnMsgView = null;
    relBtnDepartmentSetView.setOnClickListener(null);
    relBtnDepartmentSetView = null;
    relBtnNumberSetView.setOnClickListener(null);
    relBtnNumberSetView = null;
    relOrderAllView.setOnClickListener(null);
    relOrderAllView = null;
    relBtnCustomerServiceView.setOnClickListener(null);
    relBtnCustomerServiceView = null;
    relBtnAboutMyView.setOnClickListener(null);
    relBtnAboutMyView = null;
    btnSignoutView.setOnClickListener(null);
    btnSignoutView = null;
  }
}
