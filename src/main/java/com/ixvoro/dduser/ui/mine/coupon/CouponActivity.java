/*
 * Shows a coupon screen with three tabs over a ViewPager, where each tab is a CouponFragment
 * listing coupons for one status. processLogic builds the tab titles and the fragments in matching
 * order and hands both to FragmentAdapter. It then selects the starting tab from an intent extra.
 * A selection listener puts an inflated TextView on the selected tab and removes it from the tab
 * being left, so only the selected tab uses the custom layout.
 */
package com.ixvoro.dduser.ui.mine.coupon;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.base.FragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments;
    // index of the tab shown first
    int type = 0;

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_coupon));
        // The extra defaults to 0, the first tab. getTabAt returns null for an index outside 0..2,
        // so callers must pass an index in that range.
        type = getIntent().getIntExtra("orderTypeStr", 0);
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.str_unuse));
        data.add(getString(R.string.str_haduse));
        data.add(getString(R.string.str_hadovertime));
        fragments = new ArrayList<>();
        // The tab position decides the fragment's status: positions 0 and 1 pass their own index,
        // and position 2 (the third title) passes -1 to CouponFragment.newInstance.
        for (int i = 0; i < data.size(); i++) {
            if (i == 2) {
                fragments.add(CouponFragment.newInstance(-1));
            } else {
                fragments.add(CouponFragment.newInstance(i));
            }
        }
        // Fragments and titles are paired by list position, so both lists must keep the same
        // length and order.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, data);
        viewpager.setAdapter(fragmentAdapter);
        tabs.setupWithViewPager(viewpager);
        tabs.setTabsFromPagerAdapter(fragmentAdapter);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        viewpager.setCurrentItem(type);
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh TextView is inflated on every selection and takes the tab's own title
                // text.
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.custom_view_tab_item, null);
                view.setText(tab.getText());
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view returns the tab to its default rendering.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached after the first selection, so the tab that type selects gets
        // its custom view here by hand.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.custom_view_tab_item, null);
        view.setText(tabs.getTabAt(type).getText());
        tabs.getTabAt(type).setCustomView(view);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_coupon;
    }
}
