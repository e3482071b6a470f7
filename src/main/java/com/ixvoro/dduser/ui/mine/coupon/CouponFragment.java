/*
 * Shows one coupon list for the status given at creation, loaded page by page through
 * CouponPresenter and a SmartRefreshLayout. A refresh resets the page counter to 0 and requests
 * that page; a load-more requests the current page. Replies come back through model, which
 * replaces or appends rows and then advances the counter. isRefresh and currentPage are shared
 * between request and reply, so each reply is handled in the mode of the last request made.
 */
package com.ixvoro.dduser.ui.mine.coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseFragment;
import com.ixvoro.dduser.presenter.CouponPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.user.choosecounp.CounpBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment<CouponPresenter> implements EntityView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private static final String ARG_STATUS = "column-count";
    // coupon status passed to the presenter
    private int mStatus = 1;


    public CouponFragment() {
    }

    /**
     * Keeps the status in the arguments bundle, where processLogic reads it back into mStatus.
     */
    public static CouponFragment newInstance(int status) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected void processLogic() {
        // The default of 1 stays only when no arguments bundle is set.
        if (getArguments() != null) {
            mStatus = getArguments().getInt(ARG_STATUS);
        }
        // The counters are set before autoRefresh, which fires onRefresh and the first request.
        currentPage = 0;
        isRefresh = true;
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        lsData = new ArrayList<>();
        adapter = new CouponAdapter(lsData);
        // The adapter is bound to the RecyclerView before setEmptyView is called later in model.
        adapter.bindToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    int currentPage;
    Boolean isRefresh;
    List<CounpBean> lsData;
    CouponAdapter adapter;

    @Override
    public void model(int dataType, Object data) {
        // Only dataType 2 carries a coupon list; other values are ignored.
        switch (dataType) {
            case 2: {
                List<CounpBean> ls = (List<CounpBean>) data;
                if (isRefresh) {
                    // The empty view is set only when a refresh returns no coupons.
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
                // The counter advances after every delivered page, even an empty one. For example,
                // a refresh requests page 0, its reply sets the counter to 1, and the next
                // load-more requests page 1.
                currentPage++;
            }
            break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        currentPage = 0;
        // The middle argument is always the fixed value 1.
        presenter.GetAllMemberCoupon(mStatus,1,currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        presenter.GetAllMemberCoupon(mStatus,1,currentPage);
    }

    @Override
    public void error() {
        // Both indicators are stopped because the failed request could have come from either
        // gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_item_list;
    }



}
