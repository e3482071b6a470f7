/*
 * Builds a dialog holding the caller's text, a two-row list for choosing how to pay, and cancel
 * and confirm buttons. Tapping a row stores the choice in the static payWay and redraws the list
 * so the highlight moves. Confirm only runs the caller's listener, which reads payWay to learn the
 * choice. Because payWay is static, the last choice carries over into the next dialog and is seen
 * by every reader.
 */
package com.ixvoro.dduser.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseDialog;
import com.ixvoro.dduser.bean.PayListBean;
import com.ixvoro.dduser.ui.adapter.PayListAdapter;
import com.ixvoro.dduser.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式：微信或支付宝；text 是调用方的说明（余额不足时的差额，或秒杀商品）
 */
public class PayWayDialog extends BaseDialog {
    /**
     * 选中的支付方式，0微信，其他支付宝；行的顺序与之对应
     */
    public static int payWay;

    public PayWayDialog(Context context, int themeResId, String text, View.OnClickListener listener) {
        super(context, themeResId, R.layout.dialog_payway);
        ((TextView) findViewById(R.id.tv_balance)).setText(text);
        List<PayListBean> list = new ArrayList<>();
        list.add(new PayListBean(context.getResources().getDrawable(R.drawable.icon_pay_wechat), context.getString(R.string.str_pay_wechat)));
        list.add(new PayListBean(context.getResources().getDrawable(R.drawable.icon_pay_alipay), context.getString(R.string.str_pay_alipay)));
        PayListAdapter adapter = new PayListAdapter(list) {
            @Override
            protected void convert(BaseViewHolder helper, PayListBean item) {
                super.convert(helper, item);
                // A row is highlighted when its index equals payWay, so the highlight relies on
                // Constants.WECHAT and Constants.ZHI_FU_BAO matching the row positions 0 and 1.
                helper.itemView.setBackgroundResource(getData().indexOf(item) == payWay ? R.drawable.bg_radio_white_yellow : R.color.white);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            payWay = position == 0 ? Constants.WECHAT : Constants.ZHI_FU_BAO;
            a.notifyDataSetChanged();
        });
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);
        // Cancel dismisses the dialog, but confirm does not, so closing after confirm is left to
        // the listener.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(listener);
    }
}
