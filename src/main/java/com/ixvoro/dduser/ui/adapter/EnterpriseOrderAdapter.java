/*
 * Shows EnterpriseOrderBean rows. After rebinding the adapter's shared fields to the row, convert
 * writes the time, both places, the order money and a label that combines department and creator.
 */
package com.ixvoro.dduser.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.EnterpriseOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnterpriseOrderAdapter extends BaseQuickAdapter<EnterpriseOrderBean, BaseViewHolder> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public EnterpriseOrderAdapter(List<EnterpriseOrderBean> data) {
        super(R.layout.adapter_enterpriseorder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseOrderBean item) {
        ButterKnife.bind(this, helper.itemView);
        tvTime.setText(item.getCreationTime());
        tvStartAddress.setText(item.getStartPlace());
        tvEndAddress.setText(item.getEndPlace());
        // The amount is shown as String.valueOf renders it, with no currency text.
        tvPrice.setText(String.valueOf(item.getOrderMoney()));
        // Null parts are dropped. Department "D" and creator "C" give "D  C" with two spaces; a
        // null department gives "C"; a null creator gives "D  " with the trailing spaces; both
        // null give an empty string.
        tvUsername.setText((item.getDeptName() == null ? "" : item.getDeptName() + "  ") + (item.getCreatorUserName() != null ? item.getCreatorUserName() : ""));
    }
}
