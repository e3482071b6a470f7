/*
 * Collects a real name, an account and an integral amount from three inputs. On the confirm button
 * it sends them to an IntegralPresenter as one withdrawal request. The presenter comes from
 * createPresenter and is held by the base fragment. Results return through the EntityView
 * callbacks, which are empty here, so the fragment shows no outcome itself.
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
 * 积分提现到支付宝（drawMoneyType 0），成功后由 MessageEvent(8) 关闭提现页
 */
public class AlipayWithdrawalFragment extends BaseFragment<IntegralPresenter> implements EntityView {
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.ed_alipay_account)
    EditText edAlipayAccount;
    @BindView(R.id.ed_integral)
    EditText edIntegral;

    public static AlipayWithdrawalFragment newInstance() {
        return new AlipayWithdrawalFragment();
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
        // The arguments are type, account, real name, then two empty strings in the slots where
        // the bank-card variant passes card number and bank name, then the amount. Every value is
        // trimmed and none is checked, so blank input arrives as an empty string.
        presenter.drawMoney(0, edAlipayAccount.getText().toString().trim(), edRealname.getText().toString().trim(),
                "", "", edIntegral.getText().toString().trim());
    }

    @Override
    public void model(int code, Object data) {

    }

    @Override
    public void error() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_alipay_withdrawal;
    }
}
