/*
 * Shows the user's current orders in a pull-to-refresh list and lets each row either be cancelled
 * or opened for driver details. A refresh asks the presenter for the order list. The result
 * returns through model() with code 55, which replaces the rows. A confirmed cancel sends the
 * order id, and on code 22 that row is dropped locally. The list lsData and the index
 * cancelPosition are shared between the click handlers and model(), so a cancel result is applied
 * to whichever row was last confirmed.
 */
package com.ixvoro.dduser.ui.main.user;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.CurrentOrderListBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.NewOrderAdapter;
import com.ixvoro.dduser.ui.main.MainPrsenter;
import com.ixvoro.dduser.ui.main.user.driveinfo.DriverInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewOrderActivity extends BaseActivity<MainPrsenter> implements EntityView, OnRefreshListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewOrderAdapter adapter;

    /**
     * Backing list that click positions index into; model() refills it on each load.
     */
    List<CurrentOrderListBean> lsData;
    /**
     * Index of the row whose cancellation was last confirmed, read when the cancel result arrives.
     */
    int cancelPosition;

    @Override
    public MainPrsenter createPresenter() {
        return new MainPrsenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_order;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_order));
        lsData = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled, and each load replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        adapter = new NewOrderAdapter(lsData);
        adapter.bindToRecyclerView(recycleView);
        // Starting a refresh fires onRefresh, so the first load happens here without any user
        // action.
        refreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_cancelorder) {
                    // Only a status of 1 offers cancellation; any other status opens the driver
                    // details for that order instead.
                    if (lsData.get(position).getOrderStatus() == 1) {
                        new CircleDialog.Builder()
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText(getResources().getString(R.string.str_cacle_order))
                                .setNegative(getResources().getString(R.string.str_cacle), null)
                                .setPositive(getResources().getString(R.string.str_ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Stored before the request because the result callback
                                        // carries no position.
                                        cancelPosition = position;
                                        // The second argument is sent as an empty string.
                                        presenter.CancelOrder(String.valueOf(lsData.get(position).getId()), "");
                                    }
                                })


                                .show(getSupportFragmentManager());
                    } else {
                        Intent intent = new Intent(NewOrderActivity.this, DriverInfoActivity.class);
                        intent.putExtra("bean", lsData.get(position));
                        startActivity(intent);
                    }


                }

            }
        });

    }

    @Override
    public void model(int what, Object data) {
        switch (what) {
            case 22: // 取消订单
                // Removes by index, so the list must not have been reloaded between the confirm
                // and this result.
                lsData.remove(cancelPosition);
                adapter.setNewData(lsData);
                adapter.notifyDataSetChanged();
                break;
            case 55: // 当前订单列表
                refreshLayout.finishRefresh();
                lsData.clear();
                List<CurrentOrderListBean> lisBean = (List<CurrentOrderListBean>) data;
                if (lisBean == null || lisBean.size() == 0) {
                    adapter.setNewData(lsData);
                    // With no orders the adapter gets the emptied list and shows the empty layout;
                    // the return skips the copy below.
                    adapter.setEmptyView(R.layout.view_emptyview);
                    return;
                }
                lsData.addAll(lisBean);
                // The adapter receives the presenter's list while lsData holds an equal copy, so
                // click positions still match the shown rows.
                adapter.setNewData(lisBean);
                break;


        }
    }

    @Override
    public void error() {
        // A failed load ends the spinner, so the list can be refreshed again.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The result arrives later in model() as code 55, or in error() on failure.
        presenter.GetCurrentOrderList();
    }
}
