/*
 * Shows the user's coupons in a paged, pull-to-refresh list, with a header row for choosing none,
 * and returns the chosen coupon's id and amount to the caller. processLogic builds the adapter
 * over the shared counpBeans list and wires the header and row taps so that one choice stays
 * checked, then starts an automatic refresh. onRefresh and onLoadMore ask the presenter for page
 * currentPage, passing the caller's "orderMoney" extra. model replaces or appends the list and
 * advances the page, and error stops both spinners. Submit puts "counpId" and "counpPrice" on the
 * result intent and finishes.
 */
package com.ixvoro.dduser.ui.main.user.choosecounp;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseCounpActivity extends BaseActivity<ChooseCounpPresenter> implements EntityView, OnRefreshListener, OnLoadMoreListener {

        @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

  /**
   * counpBeans holds the same CounpBean objects as the adapter and carries the checked flags read
   * on submit.
   */
  ChooseCounpAdapter chooseCounpAdapter;
List<CounpBean> counpBeans;
/**
 * Index of the next page to request. It is zero on refresh and goes up by one after each page that
 * arrives.
 */
int currentPage;
    /**
     * Set before every request so that model knows whether to replace or append. It is a boxed
     * Boolean that model unboxes, so model must not run before the first refresh or load.
     */
    Boolean isRefresh;
/**
 * Stays null until the header is tapped, which sets it to "", or until submit finds a checked row.
 */
String counpId;
    Double counpPrice;

    @Override
    public ChooseCounpPresenter createPresenter() {
        return new ChooseCounpPresenter();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choosecounp;
    }



    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_usecounp));
        setRightText(getResources().getString(R.string.str_submit));


        counpBeans=new ArrayList<>();
        chooseCounpAdapter=new ChooseCounpAdapter(counpBeans);
        View view=  LayoutInflater.from(this).inflate(R.layout.layout_choose_counp_header,null);
        RadioButton radioButton=view.findViewById(R.id.radiobutton);
        // The header starts checked, so by default no coupon is chosen.
        radioButton.setChecked(true);
        chooseCounpAdapter.addHeaderView(view);
        // Tapping the header clears every row's flag and sets counpId to "". A submit right after
        // that returns an empty id.
        view.setOnClickListener(v -> {
            radioButton.setChecked(true);
            counpId="";
            for (int i=0;i<counpBeans.size();i++){
                counpBeans.get(i).setIschecked(false);
            }
            chooseCounpAdapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The position excludes the header row, so it indexes counpBeans directly; the first
        // coupon under the header is position 0.
        chooseCounpAdapter.setOnItemClickListener((adapter, view1, position) -> {

            for (int i=0;i<counpBeans.size();i++){
                counpBeans.get(i).setIschecked(false);
            }
            radioButton.setChecked(false);
            counpBeans.get(position).setIschecked(true);
            chooseCounpAdapter.notifyDataSetChanged();
        });
        // The layout manager is set first, and binding also lets the adapter show its header and
        // empty view.
        chooseCounpAdapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which loads page 0.
        refreshLayout.autoRefresh();
    }




    @OnClick({R.id.nav_right_text_button})
    protected void onClick(View view) {
        if (view.getId()==R.id.nav_right_text_button) {
            // The loop keeps the last checked row. Taps leave at most one row checked, so that row
            // is the choice. If none is checked, counpId keeps "" or null and counpPrice stays
            // null.
            for (int i = 0; i < counpBeans.size(); i++) {
                if (counpBeans.get(i).isIschecked()) {
                    counpId = counpBeans.get(i).getId();
                    counpPrice=counpBeans.get(i).getCouponMoney();
                }
            }
            Intent intent=   getIntent();
            intent.putExtra("counpId",counpId);
            intent.putExtra("counpPrice",counpPrice);
            setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    @Override
    public void model(int what, Object data) {

        if (what==19) {
            // The cast is unchecked and relies on the presenter sending a list of CounpBean under
            // code 19.
            List<CounpBean> list = (List<CounpBean> ) data;
            if (isRefresh) {
                // An empty first page shows the empty view, while an empty later page simply adds
                // nothing.
                if (list.size()==0){
                    chooseCounpAdapter.setEmptyView(R.layout.view_emptyview);
                }
                // setNewData makes list itself the adapter's data, while counpBeans is refilled
                // with the same objects. Both lists then grow together through addData and addAll
                // on later pages, and a flag set through counpBeans shows in the rows.
                counpBeans.clear();
                counpBeans.addAll(list);
                chooseCounpAdapter.setNewData(list);
                refreshLayout.finishRefresh();
            } else {
            counpBeans.addAll(list);
                chooseCounpAdapter.addData(list);
            refreshLayout.finishLoadMore();
        }
            // Example: after a refresh, page 0 is loaded and currentPage becomes 1, so the next
            // load more asks for page 1.
            currentPage++;

        }

    }

    @Override
    public void error() {
        // A failed page ends the spinner, so the list can be refreshed or loaded again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh=false;
        // getDoubleExtra returns 0 when the caller sent no "orderMoney". Status 0 and an empty
        // coupon type are always sent.
        presenter.GetAll(0,"",currentPage,getIntent().getDoubleExtra("orderMoney",0));

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh=true;
        // Resetting before the request makes the presenter send skipCount 0.
        currentPage=0;
        presenter.GetAll(0,"",currentPage,getIntent().getDoubleExtra("orderMoney",0));

    }
}
