/*
 * Lists invoice history in a RecyclerView inside a SmartRefreshLayout and fetches pages through
 * OrderPresenter. Pull-to-refresh and load-more both call getAllDrawBillHistory with currentPage.
 * The isRefresh flag, set before each request, tells model whether the reply replaces the list or
 * extends it. processLogic ends with autoRefresh, which fires onRefresh for the first load.
 */
package com.ixvoro.dduser.ui.mine.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.DrawBillHistoryBean;
import com.ixvoro.dduser.presenter.OrderPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.DrawBillHistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票历史，分页加载
 */
public class DrawBillHistoryActivity extends BaseActivity<OrderPresenter> implements
        EntityView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    DrawBillHistoryAdapter adapter;
    List<DrawBillHistoryBean> lsData;
    /**
     * Set by onRefresh and onLoadMore and read by model to choose between replace and append.
     */
    Boolean isRefresh = true;
    /**
     * Zero-based index of the next page to request; it grows only after a page has arrived.
     */
    int currentPage = 0;

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_drawbill_history));
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        lsData = new ArrayList<>();
        adapter = new DrawBillHistoryAdapter(lsData);
        adapter.bindToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Restarts from page 0. After three loaded pages, a refresh asks for page 0 again, and
        // model then sets currentPage to 1.
        currentPage = 0;
        presenter.getAllDrawBillHistory(currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Requests currentPage without changing it. After the first page, currentPage is 1, so
        // page 1 is fetched.
        presenter.getAllDrawBillHistory(currentPage);
    }

    @Override
    public void model(int code, Object data) {
        switch (code) {
            // 开票历史
            case 52:
                List<DrawBillHistoryBean> ls = (List<DrawBillHistoryBean>) data;
                if (isRefresh) {
                    // The empty view is installed only when a refresh returns no rows. An empty
                    // load-more page adds nothing but still advances currentPage.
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
                currentPage++;
                break;
        }
    }

    @Override
    public void error() {
        // Both spinners are stopped because error does not know which request failed. currentPage
        // is left as it was, so the next load-more asks for the same page again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_drawbill_history;
    }
}
