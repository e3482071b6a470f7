/*
 * Renders each CounpBean as one item_counp row showing its name, amount, a type label chosen from
 * the type code, the validity range and the status name.
 */
package com.ixvoro.dduser.ui.mine.coupon;

import butterknife.ButterKnife;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.ui.main.user.choosecounp.CounpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CounpBean, BaseViewHolder> {


    public CouponAdapter(List<CounpBean> data) {
        // The list passed in is the list the adapter shows and changes.
        super(R.layout.item_counp, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CounpBean item) {
        ButterKnife.bind(this, helper.itemView);
        helper.setText(R.id.tv_couponname, item.getCouponName())
                .setText(R.id.tv_couponmoney, item.getCouponMoney() + "");
        // Type codes "0" to "3" each select a fixed label. For any other code, including null,
        // setText is not called, so the label keeps whatever text the view already held.
        if ("0".equals(item.getCouponType())) {
            helper.setText(R.id.tv_coupontype,"不限类型");
        } else if ("1".equals(item.getCouponType())) {
            helper.setText(R.id.tv_coupontype,"包车专享");
        } else if ("2".equals(item.getCouponType())) {
            helper.setText(R.id.tv_coupontype,"拼车专享");
        } else if ("3".equals(item.getCouponType())) {
            helper.setText(R.id.tv_coupontype,"班车专享");
        }
        // Start and end are joined with a dash, e.g. start A and end B show as "A-B".
        helper.setText(R.id.tv_date, item.getStartTime() + "-" + item.getEndTime());
        helper.setText(R.id.tv_state, item.getStatusName());
    }


}
