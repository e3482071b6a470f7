/*
 * Lists the user's orders for one status in a paged, pull-to-refresh list. Each row opens order
 * details, and a confirmed cancel tap asks the presenter to cancel that order. The status comes
 * from the fragment arguments. Pages are requested in onRefresh and onLoadMore, and answers arrive
 * in model: code 2 replaces or appends rows, and code 22 removes the cancelled row at the position
 * saved when cancel was tapped.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseFragment;
import com.ixvoro.dduser.bean.OrderBean;
import com.ixvoro.dduser.presenter.OrderPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class MyOrderFragment extends BaseFragment<OrderPresenter> implements
        EntityView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Argument key under which newInstance stores the status and processLogic reads it back.
     */
    private static final String ARG_STATUS = "column-count";

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Status sent with every page request; it stays 1 when the fragment has no arguments.
     */
    private int mStatus = 1;

    MyOrderRecyclerViewAdapter adapter;

    Boolean isRefresh = true;

    List<OrderBean> lsData;
    /**
     * Next page to request. It is reset to 0 on refresh and advanced only after a page arrives, so
     * a failed load-more retries the same page.
     */
    int currentPage = 0;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MyOrderFragment() {
    }

    @SuppressWarnings("unused")
    public static MyOrderFragment newInstance(int status) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void processLogic() {
        // The status is read before the first request, since autoRefresh below uses it in
        // onRefresh.
        if (getArguments() != null) {
            mStatus = getArguments().getInt(ARG_STATUS);
        }
        currentPage = 0;
        isRefresh = true;
        // Set the adapter
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        lsData = new ArrayList<>();
        adapter = new MyOrderRecyclerViewAdapter(lsData);

        adapter.bindToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);
        // Fires onRefresh, which asks for page 0 of the chosen status.
        refreshLayout.autoRefresh();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterView, View view, int position) {
                // Position indexes lsData because it holds the same rows, in the same order, as
                // the adapter's list.
                OrderDetailsActivity.startOrderDetails(getContext(),lsData.get(position));
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapterView, View view, int position) {
                if(view.getId()==R.id.tv_cancelorder){
                    // Saved so the cancel answer, which carries no position, knows which row to
                    // remove.
                    cancelPosition=position;
                    new CircleDialog.Builder()
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText(getResources().getString(R.string.str_cacle_order))
                            .setNegative(getResources().getString(R.string.str_cacle), null)
                            .setPositive(getResources().getString(R.string.str_ok),  new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The order id is read when the user confirms, from the position of
                            // the row that was tapped. Cancelling from the dialog's negative
                            // button sends nothing.
                            presenter.CancelOrder(lsData.get(position).getId(),"");
                        }
                    })
                            .show(getActivity().getSupportFragmentManager());

                }
            }
        });
    }

    @Override
    public void model(int messageCode, Object resultData) {
        switch (messageCode) {
            // result of getOrderAllData
            case 2:
                List<OrderBean> ls = (List<OrderBean>) resultData;
                // A refresh replaces all rows, and an empty first page shows the empty view. A
                // load-more appends to both lists so their positions stay aligned.
                if (isRefresh) {
                    if (ls.size() == 0) {
                        adapter.setEmptyView(R.layout.view_emptyview);
                    }
                    lsData.clear();
                    lsData.addAll(ls);
                    adapter.setNewData(ls);
                    refreshLayout.finishRefresh();
                } else {
                    lsData.addAll(ls);
                    adapter.addData(ls);
                    refreshLayout.finishLoadMore();
                }
                // A successful page moves the cursor, so refresh then load-more asks for pages 0
                // and then 1.
                currentPage++;
                break;
            // result of CancelOrder
            case 22:
                // Removes the row from both lists only when they are different objects; if they
                // were the same list, a second remove would drop the next row as well.
                lsData.remove(cancelPosition);
                // the adapter holds its own list after setNewData
                if (adapter.getData() != lsData) {
                    adapter.getData().remove(cancelPosition);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Position of the row whose cancel was last tapped, set in the row click listener and read
     * when code 22 arrives.
     */
    int cancelPosition;

    @Override
    public void error() {
        // Both spinners are stopped because either gesture may have started the failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_item_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        currentPage = 0;
        // Each refresh restarts from page 0 for this fragment's status.
        presenter.getOrderAllData(mStatus, currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        presenter.getOrderAllData(mStatus, currentPage);
    }
}
