/*
 * Connects MineInvitationActivity to its layout. The constructor looks up a text view, a copy
 * view, a QR image and an invite button, and stores them in the activity's fields. It routes
 * clicks on the last three to the activity's onViewClicked. unbind reverses all of this and can
 * run only once per instance.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class MineInvitationActivity_ViewBinding implements Unbinder {
  private MineInvitationActivity target;

  /**
   * The clickable views are kept here as well as in the activity. unbind nulls the activity's
   * fields first and still has to detach each listener afterwards.
   */
  private View btnBtnCopyView;

  private View imgQrcodeView;

  private View btnInvitaionView;

  public MineInvitationActivity_ViewBinding(MineInvitationActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MineInvitationActivity_ViewBinding(final MineInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.tvYaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tvYaoqingma'", TextView.class);
    // findRequiredView throws if the id is absent. castView then checks the type, and the
    // description string names the field in either error.
    view = Utils.findRequiredView(source, R.id.btn_btn_copy, "field 'btnBtnCopy' and method 'onViewClicked'");
    target.btnBtnCopy = Utils.castView(view, R.id.btn_btn_copy, "field 'btnBtnCopy'", TextView.class);
    btnBtnCopyView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled.
    // Each listener holds the final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode' and method 'onViewClicked'");
    target.imgQrcode = Utils.castView(view, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    imgQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invitaion, "field 'btnInvitaion' and method 'onViewClicked'");
    target.btnInvitaion = Utils.castView(view, R.id.btn_invitaion, "field 'btnInvitaion'", Button.class);
    btnInvitaionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineInvitationActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYaoqingma = null;
    target.btnBtnCopy = null;
    target.imgQrcode = null;
    target.btnInvitaion = null;

    btnBtnCopyView.setOnClickListener(null);
    btnBtnCopyView = null;
    imgQrcodeView.setOnClickListener(null);
    imgQrcodeView = null;
    btnInvitaionView.setOnClickListener(null);
    btnInvitaionView = null;
  }
}
