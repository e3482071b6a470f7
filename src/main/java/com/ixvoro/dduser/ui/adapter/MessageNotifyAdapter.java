package com.ixvoro.dduser.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoro.dduser.bean.MessageNotifyBean;

import java.util.List;

public class MessageNotifyAdapter extends BaseQuickAdapter<MessageNotifyBean, BaseViewHolder> {
    public MessageNotifyAdapter(List<MessageNotifyBean> data) {
        super(0, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotifyBean item) {
    }
}
