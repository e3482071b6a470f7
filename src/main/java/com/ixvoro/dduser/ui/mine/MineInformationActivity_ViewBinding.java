/*
 * Connects MineInformationActivity's fields and its click handler to the views of its layout.
 * btn_head is both a bound field and a click source, so it is looked up once, cast to
 * LinearLayout, and given the listener. The other four buttons are only click sources, and the
 * text and image views are only fields. unbind clears the fields, detaches every listener, and may
 * run only once.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.yalantis.ucrop.view.CropImageView;

public class MineInformationActivity_ViewBinding implements Unbinder {
  private MineInformationActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View btnHeadView;

  private View btnNicknameView;

  private View btnUsernameView;

  private View btnPasswordView;

  private View btnPhoneView;

  @UiThread
  public MineInformationActivity_ViewBinding(MineInformationActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInformationActivity_ViewBinding(final MineInformationActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; the description names both uses
    // so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_head, "field 'btnHead' and method 'onViewClicked'");
    // castView throws when the found view is not a LinearLayout, so the layout's view type must
    // match the field.
    target.btnHead = Utils.castView(view, R.id.btn_head, "field 'btnHead'", LinearLayout.class);
    btnHeadView = view;
    // The debouncing listener drops a rapid second tap, so the avatar dialog is not shown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are fields only; each lookup throws if the id is missing or the view has the
    // wrong type.
    target.tvUNickName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUNickName'", TextView.class);
    target.tvUUsername = Utils.findRequiredViewAsType(source, R.id.tv_u_username, "field 'tvUUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_nickname, "method 'onViewClicked'");
    btnNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_username, "method 'onViewClicked'");
    btnUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password, "method 'onViewClicked'");
    btnPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onViewClicked'");
    btnPhoneView = view;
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
    MineInformationActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHead = null;
    target.tvUNickName = null;
    target.tvUUsername = null;
    target.tvPhone = null;
    target.ivHead = null;

    // Detaching each listener removes the view's reference back to the activity.
    btnHeadView.setOnClickListener(null);
    btnHeadView = null;
    btnNicknameView.setOnClickListener(null);
    btnNicknameView = null;
    btnUsernameView.setOnClickListener(null);
    btnUsernameView = null;
    btnPasswordView.setOnClickListener(null);
    btnPasswordView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
  }
}
