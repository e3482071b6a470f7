/*
 * Reads a real name, a card number, a bank name and an integral amount. On the confirm button it
 * passes them to the IntegralPresenter as one withdrawal request. Results come back through the
 * EntityView callbacks, which are empty here, so the fragment displays nothing after a request.
 */
package com.ixvoro.dduser.ui.mine.integral.withdrawal;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseFragment;
import com.ixvoro.dduser.presenter.IntegralPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;

/**
 * 积分提现到银行卡（drawMoneyType 1），成功后由 MessageEvent(8) 关闭提现页
 */
public class BankCardWithdrawalFragment extends BaseFragment<IntegralPresenter> implements EntityView {
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.ed_bank_card)
    EditText edBankCard;
    @BindView(R.id.ed_bank_name)
    EditText edBankName;
    @BindView(R.id.ed_integral)
    EditText edIntegral;

    public static BankCardWithdrawalFragment newInstance() {
        return new BankCardWithdrawalFragment();
    }

    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    protected void processLogic() {
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        // The account slot, the second argument, is left empty, and the card number and bank name
        // fill the fourth and fifth slots. All fields are trimmed but not validated.
        presenter.drawMoney(1, "", edRealname.getText().toString().trim(), edBankCard.getText().toString().trim(),
                edBankName.getText().toString().trim(), edIntegral.getText().toString().trim());
    }

    @Override
    public void model(int code, Object data) {

    }

    @Override
    public void error() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_bankcard_withdrawal;
    }
}
