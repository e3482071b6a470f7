/*
 * Draws DrawBillBean rows in a selectable list. convert rebinds the shared fields to the row,
 * registers btn_select as a child click and sets the select icon from the item's flag. It then
 * labels the order type and fills the time, pay amount and places. The icon is read from getSelect
 * only at bind time, so a changed flag appears only after the row is bound again.
 */
package com.ixvoro.dduser.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.DrawBillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectOrderDrawBillAdapter extends BaseQuickAdapter<DrawBillBean, BaseViewHolder> {
    @BindView(R.id.btn_select)
    ImageView btnSelect;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;

    public SelectOrderDrawBillAdapter(List<DrawBillBean> data) {
        super(R.layout.adapter_select_order_draw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawBillBean item) {
        ButterKnife.bind(this, helper.itemView);
        // Registration repeats on every bind, and taps reach the host's item-child listener keyed
        // by btn_select.
        helper.addOnClickListener(R.id.btn_select);
        // true shows icon_select_no and false shows icon_select_offer. Both branches set an image,
        // so a recycled row never keeps the previous item's icon.
        if (item.getSelect()) {
            btnSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_select_no));
        } else {
            btnSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_select_offer));
        }
        // Order types other than 1, 2 and 3 leave tvType as it was on the row's previous use.
        switch (item.getOrderType()) {
            case 1:
                tvType.setText(mContext.getResources().getString(R.string.str_baoche));
                break;
            case 2:
                tvType.setText(mContext.getResources().getString(R.string.str_order_pinche));
                break;
            case 3:
                tvType.setText(mContext.getResources().getString(R.string.str_banche));
                break;
        }
        tvTime.setText(item.getCreationTime());
        // The pay amount is shown through String.valueOf, with no unit text.
        tvPrice.setText(String.valueOf(item.getPayMoney()));
        tvStartAddress.setText(item.getStartPlace());
        tvEndAddress.setText(item.getEndPlace());
    }
}
