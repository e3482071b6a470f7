/*
 * Shows one payment choice per PayListBean row: GlideUtils draws the item's image into iv_pay, and
 * tv_content gets the item's text.
 */
package com.ixvoro.dduser.ui.adapter;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.PayListBean;
import com.ixvoro.dduser.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<PayListBean, BaseViewHolder> {

    public PayListAdapter(List<PayListBean> data) {
        super(R.layout.adapter_paylist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean item) {
        // The image comes from getImgDraw and is handed to GlideUtils along with the iv_pay view,
        // which the holder looks up.
        GlideUtils.showImageView(mContext, 0, item.getImgDraw(), helper.getView(R.id.iv_pay));
        helper.setText(R.id.tv_content, item.getContStr());
    }
}
