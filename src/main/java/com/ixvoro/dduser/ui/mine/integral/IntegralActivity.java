/*
 * Shows the user's total points and a paged list of point records, with a button that opens the
 * withdrawal screen. Refresh and load-more both call IntegralPresenter.getIntegry with
 * currentPage. Replies arrive in model as dataType 6: a refresh replaces the rows, a load-more
 * appends them, and then the page counter advances. isRefresh records which gesture made the last
 * request, so its reply is handled in that mode.
 */
package com.ixvoro.dduser.ui.mine.integral;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.IntegralBean;
import com.ixvoro.dduser.presenter.IntegralPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.IntegralAdapter;
import com.ixvoro.dduser.util.AccountUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity<IntegralPresenter> implements EntityView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_withdrrawal)
    TextView btnWithdrrawal;
    /**
     * These start values match a first refresh; onRefresh sets them again anyway.
     */
    Boolean isRefresh = true;
    int currentPage = 0;
    List<IntegralBean> lsData;
    IntegralAdapter adapter;

    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_integrals));
        // The total is read once from the stored user when the screen starts and is not reloaded
        // on refresh.
        tvIntegral.setText(String.valueOf(AccountUtils.getUser().getTotalIntegral()));
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        lsData = new ArrayList<>();
        adapter = new IntegralAdapter(lsData);
        // The adapter is bound before setEmptyView is used in model.
        adapter.bindToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);
        // autoRefresh fires onRefresh, which requests page 0.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_integral;
    }

    @Override
    public void model(int dataType, Object data) {
        switch (dataType) {
            case 6: {
                List<IntegralBean> ls = (List<IntegralBean>) data;
                if (isRefresh) {
                    // The empty view is set only when a refresh returns no records.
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
                // For example, the refresh reply sets the counter to 1, the next load-more asks
                // for page 1, and its reply sets the counter to 2.
                currentPage++;
            }
            break;
        }
    }

    @Override
    public void error() {
        // Both indicators are stopped, since either gesture may have made the failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // The counter is reset before the request so the reply starts counting from page 0.
        currentPage = 0;
        presenter.getIntegry(currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // No reset here: the counter already points at the next page to fetch.
        presenter.getIntegry(currentPage);
    }

    @OnClick(R.id.btn_withdrrawal)
    public void onViewClicked() {
        gotoActivity(IntegralWithdrawalActivity.class);
    }

}
