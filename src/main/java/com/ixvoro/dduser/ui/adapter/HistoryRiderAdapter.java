/*
 * Fills adapter_historyrider rows with a HistoryRiderBean's rider and telephone values through the
 * holder's chained setters, with no field binding and no click handling.
 */
package com.ixvoro.dduser.ui.adapter;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.HistoryRiderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryRiderAdapter extends BaseQuickAdapter<HistoryRiderBean, BaseViewHolder> {

    public HistoryRiderAdapter(List<HistoryRiderBean> data) {
        super(R.layout.adapter_historyrider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRiderBean item) {
        helper.setText(R.id.tv_name, item.getRider()).setText(R.id.tv_phone, item.getTelephone());
    }
}
