/*
 * Shows the signed-in company user's header, name, company and points, and opens the message,
 * order, about and login screens. Each time the screen resumes it first draws the stored user from
 * AccountUtils and then asks the presenter for fresh data; the reply with id 17 redraws the same
 * views through upUserInformation. Clicks are routed by view id in onViewClicked.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.ixvoro.dduser.ui.register.login.LoginActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.GlideUtils;
import com.ixvoro.dduser.util.Validation;
import com.ixvoro.dduser.util.utilcode.PhoneUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.yalantis.ucrop.view.CropImageView;

public class MineCompanyUserActivity extends BaseActivity<UserPresenter> implements EntityView{

    @BindView(R.id.img_u_head)
    CropImageView imgUHead;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_u_name)
    TextView tvUName;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void processLogic() {
        // Makes the status bar transparent and lets the layout draw beneath it; the dark-font flag
        // is off, so the status bar icons stay light.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 0.2f).init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stored data is shown straight away so the screen is not blank while the request runs.
        upUserInformation(AccountUtils.getUser());
        presenter.getUserInfomation();
    }


    @OnClick({R.id.btn_back, R.id.rel_btn_msg, R.id.rel_order_all, R.id.rel_btn_customer_service, R.id.rel_btn_about_my, R.id.btn_signout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.rel_btn_msg:
                gotoActivity(MessageNotifyActivity.class);
                break;
            case R.id.rel_order_all:
                // Status 2 opens the order list with its filter bar hidden.
                EnterpriseOrderAllActivity.startActivity(getContext(),2);
                break;
            case R.id.rel_btn_customer_service:
                // The dialog shows the service number, and the positive button calls the same
                // number through PhoneUtils.
                new CircleDialog.Builder()
                        .setWidth(0.7f)
                        .setText("4001234567")
                        .setPositive(getString(R.string.str_enter), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PhoneUtils.call("4001234567");
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = getResources().getColor(R.color.colorAccent);
                            }
                        })
                        .setNegative(getString(R.string.str_cacle), null)
                        .show(getSupportFragmentManager());

                break;
            case R.id.rel_btn_about_my:
                gotoActivity(AboutActivity.class);
                break;
            case R.id.btn_signout:
                // The stored user is deleted before the login screen opens, so that screen starts
                // signed out.
                AccountUtils.delUser();
                finishActivity();
                gotoActivity(LoginActivity.class,true);
                break;
        }
    }
    /**
     * Used both for the stored user on resume and for the presenter's reply, so both paths draw
     * the same fields.
     */
    private void upUserInformation(LoginBean user) {
        //显示用户信息
        if(Validation.StrNotNull(user.getHeadUrl())){
            GlideUtils.showCircleImageView(getContext(), R.drawable.icon_head, user.getHeadUrl(), imgUHead);
        }

        tvCompanyName.setText(user.getCompanyName());
        // Appending "" turns the points into a String; setText with a plain int would read it as a
        // resource id.
        tvIntegral.setText(user.getTotalIntegral()+"");
        // Joins the department name, two spaces and the nickname, and a null part is dropped, so
        // "Sales" with "Sam" shows "Sales  Sam" and a null department shows just "Sam".
        tvUName.setText( (user.getDeptName()==null?"":user.getDeptName()+"  ")+(user.getNickName()!=null? user.getNickName() : "") );
    }

    @Override
    public void model(int msg_id, Object obj) {
        // Only reply id 17 is handled; any other id is ignored.
        if (msg_id == 17) {
            upUserInformation((LoginBean) obj);
        }
    }

    @Override
    public void error() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.mine_company_user;
    }
}
