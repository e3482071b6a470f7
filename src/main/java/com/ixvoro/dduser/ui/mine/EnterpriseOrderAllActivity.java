/*
 * Shows a paged list of enterprise orders with pull-to-refresh and load-more, filtered by a year
 * and month from a time picker and a department from a dialog. processLogic reads the launch
 * status, shows the filter bar only for status 1, asks the presenter for departments and starts a
 * refresh. onRefresh and onLoadMore set isRefresh and request page currentPage with the current
 * year, month and companyDeptId. Replies come back through model: id 35 stores the department list
 * for the picker, and id 40 replaces or appends order rows and then advances currentPage.
 */
package com.ixvoro.dduser.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.DepartmentBean;
import com.ixvoro.dduser.bean.EnterpriseOrderBean;
import com.ixvoro.dduser.presenter.OrderPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.EnterpriseOrderAdapter;
import com.ixvoro.dduser.util.JumperUtils;
import com.ixvoro.dduser.util.TimeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnterpriseOrderAllActivity extends BaseActivity<OrderPresenter> implements EntityView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Stores Status under the "STATUSS" key, which processLogic reads back with a default of 0.
     * MineCompanyUserActivity passes 2, so that entry opens the screen with the filter bar hidden.
     */
    public static void startActivity(Context context,int Status){
        Bundle bundle = new Bundle();
        bundle.putInt("STATUSS",Status);
        JumperUtils.JumpTo(context,EnterpriseOrderAllActivity.class,bundle);
    }

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_departname)
    TextView tvDepartname;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_search_view)
    LinearLayout linSearchView;

    /**
     * Stays -1 until a department is chosen in the dialog, and is sent as is with every order
     * request.
     */
    int companyDeptId = -1;
    /**
     * Both stay empty until the picker is confirmed; they then hold "yyyy" and a two-digit "MM",
     * so any day in March gives month "03".
     */
    String year = "";//查询年份
    String month = "";//查询月份
    EnterpriseOrderAdapter adapter;
    List<EnterpriseOrderBean> lsData;
    List<DepartmentBean> lsDepartData;
    /**
     * Boxed, so it starts null; onRefresh, onLoadMore and the search button set it before a
     * request goes out, and model reads it to choose between replacing and appending.
     */
    Boolean isRefresh;
    /**
     * Zero-based index of the next page to request: a refresh asks for 0 and a reply moves it to
     * 1, then a load-more asks for 1 and its reply moves it to 2.
     */
    int currentPage;
    int status = 0;
    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void processLogic() {
        status = getIntent().getIntExtra("STATUSS",0);
        setTitleContent(getResources().getString(R.string.str_order_hz));
        // Any status other than 1, including the default 0, hides the year and department filters.
        if(status==1)
            linSearchView.setVisibility(View.VISIBLE);
        else
            linSearchView.setVisibility(View.GONE);
        // Fetched at once so the department dialog usually has data before the first tap; the
        // reply arrives in model as id 35.
        presenter.getDepartmentList();
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        lsData = new ArrayList<>();
        adapter = new EnterpriseOrderAdapter(lsData);
        adapter.bindToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);
        // Fires onRefresh through the refresh layout, which sends the first request for page 0
        // with empty year and month and department -1.
        refreshLayout.autoRefresh();
    }
    @Override
    public void model(int msg_id, Object obj) {
        switch (msg_id){
            case 35://部门列表
                lsDepartData = (List<DepartmentBean>)obj;
                break;
            case 40://企业订单列表
                List<EnterpriseOrderBean> orders = (List<EnterpriseOrderBean>)obj;
                // A refresh reply throws away the old rows, while a load-more reply is added after
                // them.
                if(isRefresh){
                    // The empty view is set only when a refresh returns no rows; an empty
                    // load-more page adds nothing and shows nothing.
                    if(orders.size()==0){
                        adapter.setEmptyView(R.layout.view_emptyview);
                    }
                    lsData.clear();
                    lsData.addAll(orders);
                    // The adapter is handed orders while lsData keeps its own copy of the rows.
                    adapter.setNewData(orders);
                    refreshLayout.finishRefresh();
                }else{
                    // Appends to lsData and to the adapter so both hold the same rows in the same
                    // order.
                    lsData.addAll(orders);
                    adapter.addData(orders);
                    refreshLayout.finishLoadMore();
                }
                // Runs in both branches, so even an empty page moves the index on and the next
                // load-more asks for the page after it.
                currentPage++;
                break;
        }
    }

    @Override
    public void error() {
        // Ends both indicators whichever request failed; currentPage and the rows stay as they
        // were, so the next attempt asks for the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick({R.id.tv_time, R.id.tv_departname, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The picker opens on today's month.
                Calendar slectedDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // The picker opens on the current month and cannot go beyond 31 December of this year.
                endDate.set(endDate.get(Calendar.YEAR), Calendar.DECEMBER, 31);
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Only stores the choice and updates the label; nothing is reloaded until
                        // the search button or a pull-to-refresh.
                        year = TimeUtils.getFromTime(date,"yyyy");
                        month = TimeUtils.getFromTime(date,"MM");
                        // The label joins the year, the localized year word, the month and the
                        // localized month word.
                        tvTime.setText(TimeUtils.getFromTime(date,"yyyy"+getResources().getString(R.string.str_year)+"MM"+getResources().getString(R.string.str_month)));
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                        .setCancelText(getResources().getString(R.string.str_cacle))// 取消按钮文字
                        .setSubmitText(getResources().getString(R.string.str_ok))// 确认按钮文字
                        .setTitleText(getResources().getString(R.string.str_select_time))// 标题文字
                        .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)// 是否循环滚动
                        .setSubmitColor(getResources().getColor(R.color.color_main))// 确定按钮文字颜色
                        .setDate(slectedDate)
                        .setRangDate(null, endDate)// 起始终止年月日设定
                        .setLabel(getResources().getString(R.string.str_year), getResources().getString(R.string.str_month), "", "", "", "")//年月标签
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                pvTime.show();
                break;
            case R.id.tv_departname:
                // Until the department reply has arrived, a tap requests the list again instead of
                // opening the dialog, so the user has to tap once more.
                if(lsDepartData!=null){
                    // Names are added in list order, so the dialog position maps straight back to
                    // the same index in lsDepartData.
                    final List<String> items = new ArrayList<String>();
                    for (int i = 0; i <lsDepartData.size() ; i++) {
                        items.add(lsDepartData.get(i).getDeptName());
                    }
                    new CircleDialog.Builder()
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {

                                }
                            })
                            .setTitle(getResources().getString(R.string.str_select_partment))
                            .setItems( items, (parent, itemView, position, id) -> {
                                tvDepartname.setText(lsDepartData.get(position).getDeptName());
                                // Like the date, the chosen id applies only from the next refresh.
                                companyDeptId = lsDepartData.get(position).getId();
                                return true;
                            })
                            .setTextColor(getResources().getColor(R.color.black))
                            .setNegative(getString(R.string.str_cacle), null)
                            .configItems(new ConfigItems() {
                                @Override
                                public void onConfig(ItemsParams params) {
                                    params.textColor = getResources().getColor(R.color.font_black);
                                }
                            })
                            .configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = getResources().getColor(R.color.colorAccent);
                                }
                            })
                            .show(getSupportFragmentManager());
                }else{
                    presenter.getDepartmentList();
                }
                break;
            case R.id.btn_search:
                // autoRefresh leads to onRefresh, which resets these again and sends page 0 with
                // the current filters.
                isRefresh = true;
                currentPage = 0;
               refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        currentPage = 0;
        presenter.getCompanyOrderList(year,month,companyDeptId,currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        isRefresh = false;
        // currentPage is not reset here; it already points past the last page that loaded.
        presenter.getCompanyOrderList(year,month,companyDeptId,currentPage);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_enorder_all;
    }
}
