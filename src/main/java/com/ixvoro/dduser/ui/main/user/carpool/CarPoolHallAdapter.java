/*
 * Fills each carpool-hall row from a CarPoolHallBean and makes the row's join button report its
 * clicks to the adapter's child-click listener.
 */
package com.ixvoro.dduser.ui.main.user.carpool;

import com.ixvoro.dduser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CarPoolHallAdapter extends BaseQuickAdapter<CarPoolHallBean, BaseViewHolder>
{

    public CarPoolHallAdapter(List<CarPoolHallBean> data)
    {
        super(R.layout.item_carpoolhall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPoolHallBean item) {
        helper.setText(R.id.tv_time, item.getUseTime());
        helper.setText(R.id.tv_startpos, item.getStartPlace());
        helper.setText(R.id.tv_endpos, item.getEndPlace());
        // The count label is built as the str_queren text, then missingPersonNum, then the str_ren
        // text, joined with no spaces; with a missing count of 3 the number sits between the two
        // strings.
        helper.setText(R.id.tv_queren, mContext.getResources().getString(R.string.str_queren) + item.getMissingPersonNum() + mContext.getResources().getString(R.string.str_ren));
        // Registering tv_pinche here is what lets the activity's setOnItemChildClickListener
        // receive its clicks.
        helper.addOnClickListener(R.id.tv_pinche);
    }
}
