/*
 * Edits one employee: the bean passed in through startActivity fills the avatar, nickname,
 * department and phone views, and the department list is fetched for the picker. Each row opens a
 * CircleDialog whose confirmed value is only written into a TextView, or into companyDeptId for
 * the department. Nothing is sent until btn_enter. That button reads the nickname view,
 * companyDeptId, the password view and the phone view back out and passes them, with the bean's
 * id, to UpdateMember.
 */
package com.ixvoro.dduser.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.DepartmentBean;
import com.ixvoro.dduser.bean.EmployeeInformationBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.ixvoro.dduser.util.ImageLoader;
import com.ixvoro.dduser.util.JumperUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.yalantis.ucrop.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class EmployeeInformationActivity extends BaseActivity<UserPresenter> implements EntityView {

    @BindView(R.id.iv_head)
    CropImageView ivHead;
    @BindView(R.id.btn_head)
    LinearLayout btnHead;
    @BindView(R.id.tv_u_name)
    TextView tvUName;
    @BindView(R.id.btn_nickname)
    LinearLayout btnNickname;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.btn_username)
    LinearLayout btnUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_phone)
    LinearLayout btnPhone;
    @BindView(R.id.tv_password)
    TextView tvPassword;


    /**
     * Stays -1 until a department is picked in the chooser. If none is picked, btn_enter sends -1.
     */
    int companyDeptId = -1;
    /**
     * Null until model() receives tag 35. The department row checks for null and re-requests the
     * list instead of opening the chooser.
     */
    List<DepartmentBean> lsDepartData;
    /**
     * Read from the intent in processLogic; the dialogs and btn_enter read the nickname, phone and
     * id from it.
     */
    EmployeeInformationBean data;




    /**
     * Stores the bean under "EmployeeInformationStr", the same key processLogic reads back, so the
     * bean has to be Serializable.
     */
    public static void startActivity(Context mContext, EmployeeInformationBean data){
        Bundle bundle = new Bundle();
        bundle.putSerializable("EmployeeInformationStr", data);
        JumperUtils.JumpTo(mContext, EmployeeInformationActivity.class, bundle);
    }


    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_employee_information;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_content_up));

        data = (EmployeeInformationBean) getIntent().getSerializableExtra("EmployeeInformationStr");

        // Without a bean, the screen shows a toast and returns before filling the views or
        // requesting departments. In that case lsDepartData stays null.
        if (data == null){
            ToastUtils.showShort(getResources().getString(R.string.str_content_chushihua));
            return;
        }

        ImageLoader.loadHeadImage(getContext(), ivHead, data.getHeadUrl());
        tvUName.setText(data.getNickName());
        tvDepartment.setText(data.getDeptName());
        tvPhone.setText(data.getTelephone());

        // The reply arrives in model() as tag 35 and is only stored. Nothing is shown until the
        // department row is tapped.
        presenter.getDepartmentList();
    }

    @Override
    public void model(int Tag, Object obj) {
        switch (Tag){
            case 35:
                // Other tags are ignored, including any reply to UpdateMember, so the screen stays
                // open after saving.
                lsDepartData = (List<DepartmentBean>) obj;
                break;
        }
    }

    @Override
    public void error() {

    }


    /**
     * One handler serves all seven bound ids. btn_head has no case in the switch, so tapping it
     * does nothing.
     */
    @OnClick({R.id.btn_cancl, R.id.btn_enter, R.id.btn_nickname, R.id.btn_username, R.id.btn_phone,
            R.id.btn_password, R.id.btn_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancl:
                finishActivity();
                break;
            case R.id.btn_enter:
                // Values are read from the views at click time. An unchanged nickname or phone is
                // sent as empty, so saving with nothing changed gets the presenter's "nothing
                // changed" toast; an untouched password row sends its layout text.
                String nickName = tvUName.getText().toString();
                String telephone = tvPhone.getText().toString();
                presenter.UpdateMember(nickName.equals(data.getNickName()) ? "" : nickName, companyDeptId, tvPassword.getText().toString(), data.getId(),
                        telephone.equals(data.getTelephone()) ? "" : telephone);
                break;
            case R.id.btn_nickname:
                // The input is prefilled from the bean's original nickname, not from tvUName.
                // Reopening the dialog therefore shows the starting value, not the last edit.
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(true)
                        .setTitle(getResources().getString(R.string.str_nicheng))
                        .setInputHint(getResources().getString(R.string.str_hint_nickname))
                        .setText(data.getNickName())
                        .setInputHeight(60)
                        .setInputShowKeyboard(true)
                        .setInputEmoji(true)
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositiveInput(getResources().getString(R.string.str_ok), (text, v2) -> {
                            if (TextUtils.isEmpty(text)){
                                ToastUtils.showShort(getResources().getString(R.string.str_neirong));
                                return false;
                            }else {
                                tvUName.setText(text);
                                return true;
                            }
                        })
                        .configPositive(params -> params.textColor = getResources().getColor(R.color.color_main))
                        .show(getSupportFragmentManager());
                break;
            case R.id.btn_username:
                if (lsDepartData != null){
                    // Names are collected in the same order as lsDepartData, so the chosen item's
                    // position indexes the bean list directly. For example, position 2 picks
                    // lsDepartData.get(2).
                    List<String> departname = new ArrayList<>();
                    for (int i=0; i<lsDepartData.size(); i++){
                        departname.add(lsDepartData.get(i).getDeptName());
                    }
                    new CircleDialog.Builder()
                            .configDialog(params -> {
                            })
                            .setTitle(getResources().getString(R.string.str_select_partment))
                            .setItems(departname, (parent, v, position, id) -> {
                                // Both the shown name and companyDeptId are updated from the same
                                // entry, keeping the label and the id sent on save consistent.
                                tvDepartment.setText(lsDepartData.get(position).getDeptName());
                                companyDeptId = lsDepartData.get(position).getId();
                                return true;
                            })
                            .setTextColor(getResources().getColor(R.color.black))
                            .setNegative(getString(R.string.str_cacle), null)
                            .configItems(new ConfigItems() {
                                @Override
                                public void onConfig(ItemsParams params) {
                                    params.textColor = getResources().getColor(R.color.font_black);
                                }
                            })
                            .configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = getResources().getColor(R.color.colorAccent);
                                }
                            })
                            .show(getSupportFragmentManager());
                }else {
                    // Department list not loaded yet, request it again
                    presenter.getDepartmentList();
                }
                break;
            case R.id.btn_phone:
                // A confirmed phone number only changes tvPhone; btn_enter reads it from there.
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(true)
                        .setTitle(getResources().getString(R.string.str_up_number))
                        .setInputHint(getResources().getString(R.string.str_tip1))
                        .setText(data.getTelephone())
                        .setInputHeight(60)
                        .setInputShowKeyboard(true)
                        .setInputEmoji(true)
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositiveInput(getResources().getString(R.string.str_ok), (text, v2) -> {
                            if (TextUtils.isEmpty(text)){
                                ToastUtils.showShort(getResources().getString(R.string.str_neirong));
                                return false;
                            }else {
                                tvPhone.setText(text);
                                return true;
                            }
                        })
                        .configPositive(params -> params.textColor = getResources().getColor(R.color.color_main))
                        .show(getSupportFragmentManager());
                break;
            case R.id.btn_password:
                // The input type is set through configInput so the typed text is entered as a
                // password. After confirmation it is copied into tvPassword, which btn_enter
                // sends.
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(true)
                        .setTitle(getResources().getString(R.string.str_up_pwd))
                        .setInputHint(getResources().getString(R.string.str_tip2))
                        .configInput(new ConfigInput() {
                            @Override
                            public void onConfig(InputParams params) {
                                params.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                            }
                        })
                        .setInputHeight(60)
                        .setInputShowKeyboard(true)
                        .setInputEmoji(true)
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositiveInput(getResources().getString(R.string.str_ok), (text, v2) -> {
                            if (TextUtils.isEmpty(text)){
                                ToastUtils.showShort(getResources().getString(R.string.str_neirong));
                                return false;
                            }else {
                                tvPassword.setText(text);
                                return true;
                            }
                        })
                        .configPositive(params -> params.textColor = getResources().getColor(R.color.color_main))
                        .show(getSupportFragmentManager());
                break;
        }
    }
}
