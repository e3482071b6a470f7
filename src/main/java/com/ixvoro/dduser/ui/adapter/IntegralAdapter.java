/*
 * Lists IntegralBean records. Each convert call rebinds the adapter's three shared TextViews to
 * the row, then shows the log type, the integral value as text and the creation time.
 */
package com.ixvoro.dduser.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.IntegralBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    public IntegralAdapter(List<IntegralBean> data) {
        super(R.layout.adapter_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean item) {
        ButterKnife.bind(this, helper.itemView);
        tvStatus.setText(item.getLogType());
        // If the value is an int, passing it straight to setText would pick the resource-id
        // overload; String.valueOf forces the text overload.
        tvIntegral.setText(String.valueOf(item.getIntegralValue()));
        tvTime.setText(item.getCreationTime());
    }
}
