/*
 * Screen where the user enters a new nickname. Tapping the enter button passes the text field's
 * contents to the user presenter's upUserdata with 1 as the first argument, and nothing else
 * happens on this screen.
 */
package com.ixvoro.dduser.ui.mine;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;

public class UpNickNameActivity extends BaseActivity<UserPresenter> implements EntityView {
    @BindView(R.id.ed_new_phone)
    EditText edNewPhone;

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_up_nick_name;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.nick));
    }


    @Override
    public void error() {
    }

    @Override
    public void model(int requestCode, Object data) {

    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        // The text is sent exactly as typed, so empty or untrimmed input is passed on. The
        // real-name screen makes this same call with 2 instead of 1.
        presenter.upUserdata(1, edNewPhone.getText().toString());
    }
}
