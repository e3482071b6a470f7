/*
 * Shows one order that arrives as a Serializable OrderBean under the key "OrderBean".
 * startOrderDetails puts it there and processLogic reads it back. Type and status codes are mapped
 * to string resources, while the creation time and both places are shown as the bean gives them.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.OrderBean;
import com.ixvoro.dduser.util.JumperUtils;

/**
 * 订单详情：类型、状态、时间、起点、终点
 */
public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;

    public static void startOrderDetails(Context context, OrderBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderBean", bean);
        JumperUtils.JumpTo(context, OrderDetailsActivity.class, bundle);
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_order_details));
        OrderBean bean = (OrderBean) getIntent().getSerializableExtra("OrderBean");
        // Only types 1, 2 and 3 have a label; any other value leaves tvType as the layout set it.
        switch (bean.getOrderType()) {
            case 1:
                tvType.setText(getString(R.string.str_baoche));
                break;
            case 2:
                tvType.setText(getString(R.string.str_order_pinche));
                break;
            case 3:
                tvType.setText(getString(R.string.str_banche));
                break;
        }
        // Only -1, 1 to 4 and 31 are mapped; any other status leaves tvState unchanged.
        switch (bean.getOrderStatus()) {
            case -1:
                tvState.setText(getString(R.string.str_yiquxiao));
                break;
            case 1:
                // Status 1 splits on payment: payStatus 0 shows str_order_daizhifu, and any other
                // payStatus shows str_order_daijiedan.
                tvState.setText(getString(bean.getPayStatus() == 0 ? R.string.str_order_daizhifu : R.string.str_order_daijiedan));
                break;
            case 2:
                tvState.setText(getString(R.string.str_order_yiijiedan));
                break;
            case 3:
                tvState.setText(getString(R.string.str_order_fuwuzhong));
                break;
            case 4:
                tvState.setText(getString(R.string.str_order_yiwancheng));
                break;
            case 31:
                tvState.setText(getString(R.string.str_order_yijiedao));
                break;
        }
        // These strings are set exactly as the bean holds them, with no formatting.
        tvTime.setText(bean.getCreationTime());
        tvStartAddress.setText(bean.getStartPlace());
        tvEndAddress.setText(bean.getEndPlace());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_details;
    }
}
