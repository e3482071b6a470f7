/*
 * Lets a rider join a carpool entry passed in through the intent. The hall bean prefills the date,
 * time, order id and route price id, and the logged-in account fills the name and phone. The rider
 * picks start and end points through LocationSearchActivity, whose results return to
 * onActivityResult, and picks passenger and baggage counts from wheel pickers. Each count choice,
 * and each address result once both addresses exist, asks the presenter for a price. The presenter
 * answers through model, which stores the payable amount or, after an order is created, opens
 * PayOrderActivity.
 */
package com.ixvoro.dduser.ui.main.user.carpool.carpool;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.LocationCityBean;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.amap.LocationAddressInfo;
import com.ixvoro.dduser.ui.main.amap.LocationSearchActivity;
import com.ixvoro.dduser.ui.main.payorder.PayOrderActivity;
import com.ixvoro.dduser.ui.main.user.carpool.CarPoolHallBean;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.EmptyUtils;
import com.ixvoro.dduser.util.TimeUtils;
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

/**
 * Acts as the EntityView for the CarpoolingPresenter built in createPresenter, so presenter
 * results come back through model and error.
 */
public class CarpoolingActivity extends BaseActivity<CarpoolingPresenter> implements EntityView {


    @BindView(R.id.tv_ymd)
    TextView tvYmd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_peoplenum)
    TextView tvPeopleNum;
    @BindView(R.id.tv_confirmorder)
    TextView tvConfirmOrder;
    @BindView(R.id.tv_baggagenum)
    TextView tvBaggagenum;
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
    /**
     * Id of the carpool entry being joined, taken from the hall bean and sent as the first
     * argument of CreateOrder.
     */
    String togetherOrderId;
    private TimePickerView pvCustomTime;
    private TimePickerView pvCustomTime1;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvCustomOptions;
    /**
     * The date text and time text joined by one space at confirm; it is kept in a field so model
     * can forward the same value to the payment screen.
     */
    private String userTime;
    /**
     * Set only when a search result has a non-empty detail address; it is null until then and is
     * forwarded as is to PayOrderActivity.
     */
    private String startPoint;//出发地点
    private String endPoint;//目的地点

    LocationCityBean bean;

    /**
     * Stays 0.0 until a price response arrives, and whatever it holds when the order is created is
     * what the payment screen receives.
     */
    private double money;//优惠后应付款

    private String couponId;

    /**
     * Route price id from the hall bean; GetPrice skips the presenter call when it is empty.
     */
    private String routePriceId;
    @BindView(R.id.layout_peoinfo)
    LinearLayout layoutPeoinfo;

    /**
     * Set only in onActivityResult; both must be non-null before a price request or an order is
     * sent, and each is sent as "longitude,latitude".
     */
    LocationAddressInfo startAddressInfo;
    LocationAddressInfo endAddressInfo;

    CarPoolHallBean carPoolHallBean;
    /**
     * Request codes for LocationSearchActivity, used in onActivityResult to tell which endpoint a
     * returned address belongs to.
     */
    private final static int CHOOSE_QIDIAN = 2;
    private final static int CHOOSE_ZHONGDIAN = 3;

    /**
     * Passenger count sent to the presenter; it starts at "1" while tvPeopleNum shows only its
     * hint, and only the people picker's finish button changes it.
     */
    private String peopleNumber = "1";

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_appcar));
        // Serialized city info, forwarded unchanged to LocationSearchActivity for both endpoint
        // searches.
        bean = (LocationCityBean) getIntent().getSerializableExtra("CITYCODE");

        // The hall bean extra is required: if it is missing, the getId call on the next line
        // throws a NullPointerException.
        carPoolHallBean = (CarPoolHallBean) getIntent().getSerializableExtra("CarPoolHallBeanStr");
        togetherOrderId = carPoolHallBean.getId();
        routePriceId = carPoolHallBean.getRoutePriceId();
        // Both fields are prefilled from the entry's use timestamp, so confirm's date and time
        // checks find text without any picker being opened.
        tvYmd.setText(TimeUtils.formartTime(String.valueOf(carPoolHallBean.getUseTimeStamp()), "yyyy-MM-dd"));
        tvTime.setText(TimeUtils.formartTime(String.valueOf(carPoolHallBean.getUseTimeStamp()), "HH:mm:ss"));
        // Builds both time pickers up front; building does not show them.
        initCustomTimePicker();
        initCustomTimePicker1();
        // Only a hint is set, so the text stays empty and confirm rejects the order until a count
        // is picked.
        tvPeopleNum.setHint(getResources().getString(R.string.str_peonum));
        LoginBean loginBean = AccountUtils.getUser();
        // The name is filled only when a real name exists; the phone is always the user's own.
        if (Validation.StrNotNull(loginBean.getRealName())) {
            tvName.setText(loginBean.getRealName());
        }
        tvPhone.setText(loginBean.getTelephone());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_appconfirm;
    }


    @Override
    public CarpoolingPresenter createPresenter() {
        return new CarpoolingPresenter();
    }

    @OnClick({R.id.ll_chooseday, R.id.layout_choosetime, R.id.layout_choosestart, R.id.layout_chooseend, R.id.layout_people, R.id.layout_baggage, R.id.layout_choosecounp, R.id.tv_confirmorder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chooseday:

                break;
            case R.id.layout_choosetime:

                break;

            case R.id.layout_choosestart:
                //选择起点 pick up location
                Intent intent = new Intent(this, LocationSearchActivity.class);
                // The chosen address comes back to onActivityResult under request code
                // CHOOSE_QIDIAN; the end point search below uses CHOOSE_ZHONGDIAN in the same way.
                intent.putExtra("CITYCODE", bean);
                startActivityForResult(intent, CHOOSE_QIDIAN);
                break;

            case R.id.layout_chooseend:
                //选择终点 drop off  location
                Intent choosedadd = new Intent(this, LocationSearchActivity.class);
                choosedadd.putExtra("CITYCODE", bean);
                startActivityForResult(choosedadd, CHOOSE_ZHONGDIAN);
                break;

            case R.id.layout_people:
                //选择乘坐人数
                showPeoplePickerView();
                break;

            case R.id.layout_baggage:
                //选择行李件数
                showBaggagePickerView();
                break;

            case R.id.tv_confirmorder:
                // Built before validation; with both fields empty it would hold just the space,
                // but the checks below return first.
                userTime = tvYmd.getText().toString() + " " + tvTime.getText().toString();
                // Checks run in a fixed order and stop at the first failure with one toast: date,
                // time, passenger count, baggage count, start, then end.
                if (TextUtils.isEmpty(tvYmd.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_choosedate));
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_choosetime));
                    return;
                }
                if (TextUtils.isEmpty(tvPeopleNum.getText().toString().trim())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_choosepeo));
                    return;
                }
                if (TextUtils.isEmpty(tvBaggagenum.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_packagenum));
                    return;
                }
                // Once both address checks pass, the order is sent with each endpoint as
                // "longitude,latitude" (longitude 116.4 and latitude 39.9 give "116.4,39.9"), the
                // trimmed remark, and a name that may be empty when the account has no real name.
                if (startAddressInfo == null) {
                    ToastUtils.showShort(getString(R.string.str_qidian));
                    return;
                }
                if (endAddressInfo == null) {
                    ToastUtils.showShort(getString(R.string.str_zhongdian));
                    return;
                }

                // 发起搭车订单
                presenter.CreateOrder(togetherOrderId, routePriceId, startAddressInfo.getLongitude() + "," + startAddressInfo.getLatitude(), endAddressInfo.getLongitude() + "," + endAddressInfo.getLatitude(),
                        userTime, tvName.getText().toString(), tvPhone.getText().toString(),
                        couponId, tvBaggagenum.getText().toString(), editRemark.getText().toString().trim(), peopleNumber);


                break;
            default:
                break;
        }
    }

    //时间选择器
    private void initCustomTimePicker() {

        // Date-only picker, with just the year, month and day wheels shown; its finish button
        // calls returnData, which runs the builder callback to write yyyy-MM-dd into tvYmd, and
        // then dismisses the dialog.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The lower bound keeps today's month and day, read through the deprecated Date getters,
        // but uses the year fixed in code.
        startDate.set(2020, startDate.getTime().getMonth(), startDate.getTime().getDate());
        Calendar endDate = Calendar.getInstance();
        // The upper bound is 1 February 2029.
        endDate.set(2029, Calendar.FEBRUARY, 1);

        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            // The picker is built once and reused, and each confirmed choice formats the date with
            // a new SimpleDateFormat.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            tvYmd.setText(formatter.format(date));
        })
                .setTextColorCenter(getResources().getColor(R.color.color_main))//设置选中项的颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray))
                .build();


    }

    //时间选择器
    private void initCustomTimePicker1() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, startDate.getTime().getMonth(), startDate.getTime().getDate());
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, Calendar.FEBRUARY, 1);

        //时间选择器
        pvCustomTime1 = new TimePickerBuilder(this, (date, v) -> {

            // Same range and finish sequence as the date picker, but only the hour, minute and
            // second wheels are shown and the callback writes HH:mm:ss into tvTime.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            tvTime.setText(formatter.format(date));

        })
                .setTextColorCenter(getResources().getColor(R.color.color_main))//设置选中项的颜色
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
                })
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, true})
                .setLabel(getResources().getString(R.string.str_year), getResources().getString(R.string.str_month), getResources().getString(R.string.str_day), getResources().getString(R.string.str_hour), getResources().getString(R.string.str_minute), getResources().getString(R.string.str_second))
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray))
                .build();


    }


    //选择乘坐人数
    private void showPeoplePickerView() {
        //条件选择器
        List<String> list = new ArrayList<>();
        // Values "1" to "99": index n holds n+1, so the preselected index 2 below shows "3".
        for (int i = 1; i < 100; i++) {
            list.add("" + i);
        }
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvPeopleNum.setText(list.get(options1));

        })
                .setTitleText(getResources().getString(R.string.str_choosepeo))
                .setDividerColor(getResources().getColor(R.color.gray))
                .setLayoutRes(R.layout.pickerview_custom_people, v -> {
                    final WheelView wv_option1 = v.findViewById(R.id.options1);
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText(getResources().getString(R.string.str_choosepeople));
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    // The finish button reads the wheel itself instead of calling returnData,
                    // updating both the visible count and peopleNumber before it asks for a price.
                    tvSubmit.setOnClickListener(n -> {
                        tvPeopleNum.setText(list.get(wv_option1.getCurrentItem()));

                        peopleNumber = list.get(wv_option1.getCurrentItem());

                        pvOptions.dismiss();
                        // Reprices with the current baggage text; while an address is still
                        // missing, GetPrice only shows a toast.
                        GetPrice(routePriceId, tvBaggagenum.getText().toString(), peopleNumber, couponId);

                    });
                    ivCancel.setOnClickListener(n -> pvOptions.dismiss());
                })
                .build();
        // Each call builds a new picker and overwrites pvOptions, which the button lambdas read at
        // click time, so they act on the picker currently showing.
        pvOptions.setPicker(list);
        pvOptions.setSelectOptions(2);
        pvOptions.show();

    }


    //选择手提行李件数
    private void showBaggagePickerView() {
        //条件选择器
        List<String> list = new ArrayList<>();
        // Same 1 to 99 list and preselected index 2 as the people picker; its finish button writes
        // tvBaggagenum, leaves peopleNumber unchanged and reprices.
        for (int i = 1; i < 100; i++) {
            list.add("" + i);
        }
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvPeopleNum.setText(list.get(options1));

        })
                .setTitleText("选择人数")
                .setDividerColor(getResources().getColor(R.color.gray))
                .setLayoutRes(R.layout.pickerview_custom_people, v -> {
                    final WheelView wv_option1 = v.findViewById(R.id.options1);
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText(getResources().getString(R.string.str_choose_packagenum));
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(n -> {
                        tvBaggagenum.setText(list.get(wv_option1.getCurrentItem()));

                        pvOptions.dismiss();
                        GetPrice(routePriceId, tvBaggagenum.getText().toString(), peopleNumber, couponId);


                    });
                    ivCancel.setOnClickListener(n -> pvOptions.dismiss());
                })
                .build();
        pvOptions.setPicker(list);
        pvOptions.setSelectOptions(2);
        pvOptions.show();

    }


    //计算搭车订单价格
    private void GetPrice(String routeTimePriceId, String parcelNum, String peopleNum, String couponId) {
        // A missing address stops the request with the same toasts confirm uses, and the start
        // point is checked first.
        if (startAddressInfo == null) {
            ToastUtils.showShort(getString(R.string.str_qidian));
            return;
        }

        if (endAddressInfo == null) {
            ToastUtils.showShort(getString(R.string.str_zhongdian));
            return;
        }

        // Sends the hall bean's order type, both counts and both coordinate pairs; if the route id
        // or either count is empty, the request is skipped without a message.
        if (!TextUtils.isEmpty(routeTimePriceId) && !TextUtils.isEmpty(parcelNum) && !TextUtils.isEmpty(peopleNum)) {
            //计算搭车订单价格
            presenter.GetTogtherPrice(String.valueOf(carPoolHallBean.getOrderType()), parcelNum, peopleNum, startAddressInfo.getLongitude() + "," + startAddressInfo.getLatitude(), endAddressInfo.getLongitude() + "," + endAddressInfo.getLatitude());
        }
    }


    @Override
    public void model(int what, Object entity) {
        // Results are keyed by integer codes from the presenter: 9 carries a CreateOrderBean and
        // 53 a PriceBean, and any other code is ignored.
        switch (what) {
            case 9:
                //发起搭车订单
                CreateOrderBean createOrderBean = (CreateOrderBean) entity;
                // The payment screen gets the server order number plus the time, the address texts
                // and the last priced amount held in fields; either address text is null if its
                // result had no detail address.
                startActivity(new Intent(this, PayOrderActivity.class).putExtra("orderNum",
                        createOrderBean.getOrderSn()).putExtra("userTime", userTime).
                        putExtra("startPoint", startPoint).putExtra("endPoint", endPoint).putExtra("price", money));
                break;

            case 53:
                //计算搭车订单价格
                PriceBean priceBean = (PriceBean) entity;
                // Both money and the shown price come from getPayPrice, and a later price response
                // replaces them.
                money = priceBean.getPayPrice();
                tvPrice.setText("¥" + priceBean.getPayPrice());
                break;

            default:
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 1002 replaces the contact name and phone, shows the contact layout
        // and hides the passenger count text.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            layoutPeoinfo.setVisibility(View.VISIBLE);
            tvPeopleNum.setVisibility(View.GONE);
            tvName.setText(name);
            tvPhone.setText(phone);
        }
        // Address results are ignored when the search was cancelled or returned no data.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                if (requestCode == CHOOSE_QIDIAN) {
                    //选择开始搜索的地点
                    startAddressInfo = (LocationAddressInfo) data.getSerializableExtra("address");
                    if (startAddressInfo != null && EmptyUtils.isNotEmpty(startAddressInfo.getDetailAddress())) {
                        tvStartPoint.setText(startAddressInfo.getDetailAddress());
                        startPoint = startAddressInfo.getDetailAddress();
                    }
                }
                if (requestCode == CHOOSE_ZHONGDIAN) {
                    //选择结束搜索的地点
                    endAddressInfo = (LocationAddressInfo) data.getSerializableExtra("address");
                    if (endAddressInfo != null && EmptyUtils.isNotEmpty(endAddressInfo.getDetailAddress())) {
                        tvEndPoint.setText(endAddressInfo.getDetailAddress());
                        endPoint = endAddressInfo.getDetailAddress();
                    }
                }
                // Prices again once both addresses are known, for counts picked before them.
                if (startAddressInfo != null && endAddressInfo != null) {
                    GetPrice(routePriceId, tvBaggagenum.getText().toString(), peopleNumber, couponId);
                }
            }
        }
    }

    /**
     * Left empty, so a presenter error leaves every field and the shown price as they were.
     */
    @Override
    public void error() {

    }
}
