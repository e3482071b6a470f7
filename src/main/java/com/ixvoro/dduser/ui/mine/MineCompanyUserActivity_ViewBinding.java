/*
 * Connects MineCompanyUserActivity to its layout: it writes the avatar and three text views into
 * the activity's fields, then sends clicks on six views to onViewClicked, which picks an action
 * from the view id. unbind clears the fields and removes every listener.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.yalantis.ucrop.view.CropImageView;

public class MineCompanyUserActivity_ViewBinding implements Unbinder {
  private MineCompanyUserActivity target;

  /**
   * The six click-only views are held here because the activity has no field for them, and unbind
   * still needs them to remove the listeners.
   */
  private View btnBackView;
  private View relBtnMsgView;
  private View relOrderAllView;
  private View relBtnCustomerServiceView;
  private View relBtnAboutMyView;
  private View btnSignoutView;

  public MineCompanyUserActivity_ViewBinding(MineCompanyUserActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MineCompanyUserActivity_ViewBinding(final MineCompanyUserActivity target, View source) {
    this.target = target;

    View view;
    target.imgUHead = Utils.findRequiredViewAsType(source, R.id.img_u_head, "field 'imgUHead'", CropImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The description names only the method, because this view is not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // All six listeners call the same method; the debouncing base class drops repeat clicks that
    // come in too quickly, which stops a double tap from opening a screen twice.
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
  public void unbind() {
    MineCompanyUserActivity target = this.target;
    // A second unbind call fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUHead = null;
    target.tvCompanyName = null;
    target.tvUName = null;
    target.tvIntegral = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    relBtnMsgView.setOnClickListener(null);
    relBtnMsgView = null;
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
