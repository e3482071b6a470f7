/*
 * Shows an about screen with the app's name, its version and a fixed support number. Taps are
 * handled by view id. The privacy row opens PrivacyActivity, and the number opens a confirm dialog
 * whose positive button places the call. The version label is also a click target but does
 * nothing.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.util.utilcode.AppUtils;
import com.ixvoro.dduser.util.utilcode.PhoneUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int provideContentViewId() {
        // This layout must contain every id bound here, including the three click targets.
        return R.layout.activity_about;
    }


    @Override
    protected void processLogic() {

        setTitleContent(getString(R.string.str_about_my));
        tvAppName.setText(AppUtils.getAppName());
        tvVersion.setText(AppUtils.getAppVersionName());
        // The same number literal appears again in the dialog text and in the call, so changing it
        // means editing all three places.
        tvPhone.setText("4000000000");
    }


    @OnClick({R.id.ll_yinsi, R.id.tv_phone, R.id.tv_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yinsi:
                gotoActivity(PrivacyActivity.class);
                break;
            case R.id.tv_phone:
                // The width is given as a fraction of the screen, here 0.7.
                new CircleDialog.Builder()
                        .setWidth(0.7f)
                        .setText("4000000000")
                        .setPositive(getString(R.string.str_enter), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The call is placed only from the positive button; the negative
                                // button has a null listener and just dismisses the dialog.
                                PhoneUtils.call("4000000000");
                            }
                        }).configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.colorAccent);
                    }
                }).setNegative(getString(R.string.str_cacle), null)
                        .show(getSupportFragmentManager());

                break;
            // Tapping the version is bound but deliberately has no action.
            case R.id.tv_version:
                break;
        }
    }
}
