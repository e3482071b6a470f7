/*
 * Entry screen for invoicing, with two buttons that open either the invoice history or the list of
 * orders to invoice.
 */
package com.ixvoro.dduser.ui.mine.order;

import android.view.View;

import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;

public class DrawBillSelectActivity extends BaseActivity {


    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_kaifapiao));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_drawbill_select;
    }

    /**
     * Both buttons share one handler, which chooses the screen to open by view id.
     */
    @OnClick({R.id.btn_kaipiao_history, R.id.btn_kaipiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_kaipiao_history:
                gotoActivity(DrawBillHistoryActivity.class);
                break;
            case R.id.btn_kaipiao:
                gotoActivity(DrawBillListActivity.class);
                break;
        }
    }
}
