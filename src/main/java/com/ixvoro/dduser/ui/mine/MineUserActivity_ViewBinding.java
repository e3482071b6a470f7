/*
 * Binds MineUserActivity to its layout. The constructor finds every view the activity declares or
 * listens to and assigns the eight declared ones to its fields. It attaches a debouncing listener
 * to sixteen ids, all forwarding to onViewClicked. Views with a listener are also held here, so
 * unbind can remove each listener after clearing the activity's fields. An instance binds once and
 * unbinds once.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.yalantis.ucrop.view.CropImageView;

public class MineUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null as its already-cleared mark.
   */
  private MineUserActivity target;

  private View imgUHeadView;

  private View btnSignoutView;

  private View btnBackView;

  private View btnIntegralView;

  private View btnBalanceView;

  private View btnAllOrderView;

  private View btnWaitingOrderView;

  private View btnInServiceView;

  private View btnCompletedView;

  private View relBtnMsgView;

  private View relBtnMyInformationView;

  private View relBtnInviteFriendsView;

  private View relBtnCouponView;

  private View relBtnActivityView;

  private View relBtnCustomerServiceView;

  private View relBtnAboutMyView;

  public MineUserActivity_ViewBinding(MineUserActivity target) {
    // Searches the window's decor view, so this form works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public MineUserActivity_ViewBinding(final MineUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_u_head, "field 'imgUHead' and method 'onViewClicked'");
    // castView checks that the found view is a CropImageView and names the field if it is not.
    target.imgUHead = Utils.castView(view, R.id.img_u_head, "field 'imgUHead'", CropImageView.class);
    imgUHeadView = view;
    // Each listener captures the final target and calls it directly, so the activity stays
    // reachable from the view until unbind detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These six views are only read or updated by the activity, so each is looked up and cast in
    // one step and gets no listener.
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.unLin1 = Utils.findRequiredViewAsType(source, R.id.un_lin1, "field 'unLin1'", LinearLayout.class);
    target.unFrame2 = Utils.findRequiredViewAsType(source, R.id.un_frame_2, "field 'unFrame2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_signout, "field 'btnSignout' and method 'onViewClicked'");
    target.btnSignout = Utils.castView(view, R.id.btn_signout, "field 'btnSignout'", Button.class);
    btnSignoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn_back, like every button after it here, has a listener but no activity field, so only the
    // View reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_integral, "method 'onViewClicked'");
    btnIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balance, "method 'onViewClicked'");
    btnBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four order buttons reach the same handler, which tells them apart by id and passes a
    // different tab index to the order list.
    view = Utils.findRequiredView(source, R.id.btn_all_order, "method 'onViewClicked'");
    btnAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waiting_order, "method 'onViewClicked'");
    btnWaitingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in_service, "method 'onViewClicked'");
    btnInServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_completed, "method 'onViewClicked'");
    btnCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_msg, "method 'onViewClicked'");
    relBtnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_my_information, "method 'onViewClicked'");
    relBtnMyInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_invite_friends, "method 'onViewClicked'");
    relBtnInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_Coupon, "method 'onViewClicked'");
    relBtnCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_btn_activity, "method 'onViewClicked'");
    relBtnActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the click that makes the activity build and show its call dialog.
    view = Utils.findRequiredView(source, R.id.rel_btn_customer_service, "method 'onViewClicked'");
    relBtnCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rel_btn_about_my is the last of the sixteen listeners; its View is also the last one unbind
    // releases.
    view = Utils.findRequiredView(source, R.id.rel_btn_about_my, "method 'onViewClicked'");
    relBtnAboutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineUserActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the local copy, because this.target is already null at this point.
    target.imgUHead = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvIntegral = null;
    target.tvBalance = null;
    target.unLin1 = null;
    target.unFrame2 = null;
    target.btnSignout = null;

    // Removing each listener drops the reference to the activity held by the anonymous listener;
    // the View field is cleared right after.
    imgUHeadView.setOnClickListener(null);
    imgUHeadView = null;
    btnSignoutView.setOnClickListener(null);
    btnSignoutView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnIntegralView.setOnClickListener(null);
    btnIntegralView = null;
    btnBalanceView.setOnClickListener(null);
    btnBalanceView = null;
    btnAllOrderView.setOnClickListener(null);
    btnAllOrderView = null;
    btnWaitingOrderView.setOnClickListener(null);
    btnWaitingOrderView = null;
    btnInServiceView.setOnClickListener(null);
    btnInServiceView = null;
    btnCompletedView.setOnClickListener(null);
    btnCompletedView = null;
    relBtnMsgView.setOnClickListener(null);
    relBtnMsgView = null;
    relBtnMyInformationView.setOnClickListener(null);
    relBtnMyInformationView = null;
    relBtnInviteFriendsView.setOnClickListener(null);
    relBtnInviteFriendsView = null;
    relBtnCouponView.setOnClickListener(null);
    relBtnCouponView = null;
    relBtnActivityView.setOnClickListener(null);
    relBtnActivityView = null;
    relBtnCustomerServiceView.setOnClickListener(null);
    relBtnCustomerServiceView = null;
    relBtnAboutMyView.setOnClickListener(null);
    relBtnAboutMyView = null;
  }
}
