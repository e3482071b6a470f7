/*
 * Shows an order's time, route and price, lets the user pick a coupon and one of three payment
 * channels, and starts payment through PayOrderPresenter. The activity is opened through
 * startPayOrder, and processLogic reads back the intent extras it writes. A chosen coupon comes
 * back through onActivityResult and lowers finalMoney. The pay button sends one request. When
 * balance is picked but falls short of finalMoney, it instead opens a dialog whose choice sends a
 * second kind of request. The presenter answers through model with code 20 or 23, and the stored
 * channel (type or type1) decides whether Alipay, WeChat or a return to MainActivity follows.
 */
package com.ixvoro.dduser.ui.main.payorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.APIPayInfoViewBean;
import com.ixvoro.dduser.help.PaymentHelp;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.MainActivity;
import com.ixvoro.dduser.ui.main.user.choosecounp.ChooseCounpActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.widget.PayWayDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own EntityView: the presenter from createPresenter calls back into model
 * here.
 */
public class PayOrderActivity extends BaseActivity<PayOrderPresenter> implements EntityView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_startpoint)
    TextView tvStartPoint;
    @BindView(R.id.tv_endpoint)
    TextView tvEndPoint;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_downmoney)
    TextView tvDownMoney;
    @BindView(R.id.cb_wxpay)
    CheckBox cbWxPay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_balancepay)
    CheckBox cbBalancePay;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * A new dialog is created each time initDialog runs; the dialog's click handler dismisses it
     * through this field.
     */
    PayWayDialog dialog;
    private String orderNum;
    private String userTime;
    private String startPoint;
    private String endPoint;
    private double price;
    /**
     * Stays empty until a coupon is chosen; while it is empty or null the presenter leaves
     * couponId out of the request.
     */
    private String counpId = "";
    /**
     * Starts at "1", so a pay tap with no channel tapped takes the Alipay route. model reads it
     * again when the answer arrives, so the channel used is whichever is selected at that moment.
     */
    private String type = "1";//0微信，1支付宝，2余额
    /**
     * Holds the channel picked in the top-up dialog, "0" WeChat or "1" Alipay. Only the code 23
     * branch of model reads it, and type keeps "2" meanwhile.
     */
    private String type1 = "1";
    /**
     * Starts equal to price and becomes price minus the coupon value once a coupon is chosen. For
     * example, 30.0 - 5.0 = 25.0. It is used for the pay button label and the balance check.
     */
    private double finalMoney;//减免后的价格

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_payorder;
    }

    @Override
    public PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }

    /**
     * The extra keys written here must match the ones processLogic reads; price travels as a
     * double extra.
     */
    public static void startPayOrder(Context mContext, String orderNum, String userTime, String startPoint, String endPoint, double price) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("userTime", userTime);
        intent.putExtra("startPoint", startPoint);
        intent.putExtra("endPoint", endPoint);
        intent.putExtra("price", price);
        mContext.startActivity(intent);
    }


    @Override
    protected void processLogic() {
        // A missing price extra falls back to 0. finalMoney starts at the full price, so the
        // balance check works even when no coupon is chosen.
        setTitleContent(getResources().getString(R.string.str_payorder));//支付订单
        orderNum = getIntent().getStringExtra("orderNum");
        userTime = getIntent().getStringExtra("userTime");
        startPoint = getIntent().getStringExtra("startPoint");
        endPoint = getIntent().getStringExtra("endPoint");
        price = getIntent().getDoubleExtra("price", 0F);

        finalMoney = price;
        tvTime.setText(userTime);
        tvStartPoint.setText(startPoint);
        tvEndPoint.setText(endPoint);
        tvPrice.setText("" + price);
        // The label is a prefix resource, then the amount, then a suffix resource;
        // onActivityResult rebuilds the same pattern with finalMoney.
        btnPay.setText(getResources().getString(R.string.str_pay_order_enter) + price + getResources().getString(R.string.str_pay_order_enter_ened));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves every click wired by the view binding. Each channel's row and checkbox
     * share a case, and each case checks exactly one box and clears the other two, which keeps the
     * boxes in step with type.
     */
    @OnClick({R.id.layout_choosecounp, R.id.cb_alipay, R.id.cb_balancepay, R.id.btn_pay, R.id.rl_wechat, R.id.rl_alipay,
            R.id.rl_balance, R.id.cb_wxpay})
    protected void OnClick(View view) {
        switch (view.getId()) {
            // Opens the coupon list with the undiscounted price as orderMoney; the answer arrives
            // in onActivityResult under request code 1001.
            case R.id.layout_choosecounp:
                //选择优惠券
                startActivityForResult(new Intent(this, ChooseCounpActivity.class).putExtra("orderMoney", price), 1001);
                break;
            case R.id.rl_wechat:
            case R.id.cb_wxpay:
                type = "0";
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                cbBalancePay.setChecked(false);
                break;
            case R.id.rl_alipay:
            case R.id.cb_alipay:
                type = "1";
                cbWxPay.setChecked(false);
                cbAliPay.setChecked(true);
                cbBalancePay.setChecked(false);
                break;
            case R.id.rl_balance:
            case R.id.cb_balancepay:
                type = "2";
                cbWxPay.setChecked(false);
                cbAliPay.setChecked(false);
                cbBalancePay.setChecked(true);
                break;
            // WeChat and Alipay send the request at once with balanceMoney "0.00". Balance does
            // the same only when it covers finalMoney.
            case R.id.btn_pay:
                //支付订单
                if (type.equals("0") || type.equals("1")) {
                    presenter.Pay(type, orderNum, counpId, "0.00");
                } else if (type.equals("2")) {
                    // The check uses the discounted finalMoney. If it exceeds the account total, a
                    // dialog lets the user cover the rest by WeChat or Alipay.
                    if (finalMoney > AccountUtils.getUser().getTotalMoney()) {
                        initDialog();
                    } else {
                        presenter.Pay(type, orderNum, counpId, "0.00");
                    }
                }
                break;
        }
    }

    /**
     * The message shows the current balance followed by 元. On confirm, the static
     * PayWayDialog.payWay picks the channel: 0 is WeChat and anything else is Alipay. Pay1 then
     * sends the whole balance as balanceMoney, so a balance of 12.5 goes out as "12.5". type1 is
     * set before the request, so model's code 23 branch launches the matching client.
     */
    private void initDialog() {
        dialog = new PayWayDialog(this, R.style.recharge_pay_dialog, getResources().getString(R.string.str_payway_rest) + "\n" + getResources().getString(R.string.str_yue_dikou) + AccountUtils.getUser().getTotalMoney() + "元", (view) -> {
            if (PayWayDialog.payWay == 0) {
                type1 = "0";
                presenter.Pay1("0", orderNum, counpId, AccountUtils.getUser().getTotalMoney() + "");//wx
            } else {
                type1 = "1";
                presenter.Pay1("1", orderNum, counpId, AccountUtils.getUser().getTotalMoney() + "");//alipay
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null data are ignored, which leaves any earlier coupon in place.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 1001) {
                // A missing counpId extra yields null, which the presenter treats as no coupon; a
                // missing counpPrice yields 0.
                counpId = data.getStringExtra("counpId");
                double counpPrice = data.getDoubleExtra("counpPrice", 0);
                tvDownMoney.setText(getResources().getString(R.string.str_yijian) + counpPrice + getResources().getString(R.string.str_yuan));
                // finalMoney is always computed from the full price, so choosing again replaces
                // the old discount rather than stacking on it. Rounds to cents, for example 20.0 -
                // 3.456 = 16.544, times 100 is 1654.4, Math.round gives 1654, and dividing by
                // 100.0 gives 16.54.
                finalMoney = Math.round((price - counpPrice) * 100) / 100.0;
                btnPay.setText(getResources().getString(R.string.str_pay_order_enter) + finalMoney + getResources().getString(R.string.str_pay_order_enter_ened));
            }
        }
    }

    @Override
    public void model(int code, Object data) {
        // Code 20 answers Pay and code 23 answers Pay1; any other code is ignored here.
        switch (code) {
            case 20:
                PayOrderBean bean = (PayOrderBean) data;
                // Alipay takes the server's payContent string unchanged. WeChat needs it parsed as
                // JSON into the fields its SDK request uses. For balance ("2") the answer itself
                // means success, and MainActivity opens.
                if (type.equals("1")) {
                    PaymentHelp.payAlipay(context, bean.getPayContent());
                } else if (type.equals("0")) {
                    try {
                        final JSONObject jsonObject = new JSONObject(bean.getPayContent());
                        final String appId = jsonObject.getString("appid");
                        final String nonceStr = jsonObject.getString("noncestr");
                        final String partnerId = jsonObject.getString("partnerid");
                        final String prepayId = jsonObject.getString("prepayid");
                        // Unlike the other keys, this one is read with a capital S, and JSONObject
                        // keys are case-sensitive. The timestamp is read as a number and then
                        // turned into a string.
                        final String sign = jsonObject.getString("Sign");
                        final String timeStamp = String.valueOf(jsonObject.getLong("timestamp"));

                        // The app is registered under the payload's appid before PaymentHelp
                        // starts the WeChat payment.
                        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);
                        msgApi.registerApp(appId);
                        final APIPayInfoViewBean infoViewBean = new APIPayInfoViewBean();
                        infoViewBean.setPayid(partnerId);
                        infoViewBean.setPrepayId(prepayId);
                        infoViewBean.setNonceStr(nonceStr);
                        infoViewBean.setTimeStamp(timeStamp);
                        infoViewBean.setSign(sign);
                        PaymentHelp.payWxPayment(context, infoViewBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    //支付成功
                    startActivity(new Intent(this, MainActivity.class));
                }
                break;
            case 23:
                PayOrderBean bean1 = (PayOrderBean) data;
                // Same handling as code 20 but keyed on type1. There is no balance-only branch,
                // since Pay1 is sent only from the top-up dialog.
                if (type1.equals("1")) {
                    PaymentHelp.payAlipay(context, bean1.getPayContent());
                } else if (type1.equals("0")) {
                    try {
                        final JSONObject jsonObject = new JSONObject(bean1.getPayContent());
                        final String appId = jsonObject.getString("appid");
                        final String nonceStr = jsonObject.getString("noncestr");
                        final String partnerId = jsonObject.getString("partnerid");
                        final String prepayId = jsonObject.getString("prepayid");
                        final String sign = jsonObject.getString("Sign");
                        final String timeStamp = String.valueOf(jsonObject.getLong("timestamp"));

                        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);
                        msgApi.registerApp(appId);
                        final APIPayInfoViewBean infoViewBean = new APIPayInfoViewBean();
                        infoViewBean.setPayid(partnerId);
                        infoViewBean.setPrepayId(prepayId);
                        infoViewBean.setNonceStr(nonceStr);
                        infoViewBean.setTimeStamp(timeStamp);
                        infoViewBean.setSign(sign);
                        PaymentHelp.payWxPayment(context, infoViewBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Left empty; failures the presenter reports are shown as toasts there instead.
     */
    @Override
    public void error() {

    }
}
