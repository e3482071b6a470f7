/*
 * Renders one order per row for the order list. convert first binds this adapter's view fields to
 * the row being drawn, then sets the type label from the order type and the state label from the
 * order and pay status. It shows the cancel button only for status 1, and copies the time and both
 * places into the row. The cancel tap is handed to the fragment's child-click listener.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderRecyclerViewAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {


    public MyOrderRecyclerViewAdapter(List<OrderBean> data) {
        super(R.layout.fragment_item, data);
    }

    /**
     * These fields point at the views of whichever row convert bound last, so they are valid only
     * inside convert.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_cancelorder)
    TextView tvCancelOrder;
    @BindView(R.id.btn_order_details)
    LinearLayout btnOrderDetails;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // The adapter is rebound to each row before that row's views are touched, so the fields
        // below write to this row and not to a recycled one.
        ButterKnife.bind(this, helper.itemView);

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

        // Cancel stays visible only for status 1. Status -1, 2, 3, 4 and 31 hide it, and each of
        // these sets its own label.
        switch (item.getOrderStatus()) {
            case -1:
                tvState.setText(mContext.getResources().getString(R.string.str_yiquxiao));
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case 1:
                tvCancelOrder.setVisibility(View.VISIBLE);
                // Within status 1, pay status 0 shows the awaiting-payment label; any other pay
                // status shows the awaiting-pickup label.
                if (item.getPayStatus() == 0) {
                    tvState.setText(mContext.getResources().getString(R.string.str_order_daizhifu));
                } else {
                    tvState.setText(mContext.getResources().getString(R.string.str_order_daijiedan));
                }
                break;
            case 2:
                tvState.setText(mContext.getResources().getString(R.string.str_order_yiijiedan));
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case 3:
                tvState.setText(mContext.getResources().getString(R.string.str_order_fuwuzhong));
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case 4:
                tvState.setText(mContext.getResources().getString(R.string.str_order_yiwancheng));
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case 31:
                tvState.setText(mContext.getResources().getString(R.string.str_order_yijiedao));
                tvCancelOrder.setVisibility(View.GONE);
                break;

        }

        tvTime.setText(item.getCreationTime());
        tvStartAddress.setText(item.getStartPlace());
        tvEndAddress.setText(item.getEndPlace());
        // Registers the cancel view so its taps reach the list's child-click listener together
        // with the row position.
        helper.addOnClickListener(R.id.tv_cancelorder);
    }

}
