/*
 * Connects MainActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields, and for seventeen of them it also sets a click listener that
 * forwards to the activity. Sixteen of those listeners call onViewClicked and the one on iv_open
 * calls onClick, so the handlers must tell clicks apart by the view they receive. The clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later.
 * unbind reverses both steps and may run only once per binding.
 */
package com.ixvoro.dduser.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvoro.dduser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it to detect a second call.
   */
  private MainActivity target;

  /**
   * Each of these holds a view whose click listener this binding set, so unbind can remove it;
   * they stay set from the constructor until unbind.
   */
  private View layoutStartPosClickView;
  private View btnMineCompanyOrderClickView;
  private View btnMineUserOrderClickView;
  private View layoutCancleOrderClickView;
  private View tvTel1ClickView;
  private View tvTelClickView;
  private View layoutEndposClickView;
  private View tvNowAppointmentClickView;
  private View ivOpenClickView;
  private View btnCarpoolHallClickView;
  private View btnSeckillClickView;
  private View btnCouponClickView;
  private View btnCustomerServiceClickView;
  private View btnInvitationFriendClickView;
  private View btnMineCenterClickView;
  private View layoutPayOrderClickView;
  private View btnFrameOrderClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have its content
   * view set, or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; each lookup throws if its id
   * is absent from source or, for typed lookups, if the view is not of the given class.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Views without a click handler are bound with a single call that both finds and casts.
    target.rv_maintop = Utils.findRequiredViewAsType(source, R.id.rv_maintop, "field 'rv_maintop'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.ivDingWei = Utils.findRequiredViewAsType(source, R.id.iv_dingwei, "field 'ivDingWei'", ImageView.class);
    // view is reused for every clickable lookup: each block finds the raw view, casts it into the
    // activity field, remembers it in a field of this binding for unbind and then attaches the
    // listener.
    View view;
    // The description string is used only in the error message when the lookup fails, naming both
    // the field and the handler that need this id.
    view = Utils.findRequiredView(source, R.id.layout_startpos, "field 'layoutStartPos' and method 'onViewClicked'");
    target.layoutStartPos = Utils.castView(view, R.id.layout_startpos, "field 'layoutStartPos'", LinearLayout.class);
    layoutStartPosClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one from any such listener, so a quick double tap does not reach the activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed along so the shared handler can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvStartPos = Utils.findRequiredViewAsType(source, R.id.tv_startpos, "field 'tvStartPos'", TextView.class);
    target.tvEndPos = Utils.findRequiredViewAsType(source, R.id.tv_endpos, "field 'tvEndPos'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
    target.llState1 = Utils.findRequiredViewAsType(source, R.id.ll_state1, "field 'llState1'", LinearLayout.class);
    // btn_mine_company_order and btn_mine_order go to the same handler as the start-position row,
    // so onViewClicked has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_mine_company_order, "field 'btnMineCompanyOrder' and method 'onViewClicked'");
    target.btnMineCompanyOrder = Utils.castView(view, R.id.btn_mine_company_order, "field 'btnMineCompanyOrder'", LinearLayout.class);
    btnMineCompanyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Here the id and field names differ: btn_mine_order binds btnMineUserOrder, so a rename on
    // either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.btn_mine_order, "field 'btnMineUserOrder' and method 'onViewClicked'");
    target.btnMineUserOrder = Utils.castView(view, R.id.btn_mine_order, "field 'btnMineUserOrder'", LinearLayout.class);
    btnMineUserOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These state and driver fields are display only; no listener is attached to any of them.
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
    // layout_cancle_order is bound as a LinearLayout and, like most clickable views here, forwards
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_cancle_order, "field 'layoutCancleOrder' and method 'onViewClicked'");
    target.layoutCancleOrder = Utils.castView(view, R.id.layout_cancle_order, "field 'layoutCancleOrder'", LinearLayout.class);
    layoutCancleOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_tel1 and tv_tel are separate views with separate listeners, both routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_tel1, "field 'tvTel1' and method 'onViewClicked'");
    target.tvTel1 = Utils.castView(view, R.id.tv_tel1, "field 'tvTel1'", TextView.class);
    tvTel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_endpos, "field 'layoutEndpos' and method 'onViewClicked'");
    target.layoutEndpos = Utils.castView(view, R.id.layout_endpos, "field 'layoutEndpos'", LinearLayout.class);
    layoutEndposClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_now_appointment is a TextView, so the cast uses TextView while the shared handler stays
    // the same.
    view = Utils.findRequiredView(source, R.id.tv_now_appointment, "field 'tvNowAppointment' and method 'onViewClicked'");
    target.tvNowAppointment = Utils.castView(view, R.id.tv_now_appointment, "field 'tvNowAppointment'", TextView.class);
    tvNowAppointmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the others, iv_open routes to onClick rather than onViewClicked, so handling for this
    // view belongs in onClick.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'onClick'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    ivOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llTopbar = Utils.findRequiredViewAsType(source, R.id.ll_topbar, "field 'llTopbar'", LinearLayout.class);
    target.llMyInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
    // The six entries from btn_carpool_hall to btn_mine_center are all LinearLayouts that share
    // onViewClicked and differ only in id.
    view = Utils.findRequiredView(source, R.id.btn_carpool_hall, "field 'btnCarpoolHall' and method 'onViewClicked'");
    target.btnCarpoolHall = Utils.castView(view, R.id.btn_carpool_hall, "field 'btnCarpoolHall'", LinearLayout.class);
    btnCarpoolHallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seckill, "field 'btnSeckill' and method 'onViewClicked'");
    target.btnSeckill = Utils.castView(view, R.id.btn_seckill, "field 'btnSeckill'", LinearLayout.class);
    btnSeckillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon' and method 'onViewClicked'");
    target.btnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'btnCoupon'", LinearLayout.class);
    btnCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_service, "field 'btnCustomerService' and method 'onViewClicked'");
    target.btnCustomerService = Utils.castView(view, R.id.btn_customer_service, "field 'btnCustomerService'", LinearLayout.class);
    btnCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invitation_friend, "field 'btnInvitationFriend' and method 'onViewClicked'");
    target.btnInvitationFriend = Utils.castView(view, R.id.btn_invitation_friend, "field 'btnInvitationFriend'", LinearLayout.class);
    btnInvitationFriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_center, "field 'btnMineCenter' and method 'onViewClicked'");
    target.btnMineCenter = Utils.castView(view, R.id.btn_mine_center, "field 'btnMineCenter'", LinearLayout.class);
    btnMineCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both driver head images are RoundedImageView; a layout that uses a plain ImageView for
    // either id would fail the typed lookup.
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", RoundedImageView.class);
    target.ivDriverHead1 = Utils.findRequiredViewAsType(source, R.id.iv_driver_head1, "field 'ivDriverHead1'", RoundedImageView.class);
    target.tvCacleContent = Utils.findRequiredViewAsType(source, R.id.tv_cacle_content, "field 'tvCacleContent'", TextView.class);
    // view_line is bound as a plain View, so no cast or type check happens for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.layout_pay_order, "field 'layoutPayOrder' and method 'onViewClicked'");
    target.layoutPayOrder = Utils.castView(view, R.id.layout_pay_order, "field 'layoutPayOrder'", LinearLayout.class);
    layoutPayOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // btn_frame_order is the only clickable binding cast to FrameLayout; changing its layout type
    // requires changing the field type too.
    view = Utils.findRequiredView(source, R.id.btn_frame_order, "field 'btnFrameOrder' and method 'onViewClicked'");
    target.btnFrameOrder = Utils.castView(view, R.id.btn_frame_order, "field 'btnFrameOrder'", FrameLayout.class);
    btnFrameOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // flipper_view is bound last; each lookup is independent, so the order of these steps does not
    // affect the result.
    target.flipper_view = Utils.findRequiredViewAsType(source, R.id.flipper_view, "field 'flipper_view'", ViewFlipper.class);
  }

  /**
   * Clears the activity's fields first, then removes each stored listener, so neither the views
   * nor this binding keep references back to the activity.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws here before anything is touched, because target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before clearing, so any later call hits the guard above.
    this.target = null;

    // Every field set in the constructor is reset to null, so the activity must not touch these
    // views after unbind.
    target.rv_maintop = null;
    target.drawerLayout = null;
    target.mMapView = null;
    target.ivDingWei = null;
    target.layoutStartPos = null;
    target.tvStartPos = null;
    target.tvEndPos = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.rivHead = null;
    target.llState1 = null;
    target.btnMineCompanyOrder = null;
    target.btnMineUserOrder = null;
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
    target.layoutCancleOrder = null;
    target.tvTel1 = null;
    target.tvTel = null;
    target.layoutEndpos = null;
    target.tvNowAppointment = null;
    target.ivOpen = null;
    target.llTopbar = null;
    target.llMyInfo = null;
    target.btnCarpoolHall = null;
    target.btnSeckill = null;
    target.btnCoupon = null;
    target.btnCustomerService = null;
    target.btnInvitationFriend = null;
    target.btnMineCenter = null;
    target.ivDriverHead = null;
    target.ivDriverHead1 = null;
    target.tvCacleContent = null;
    target.viewLine = null;
    target.layoutPayOrder = null;
    target.tvOrderNum = null;
    target.btnFrameOrder = null;
    target.flipper_view = null;

    // Each click listener is removed from its stored view because the listener's anonymous class
    // holds the activity; the stored reference is then dropped.
    layoutStartPosClickView.setOnClickListener(null);
    layoutStartPosClickView = null;
    btnMineCompanyOrderClickView.setOnClickListener(null);
    btnMineCompanyOrderClickView = null;
    btnMineUserOrderClickView.setOnClickListener(null);
    btnMineUserOrderClickView = null;
    layoutCancleOrderClickView.setOnClickListener(null);
    layoutCancleOrderClickView = null;
    tvTel1ClickView.setOnClickListener(null);
    tvTel1ClickView = null;
    tvTelClickView.setOnClickListener(null);
    tvTelClickView = null;
    layoutEndposClickView.setOnClickListener(null);
    layoutEndposClickView = null;
    tvNowAppointmentClickView.setOnClickListener(null);
    tvNowAppointmentClickView = null;
    ivOpenClickView.setOnClickListener(null);
    ivOpenClickView = null;
    btnCarpoolHallClickView.setOnClickListener(null);
    btnCarpoolHallClickView = null;
    btnSeckillClickView.setOnClickListener(null);
    btnSeckillClickView = null;
    btnCouponClickView.setOnClickListener(null);
    btnCouponClickView = null;
    btnCustomerServiceClickView.setOnClickListener(null);
    btnCustomerServiceClickView = null;
    btnInvitationFriendClickView.setOnClickListener(null);
    btnInvitationFriendClickView = null;
    btnMineCenterClickView.setOnClickListener(null);
    btnMineCenterClickView = null;
    layoutPayOrderClickView.setOnClickListener(null);
    layoutPayOrderClickView = null;
    // btnFrameOrder's is the last of the seventeen listeners removed; a new clickable binding
    // needs a matching pair of lines here and a field above.
    btnFrameOrderClickView.setOnClickListener(null);
    btnFrameOrderClickView = null;
  }
}
