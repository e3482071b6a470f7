/*
 * Shows a banner pager and a paged product list, both loaded through ShopPresenter, and starts a
 * purchase from a row's buy button. currentPage counts the pages received, and isRefresh tells
 * model whether to replace the rows or append to them. model dispatches on the presenter's result
 * code: one code carries a product page and another the banner images. Buying opens a
 * PayWayDialog, and confirming it asks the presenter for an order number for that item.
 */
package com.ixvoro.dduser.ui.mine.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.BannerBean;
import com.ixvoro.dduser.bean.ShopBean;
import com.ixvoro.dduser.presenter.ShopPresenter;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.ShopAdapter;
import com.ixvoro.dduser.ui.adapter.VpAdapter;
import com.ixvoro.dduser.util.GlideUtils;
import com.ixvoro.dduser.widget.PayWayDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时秒杀：轮播图、分页商品列表，选择支付方式后抢购并进入支付
 */
public class ShopActivityActivity extends BaseActivity<ShopPresenter> implements
        EntityView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.vp_banner)
    ViewPager vpBanner;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    ShopAdapter adapter;
    /**
     * Mirror of the adapter's rows. The buy handler reads the clicked bean from here by position,
     * so this list must stay in step with what the adapter shows.
     */
    List<ShopBean> lsData;
    Boolean isRefresh = true;
    int currentPage = 0;
    /**
     * The most recent pay dialog; its confirm callback dismisses it through this field.
     */
    PayWayDialog dialog;

    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_shop));
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        lsData = new ArrayList<>();
        adapter = new ShopAdapter(lsData);
        adapter.bindToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapterView, View view, int position) {
                // Child clicks are filtered by view id, so only btn_buy starts a purchase and
                // other clickable children in a row do nothing.
                if (view.getId() == R.id.btn_buy) {
                    showPayWay(lsData.get(position));
                }
            }
        });
        // 秒杀活动的轮播图
        presenter.getBanana(1);
        // Triggers onRefresh, which requests page 0 of the product list.
        refreshLayout.autoRefresh();
    }

    /**
     * 选择微信或支付宝后下单，订单号交给 PaymentHelp 支付
     */
    private void showPayWay(ShopBean bean) {
        // The dialog caption joins title and price with two spaces and the currency sign; for
        // example, title "Cup" and price 9.9 give "Cup  ¥9.9".
        dialog = new PayWayDialog(this, R.style.recharge_pay_dialog, bean.getTitle() + "  ¥" + bean.getPrice(), (view) -> {
            // The pay method is read from the static field PayWayDialog.payWay when the user
            // confirms, not when the dialog is built; bean is the item captured from the clicked
            // row.
            presenter.getOrderNo(PayWayDialog.payWay, bean.getId());
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Resets to the first page. If pages 0 to 2 have loaded, currentPage drops from 3 to 0 and
        // becomes 1 once the reply arrives.
        currentPage = 0;
        presenter.getShopList(currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        presenter.getShopList(currentPage);
    }

    @Override
    public void model(int code, Object data) {
        switch (code) {
            // 商品列表
            case 3:
                List<ShopBean> ls = (List<ShopBean>) data;
                if (isRefresh) {
                    // An empty first page installs the empty view; an empty later page only ends
                    // the load-more spinner.
                    if (ls.size() == 0) {
                        adapter.setEmptyView(R.layout.view_emptyview);
                    }
                    // lsData is refilled before setNewData so that position lookups in the buy
                    // handler match the new rows.
                    lsData.clear();
                    lsData.addAll(ls);
                    adapter.setNewData(ls);
                    refreshLayout.finishRefresh();
                } else {
                    lsData.addAll(ls);
                    adapter.addData(ls);
                    refreshLayout.finishLoadMore();
                }
                // Advances on every page that arrives, empty or not, so the next load-more asks
                // for the following index.
                currentPage++;
                break;
            // 轮播图
            case 7:
                List<View> views = new ArrayList<>();
                for (BannerBean banner : (List<BannerBean>) data) {
                    // One cropped ImageView is made per banner in this activity's context and
                    // loaded from the banner's image URL.
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideUtils.showImageView(context, 0, banner.getImageUrl(), imageView);
                    views.add(imageView);
                }
                // A fresh VpAdapter replaces the pager's adapter each time banners arrive, so a
                // repeated banner load rebuilds every page.
                vpBanner.setAdapter(new VpAdapter(views));
                break;
        }
    }

    @Override
    public void error() {
        // Both spinners stop because the failing request is unknown. currentPage stays the same,
        // so a retry asks for the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shop;
    }
}
