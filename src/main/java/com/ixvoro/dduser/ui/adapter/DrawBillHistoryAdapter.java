/*
 * Renders DrawBillHistoryBean rows. Each convert call first rebinds the adapter's own annotated
 * TextView fields to the row being drawn, then writes the creation time, a status string and a
 * money string. The fields are shared by all rows, so they point at whichever row was converted
 * last and are only meaningful inside convert.
 */
package com.ixvoro.dduser.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.DrawBillHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DrawBillHistoryAdapter extends BaseQuickAdapter<DrawBillHistoryBean, BaseViewHolder> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_drawbill_state)
    TextView tvDrawbillState;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public DrawBillHistoryAdapter(List<DrawBillHistoryBean> data) {
        super(R.layout.adapter_drawbill_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawBillHistoryBean item) {
        // Binding must come first, because until then the fields refer to another row or are null.
        ButterKnife.bind(this, helper.itemView);
        tvTime.setText(item.getCreationTime());
        // Status 0 picks str_draw_weikaipiao, and every other value, negative ones included, picks
        // str_draw_yikaipiao.
        tvDrawbillState.setText(item.getStatus() == 0 ? mContext.getResources().getString(R.string.str_draw_weikaipiao) : mContext.getResources().getString(R.string.str_draw_yikaipiao));
        // If the amount is 12.5, the text is "12.5" followed directly by the str_yuan text, with
        // no space between them.
        tvPrice.setText(String.valueOf(item.getInvoiceMoney()) + mContext.getResources().getString(R.string.str_yuan));
    }
}
