package com.ixvoro.dduser.ui.main.amap;

import com.ixvoro.dduser.base.BaseActivity;

public class LocationSearchActivity extends BaseActivity {

    @Override
    protected void processLogic() {
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
