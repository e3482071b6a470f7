package com.ixvoro.dduser.ui.mine.order;

import com.ixvoro.dduser.base.BaseActivity;

public class AllOrderActivity extends BaseActivity {
    public static void startAct(android.content.Context context, int status) {
    }
    @Override
    protected void processLogic() {
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
