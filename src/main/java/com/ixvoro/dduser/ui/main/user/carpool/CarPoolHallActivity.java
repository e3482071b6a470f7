/*
 * Shows a paged list of shared rides that can be filtered by start and end place, with
 * pull-to-refresh and load-more. Both gestures, and any edit to the two filter boxes in the list
 * header, call the presenter's GetTogetherOrderList with the trimmed filter text and currentPage.
 * The reply comes back through model with code 4. isRefresh, set just before each request, decides
 * whether that reply replaces the list or is appended to it. Tapping the join button on a row
 * opens CarpoolingActivity with that row's data and, when it is known, the city passed to this
 * screen.
 */
package com.ixvoro.dduser.ui.main.user.carpool;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.LocationCityBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.user.carpool.carpool.CarpoolingActivity;
import com.ixvoro.dduser.util.Validation;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼车大厅
 */
public class CarPoolHallActivity extends BaseActivity<CarPoolHallPresenter> implements EntityView, OnRefreshListener, OnLoadMoreListener
{
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    CarPoolHallAdapter carPoolHallAdapter;
    /**
     * The same list object is given to the adapter and refilled in place, so this field and the
     * adapter's data stay in step.
     */
    List<CarPoolHallBean> carPoolHallBeans;
    /**
     * Boxed, and null until the first onRefresh or onLoadMore sets it; model unboxes it, so a
     * code-4 reply has to follow one of those calls.
     */
    Boolean isRefresh;
    /**
     * Index of the next page to request. Refresh resets it to 0, and it advances only when a page
     * arrives in model.
     */
    int currentPage;
    /**
     * Set by an edit to either filter box and cleared when a refresh starts, so an edit made while
     * a refresh is in flight asks again when its reply arrives.
     */
    boolean edited;
    EditText editStartpos, editEndpos;
    LocationCityBean bean;


    @Override
    protected int provideContentViewId() {
        return R.layout.layout_carpoolhall;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_pinchehall));
        // May be null if the caller did not pass CITYCODE; the click handler checks for that
        // before using it.
        bean = (LocationCityBean) getIntent().getSerializableExtra("CITYCODE");
        carPoolHallBeans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
        carPoolHallAdapter = new CarPoolHallAdapter(carPoolHallBeans);

        // The filter boxes live in this header, so they scroll with the list and are found in the
        // header view rather than in the activity layout.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_carpoolhall_header, null);

        editStartpos = headerView.findViewById(R.id.edit_startpos);
        editEndpos = headerView.findViewById(R.id.edit_endpos);
        carPoolHallAdapter.addHeaderView(headerView);
        carPoolHallAdapter.bindToRecyclerView(recyclerView);
        // Only clicks on tv_pinche, which the adapter registers in convert, are handled here.
        carPoolHallAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.tv_pinche){
                // 跳转拼车
                Intent intent = new Intent(this, CarpoolingActivity.class);
                intent.putExtra("CarPoolHallBeanStr", carPoolHallBeans.get(position));
                // The city is passed only if it has a non-empty name. Otherwise a location error
                // is toasted, and the next screen still opens, without CITYCODE.
                if(bean != null && !Validation.StrisNull(bean.getCity())) {
                    intent.putExtra("CITYCODE", bean);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.str_location_error));
                }
                startActivity(intent);
            }
        });
        editStartpos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every finished edit, even a single character, starts a new refresh from page 0
                // using the current text of both boxes.
                edited = true;
                refreshLayout.autoRefresh();
            }
        });
        editEndpos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                edited = true;
                refreshLayout.autoRefresh();
            }
        });

    }

    @Override
    public CarPoolHallPresenter createPresenter() {
        return new CarPoolHallPresenter();
    }

    @Override
    public void model(int what, Object object) {
        switch (what) {
            case 4:
                List<CarPoolHallBean> beans = (List<CarPoolHallBean>) object;
                // A refresh replaces the old rows; an empty first page also sets the empty view.
                if(isRefresh) {
                    if(beans.size() == 0) {
                        carPoolHallAdapter.setEmptyView(R.layout.view_emptyview);
                    }
                    carPoolHallBeans.clear();
                    carPoolHallBeans.addAll(beans);
                    carPoolHallAdapter.setNewData(carPoolHallBeans);
                    refreshLayout.finishRefresh();
                    if (edited) onRefresh(refreshLayout);
                } else {
                    // Load more appends the new page after the rows already shown.
                    carPoolHallBeans.addAll(beans);
                    carPoolHallAdapter.setNewData(carPoolHallBeans);
                    refreshLayout.finishLoadMore();
                }
                // For example, a refresh requests page 0 and this line makes currentPage 1, so the
                // next load more asks for page 1, then 2. A reply with success false goes to error
                // instead, so the same page is asked for again next time.
                currentPage++;
                break;
            default:
                break;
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
        isRefresh = false;
        presenter.GetTogetherOrderList(editStartpos.getText().toString().trim(),editEndpos.getText().toString().trim(), currentPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set before the request so that model knows to replace rather than append.
        isRefresh = true;
        edited = false;
        currentPage = 0;
        presenter.GetTogetherOrderList(editStartpos.getText().toString().trim(),editEndpos.getText().toString().trim(), currentPage);
    }
}
