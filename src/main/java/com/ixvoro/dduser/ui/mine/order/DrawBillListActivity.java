/*
 * Shows the orders that can still be invoiced as a paged, pull-to-refresh list where the user
 * ticks rows, then sends the ticked ids and their summed amount to the apply screen. The presenter
 * is asked for a page in onRefresh or onLoadMore, and its answer comes back through model with
 * code 51. Here each new row takes the current all-select state, then replaces or extends the list
 * depending on isRefresh. The row toggle, the header toggle and the next button all read and write
 * the select flag on the beans held in lsData.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.DrawBillBean;
import com.ixvoro.dduser.presenter.OrderPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.SelectOrderDrawBillAdapter;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DrawBillListActivity extends BaseActivity<OrderPresenter> implements
        EntityView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.btn_all_select)
    LinearLayout btnAllSelect;
    @BindView(R.id.btn_next)
    TextView btnNext;

    SelectOrderDrawBillAdapter adapter;

    /**
     * Holds the same bean objects as the adapter's list, in the same order, so a clicked row's
     * position indexes both and a flag set through either list is seen by the other.
     */
    List<DrawBillBean> lsData;
    /**
     * Set by onRefresh and onLoadMore just before each request and read when the answer arrives,
     * to choose between replacing and appending rows.
     */
    Boolean isRefresh = true;
    /**
     * Page to ask for next. It is reset to 0 on refresh and advanced only when a page actually
     * arrives, so a failed load-more asks for the same page again.
     */
    int currentPage = 0;

    /**
     * Header state. It is true only while every loaded row is ticked, and it decides both the
     * header icon and the flag given to rows that arrive later.
     */
    Boolean isAllSelct = false;

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.title_select_order));
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        lsData = new ArrayList<>();
        adapter = new SelectOrderDrawBillAdapter(lsData);

        adapter.bindToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);
        // Starts the first load by firing onRefresh, which asks for page 0.
        refreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_select) {
                    // Flips the flag on the bean object, which the adapter's list shares, so the
                    // redraw below shows the change.
                    lsData.get(position).setSelect(!lsData.get(position).getSelect());
                    int num = 0;
                    for (int i = 0; i < lsData.size(); i++) {
                        if (lsData.get(i).getSelect()) {
                            num++;
                        }
                    }
                    // The header follows the rows: with 3 rows and 2 ticked, ticking the third
                    // gives num 3, equal to the size, so the header switches to all-selected.
                    // Unticking any row turns it back off.
                    if (num == lsData.size()) {
                        isAllSelct = true;
                        ivAllSelect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_no));
                    } else {
                        isAllSelct = false;
                        ivAllSelect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_offer));
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void model(int messageCode, Object resultData) {
        // Only code 51 is handled here; other codes from the presenter fall through and are
        // ignored.
        switch (messageCode) {
            // result of GetInvoiceOrderList
            case 51:
                List<DrawBillBean> ls = (List<DrawBillBean>) resultData;
                // New rows follow the all-select toggle, so the header icon stays true.
                for (int i = 0; i < ls.size(); i++) {
                    ls.get(i).setSelect(isAllSelct);
                }
                // A refresh replaces everything. An empty first page shows the empty view, and
                // lsData is refilled from the same list that is handed to the adapter.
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
                // After a refresh of page 0 this becomes 1, so the next load-more asks for page 1.
                currentPage++;
                break;
        }
    }


    @Override
    public void error() {
        // Both are finished because the failed request could have come from either gesture, and
        // the spinner would otherwise keep running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the apply step: orders just invoiced leave the list.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        currentPage = 0;
        presenter.GetInvoiceOrderList(currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        presenter.GetInvoiceOrderList(currentPage);
    }

    @OnClick({R.id.btn_all_select, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_select:
                // Ticks or unticks every loaded row together with the header. Rows loaded later
                // pick up the new state from the answer handler.
                isAllSelct = !isAllSelct;
                if (isAllSelct) {
                    ivAllSelect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_no));
                    for (int i = 0; i < lsData.size(); i++) {
                        lsData.get(i).setSelect(true);
                    }
                } else {
                    for (int i = 0; i < lsData.size(); i++) {
                        lsData.get(i).setSelect(false);
                    }
                    ivAllSelect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_offer));
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_next:
                ArrayList<String> ids = new ArrayList<>();
                // Summed as decimals, so values such as 0.1 plus 0.2 give 0.3.
                BigDecimal totleMoney = BigDecimal.ZERO;
                // Only ticked rows count. For example, ticked amounts 12.5 and 7.25 give ids of
                // both and a total of 19.75, which is passed on as the text "19.75".
                for (int i = 0; i < lsData.size(); i++) {
                    if (lsData.get(i).getSelect()) {
                        ids.add(lsData.get(i).getId() + "");
                        totleMoney = totleMoney.add(BigDecimal.valueOf(lsData.get(i).getPayMoney()));
                    }
                }
                // With nothing ticked, a toast is shown and the apply screen is not opened.
                if (ids.size() == 0) {
                    ToastUtils.showShort(getResources().getString(R.string.str_kaipiao_order));
                    break;
                }

                ApplyDrawBillActivity.startAct(getContext(), ids, String.valueOf(totleMoney.doubleValue()));
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_drawbill;
    }
}
