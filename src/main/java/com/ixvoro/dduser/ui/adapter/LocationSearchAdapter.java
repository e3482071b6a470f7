/*
 * Binds each geocoder Address to an item_location_search row, with its feature name as the title
 * and its first address line below.
 */
package com.ixvoro.dduser.ui.adapter;

import android.location.Address;

import com.ixvoro.dduser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 地点搜索结果：名称和详细地址
 */
public class LocationSearchAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public LocationSearchAdapter(List<Address> data) {
        super(R.layout.item_location_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        // getAddressLine(0) returns null for an Address that has no lines.
        helper.setText(R.id.tv_title, item.getFeatureName()).setText(R.id.tv_address, item.getAddressLine(0));
    }
}
