/*
 * Binds the confirm-order screen's views to AppConfirmActivity fields and sends clicks on eight
 * views to the activity's single onClick method. The constructor looks up each view by id in the
 * source hierarchy and fails if a required one is absent. It also keeps every clickable view in
 * its own field so that unbind can later detach that view's listener. unbind may run only once: it
 * clears the target's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.ixvoro.dduser.ui.main.user.appconfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class AppConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; a null value here marks the binding as already cleared.
   */
  private AppConfirmActivity target;

  /**
   * Each of these view fields holds a view that was given a click listener. They are kept only so
   * unbind can remove those listeners.
   */
  private View tvConfirmOrderView;

  private View llChooseDayView;

  private View layoutChooseTimeView;

  private View layoutChooseStartView;

  private View layoutChooseEndView;

  private View layoutPeopleView;

  private View layoutBaggageView;

  private View layoutChooseCounpView;

  /**
   * Searches from the window's decor view, so every id is looked up across the whole activity
   * window; the content view must already be set when this runs.
   */
  public AppConfirmActivity_ViewBinding(AppConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can call its onClick.
   */
  public AppConfirmActivity_ViewBinding(final AppConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // description names the field in that error message.
    target.tvYmd = Utils.findRequiredViewAsType(source, R.id.tv_ymd, "field 'tvYmd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_peoplenum, "field 'tvPeopleNum'", TextView.class);
    // tv_confirmorder is both a field and a click source, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_confirmorder, "field 'tvConfirmOrder' and method 'onClick'");
    target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirmorder, "field 'tvConfirmOrder'", TextView.class);
    tvConfirmOrderView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick, so a quick
    // double tap on confirm reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBaggagenum = Utils.findRequiredViewAsType(source, R.id.tv_baggagenum, "field 'tvBaggagenum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_start_point, "field 'tvStartPoint'", TextView.class);
    target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_end_point, "field 'tvEndPoint'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.layoutPeoinfo = Utils.findRequiredViewAsType(source, R.id.layout_peoinfo, "field 'layoutPeoinfo'", LinearLayout.class);
    // The remaining clickable layouts have no field in the activity. They only forward clicks to
    // the shared onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_chooseday, "method 'onClick'");
    llChooseDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choosetime, "method 'onClick'");
    layoutChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choosestart, "method 'onClick'");
    layoutChooseStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_chooseend, "method 'onClick'");
    layoutChooseEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_people, "method 'onClick'");
    layoutPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_baggage, "method 'onClick'");
    layoutBaggageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choosecounp, "method 'onClick'");
    layoutChooseCounpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above instead of
    // touching the views again.
    this.target = null;

    target.tvYmd = null;
    target.tvTime = null;
    target.tvPeopleNum = null;
    target.tvConfirmOrder = null;
    target.tvBaggagenum = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvStartPoint = null;
    target.tvEndPoint = null;
    target.tvPrice = null;
    target.editRemark = null;
    target.layoutPeoinfo = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep the activity reachable.
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
    llChooseDayView.setOnClickListener(null);
    llChooseDayView = null;
    layoutChooseTimeView.setOnClickListener(null);
    layoutChooseTimeView = null;
    layoutChooseStartView.setOnClickListener(null);
    layoutChooseStartView = null;
    layoutChooseEndView.setOnClickListener(null);
    layoutChooseEndView = null;
    layoutPeopleView.setOnClickListener(null);
    layoutPeopleView = null;
    layoutBaggageView.setOnClickListener(null);
    layoutBaggageView = null;
    layoutChooseCounpView.setOnClickListener(null);
    layoutChooseCounpView = null;
  }
}
