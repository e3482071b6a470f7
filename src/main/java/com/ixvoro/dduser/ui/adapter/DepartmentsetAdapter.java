/*
 * Fills each adapter_departmentset row with a DepartmentBean's name and registers the delete and
 * edit buttons as child clicks, so the host's item-child click listener handles them.
 */
package com.ixvoro.dduser.ui.adapter;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.DepartmentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DepartmentsetAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {

    public DepartmentsetAdapter(List<DepartmentBean> data) {
        super(R.layout.adapter_departmentset, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_departmenname, item.getDeptName());

        // Both ids go to one listener, which tells delete from edit by view id.
        helper.addOnClickListener(R.id.btn_del).addOnClickListener(R.id.btn_edit);
    }
}
