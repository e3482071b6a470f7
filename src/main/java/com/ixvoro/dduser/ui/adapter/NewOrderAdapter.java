/*
 * Renders CurrentOrderListBean rows of an order list. convert rebinds the adapter's shared fields
 * to the row and maps the order type to a label. It then maps the order status to a status label
 * and to the text, look and visibility of the tv_cancelorder button, and finally fills the time
 * and places. The button and the details area are registered as child clicks, so the host decides
 * by view id what a tap does; only the button's text shows which action it stands for in that row.
 */
package com.ixvoro.dduser.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.CurrentOrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewOrderAdapter extends BaseQuickAdapter<CurrentOrderListBean, BaseViewHolder> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.btn_order_details)
    LinearLayout btnOrderDetails;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_cancelorder)
    TextView tvCancelOrder;

    public NewOrderAdapter(List<CurrentOrderListBean> data) {
        super(R.layout.adapter_new_orderlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentOrderListBean item) {
        ButterKnife.bind(this, helper.itemView);
        // Types other than 1, 2 and 3 set no text, so a recycled row keeps the label it showed
        // before.
        switch (item.getOrderType()) {
            case 1:
                tvType.setText(R.string.str_baoche);
                break;
            case 2:
                tvType.setText(R.string.str_order_pinche);
                break;
            case 3:
                tvType.setText(R.string.str_banche);
                break;
        }
        // Statuses 1, 2, 3 and 31 show the button, while 4 and -1 hide it. Any other status
        // touches neither the label nor the button, which leaves whatever the recycled row last
        // held.
        switch (item.getOrderStatus()) {
            case 1:
                // Visibility is set again here because a row hidden earlier by status 4 or -1 may
                // be reused for this item.
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setText(R.string.str_canal_order);
                tvCancelOrder.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radio_yellow));
                tvCancelOrder.setTextColor(Color.BLACK);
                // Pay status 0 picks str_order_daizhifu, and any other value picks
                // str_order_daijiedan.
                if (item.getPayStatus() == 0) {
                    tvState.setText(R.string.str_order_daizhifu);
                } else {
                    tvState.setText(R.string.str_order_daijiedan);
                }
                break;
            case 2:
                // Statuses 2, 3 and 31 give the button the same setup (str_driver_info text, red
                // background, white text); only the state label differs.
                tvState.setText(R.string.str_order_yiijiedan);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setText(R.string.str_driver_info);
                tvCancelOrder.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radio_red));
                tvCancelOrder.setTextColor(Color.WHITE);
                break;
            case 3:
                tvState.setText(R.string.str_order_fuwuzhong);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setText(R.string.str_driver_info);
                tvCancelOrder.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radio_red));
                tvCancelOrder.setTextColor(Color.WHITE);
                break;
            case 4:
                tvState.setText(R.string.str_order_yiwancheng);
                // Only visibility changes here, so the hidden button keeps its old text and colors
                // until another status shows it and resets them.
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case 31:
                tvState.setText(R.string.str_order_yijiedao);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setText(R.string.str_driver_info);
                tvCancelOrder.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radio_red));
                tvCancelOrder.setTextColor(Color.WHITE);
                break;
            case -1:
                tvState.setText(R.string.str_yiquxiao);
                tvCancelOrder.setVisibility(View.GONE);
                break;
        }
        tvTime.setText(item.getCreationTime());
        tvStartAddress.setText(item.getStartPlace());
        tvEndAddress.setText(item.getEndPlace());

        // Listeners are registered on every bind, and tv_cancelorder carries whichever action the
        // status branch above set.
        helper.addOnClickListener(R.id.tv_cancelorder).addOnClickListener(R.id.btn_order_details);
    }
}
