/*
 * Fills each adapter_shop row from a ShopBean and registers the buy button for child clicks. The
 * owning screen therefore handles a purchase through the adapter's child-click listener, not in
 * this class.
 */
package com.ixvoro.dduser.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.ShopBean;
import com.ixvoro.dduser.util.GlideUtils;

import java.util.List;

/**
 * 秒杀商品：图片、名称、价格、库存，抢购按钮经子控件点击回调
 */
public class ShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    public ShopAdapter(List<ShopBean> data) {
        super(R.layout.adapter_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        GlideUtils.showImageView(mContext, 0, item.getImageUrl(), helper.getView(R.id.iv_shop));
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_stock, mContext.getString(R.string.str_stock, item.getStock()));
        helper.addOnClickListener(R.id.btn_buy);
    }
}
