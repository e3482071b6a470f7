/*
 * Shows the user's orders as four pages, each a MyOrderFragment built with its index, in a
 * ViewPager linked to a TabLayout. startAct passes the page to open as the intent extra "status".
 * processLogic reads that extra after setting up the toolbar, fills the pager, then selects that
 * page.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.base.FragmentAdapter;
import com.ixvoro.dduser.util.JumperUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：全部、待支付、服务中、已完成四个标签，标签序号即订单状态；右上角进入开发票
 */
public class AllOrderActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments;
    // 打开时显示的标签
    int status = 0;

    public static void startAct(Context context, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        JumperUtils.JumpTo(context, AllOrderActivity.class, bundle);
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_my_order));
        setRightText(getString(R.string.str_kaifapiao));
        right_txt_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(DrawBillSelectActivity.class);
            }
        });
        // Falls back to 0, the first tab, when the extra is absent.
        status = getIntent().getIntExtra("status", 0);
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.str_all));
        data.add(getString(R.string.str_order_daizhifu));
        data.add(getString(R.string.str_order_fuwuzhong));
        data.add(getString(R.string.str_order_yiwancheng));
        fragments = new ArrayList<>();
        // One fragment is made per title, so titles and pages stay index-aligned; for example, the
        // third tab's fragment gets 2.
        for (int i = 0; i < data.size(); i++) {
            fragments.add(MyOrderFragment.newInstance(i));
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, data);
        viewpager.setAdapter(fragmentAdapter);
        // The tabs are populated from the pager's adapter, and tab and page selection follow each
        // other from here on.
        tabs.setupWithViewPager(viewpager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // Selecting the page after linking also highlights the matching tab.
        viewpager.setCurrentItem(status);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_all_order;
    }
}
