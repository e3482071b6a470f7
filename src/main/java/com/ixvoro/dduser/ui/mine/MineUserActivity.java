/*
 * Shows the user's profile page. On every resume it first fills the header from the locally stored
 * user, then asks UserPresenter for fresh data, which comes back through model and redraws the
 * same views. One click handler, wired to the ids listed in @OnClick, does one of several things:
 * closes the page, signs out, opens an order list with a tab index, opens another screen, or shows
 * a call dialog.
 */
package com.ixvoro.dduser.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.mine.coupon.CouponActivity;
import com.ixvoro.dduser.ui.mine.integral.IntegralActivity;
import com.ixvoro.dduser.ui.mine.order.AllOrderActivity;
import com.ixvoro.dduser.ui.mine.shop.ShopActivityActivity;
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

public class MineUserActivity extends BaseActivity<UserPresenter> implements EntityView {

  @BindView(R.id.img_u_head)
  CropImageView imgUHead;
  @BindView(R.id.tv_u_name)
  TextView tvUName;
  @BindView(R.id.tv_u_phone)
  TextView tvUPhone;
  @BindView(R.id.tv_integral)
  TextView tvIntegral;
  @BindView(R.id.tv_balance)
  TextView tvBalance;
  @BindView(R.id.un_lin1)
  LinearLayout unLin1;
  @BindView(R.id.un_frame_2)
  FrameLayout unFrame2;
  @BindView(R.id.btn_signout)
  Button btnSignout;


  /**
   * Entry point for other screens; only a Context is needed, since no extras are passed.
   */
  public static void startAct(Context context) {
    JumperUtils.JumpTo(context, MineUserActivity.class);
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_mine_user;
  }

  @Override
  protected void processLogic() {

    // The status bar is transparent with light icons, and with fitsSystemWindows off the layout
    // draws underneath it.
    ImmersionBar.with(this)
      .statusBarColor(R.color.transparent)     //状态栏颜色，不写默认透明色
      .fitsSystemWindows(false)
      .statusBarDarkFont(false, 0.2f).init();


  }

  @Override
  protected void onResume() {
    super.onResume();
    // Cached values are shown first so the page is filled while the request on the next line is
    // pending; the reply later overwrites them.
    upUserInformation(AccountUtils.getUser());
    presenter.getUserInfomation();
  }

  private void upUserInformation(LoginBean user) {
    // The avatar is loaded only when Validation.StrNotNull accepts the URL; otherwise the image
    // view keeps what it already shows.
    if (Validation.StrNotNull(user.getHeadUrl())) {
      GlideUtils.showCircleImageView(getContext(), R.drawable.icon_head, user.getHeadUrl(), imgUHead);
    }
    tvUName.setText(user.getNickName());

    tvUPhone.setText(user.getTelephoneHide());
    // Concatenation turns the numeric value into text so the CharSequence overload of setText is
    // used. An int passed directly would be taken as a string resource id.
    tvIntegral.setText(user.getTotalIntegral() + "");
    tvBalance.setText(user.getTotalMoney() + "");
  }

  @Override
  public UserPresenter createPresenter() {
    return new UserPresenter();
  }

  @Override
  public void model(int type, Object object) {
    switch (type) {
      // Type 17 is the only reply handled here, and its payload must be a LoginBean for the cast
      // to succeed.
      case 17:
        upUserInformation((LoginBean) object);
        break;

    }
  }

  @Override
  public void error() {

  }


  @OnClick({R.id.img_u_head, R.id.btn_signout, R.id.btn_back,  R.id.btn_integral,
    R.id.btn_balance,  R.id.btn_all_order,   R.id.btn_waiting_order,  R.id.btn_in_service,
    R.id.btn_completed, R.id.rel_btn_msg, R.id.rel_btn_my_information, R.id.rel_btn_invite_friends,
    R.id.rel_btn_Coupon, R.id.rel_btn_activity, R.id.rel_btn_customer_service, R.id.rel_btn_about_my})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.btn_back:
        finish();
        break;
      case R.id.btn_signout:  //退出登录
        // The stored user is deleted before this page closes and the login screen opens.
        AccountUtils.delUser();
        finishActivity();
        gotoActivity(LoginActivity.class, true);
        break;
      case R.id.btn_all_order:  //全部订单
        // The four order buttons open the same list screen and differ only in the int passed: 0
        // here, then 1, 2 and 3 for the waiting, in-service and completed buttons.
        AllOrderActivity.startAct(getContext(), 0);
        break;
      case R.id.btn_waiting_order:
        AllOrderActivity.startAct(getContext(), 1);
        break;
      case R.id.btn_in_service:
        AllOrderActivity.startAct(getContext(), 2);
        break;
      case R.id.btn_completed:
        AllOrderActivity.startAct(getContext(), 3);
        break;
      case R.id.btn_integral:
        gotoActivity(IntegralActivity.class);
        break;
      case R.id.rel_btn_msg:
        gotoActivity(MessageNotifyActivity.class);
        break;
      case R.id.rel_btn_my_information:
        gotoActivity(MineInformationActivity.class);
        break;
      case R.id.rel_btn_invite_friends:
        gotoActivity(MineInvitationActivity.class);
        break;
      case R.id.rel_btn_Coupon:
        gotoActivity(CouponActivity.class);
        break;
      case R.id.rel_btn_activity:
        gotoActivity(ShopActivityActivity.class);
        break;
      case R.id.rel_btn_customer_service:
        // The dialog is 70% wide and shows the number. Only the positive button dials it, and that
        // button's text takes colorAccent.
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
      case R.id.btn_balance:
        break;
    }
  }
}
