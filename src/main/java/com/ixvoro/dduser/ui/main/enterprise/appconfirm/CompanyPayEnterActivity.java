/*
 * Shows a created company order and lets the user pay for it. startDataActivity packs the order
 * number, ride time, start and end texts and price into a Bundle and opens this screen through
 * JumperUtils. processLogic reads the same keys back from the intent and fills the views, so the
 * key strings in both places must match. Tapping pay sends orderNum to PayOrderPresenter.Pay. A
 * reply with code 48 shows a success toast, finishes the open activities and opens MainActivity.
 */
package com.ixvoro.dduser.ui.main.enterprise.appconfirm;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.MyApplication;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.MainActivity;
import com.ixvoro.dduser.ui.main.payorder.PayOrderPresenter;
import com.ixvoro.dduser.util.JumperUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;

public class CompanyPayEnterActivity extends BaseActivity<PayOrderPresenter> implements EntityView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_startpoint)
    TextView tvStartpoint;
    @BindView(R.id.tv_endpoint)
    TextView tvEndpoint;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Used only as the argument to Pay; it is never displayed.
     */
    private String orderNum;
    private String userTime;
    private String startPoint, endPoint, price;

    public static void startDataActivity(Context context,
                                         String orderNum,
                                         String userTime,
                                         String startPoint,
                                         String endPoint,
                                         String price) {
        Bundle b = new Bundle();
        b.putString("orderNum", orderNum);
        b.putString("userTime", userTime);
        b.putString("startPoint", startPoint);
        b.putString("endPoint", endPoint);
        b.putString("price", price);
        JumperUtils.JumpTo(context, CompanyPayEnterActivity.class, b);
    }

    @Override
    public PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_pay_order));
        orderNum = getIntent().getStringExtra("orderNum");
        userTime = getIntent().getStringExtra("userTime");
        startPoint = getIntent().getStringExtra("startPoint");
        endPoint = getIntent().getStringExtra("endPoint");
        price = getIntent().getStringExtra("price");
        tvTime.setText(userTime);
        tvStartpoint.setText(startPoint);
        tvEndpoint.setText(endPoint);
        // String concatenation turns a missing price extra into the text "null" instead of
        // throwing.
        tvPrice.setText("" + price);
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        presenter.Pay(orderNum);
    }

    @Override
    public void model(int what, Object object) {
        switch (what) {
            // finishAllActivity runs first, so the screens of the booking flow are closed before
            // MainActivity is opened.
            case 48:
                ToastUtils.showShort(getResources().getString(R.string.str_pay_sucess));
                MyApplication.getInstance().finishAllActivity();
                gotoActivity(MainActivity.class);
                break;
        }
    }

    @Override
    public void error() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_company_pay_enter;
    }
}
