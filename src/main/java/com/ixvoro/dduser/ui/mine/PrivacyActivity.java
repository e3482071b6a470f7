package com.ixvoro.dduser.ui.mine;

import com.ixvoro.dduser.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    android.widget.LinearLayout container;
    @Override
    protected void processLogic() {
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
