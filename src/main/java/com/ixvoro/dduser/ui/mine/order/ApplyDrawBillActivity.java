package com.ixvoro.dduser.ui.mine.order;

import com.ixvoro.dduser.base.BaseActivity;

public class ApplyDrawBillActivity extends BaseActivity {
    public static void startAct(android.content.Context context, java.util.ArrayList<String> ids, String money) {
    }
    @Override
    protected void processLogic() {
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
