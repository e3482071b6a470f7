/*
 * Adapts a list of ContractBean items to a RecyclerView through BaseQuickAdapter, inflating
 * item_choose_contract for every row. The constructor accepts a null list, as its annotation says.
 */
package com.ixvoro.dduser.ui.main.user.choosecontract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvoro.dduser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseContractAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {
    public ChooseContractAdapter(@Nullable List<ContractBean> data) {
        super(R.layout.item_choose_contract, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContractBean item) {
        
    }
}
