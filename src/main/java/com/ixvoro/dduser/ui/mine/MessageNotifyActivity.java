/*
 * Shows a paged list of message notices with pull-to-refresh and load-more. processLogic wires the
 * refresh layout and adapter and starts a refresh. onRefresh asks the presenter for page 0 and
 * onLoadMore asks for currentPage. Replies with id 32 arrive in model: a refresh reply replaces
 * the rows and a load-more reply appends them. Either kind of reply then advances currentPage.
 */
package com.ixvoro.dduser.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.MessageNotifyBean;
import com.ixvoro.dduser.presenter.MessageNotifyPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.MessageNotifyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageNotifyActivity extends BaseActivity<MessageNotifyPresenter> implements
        OnRefreshListener, OnLoadMoreListener, EntityView {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    MessageNotifyAdapter adapter;
    List<MessageNotifyBean> lsData;
    /**
     * Set again by each refresh or load-more before its request is sent; model reads it to choose
     * between replacing and appending.
     */
    Boolean isRefresh = true;
    /**
     * Index of the next page; a refresh resets it to 0 and every id-32 reply adds one, so after a
     * refresh and one load-more it is 2.
     */
    int currentPage = 0;

    @Override
    public MessageNotifyPresenter createPresenter() {
        return new MessageNotifyPresenter();
    }

    @Override
    protected void processLogic() {

        setTitleContent(getString(R.string.str_msg_notify));

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        lsData = new ArrayList<>();
        adapter = new MessageNotifyAdapter(lsData);
        adapter.bindToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);

        // Triggers onRefresh, so the first page loads as soon as the screen opens.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        currentPage = 0;
        presenter.getMessageAllData(currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        isRefresh = false;
        // Asks for the page after the last one loaded; currentPage was already advanced by the
        // previous reply.
        presenter.getMessageAllData(currentPage);
    }

    @Override
    public void model(int msg_id, Object obj) {
        switch (msg_id) {
            case 32://消息列表显示
                List<MessageNotifyBean> lsMsg = (List<MessageNotifyBean>) obj;
                if(isRefresh){
                    // Only an empty refresh shows the empty view; an empty load-more page adds
                    // nothing.
                    if(lsMsg.size()==0){
                        adapter.setEmptyView(R.layout.view_emptyview);
                    }
                    lsData.clear();
                    lsData.addAll(lsMsg);
                    adapter.setNewData(lsMsg);
                    refreshLayout.finishRefresh();
                }else{
                    lsData.addAll(lsMsg);
                    adapter.addData(lsMsg);
                    refreshLayout.finishLoadMore();
                }
                // Also advances after an empty page, so the next load-more skips ahead one page.
                currentPage++;
                break;
        }
    }

    @Override
    public void error() {
        // Stops both indicators whichever request failed; page and rows are left as they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_notify;
    }
}
