/*
 * Supplies activity_privacy as the content layout and sets the title from str_privacy; ButterKnife
 * binds the container field by its id.
 */
package com.ixvoro.dduser.ui.mine;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;

/**
 * Describe: 用户协议与隐私政策
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_privacy));
    }
}
