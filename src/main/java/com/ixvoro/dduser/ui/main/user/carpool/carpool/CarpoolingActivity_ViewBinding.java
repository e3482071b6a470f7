/*
 * Connects CarpoolingActivity to its layout through Butter Knife. The constructor looks up each
 * view by id under the source view, stores it in the activity's package-private fields, and routes
 * clicks on eight views to the activity's onClick. It keeps references to those clicked views so
 * unbind can detach their listeners and clear every bound field. The one-argument constructor
 * binds against the window's decor view, so the activity's content view must already be set.
 */
package com.ixvoro.dduser.ui.main.user.carpool.carpool;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class CarpoolingActivity_ViewBinding implements Unbinder {
  private CarpoolingActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners; the activity never
   * sees them.
   */
  private View tvConfirmOrderView;

  private View llChooseDayView;

  private View layoutChooseTimeView;

  private View layoutChooseStartView;

  private View layoutChooseEndView;

  private View layoutPeopleView;

  private View layoutBaggageView;

  private View layoutChooseCounpView;

  public CarpoolingActivity_ViewBinding(CarpoolingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarpoolingActivity_ViewBinding(final CarpoolingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing from the layout, naming the field in
    // the message, so the layout and the @BindView ids must stay in step.
    target.tvYmd = Utils.findRequiredViewAsType(source, R.id.tv_ymd, "field 'tvYmd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_peoplenum, "field 'tvPeopleNum'", TextView.class);
    // tv_confirmorder is both a bound field and a click target, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirmorder, "field 'tvConfirmOrder' and method 'onClick'");
    target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirmorder, "field 'tvConfirmOrder'", TextView.class);
    tvConfirmOrderView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap on confirm calls onClick once.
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
    // Views bound only for clicks are stored in this class alone, not in the activity.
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
    // Each click view gets its own listener, and every listener forwards the clicked view to the
    // same onClick, which tells them apart by id.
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
    // Reads target into a local before clearing the field, so a second call finds null and throws
    // IllegalStateException.
    CarpoolingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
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

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the activity.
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
