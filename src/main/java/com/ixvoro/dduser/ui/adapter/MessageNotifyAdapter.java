/*
 * Fills each adapter_message_notify row from a MessageNotifyBean, setting the title, time and
 * content text in one chained call per item.
 */
package com.ixvoro.dduser.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.MessageNotifyBean;

import java.util.List;

/**
 * 消息通知：标题、时间、内容
 */
public class MessageNotifyAdapter extends BaseQuickAdapter<MessageNotifyBean, BaseViewHolder> {
    public MessageNotifyAdapter(List<MessageNotifyBean> data) {
        super(R.layout.adapter_message_notify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotifyBean item) {
        // Each setter returns the holder, which lets the three setText calls chain; a null field
        // shows as empty text.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreationTime())
                .setText(R.id.tv_content, item.getContent());
    }
}
