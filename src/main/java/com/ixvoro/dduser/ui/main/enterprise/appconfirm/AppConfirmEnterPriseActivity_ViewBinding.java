/*
 * Connects AppConfirmEnterPriseActivity's annotated fields and its click handler to the views of
 * its layout. The constructor looks each id up under a root view and assigns the field. For every
 * clickable id it installs a DebouncingOnClickListener that forwards the clicked view to
 * target.onClick, where a switch on the id picks the action. Each clickable view is also kept in
 * its own field so unbind can later detach its listener and drop the view and activity references.
 */
package com.ixvoro.dduser.ui.main.enterprise.appconfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class AppConfirmEnterPriseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private AppConfirmEnterPriseActivity target;

  private View tvConfirmOrderClickView;

  private View llChooseDayClickView;

  private View layoutChooseTimeClickView;

  private View layoutChooseStartClickView;

  private View layoutChooseEndClickView;

  private View layoutPeopleClickView;

  private View layoutChooseCounpClickView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the required lookups below throw.
   */
  public AppConfirmEnterPriseActivity_ViewBinding(AppConfirmEnterPriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppConfirmEnterPriseActivity_ViewBinding(final AppConfirmEnterPriseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvYmd = Utils.findRequiredViewAsType(source, R.id.tv_ymd, "field 'tvYmd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_peoplenum, "field 'tvPeopleNum'", TextView.class);
    // tv_confirmorder is both a bound field and a click target, so it is found once as a plain
    // View, cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirmorder, "field 'tvConfirmOrder' and method 'onClick'");
    target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirmorder, "field 'tvConfirmOrder'", TextView.class);
    tvConfirmOrderClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, which helps keep a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_start_point, "field 'tvStartPoint'", TextView.class);
    target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_end_point, "field 'tvEndPoint'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.layoutPeoinfo = Utils.findRequiredViewAsType(source, R.id.layout_peoinfo, "field 'layoutPeoinfo'", LinearLayout.class);
    // Views bound only for clicks have no activity field; the reference stored here is what unbind
    // needs to remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_chooseday, "method 'onClick'");
    llChooseDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choosetime, "method 'onClick'");
    layoutChooseTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choosestart, "method 'onClick'");
    layoutChooseStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_chooseend, "method 'onClick'");
    layoutChooseEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_people, "method 'onClick'");
    layoutPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choosecounp, "method 'onClick'");
    layoutChooseCounpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AppConfirmEnterPriseActivity target = this.target;
    // Clearing target right after this check makes a second unbind fail fast instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYmd = null;
    target.tvTime = null;
    target.tvPeopleNum = null;
    target.tvConfirmOrder = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvStartPoint = null;
    target.tvEndPoint = null;
    target.tvPrice = null;
    target.editRemark = null;
    target.layoutPeoinfo = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    tvConfirmOrderClickView.setOnClickListener(null);
    tvConfirmOrderClickView = null;
    llChooseDayClickView.setOnClickListener(null);
    llChooseDayClickView = null;
    layoutChooseTimeClickView.setOnClickListener(null);
    layoutChooseTimeClickView = null;
    layoutChooseStartClickView.setOnClickListener(null);
    layoutChooseStartClickView = null;
    layoutChooseEndClickView.setOnClickListener(null);
    layoutChooseEndClickView = null;
    layoutPeopleClickView.setOnClickListener(null);
    layoutPeopleClickView = null;
    layoutChooseCounpClickView.setOnClickListener(null);
    layoutChooseCounpClickView = null;
  }
}
