package com.ixvoro.dduser.ui.mine.order;

import com.ixvoro.dduser.base.BaseActivity;

public class OrderDetailsActivity extends BaseActivity {
    public static void startOrderDetails(android.content.Context context, com.ixvoro.dduser.bean.OrderBean bean) {
    }
    @Override
    protected void processLogic() {
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
