/*
 * Collects the details of a company ride order on one screen and submits it. processLogic fills
 * the route, price and default contact from the launching intent and the logged-in account, and
 * builds two wheel pickers: one for the date, whose result lands in tvYmd, and one for the time of
 * day, whose result lands in tvTime. Confirming joins those two texts into userTime, checks the
 * date, time and contact fields, then asks the presenter to create the order. The presenter
 * answers through model, and code 9 opens CompanyPayEnterActivity with the new order number. The
 * contact can be replaced through ChooseContractActivity, whose result arrives in onActivityResult
 * under request code 1002.
 */
package com.ixvoro.dduser.ui.main.enterprise.appconfirm;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.user.choosecontract.ChooseContractActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.Validation;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AppConfirmEnterPriseActivity extends BaseActivity<AppConfirmEnterPrisePresenter> implements EntityView {
    @BindView(R.id.tv_ymd)
    TextView tvYmd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_peoplenum)
    TextView tvPeopleNum;
    @BindView(R.id.tv_confirmorder)
    TextView tvConfirmOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_start_point)
    TextView tvStartPoint;
    @BindView(R.id.tv_end_point)
    TextView tvEndPoint;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.layout_peoinfo)
    LinearLayout layoutPeoinfo;
    /**
     * Never reassigned in this class, so every order request sends a people count of "1".
     */
    private String peopleNumber = "1";
    /**
     * Never assigned in this class, so it is sent as null in the order request.
     */
    private String couponId;
    private String routePriceId;
    //起点位置 终点位置
    private String startPoint;
    private String endPoint;
    /**
     * Price string from the intent's "payPriceStr" extra, shown with a ¥ prefix.
     */
    String payPrice = "";
    //yyyy-MM-dd HH:mm:ss
    private String userTime;
    /**
     * Copy of the launch price taken in processLogic; this value, not the text in tvPrice, is what
     * is forwarded to the payment screen once the order exists.
     */
    private String money;


    /**
     * Both pickers are built here, before any click can reach onClick, because the day and time
     * rows call show() on them directly.
     */
    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_appcar));
        initCustomTimePicker();
        initCustomTimePicker1();
        tvPeopleNum.setHint(getResources().getString(R.string.str_choose_carpeo));
        LoginBean user = AccountUtils.getUser();
        // The account's phone is copied only together with a real name that passes
        // Validation.StrNotNull; otherwise both fields stay empty and the user must pick a contact
        // before confirming.
        if (Validation.StrNotNull(user.getRealName())) {
            tvName.setText(user.getRealName());
            tvPhone.setText(user.getTelephone());
        }
        // "startPoint" and "endPoint" are display texts only; the coordinates sent with the order
        // come from the separate "startPoint1" and "endPoint1" extras read at confirm time.
        startPoint = getIntent().getStringExtra("startPoint");
        endPoint = getIntent().getStringExtra("endPoint");
        tvStartPoint.setText(startPoint);
        tvEndPoint.setText(endPoint);

        routePriceId = getIntent().getStringExtra("routePriceId");
        payPrice = getIntent().getStringExtra("payPriceStr");
        money = payPrice;
        tvPrice.setText("¥" + payPrice);
    }

    @Override
    public AppConfirmEnterPrisePresenter createPresenter() {
        return new AppConfirmEnterPrisePresenter();
    }

    @OnClick({R.id.layout_choosecounp, R.id.ll_chooseday, R.id.layout_choosetime, R.id.layout_choosestart, R.id.layout_chooseend, R.id.layout_people, R.id.tv_confirmorder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseday:
                pvCustomTime.show();
                break;
            case R.id.layout_choosetime:


                pvCustomTime1.show();

                break;
            case R.id.layout_choosestart:

                break;
            case R.id.layout_chooseend:

                break;
            case R.id.layout_people:
                // Request code 1002 is matched in onActivityResult, which replaces the shown name
                // and phone with the chosen contact.
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 1002);
                break;
            case R.id.layout_choosecounp://优惠券

                break;
            case R.id.tv_confirmorder:
                // The date picker writes "yyyy-MM-dd" and the time picker writes "HH:mm:ss", so
                // joining them with one space gives the "yyyy-MM-dd HH:mm:ss" form noted on the
                // field; it is rebuilt on every confirm tap, even one that then fails a check.
                userTime = tvYmd.getText().toString() + " " + tvTime.getText().toString();
                // Checks run in the order date, time, contact; each failure shows its own toast
                // and returns without calling the presenter.
                if (TextUtils.isEmpty(tvYmd.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_choosedate));
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_choosetime));
                    return;
                }
                // Name and phone are trimmed for the check, so whitespace-only text counts as
                // missing; either one empty blocks the order.
                if (TextUtils.isEmpty(tvName.getText().toString().trim()) || TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_choosecontract));
                    return;
                }
                // The "type" extra is read with a default of 0, so a launch without it takes the
                // else branch.
                if (getIntent().getIntExtra("type", 0) == 2) {
                    // togetherOrderId is sent empty, and the remark is trimmed while name and
                    // phone are sent as displayed.
                    presenter.CreateCompanyOrder("",
                            routePriceId,
                            getIntent().getStringExtra("startPoint1"),
                            getIntent().getStringExtra("endPoint1"),
                            userTime,
                            tvName.getText().toString(),
                            tvPhone.getText().toString(),
                            couponId,
                            editRemark.getText().toString().trim(),
                            peopleNumber);
                } else {
                    presenter.CreateCompanyOrder("",
                            routePriceId,
                            getIntent().getStringExtra("startPoint1"),
                            getIntent().getStringExtra("endPoint1"),
                            userTime,
                            tvName.getText().toString(),
                            tvPhone.getText().toString(),
                            couponId,
                            editRemark.getText().toString().trim(),
                            peopleNumber);
                }


                break;
        }
    }

    //年月日时分秒 的显示与隐藏

    private TimePickerView pvCustomTime;
    /**
     * Both picker fields are assigned only by the init methods; the button lambdas read them at
     * click time, after build() has already stored them.
     */
    private TimePickerView pvCustomTime1;

    /**
     * Date-only picker: setType enables just the year, month and day wheels, and the callback
     * writes the chosen day to tvYmd as "yyyy-MM-dd". Date.getMonth is zero-based like
     * Calendar.MONTH and getDate is the day of the month, so the set call below rebuilds today's
     * date for the lower bound.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The range starts today, so no past date can be picked.
        startDate.set(startDate.get(Calendar.YEAR), startDate.getTime().getMonth(), startDate.getTime().getDate());
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, Calendar.FEBRUARY, 1);
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            tvYmd.setText(format.format(date));
        }).setTextColorCenter(getResources().getColor(R.color.color_main))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // The custom layout supplies its own finish and cancel controls. Finish calls
                    // returnData, which hands the wheel values to the select callback, and only
                    // then dismisses. Cancel dismisses without writing anything, so the previous
                    // text stays.
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                }).setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray))
                .build();
    }

    /**
     * Time-of-day picker: only the hour, minute and second wheels are shown, and the callback
     * writes "HH:mm:ss" to tvTime, so the date part of the picked value is dropped by the format.
     */
    private void initCustomTimePicker1() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, startDate.getTime().getMonth(), startDate.getTime().getDate());
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, Calendar.FEBRUARY, 1);
        pvCustomTime1 = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            tvTime.setText(format.format(date));
        }).setTextColorCenter(getResources().getColor(R.color.color_main))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime1.returnData();
                        pvCustomTime1.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvCustomTime1.dismiss());
                }).setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray))
                .build();

    }


    /**
     * Skips the request when the route, package count or people count is empty, while couponId may
     * be empty or null. A successful reply comes back in model under code 16 and changes only the
     * shown price.
     */
    private void GetPrice(String routePriceId, String packageNum, String peopleNumber, String couponId) {
        if (TextUtils.isEmpty(routePriceId) || TextUtils.isEmpty(packageNum) || TextUtils.isEmpty(peopleNumber)) {
            return;
        }
        presenter.GetPrice(routePriceId, packageNum,peopleNumber,couponId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as backing out of the contact screen, leaves the current
        // contact untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    // Shows the contact layout and hides tvPeopleNum once a contact has been
                    // chosen.
                    layoutPeoinfo.setVisibility(View.VISIBLE);
                    tvPeopleNum.setVisibility(View.GONE);
                    tvName.setText(name);
                    tvPhone.setText(phone);
                    break;
            }
        }

    }

    /**
     * The codes come from AppConfirmEnterPrisePresenter: 9 after an order-creation call succeeds
     * and 16 after a price lookup. Each cast relies on that pairing.
     */
    @Override
    public void model(int what, Object object) {
        switch (what) {
            case 9://创建订单
                CreateOrderBean bean = ((CreateOrderBean) object);
                // Forwards the launch price held in money, the display start and end texts, and
                // userTime as built at confirm time.
                CompanyPayEnterActivity.startDataActivity(getContext(), bean.getOrderSn(), userTime, startPoint, endPoint, money);
                break;
            case 16://获取价格
                PriceBean priceBean = (PriceBean) object;

                tvPrice.setText("¥" + priceBean.getPayPrice());
                Log.i("Price11", priceBean.toString());
                break;
        }
    }

    @Override
    public void error() {

    }

    /**
     * The generated binding looks up its view ids inside this layout, so ids removed from it make
     * binding throw.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_appconfirm_enterprise;
    }
}
