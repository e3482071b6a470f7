/*
 * Draws EmployeeInformationBean rows. convert rebinds the adapter's shared fields to the current
 * row, loads the head image through ImageLoader, writes the nickname and department name, and then
 * registers edit and delete as child clicks. The shared fields hold only the row drawn most
 * recently.
 */
package com.ixvoro.dduser.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.EmployeeInformationBean;
import com.ixvoro.dduser.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yalantis.ucrop.view.CropImageView;

import java.util.List;

public class EmployeeAdapter extends BaseQuickAdapter<EmployeeInformationBean, BaseViewHolder> {
    @BindView(R.id.iv_head)
    CropImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_departmenname)
    TextView tvDepartmenname;

    public EmployeeAdapter(List<EmployeeInformationBean> data) {
        super(R.layout.adapter_employeeinformation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeInformationBean item) {
        ButterKnife.bind(this, helper.itemView);
        // The image URL is passed unchanged, together with the adapter's mContext.
        ImageLoader.loadHeadImage(mContext, ivHead, item.getHeadUrl());
        tvUsername.setText(item.getNickName());
        tvDepartmenname.setText(item.getDeptName());

        // Registration repeats on every bind, and child clicks reach the host's item-child
        // listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.btn_edit).addOnClickListener(R.id.btn_del);
    }
}
