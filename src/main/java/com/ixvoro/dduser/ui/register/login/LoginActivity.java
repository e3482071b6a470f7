package com.ixvoro.dduser.ui.register.login;

import com.ixvoro.dduser.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected void processLogic() {
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
