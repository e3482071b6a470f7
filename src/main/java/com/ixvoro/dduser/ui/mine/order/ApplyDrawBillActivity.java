/*
 * Takes a list of order ids and a money string from the intent and shows the amount. On confirm it
 * sends them, with the invoice form fields, to OrderPresenter.applyDrawBill. startAct is the entry
 * point that stores both extras under the keys processLogic reads back. Replies reach model and
 * error, which do nothing here.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter.OrderPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.JumperUtils;

import java.util.ArrayList;

/**
 * 申请开票：填写抬头、税号、邮箱等，提交所选订单；个人发票 invoiceType 为 0，企业为 1（需税号）
 */
public class ApplyDrawBillActivity extends BaseActivity<OrderPresenter> implements EntityView {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rg_invoice_type)
    RadioGroup rgInvoiceType;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_tax_num)
    EditText edTaxNum;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.ed_account)
    EditText edAccount;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    /**
     * Ids of the orders being invoiced, forwarded unchanged to the presenter.
     */
    private ArrayList<String> ids;
    /**
     * Amount as the caller passed it; it is shown with the str_yuan suffix and sent back as-is,
     * never recomputed here.
     */
    private String money;

    public static void startAct(Context context, ArrayList<String> ids, String money) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ids", ids);
        bundle.putString("money", money);
        JumperUtils.JumpTo(context, ApplyDrawBillActivity.class, bundle);
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_apply_drawbill));
        ids = getIntent().getStringArrayListExtra("ids");
        money = getIntent().getStringExtra("money");
        tvMoney.setText(money + getString(R.string.str_yuan));
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        // Only the rb_company button gives 1. Any other checked button, or none at all
        // (getCheckedRadioButtonId returns -1), gives 0.
        int invoiceType = rgInvoiceType.getCheckedRadioButtonId() == R.id.rb_company ? 1 : 0;
        // The argument order is ids, type, amount, email, title, address, account, remark, then
        // tax number. Every field is trimmed and sent even when blank, so a personal invoice still
        // passes an empty tax number.
        presenter.applyDrawBill(ids, invoiceType, money, edEmail.getText().toString().trim(),
                edTitle.getText().toString().trim(), edAddress.getText().toString().trim(),
                edAccount.getText().toString().trim(), edRemark.getText().toString().trim(),
                edTaxNum.getText().toString().trim());
    }

    @Override
    public void model(int code, Object data) {

    }

    @Override
    public void error() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_drawbill;
    }
}
