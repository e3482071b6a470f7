/*
 * Screen where the user enters a real name. Tapping the enter button passes the field's text to
 * the user presenter's upUserdata with 2 as the first argument.
 */
package com.ixvoro.dduser.ui.mine;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;

public class UpRealNameActivity extends BaseActivity<UserPresenter> implements EntityView {

    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.btn_enter)
    Button btnEnter;

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_up_real_name;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_realname));
    }


    @Override
    public void error() {
    }

    @Override
    public void model(int requestCode, Object data) {

    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        // The text goes as typed, so empty or untrimmed input is passed on. The nickname screen
        // makes this same call with 1.
        presenter.upUserdata(2, edRealname.getText().toString());
    }
}
