/*
 * Collects a new employee's nickname, phone number, password and department through dialogs, then
 * submits them with UserPresenter.CreateMember. On start it asks for the department list. That
 * list comes back through model under request code 35 and is cached in lsDepartData. The
 * department picker reads from this cache and records the chosen department's id in companyDeptId.
 * The text dialogs write each accepted entry into its label. The confirm button reads those labels
 * back as the values to send, so the labels are the only store of the entered data.
 */
package com.ixvoro.dduser.ui.mine;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.DepartmentBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;

import java.util.ArrayList;
import java.util.List;

public class AddEmployeeInformationActivity extends BaseActivity<UserPresenter> implements EntityView {

    @BindView(R.id.tv_u_name)
    TextView tvUName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.btn_enter)
    Button btnEnter;
    @BindView(R.id.btn_cancl)
    Button btnCancl;
    /**
     * Null until request code 35 delivers the list; the department button checks it before opening
     * the picker.
     */
    List<DepartmentBean> lsDepartData;
    /**
     * Stays -1 until a department is picked, so a submit made before picking sends -1 as the
     * department id.
     */
    int companyDeptId = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_employee_information;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_add_employee));
        // Fetches the departments up front so the picker can usually open on the first tap.
        presenter.getDepartmentList();
    }

    @Override
    public void error() {

    }

    @Override
    public void model(int reqCode, Object model) {
        // Only code 35 is acted on; any other request code passes through with no effect.
        switch (reqCode) {
            case 35:
                // The cast is unchecked, so the presenter must deliver a List of DepartmentBean
                // for code 35 or the error shows up only when an element is read.
                lsDepartData = (List<DepartmentBean>) model;
                break;
        }
    }

    @OnClick({R.id.btn_enter, R.id.btn_cancl, R.id.btn_nickname, R.id.btn_username, R.id.btn_phone, R.id.btn_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                // Submits whatever text the labels hold now: the last accepted dialog entry, or
                // the label's initial text if that dialog was never confirmed.
                presenter.CreateMember(tvPhone.getText().toString(), tvUName.getText().toString(),
                        companyDeptId, tvPassword.getText().toString());
                break;
            case R.id.btn_cancl:
                finishActivity();
                break;
            case R.id.btn_nickname:
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(true)
                        .setTitle(getResources().getString(R.string.title_dialog))
                        .setInputHint(getResources().getString(R.string.str_hint_nickname))
                        .setInputHeight(60)
                        .setInputShowKeyboard(true)
                        .setInputEmoji(true)
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositiveInput(getResources().getString(R.string.str_ok), (text, v) -> {
                            // An empty entry shows a toast, and returning false keeps the dialog
                            // open so the user can type again. Returning true after setting the
                            // label lets the dialog close.
                            if (TextUtils.isEmpty(text)) {
                                ToastUtils.showShort(getResources().getString(R.string.str_neirong));
                                return false;
                            }
                            tvUName.setText(text);
                            return true;
                        })
                        .configPositive((ButtonParams params) -> params.textColor = getResources().getColor(R.color.color_main))
                        .show(getSupportFragmentManager());
                break;
            case R.id.btn_phone:
                // Same flow as the nickname dialog but fills the phone label; the only check is
                // that the text is not empty.
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(true)
                        .setTitle(getResources().getString(R.string.title_dialog))
                        .setInputHint(getResources().getString(R.string.str_tip1))
                        .setInputHeight(60)
                        .setInputShowKeyboard(true)
                        .setInputEmoji(true)
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositiveInput(getResources().getString(R.string.str_ok), (text, v) -> {
                            if (TextUtils.isEmpty(text)) {
                                ToastUtils.showShort(getResources().getString(R.string.str_neirong));
                                return false;
                            }
                            tvPhone.setText(text);
                            return true;
                        })
                        .configPositive((ButtonParams params) -> params.textColor = getResources().getColor(R.color.color_main))
                        .show(getSupportFragmentManager());

                break;
            case R.id.btn_password:
                // Same flow again, with the input configured to mask typed characters; the
                // accepted text goes into tvPassword, from which btn_enter reads it.
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(true)
                        .setTitle(getResources().getString(R.string.title_dialog))
                        .setInputHint(getResources().getString(R.string.str_tip2))
                        .configInput(new ConfigInput() {
                            @Override
                            public void onConfig(InputParams params) {
                                // The password variation takes effect only with its text class.
                                params.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                            }
                        })
                        .setInputHeight(60)
                        .setInputShowKeyboard(true)
                        .setInputEmoji(true)
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositiveInput(getResources().getString(R.string.str_ok), (text, v) -> {
                            if (TextUtils.isEmpty(text)) {
                                ToastUtils.showShort(getResources().getString(R.string.str_neirong));
                                return false;
                            }
                            tvPassword.setText(text);
                            return true;
                        })
                        .configPositive((ButtonParams params) -> params.textColor = getResources().getColor(R.color.color_main))
                        .show(getSupportFragmentManager());
                break;
            case R.id.btn_username:
                // If the list has not arrived yet, or its request failed, this tap only requests
                // it again. The user must tap once more after code 35 has been delivered.
                if (lsDepartData == null) {
                    presenter.getDepartmentList();
                    return;
                }
                // Names are added in list order, so the position the user picks indexes straight
                // back into lsDepartData.
                List<String> statusList = new ArrayList<>();
                for (int i = 0; i < lsDepartData.size(); i++) {
                    statusList.add(lsDepartData.get(i).getDeptName());
                }
                new CircleDialog.Builder()
                        .configDialog((DialogParams params) -> {
                        })
                        .setTitle(getResources().getString(R.string.str_select_partment))
                        .setItems(statusList, (parent, v, position, id) -> {
                            tvDepartment.setText(lsDepartData.get(position).getDeptName());
                            // Picking the second entry, for example, gives position 1. The label
                            // then shows lsDepartData.get(1)'s name, and companyDeptId takes that
                            // entry's id, which CreateMember sends on confirm.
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
                        }).show(getSupportFragmentManager());
                break;
        }
    }

}
