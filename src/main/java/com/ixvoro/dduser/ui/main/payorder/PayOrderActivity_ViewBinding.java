/*
 * Wires PayOrderActivity to its layout in ButterKnife's style. Each bound field is filled from the
 * view with the matching id. Every clickable view gets a debouncing listener that forwards to the
 * activity's OnClick. The binding keeps its own references to those clickable views so that unbind
 * can later detach the listeners and clear everything.
 */
package com.ixvoro.dduser.ui.main.payorder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private PayOrderActivity target;

  /**
   * One reference per clickable view. This includes the coupon row and the three channel rows,
   * which have no field in the activity. unbind needs these references to remove the listeners.
   */
  private View cbWxPayView;
  private View cbAliPayView;
  private View cbBalancePayView;
  private View btnPayView;
  private View layoutChooseCounpView;
  private View rlAliPayView;
  private View rlWechatView;
  private View rlBalanceView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has a different type, and the thrown
    // message names the field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_startpoint, "field 'tvStartPoint'", TextView.class);
    target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_endpoint, "field 'tvEndPoint'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDownMoney = Utils.findRequiredViewAsType(source, R.id.tv_downmoney, "field 'tvDownMoney'", TextView.class);
    // Views that are both fields and click targets are looked up once, cast into the activity
    // field, and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.cb_wxpay, "field 'cbWxPay' and method 'OnClick'");
    target.cbWxPay = Utils.castView(view, R.id.cb_wxpay, "field 'cbWxPay'", CheckBox.class);
    cbWxPayView = view;
    // DebouncingOnClickListener suppresses a click that arrives before the main thread has
    // re-enabled it after the previous click, so quick repeated taps do not each reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAliPay' and method 'OnClick'");
    target.cbAliPay = Utils.castView(view, R.id.cb_alipay, "field 'cbAliPay'", CheckBox.class);
    cbAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_balancepay, "field 'cbBalancePay' and method 'OnClick'");
    target.cbBalancePay = Utils.castView(view, R.id.cb_balancepay, "field 'cbBalancePay'", CheckBox.class);
    cbBalancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'OnClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // These are click-only views: the activity has no field for them, so only the listener and the
    // reference kept here exist.
    view = Utils.findRequiredView(source, R.id.layout_choosecounp, "method 'OnClick'");
    layoutChooseCounpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'OnClick'");
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'OnClick'");
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance, "method 'OnClick'");
    rlBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStartPoint = null;
    target.tvEndPoint = null;
    target.tvPrice = null;
    target.tvDownMoney = null;
    target.cbWxPay = null;
    target.cbAliPay = null;
    target.cbBalancePay = null;
    target.btnPay = null;

    cbWxPayView.setOnClickListener(null);
    cbWxPayView = null;
    cbAliPayView.setOnClickListener(null);
    cbAliPayView = null;
    cbBalancePayView.setOnClickListener(null);
    cbBalancePayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    layoutChooseCounpView.setOnClickListener(null);
    layoutChooseCounpView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlBalanceView.setOnClickListener(null);
    rlBalanceView = null;
  }
}
