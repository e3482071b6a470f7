package com.ixvoro.dduser.ui.mine.order;

import com.ixvoro.dduser.base.BaseActivity;

public class DrawBillHistoryActivity extends BaseActivity {

    @Override
    protected void processLogic() {
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
