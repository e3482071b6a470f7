package com.ixvoro.dduser.ui.mine.shop;

import com.ixvoro.dduser.base.BaseActivity;

public class ShopActivityActivity extends BaseActivity {

    @Override
    protected void processLogic() {
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
