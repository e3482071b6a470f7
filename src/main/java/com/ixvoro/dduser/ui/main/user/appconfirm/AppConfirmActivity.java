/*
 * Collects the details of a car booking and submits it as an order. The "type" intent extra
 * chooses the mode: with 2 the user picks a passenger count, otherwise a contact name and phone
 * come from the logged-in account or from ChooseContractActivity. Date, time and counts are filled
 * through picker dialogs that write into the text views, and picking a passenger or baggage count
 * asks the presenter for a price. The presenter answers through model(): code 16 stores and shows
 * the price, and code 9 opens the payment screen with the order number, trip text, chosen time and
 * stored price.
 */
package com.ixvoro.dduser.ui.main.user.appconfirm;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.ixvoro.dduser.ui.main.payorder.PayOrderActivity;
import com.ixvoro.dduser.ui.main.user.choosecontract.ChooseContractActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.Validation;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppConfirmActivity extends BaseActivity<AppConfirmPresenter> implements EntityView {


    @BindView(R.id.tv_start_point)
    TextView tvStartPoint;
    @BindView(R.id.tv_end_point)
    TextView tvEndPoint;
    @BindView(R.id.tv_ymd)
    TextView tvYmd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_peoplenum)
    TextView tvPeopleNum;
    @BindView(R.id.tv_baggagenum)
    TextView tvBaggagenum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_confirmorder)
    TextView tvConfirmOrder;
    @BindView(R.id.layout_peoinfo)
    LinearLayout layoutPeoinfo;


    /**
     * The first picker sets the date and the second the time of day; each is built once in
     * processLogic().
     */
    private TimePickerView pvCustomTime, pvCustomTime1;
    /**
     * Shared by the passenger and baggage pickers and rebuilt each time either one is shown.
     */
    private OptionsPickerView pvOptions;
    /**
     * Starts at 1 so a price can be requested before any passenger count is picked; it is sent
     * with every price and order request in both modes.
     */
    private String peopleNumber = "1";//人数
    /**
     * Text shown for the trip ends and forwarded to the payment screen; the order itself uses the
     * startPoint1 and endPoint1 extras.
     */
    private String startPoint;
    private String endPoint;
    private String routePriceId;
    /**
     * Passed as-is to the price and order requests.
     */
    private String couponId;
    /**
     * Date and time joined by a space, built on confirm and forwarded to the payment screen.
     */
    private String userTime;
    /**
     * Price from the last code 16 result; it stays 0.0 if none arrived before the order was
     * created.
     */
    private double money;

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_appcar));
        // Both pickers must exist before any click handler shows them.
        initCustomTimePicker();
        initCustomTimePicker1();
        int type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            tvPeopleNum.setHint(getResources().getString(R.string.str_peonum));
        } else {
            tvPeopleNum.setHint(getResources().getString(R.string.str_choose_carpeo));
            // Name and phone are prefilled only when the account has a real name.
            LoginBean bean = AccountUtils.getUser();
            if (Validation.StrNotNull(bean.getRealName())) {
                tvName.setText(bean.getRealName());
                tvPhone.setText(bean.getTelephone());
            }

        }
        startPoint = getIntent().getStringExtra("startPoint");
        endPoint = getIntent().getStringExtra("endPoint");
        tvStartPoint.setText(startPoint);
        tvEndPoint.setText(endPoint);
        // Needed by every price request; GetPrice does nothing while it is empty.
        routePriceId = getIntent().getStringExtra("routePriceId");


    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_appconfirm;
    }

    @Override
    public AppConfirmPresenter createPresenter() {
        return new AppConfirmPresenter();
    }


    /**
     * These ids have to stay in step with the R.id values handled in the switch below; an id
     * without a case there leaves its clicks unhandled.
     */
    @OnClick({R.id.ll_chooseday, R.id.layout_choosetime, R.id.layout_choosestart, R.id.layout_chooseend, R.id.layout_people, R.id.layout_baggage, R.id.layout_choosecounp, R.id.tv_confirmorder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseday:
                pvCustomTime.show();
                break;

            case R.id.layout_choosetime:
                pvCustomTime1.show();
                break;
            case R.id.layout_people:
                // Same mode switch as in processLogic(): a count picker for type 2, otherwise the
                // contact chooser, whose answer comes back in onActivityResult() with request code
                // 1002.
                int type = getIntent().getIntExtra("type", 0);
                if (type == 2) {
                    showPeoplePickerView();
                } else {
                    startActivityForResult(new Intent(this, ChooseContractActivity.class), 1002);

                }
                break;
            case R.id.layout_baggage:
                showBaggagePickerView();
                break;
            case R.id.tv_confirmorder:
                // Built before the checks, so it holds the current text even when a check fails;
                // with both parts set it follows the pattern yyyy-MM-dd HH:mm:ss.
                userTime = tvYmd.getText().toString() + " " + tvTime.getText().toString();
                // Checks run in order: date, time, passenger count or contact, then baggage; the
                // first gap shows its message and stops the submit.
                if (TextUtils.isEmpty(tvYmd.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_choosedate));
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_choosetime));
                    return;
                }
                // Type 2 needs a passenger count, and any other type needs a contact name and
                // phone.
                if (getIntent().getIntExtra("type", 0) == 2) {
                    if (TextUtils.isEmpty(tvPeopleNum.getText().toString().trim())) {
                        ToastUtils.showShort(getResources().getString(R.string.str_choosepeo));
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(tvName.getText().toString().trim()) || TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
                        ToastUtils.showShort(getResources().getString(R.string.str_choosecontract));
                        return;
                    }

                }
                if (TextUtils.isEmpty(tvBaggagenum.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_packagenum));
                    return;
                }

                //创建订单
                if (getIntent().getIntExtra("type", 0) == 2) {
                    // The first argument is sent empty; the route id and place extras come from
                    // the intent that opened this screen.
                    presenter.CreateOrder("", routePriceId,
                            getIntent().getStringExtra("startPoint1"), getIntent().getStringExtra("endPoint1"),
                            userTime, tvName.getText().toString(),
                            tvPhone.getText().toString(), couponId,
                            tvBaggagenum.getText().toString(), editRemark.getText().toString().trim(), peopleNumber);
                } else {
                    // Same arguments as the type 2 branch; the type only changed which fields were
                    // checked above.
                    presenter.CreateOrder("", routePriceId, getIntent().getStringExtra("startPoint1"),
                            getIntent().getStringExtra("endPoint1"), userTime,
                            tvName.getText().toString(), tvPhone.getText().toString(), couponId,
                            tvBaggagenum.getText().toString(), editRemark.getText().toString().trim(), peopleNumber);
                }
                break;
        }
    }


    private void initCustomTimePicker() {
        //时间选择器
        //系统当前时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        //控制起始时间
        startDate.set(startDate.get(Calendar.YEAR), startDate.getTime().getMonth(), startDate.getTime().getDate());
        //终止时间
        Calendar endDate = Calendar.getInstance();
        // The range ends on 1 February 2029.
        endDate.set(2029, Calendar.FEBRUARY, 1);
        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // Matches the year, month and day columns enabled below.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            tvYmd.setText(formatter.format(date));
        })
                .setTextColorCenter(getResources().getColor(R.color.color_main))//选中项文字颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    ImageView cancel = v.findViewById(R.id.iv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData() hands the wheel value to the selection callback above,
                        // which writes the date into tvYmd; cancel only closes the dialog.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    cancel.setOnClickListener(v12 -> {
                        pvCustomTime.dismiss();
                    });
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(getResources().getString(R.string.str_year), getResources().getString(R.string.str_month), getResources().getString(R.string.str_day),
                        getResources().getString(R.string.str_hour), getResources().getString(R.string.str_minute), getResources().getString(R.string.str_second))//默认设置为年月日时分秒
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray))
                .build();
    }

    private void initCustomTimePicker1() {
        //时间选择器
        //系统当前时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        //控制起始时间
        startDate.set(2020, startDate.getTime().getMonth(), startDate.getTime().getDate());
        //终止时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, Calendar.FEBRUARY, 1);
        //时间选择器
        pvCustomTime1 = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // Keeps hours, minutes and seconds, the part joined after the date in userTime.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            tvTime.setText(formatter.format(date));
        })
                .setTextColorCenter(getResources().getColor(R.color.color_main))//选中项文字颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    ImageView cancel = v.findViewById(R.id.iv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomTime1.returnData();
                        pvCustomTime1.dismiss();
                    });
                    cancel.setOnClickListener(v12 -> {
                        pvCustomTime1.dismiss();
                    });
                })
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, true})
                .setLabel(getResources().getString(R.string.str_year), getResources().getString(R.string.str_month), getResources().getString(R.string.str_day),
                        getResources().getString(R.string.str_hour), getResources().getString(R.string.str_minute), getResources().getString(R.string.str_second))//默认设置为年月日时分秒
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray))
                .build();
    }

    private void showPeoplePickerView() {
        List<String> options1Items = new ArrayList<>();
        // Builds the entries "1" to "99", so wheel index i stands for i + 1.
        for (int i = 1; i < 100; i++) {
            options1Items.add(i + "");
        }

        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvPeopleNum.setText(options1Items.get(options1));
        }).setTitleText(getResources().getString(R.string.str_choosepeo))
                .setDividerColor(getResources().getColor(R.color.gray))
                .setLayoutRes(R.layout.pickerview_custom_people, v -> {
                    final WheelView wheelView = v.findViewById(R.id.options1);
                    final TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText(getResources().getString(R.string.str_choosepeople));
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    ImageView cancel = v.findViewById(R.id.iv_cancel);
                    // The finish button reads the wheel directly, sets both the label and
                    // peopleNumber, then asks for a new price.
                    tvFinish.setOnClickListener(v1 -> {
                        tvPeopleNum.setText(options1Items.get(wheelView.getCurrentItem()));
                        peopleNumber = options1Items.get(wheelView.getCurrentItem());
                        pvOptions.dismiss();
                        GetPrice(routePriceId, tvBaggagenum.getText().toString(), peopleNumber, couponId);
                    });
                    cancel.setOnClickListener(v12 -> {
                        pvOptions.dismiss();
                    });
                }).build();
        pvOptions.setPicker(options1Items);
        // Preselects index 2, which is the entry "3".
        pvOptions.setSelectOptions(2);
        pvOptions.show();
    }

    private void showBaggagePickerView() {
        List<String> options1Items = new ArrayList<>();
        for (int i = 1; i < 100; i++) {
            options1Items.add(i + "");
        }

        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvPeopleNum.setText(options1Items.get(options1));
        }).setTitleText(getResources().getString(R.string.str_choosepeople))
                .setDividerColor(getResources().getColor(R.color.gray))
                .setLayoutRes(R.layout.pickerview_custom_people, v -> {
                    final WheelView wheelView = v.findViewById(R.id.options1);
                    final TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText(getResources().getString(R.string.str_choose_packagenum));
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    ImageView cancel = v.findViewById(R.id.iv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // Only the baggage label changes; the price request reuses the current
                        // peopleNumber, so with no passenger pick it sends "1".
                        tvBaggagenum.setText(options1Items.get(wheelView.getCurrentItem()));
                        pvOptions.dismiss();
                        GetPrice(routePriceId, tvBaggagenum.getText().toString(), peopleNumber, couponId);

                    });
                    cancel.setOnClickListener(v12 -> {
                        pvOptions.dismiss();
                    });
                }).build();
        pvOptions.setPicker(options1Items);
        pvOptions.setSelectOptions(2);
        pvOptions.show();
    }


    /**
     * Sends a price request only when the route id, baggage and passenger count are all non-empty,
     * and the answer arrives in model() as code 16. For example, a set route id with baggage "2"
     * and peopleNumber "1" sends a request, while an empty baggage label sends none.
     */
    private void GetPrice(String routePriceId, String baggageNum, String peopleNum, String couponId) {
        if (!TextUtils.isEmpty(routePriceId) && !TextUtils.isEmpty(baggageNum) && !TextUtils.isEmpty(peopleNum)) {
            presenter.GetPrice(routePriceId, baggageNum, peopleNum, couponId);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the contact chooser (request 1002) is handled, and its
        // intent is read for the name and phone extras.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                // Shows the contact row and hides the passenger count label.
                layoutPeoinfo.setVisibility(View.VISIBLE);
                tvPeopleNum.setVisibility(View.GONE);
                tvName.setText(name);
                tvPhone.setText(phone);

            }
        }
    }

    @Override
    public void model(int what, Object data) {
        switch (what) {
            case 9:  //创建订单
                CreateOrderBean bean = (CreateOrderBean) data;
                // The price passed on is the last stored one and is not recomputed here.
                startActivity(new Intent(this, PayOrderActivity.class)
                        .putExtra("orderNum", bean.getOrderSn())
                        .putExtra("userTime", userTime)
                        .putExtra("startPoint", startPoint)
                        .putExtra("endPoint", endPoint)
                        .putExtra("price", money));
                break;
            case 16: // 计算价格
                PriceBean priceBean = (PriceBean) data;
                money = priceBean.getPayPrice();
                // A pay price of 25.0 shows as "¥25.0", since the double is joined as text.
                tvPrice.setText("¥" + priceBean.getPayPrice());
                Log.i("Price11", priceBean.toString());
                break;
        }
    }

    @Override
    public void error() {

    }
}
