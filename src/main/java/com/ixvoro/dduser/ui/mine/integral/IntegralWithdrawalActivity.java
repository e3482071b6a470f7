/*
 * Offers two withdrawal methods, Alipay and bank card, as tabs over a ViewPager of two fragments.
 * It registers on the default EventBus in processLogic and unregisters in onDestroy. While
 * registered, a MessageEvent of type 8, delivered on the main thread, closes the screen.
 */
package com.ixvoro.dduser.ui.mine.integral;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.base.FragmentAdapter;
import com.ixvoro.dduser.bean.MessageEvent;
import com.ixvoro.dduser.ui.mine.integral.withdrawal.AlipayWithdrawalFragment;
import com.ixvoro.dduser.ui.mine.integral.withdrawal.BankCardWithdrawalFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralWithdrawalActivity extends BaseActivity {


    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments;


    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_withdrawal));
        // This registration is paired with the unregister in onDestroy. EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this);
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.str_withdrawal_alipay));
        data.add(getString(R.string.str_withdrawal_bank_card));
        for (int i = 0; i < data.size(); i++) {
            tabs.addTab(tabs.newTab().setText(data.get(i)));
        }
        // Fragment order must follow the title order: Alipay first, bank card second.
        fragments = new ArrayList<>();
        fragments.add(AlipayWithdrawalFragment.newInstance());
        fragments.add(BankCardWithdrawalFragment.newInstance());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, data);
        viewpager.setAdapter(fragmentAdapter);
        tabs.setupWithViewPager(viewpager);
        tabs.setTabsFromPagerAdapter(fragmentAdapter);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // The screen always opens on the Alipay tab.
        viewpager.setCurrentItem(0);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_integral_withdrawal;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events of any other type are ignored.
        if (event.getType() == 8) {
            finishActivity();
        }
    }
}
