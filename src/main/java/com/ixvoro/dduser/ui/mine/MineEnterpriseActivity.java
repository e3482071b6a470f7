/*
 * Shows the enterprise account's profile page with avatar, company name, masked phone and integral
 * total, plus rows that lead to other screens. On every resume it first paints these views from
 * the locally stored user, then asks UserPresenter for fresh user data. The presenter's reply
 * arrives in model and repaints the same views through upUserInformation. The four view fields are
 * filled by MineEnterpriseActivity_ViewBinding, so their ids and types must stay in step with it.
 */
package com.ixvoro.dduser.ui.mine;

import android.content.Context;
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
import com.ixvoro.dduser.util.JumperUtils;
import com.ixvoro.dduser.util.Validation;
import com.ixvoro.dduser.util.utilcode.PhoneUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.yalantis.ucrop.view.CropImageView;

public class MineEnterpriseActivity extends BaseActivity<UserPresenter>  implements EntityView {
    @BindView(R.id.img_u_head)
    CropImageView imgUHead;
    @BindView(R.id.tv_u_name)
    TextView tvUName;
    @BindView(R.id.tv_u_phone)
    TextView tvUPhone;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    /**
     * Static entry point so callers need only a Context; JumperUtils does the actual navigation.
     */
    public static void startAct(Context context) {
        JumperUtils.JumpTo(context, MineEnterpriseActivity.class);
    }

    /**
     * The object returned here is the presenter that onResume later asks for user data.
     */
    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }
    @Override
    protected void processLogic() {
        // The status bar is made transparent and the layout is allowed to draw under it
        // (fitsSystemWindows false), with light status-bar text.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false,0.2f)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cached account is painted first so the page is filled at once; the network result
        // replaces it later through model.
        upUserInformation(AccountUtils.getUser());
        presenter.getUserInfomation();
    }

    private void upUserInformation(LoginBean userBean) {
    // The avatar is loaded only when a URL is present; otherwise the image view keeps whatever it
    // already shows.
    if (Validation.StrNotNull(userBean.getHeadUrl())) {
        GlideUtils.showCircleImageView(getContext(), R.drawable.icon_head, userBean.getHeadUrl(), imgUHead);
    }
    tvUName.setText(userBean.getCompanyName());
    tvUPhone.setText(userBean.getTelephoneHide());
    // Concatenating with an empty string turns the total into text, whatever its type.
    tvIntegral.setText("" + userBean.getTotalIntegral());
    }

    @Override
    public void model(int methodTag, Object data) {
        // Only the reply tagged 17 is handled and other tags are ignored; the cast means that tag
        // must carry a LoginBean.
        if (methodTag == 17) {
            upUserInformation((LoginBean) data);
        }
    }

    @Override
    public void error() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_enterise;
    }

    /**
     * The binding class attaches this one handler to every listed id, so each id must exist in the
     * layout.
     */
    @OnClick({R.id.btn_back, R.id.rel_btn_msg, R.id.rel_btn_department_set, R.id.rel_btn_number_set, R.id.rel_order_all, R.id.rel_btn_customer_service, R.id.rel_btn_about_my, R.id.btn_signout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.rel_btn_msg:
                gotoActivity(MessageNotifyActivity.class);
                break;
            case R.id.rel_btn_department_set:
                gotoActivity(DepartmentSetActivity.class);
                break;
            case R.id.rel_btn_number_set:
                gotoActivity(NumberManagerActivity.class);
                break;
            case R.id.rel_order_all:
                EnterpriseOrderAllActivity.startActivity(getContext(),1);
                break;
            case R.id.rel_btn_customer_service:
                // A confirm dialog at 70% of the screen width shows the service number; only the
                // positive button dials, and the negative button just closes it.
                new CircleDialog.Builder()
                        .setWidth(0.7f)
                        .setText("4001234567")
                        .setPositive(getString(R.string.str_enter), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                // The stored user is deleted before leaving, so the login screen opens with no
                // cached account; this page is then finished and login is opened with
                // gotoActivity's flag set to true.
                AccountUtils.delUser();
                finishActivity();
                gotoActivity(LoginActivity.class, true);
                break;
        }
    }

}
