/*
 * Draws each coupon row: the radio button mirrors the item's checked flag, and the price text is
 * the coupon amount after a yuan sign. Selection lives on the CounpBean items, and the activity
 * changes it before calling notifyDataSetChanged.
 */
package com.ixvoro.dduser.ui.main.user.choosecounp;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvoro.dduser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseCounpAdapter extends BaseQuickAdapter<CounpBean, BaseViewHolder> {
    public ChooseCounpAdapter(@Nullable List<CounpBean> data) {
        super(R.layout.item_choose_counp, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CounpBean item) {
        RadioButton   radioButton=helper.getView(R.id.radiobutton);
        // Both branches set the button, because row views are reused and would otherwise keep an
        // earlier row's state.
        if (item.isIschecked()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        // The double is joined as is, so an amount of 5.0 shows as "¥5.0".
        helper.setText(R.id.tv_price,"¥"+item.getCouponMoney());

    }
}
