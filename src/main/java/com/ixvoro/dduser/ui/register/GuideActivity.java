/*
 * Shows a three-page swipeable introduction and then leads on to login. processLogic sets a flag
 * in MMKV, inflates the pages in display order and hands them to VpAdapter on the bound ViewPager.
 * It then wires the button found on the last page to open LoginActivity.
 */
package com.ixvoro.dduser.ui.register;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.ui.adapter.VpAdapter;
import com.ixvoro.dduser.ui.register.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 新用户引导图
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<View> mViewList;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void processLogic() {
        // The flag is written as soon as the guide opens, before any page is viewed, so it is
        // already true even if the user leaves early.
        MMKV.defaultMMKV().encode("guideCodeStr", true);
        mViewList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        View pager1 = inflater.inflate(R.layout.guide_page_1, null);
        View pager2 = inflater.inflate(R.layout.guide_page_2, null);
        View pager3 = inflater.inflate(R.layout.guide_page_last, null);
        mViewList.add(pager1);
        mViewList.add(pager2);
        mViewList.add(pager3);
        viewpager.setAdapter(new VpAdapter(mViewList));
        // The button is looked up inside the inflated last page, because it belongs to that page's
        // own view tree.
        Button pager3_btn = pager3.findViewById(R.id.btn_main);
        pager3_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(LoginActivity.class);
                finishActivity();
            }
        });
    }
}
