/*
 * Runs the home screen: a map that follows the user's location, start and end address pickers that
 * lead into booking, and a panel showing the member's current order. Lifecycle callbacks are
 * passed on to the MapView. Each onResume re-checks location permission, which rebuilds the
 * location client, and then asks for the current order again. Presenter results come back through
 * model(), keyed by an integer request code, and update the order panel, the coupon dialog, the
 * update prompt and the headline flipper. The cached member type decides which menu entries are
 * shown and which screens the buttons open.
 */
package com.ixvoro.dduser.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.baidu.techain.ac.Callback;
import com.baidu.techain.ac.TH;
import com.ixvoro.dduser.MyApplication;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.base.BaseDialog;
import com.ixvoro.dduser.bean.AdvertBean;
import com.ixvoro.dduser.bean.LocationCityBean;
import com.ixvoro.dduser.bean.MemberCurrentOrderBean;
import com.ixvoro.dduser.bean.MessageEvent;
import com.ixvoro.dduser.bean.VersionBean;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.net.UrlUtils;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.amap.LocationAddressInfo;
import com.ixvoro.dduser.ui.main.amap.LocationSearchActivity;
import com.ixvoro.dduser.ui.main.enterprise.nowappenterprise.NowAppointEnterPriseActivity;
import com.ixvoro.dduser.ui.main.payorder.PayOrderActivity;
import com.ixvoro.dduser.ui.main.user.NewOrderActivity;
import com.ixvoro.dduser.ui.main.user.carpool.CarPoolHallActivity;
import com.ixvoro.dduser.ui.main.user.nowapp.NowAppointActivity;
import com.ixvoro.dduser.ui.mine.EnterpriseOrderAllActivity;
import com.ixvoro.dduser.ui.mine.MineCompanyUserActivity;
import com.ixvoro.dduser.ui.mine.MineEnterpriseActivity;
import com.ixvoro.dduser.ui.mine.MineInvitationActivity;
import com.ixvoro.dduser.ui.mine.MineUserActivity;
import com.ixvoro.dduser.ui.mine.coupon.CouponActivity;
import com.ixvoro.dduser.ui.mine.order.AllOrderActivity;
import com.ixvoro.dduser.ui.mine.shop.ShopActivityActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.util.EmptyUtils;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.ImageLoader;
import com.ixvoro.dduser.util.utilcode.AppUtils;
import com.ixvoro.dduser.util.utilcode.PhoneUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.res.drawable.CircleDrawable;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity<MainPrsenter> implements EasyPermissions.PermissionCallbacks, EntityView {
    /**
     * Bound by ButterKnife to the badge that shows the current order count; model() code 21 shows
     * it only when the count is above zero.
     */
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.btn_mine_order)
    LinearLayout btnMineUserOrder;
    @BindView(R.id.btn_mine_company_order)
    LinearLayout btnMineCompanyOrder;
    @BindView(R.id.btn_carpool_hall)
    LinearLayout btnCarpoolHall;
    @BindView(R.id.btn_coupon)
    LinearLayout btnCoupon;
    @BindView(R.id.btn_seckill)
    LinearLayout btnSeckill;
    @BindView(R.id.btn_invitation_friend)
    LinearLayout btnInvitationFriend;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingWei;
    @BindView(R.id.bmapView)
    MapView mMapView;

    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.tv_carcolor)
    TextView tvCarcolor;
    @BindView(R.id.tv_carnum)
    TextView tvCarnum;
    @BindView(R.id.iv_driver_head)
    RoundedImageView ivDriverHead;
    @BindView(R.id.iv_driver_head1)
    RoundedImageView ivDriverHead1;
    @BindView(R.id.tv_drivename)
    TextView tvDrivename;
    @BindView(R.id.tv_drivename1)
    TextView tvDrivename1;
    @BindView(R.id.tv_drivephone)
    TextView tvDrivephone;
    @BindView(R.id.tv_drivephone1)
    TextView tvDrivephone1;
    @BindView(R.id.ll_state1)
    LinearLayout llState1;
    @BindView(R.id.ll_state2)
    LinearLayout llState2;
    @BindView(R.id.ll_state3)
    LinearLayout llState3;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_cacle_content)
    TextView tvCacleContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.layout_pay_order)
    LinearLayout layoutPayOrder;
    @BindView(R.id.layout_cancle_order)
    LinearLayout layoutCancleOrder;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.flipper_view)
    ViewFlipper flipper_view;
    @BindView(R.id.riv_head)
    RoundedImageView rivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_frame_order)
    FrameLayout btnFrameOrder;
    @BindView(R.id.tv_now_appointment)
    TextView tvNowAppointment;
    @BindView(R.id.tv_startpos)
    TextView tvStartPos;
    @BindView(R.id.tv_endpos)
    TextView tvEndPos;
    @BindView(R.id.layout_endpos)
    LinearLayout layoutEndpos;
    @BindView(R.id.layout_startpos)
    LinearLayout layoutStartPos;
    @BindView(R.id.btn_customer_service)
    LinearLayout btnCustomerService;
    @BindView(R.id.btn_mine_center)
    LinearLayout btnMineCenter;
    @BindView(R.id.ll_topbar)
    LinearLayout llTopbar;
    @BindView(R.id.rv_maintop)
    RelativeLayout rv_maintop;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_tel1)
    TextView tvTel1;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    /**
     * Set each time the new-coupon dialog body is built in showNewCoupon.
     */
    ImageView btn_pop_close;

    /**
     * Fetched from mMapView once in initMap and reused on later resumes, since initMap runs again
     * on every onResume that has permission.
     */
    AMap mAMap;  //声明AMap对象

    /**
     * Replaced by a new lambda on every initMap call and attached to the newly created location
     * client.
     */
    public AMapLocationListener mLocationListener;  //定位回调监听
    /**
     * isFirst is cleared after the first successful fix and is never set back, so only that fix
     * fills the start address. followMove is cleared by any touch on the map and is not set back
     * to true anywhere in this class.
     */
    private boolean isFirst = true, followMove = true;//第一次定位，默认地图跟随移动
    /**
     * Request code passed to EasyPermissions; the granted and denied callbacks here do not check
     * it.
     */
    private static final int PERMISSIONS_ACCESS_LOCATION = 1;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    /**
     * Rebuilt from every successful fix and null until the first one. It is passed as the CITYCODE
     * extra to the search and carpool screens.
     */
    LocationCityBean locationCityBean;
    /**
     * Request codes for the two LocationSearchActivity launches; onActivityResult uses them to
     * decide whether the returned address is the start or the end point.
     */
    private static final int CHOOSE_QIDIAN = 2;
    private static final int CHOOSE_ZHONGDIAN = 3;

    /**
     * startAddress is filled by the first fix or by a start-point search result; endAddress is
     * filled only by an end-point search result.
     */
    LocationAddressInfo startAddress, endAddress;
    /**
     * Most recent successful fix; the locate button does nothing while this is still null.
     */
    LatLng latLng;
    /**
     * Order from the code 21 response, or null when the member has no current order.
     */
    CurrentOrderBean currentOrderBean;
    /**
     * Read once in processLogic. Values 0, 1 and 11 are branched on below; any other value falls
     * through every such branch.
     */
    int memberType = 0;
    /**
     * Holds the shown coupon dialog so its close button can dismiss it.
     */
    DialogFragment dialogFragment;

    @Override
    protected int provideContentViewId() {
        // The status bar is set up here, before the layout is returned, so the transparent,
        // non-fitting bar applies as the content is inflated.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        return R.layout.activity_main;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView must be given the save and restore calls by hand to keep its own state.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this running activity triggers a fresh current-order query, the same as
        // onResume does.
        presenter.GetCurrentOrder(true);
    }

    @Override
    public MainPrsenter createPresenter() {
        return new MainPrsenter();
    }

    @Override
    protected void processLogic() {
        // Must be paired with the unregister in onDestroy. onMessageEvent receives events only
        // while registered.
        EventBus.getDefault().register(this);
        memberType = AccountUtils.getUser().getMemberType();
        MyApplication.getInstance().initOkGo();
        // savedInstanceState comes from BaseActivity here; MapView needs onCreate before its
        // onResume and getMap calls.
        mMapView.onCreate(savedInstanceState);
        // Asks the push SDK for its id. On success the id is sent to the server as a signed JSON
        // body with pushType "0", and the response is ignored. Errors are swallowed by returning
        // null.
        TH.tinvoke(100019, "getPushUid", new Callback() {
            @Override
            public Object onEnd(Object... objects) {
                String pushId = (String) objects[0];
                Map<String, String> params = new HashMap<>();
                params.put("pushId", pushId);
                params.put("pushType", "0");
                OkGo.<LazyResponse<Void>>post("http://api.example/api/services/app/Account/UpdatePushId")
                        .upJson(EncryptUtils.getSign(params))
                        .execute(new JsonCallback<LazyResponse<Void>>(context, false) {

                            @Override
                            public void onSuccess(Response<LazyResponse<Void>> response) {
                            }

                        });
                return null;
            }

            @Override
            public Object onError(Object... objects) {
                return null;
            }
        });
        // Member types 1 and 11 get the company order entry and lose the personal order, seckill,
        // coupon and carpool entries. Type 0 and other types keep the layout defaults.
        if (memberType != 0) {
            if (memberType == 1 || memberType == 11) {
                btnMineUserOrder.setVisibility(View.GONE);
                btnMineCompanyOrder.setVisibility(View.VISIBLE);
                btnSeckill.setVisibility(View.GONE);
                btnCoupon.setVisibility(View.GONE);
                btnCarpoolHall.setVisibility(View.GONE);
            }
        }
        // The new-member coupon is requested only for type 0. model() shows it under code 50 when
        // the response says to.
        if (AccountUtils.getUser().getMemberType() == 0)
            presenter.GetNewbieCoupon();
        // model() handles a VersionBean under code 56 and an AdvertBean list under 57.
        presenter.GetAppVersion();
        presenter.GetAdvertList();
    }

    /**
     * Sets up the map and starts a fresh location client. It runs only after location permission
     * is known to be held: from requestPermissions on each resume, or from onPermissionsGranted.
     */
    private void initMap() {
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        // Picks the map language by a substring test on the system locale string; for example
        // "en_US" gives English, and anything without "en" gives Chinese.
        if (MultiLanguage.getSystemLocal(getContext()).toString().contains("en")) {
            mAMap.setMapLanguage(AMap.ENGLISH);
        } else {
            mAMap.setMapLanguage(AMap.CHINESE);
        }
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Shows the blue dot every 5000 ms and keeps the camera on it, using the FOLLOW type.
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        mAMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        mAMap.setMyLocationEnabled(true); // 启动显示定位蓝点
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));//设置定位时的缩放级别
        ivDingWei.setOnClickListener(view -> {
            if (latLng != null)
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        });
        //启动定位；每次 onResume 都会走到这里，先销毁上一次的定位客户端
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        // The application context is used so the client does not hold this activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // Fixes that are null or carry any error code are dropped, so latLng, the city data and
        // the start address change only on success. Each good fix updates latLng and stores city,
        // province and city code in both locationCityBean and MMKV.
        mLocationListener = aMapLocation -> {
            if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS)
                return;
            double latitude = aMapLocation.getLatitude();
            double longitude = aMapLocation.getLongitude();
            latLng = new LatLng(latitude, longitude);
            // Once the user has touched the map, later fixes still update the data but no longer
            // move the camera.
            if (followMove) {
                mAMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            if (aMapLocation != null) {
                locationCityBean = new LocationCityBean(aMapLocation.getCity(), aMapLocation.getProvince(), aMapLocation.getCityCode());
            }
            MMKV.defaultMMKV().putString("City", aMapLocation.getCity());
            MMKV.defaultMMKV().putString("Province", aMapLocation.getProvince());
            MMKV.defaultMMKV().putString("YBCode", aMapLocation.getCityCode());
            // Only the first fix fills the start address, with longitude and latitude turned into
            // strings and the reverse-geocoded address. A start point picked later through search
            // is therefore not overwritten.
            if (isFirst){
                startAddress = new LocationAddressInfo(longitude + "", latitude + "", aMapLocation.getAddress(), "");
                tvStartPos.setText(startAddress.getDetailAddress());
            }
            isFirst = false;
        };
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // startLocation comes after setLocationListener so no fix arrives without a listener.
        mLocationClient.startLocation();
        // 用户拖动地图后不再跟随定位移动
        mAMap.setOnMapTouchListener(motionEvent -> followMove = false);
    }

    /**
     * 检查定位权限
     */
    private void requestPermissions() {
        //进行权限检查
        String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // With both permissions held the map starts at once. Otherwise EasyPermissions shows its
        // rationale and the answer comes back through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, perms)) {
            //有权限，进行定位
            initMap();
        } else {
            //请求权限
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.str_location_permissions),
                    PERMISSIONS_ACCESS_LOCATION, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to EasyPermissions is what leads to onPermissionsGranted or
        // onPermissionsDenied being called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限请求结果，并传入回调类中
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Starts the map for whatever EasyPermissions reports as granted, without looking at which
        // of the two permissions are in the list.
        initMap();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog. Its return reaches onActivityResult
        // with DEFAULT_SETTINGS_REQ_CODE, which checks again. An ordinary denial does nothing
        // here, and the next onResume asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle(getResources().getString(R.string.str_shenqing_quanxian))
                    .setRationale(getResources().getString(R.string.str_yingyongquanxian)).build().show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView resume comes before requestPermissions, so initMap works on a resumed map.
        mMapView.onResume();
        requestPermissions();
        ImageLoader.loadHeadImage(context, rivHead, AccountUtils.getUser().getHeadUrl());
        // The drawer header shows the nickname for type 0 and the company name for every other
        // type, along with the masked phone number.
        if (memberType == 0)
            tvNickName.setText(AccountUtils.getUser().getNickName());
        else tvNickName.setText(AccountUtils.getUser().getCompanyName());
        tvPhone.setText(AccountUtils.getUser().getTelephoneHide());
        // The order panel is refreshed on every return to this screen; the answer arrives in
        // model() under code 21.
        presenter.GetCurrentOrder(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the map view and the current location client, then drops the EventBus
        // registration made in processLogic.
        mMapView.onDestroy();
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_open)
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_open:
                // Opens the side drawer from the start edge, which is left in left-to-right
                // layouts.
                drawerLayout.openDrawer(Gravity.START);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only events of type 33 matter here; they refresh the current order with false instead of
        // the true used by onResume and onNewIntent.
        if (messageEvent.getType() == 33) {
            presenter.GetCurrentOrder(false);
        }
    }

    @OnClick({R.id.btn_mine_order, R.id.btn_mine_company_order, R.id.btn_carpool_hall, R.id.btn_coupon, R.id.btn_seckill,
            R.id.btn_invitation_friend,
            R.id.btn_customer_service, R.id.tv_tel, R.id.tv_tel1,
            R.id.btn_frame_order, R.id.tv_now_appointment, R.id.layout_startpos, R.id.layout_endpos,
            R.id.layout_pay_order, R.id.layout_cancle_order, R.id.btn_mine_center})
    public void onViewClicked(View view) {
        // One handler for all bound menu and panel clicks, chosen by view id. Several cases branch
        // on memberType, so types other than 0, 1 and 11 make some buttons do nothing.
        switch (view.getId()) {
            case R.id.btn_mine_center:
                if (memberType == 0)
                    MineUserActivity.startAct(MainActivity.this);
                else if (memberType == 1)
                    MineEnterpriseActivity.startAct(MainActivity.this);
                else if (memberType == 11)
                    gotoActivity(MineCompanyUserActivity.class);
                break;
            case R.id.layout_cancle_order:
                // A confirmation dialog that cannot be dismissed by tapping outside or by back.
                // Confirming sends the order id with an empty second argument to CancelOrder.
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("确定要取消订单吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.CancelOrder(String.valueOf(currentOrderBean.getId()), "");
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.layout_pay_order:
                // Payment opens only for an order whose pay status is 0, with its number, time,
                // places and amount passed to PayOrderActivity.
                if (currentOrderBean != null && currentOrderBean.getPayStatus() == 0) {
                    PayOrderActivity.startPayOrder(getContext(), currentOrderBean.getOrderSn(), currentOrderBean.getUseTime(),
                            currentOrderBean.getStartPlace(), currentOrderBean.getEndPlace(), currentOrderBean.getOrderMoney());
                }
                break;
            case R.id.tv_now_appointment:
                // Both address labels must be non-empty before booking. The start label comes from
                // the first fix or a search; the end label comes only from a search.
                if (EmptyUtils.isEmpty(tvStartPos.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_xuan_qidian));
                    return;
                }
                if (EmptyUtils.isEmpty(tvEndPos.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.str_xuan_zhongdian));
                    return;
                }
                // Reads the member type again from AccountUtils instead of the cached field. Type
                // 0 goes to the personal booking screen and every other type to the enterprise
                // one.
                if (AccountUtils.getUser().getMemberType() == 0) {
                    Intent intent = new Intent(this, NowAppointActivity.class);
                    intent.putExtra("startPoint", startAddress);
                    intent.putExtra("endPoint", endAddress);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(this, NowAppointEnterPriseActivity.class);
                    intent2.putExtra("startPoint", startAddress);
                    intent2.putExtra("endPoint", endAddress);
                    startActivity(intent2);
                }
                break;
            case R.id.layout_startpos:
                // Opens the address search with the located city; locationCityBean is null until
                // the first successful fix. The result returns under CHOOSE_QIDIAN.
                Intent intent1 = new Intent();
                intent1.putExtra("CITYCODE", locationCityBean);
                intent1.setClass(this, LocationSearchActivity.class);
                startActivityForResult(intent1, CHOOSE_QIDIAN);
                break;
            case R.id.layout_endpos:
                // Same search screen as the start point, but the result returns under
                // CHOOSE_ZHONGDIAN and fills the end address.
                Intent intent = new Intent();
                intent.putExtra("CITYCODE", locationCityBean);
                intent.setClass(this, LocationSearchActivity.class);
                startActivityForResult(intent, CHOOSE_ZHONGDIAN);
                break;
            case R.id.btn_carpool_hall:
                Intent intent3 = new Intent(this, CarPoolHallActivity.class);
                intent3.putExtra("CITYCODE", locationCityBean);
                startActivity(intent3);
                break;
            case R.id.btn_frame_order:
                gotoActivity(NewOrderActivity.class);
                break;
            case R.id.btn_customer_service:
                // The dialog is 70% of the screen width; confirming dials the shown number, and
                // the confirm button uses the accent color.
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
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .show(getSupportFragmentManager());
                break;
            case R.id.btn_mine_order:
                startActivity(new Intent(this, AllOrderActivity.class));
                break;
            case R.id.btn_mine_company_order:
                // Picks the order list by member type: type 0 opens AllOrderActivity with 0, type
                // 1 opens the enterprise list with 1, and type 11 opens it with 2.
                if (memberType == 0)
                    AllOrderActivity.startAct(getContext(), 0);
                else if (memberType == 1)
                    EnterpriseOrderAllActivity.startActivity(getContext(), 1);
                else if (memberType == 11)
                    EnterpriseOrderAllActivity.startActivity(getContext(), 2);
                break;
            case R.id.tv_tel1:
            // Both driver phone labels share this confirmation dialog, which dials the phone
            // number stored on the current order.
            case R.id.tv_tel:
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText(getResources().getString(R.string.str_dianhau))
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositive(getResources().getString(R.string.str_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PhoneUtils.call(currentOrderBean.getDriverTel());
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.btn_coupon:
                startActivity(new Intent(this, CouponActivity.class));
                break;
            case R.id.btn_seckill:
                gotoActivity(ShopActivityActivity.class);
                break;
            case R.id.btn_invitation_friend:
                gotoActivity(MineInvitationActivity.class);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the app settings screen checks permission again. This is not an else, so
        // the code goes on to the address checks, which ignore that request code.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
            requestPermissions();
        // Only a RESULT_OK that carries data is used. The matching label updates only when the
        // returned address has non-empty detail text.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CHOOSE_QIDIAN) {
                startAddress = (LocationAddressInfo) data.getSerializableExtra("address");
                if (startAddress != null && EmptyUtils.isNotEmpty(startAddress.getDetailAddress())) {
                    tvStartPos.setText(startAddress.getDetailAddress());
                }
            }
            if (requestCode == CHOOSE_ZHONGDIAN) {
                endAddress = (LocationAddressInfo) data.getSerializableExtra("address");
                if (endAddress != null && EmptyUtils.isNotEmpty(endAddress.getDetailAddress())) {
                    tvEndPos.setText(endAddress.getDetailAddress());
                }
            }
        }

    }

    @Override
    public void model(int requst, Object obj) {
        switch (requst) {
            case 21:
                try {
                    // The cast and every view update sit inside the try, so a response of the
                    // wrong shape is only logged and the panel keeps what it showed before.
                    MemberCurrentOrderBean memberCurrentOrderBean = (MemberCurrentOrderBean) obj;
                    currentOrderBean = memberCurrentOrderBean.getMemberOrderDto();
                    if (memberCurrentOrderBean.getOrderCount() > 0) {
                        tvOrderNum.setVisibility(View.VISIBLE);
                        tvOrderNum.setText(String.valueOf(memberCurrentOrderBean.getOrderCount()));
                    } else tvOrderNum.setVisibility(View.GONE);
                    // With no current order, the three state panels are hidden and the location
                    // panel shows, so the address pickers are back in view.
                    if (currentOrderBean == null) {
                        llState1.setVisibility(View.GONE);
                        llState2.setVisibility(View.GONE);
                        llState3.setVisibility(View.GONE);
                        llLocation.setVisibility(View.VISIBLE);
                        return;
                    }
                    ImageLoader.loadHeadImage(context, ivDriverHead, currentOrderBean.getDriverHeadUrl());
                    ImageLoader.loadHeadImage(context, ivDriverHead1, currentOrderBean.getDriverHeadUrl());
                    // Only order status 1 with pay status 0 shows a state panel: llState1 with the
                    // unpaid text and pay button. The location panel then becomes INVISIBLE, so it
                    // keeps its space. Every other combination shows the default location panel,
                    // and llState2 and llState3 stay hidden in every branch here.
                    if (currentOrderBean.getOrderStatus() == 1) {
                        if (currentOrderBean.getPayStatus() == 1) {
                            llState1.setVisibility(View.GONE);
                            llState2.setVisibility(View.GONE);
                            llState3.setVisibility(View.GONE);
                            llLocation.setVisibility(View.VISIBLE);
                        } else if (currentOrderBean.getPayStatus() == 0) {
                            llState1.setVisibility(View.VISIBLE);
                            tvCacleContent.setText(getString(R.string.str_daizhifu_order));
                            viewLine.setVisibility(View.VISIBLE);
                            layoutPayOrder.setVisibility(View.VISIBLE);
                            llState2.setVisibility(View.GONE);
                            llState3.setVisibility(View.GONE);
                            llLocation.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        llState1.setVisibility(View.GONE);
                        llState2.setVisibility(View.GONE);
                        llState3.setVisibility(View.GONE);
                        llLocation.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 22:
                // 刷新当前订单
                presenter.GetCurrentOrder(true);
                break;
            case 50:
                NewCounpBean newCounpBean = (NewCounpBean) obj;
                if (newCounpBean.isIsShow()) {
                    showNewCoupon(newCounpBean.getCouponMoney());
                }
                break;
            case 56:
                VersionBean versionBean = (VersionBean) obj;
                // Prompts only when the installed version code is strictly lower; for example
                // installed 12 against server 13 prompts, while 13 against 13 does not.
                if (AppUtils.getAppVersionCode() < versionBean.getVersionCode()) {
                    DownloadBuilder downloadBuilder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create().setDownloadUrl(versionBean.getDownloadUrl())
                            );
                    // The APK is downloaded into the app's file path from UrlUtils, and the
                    // library's own dialog is replaced by the custom one built below.
                    downloadBuilder.setDownloadAPKPath(UrlUtils.PATH_FILES(getContext()));
                    downloadBuilder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                        @Override
                        public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                            // The custom dialog shows the release notes and the new version name.
                            // Its close icon dismisses it and cancels all version-check missions,
                            // and a tap outside also closes it.
                            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_version);
                            TextView tv_newversionname = baseDialog.findViewById(R.id.tv_newversionname);
                            ImageView iv_close = baseDialog.findViewById(R.id.iv_dismiss);
                            TextView tv_upcontent = baseDialog.findViewById(R.id.tv_upcontent);
                            tv_upcontent.setText(versionBean.getRemark());
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseDialog.dismiss();
                                    AllenVersionChecker.getInstance().cancelAllMission();
                                }
                            });
                            tv_newversionname.setText("最新版本:" + versionBean.getVersionName());
                            baseDialog.setCanceledOnTouchOutside(true);
                            return baseDialog;
                        }
                    });
                    downloadBuilder.executeMission(MainActivity.this);
                }
                break;
            case 57:
                List<AdvertBean> advertBeans = (List<AdvertBean>) obj;
                // An empty list changes nothing. Otherwise each advert title is inflated into its
                // own text item and added after the views the flipper already holds.
                if (advertBeans.size() > 0) {
                    List<String> text = new ArrayList<>();
                    for (int i = 0; i < advertBeans.size(); i++) {
                        text.add(advertBeans.get(i).getTitle());
                    }
                    flipper_view.clearFocus();
                    for (int i = 0; i < text.size(); i++) {
                        View itemView = getLayoutInflater().inflate(R.layout.item_simple_text, null);
                        TextView textView = itemView.findViewById(R.id.text);
                        textView.setText(text.get(i));
                        flipper_view.addView(itemView);
                    }
                    // Rotates the headlines every 2000 ms.
                    flipper_view.setFlipInterval(2000);
                    flipper_view.startFlipping();
                }
                break;
        }
    }

    private void showNewCoupon(String couponMoney) {
        // The close button uses the dialogFragment field. That field is assigned from show()
        // before any click can reach the listener.
        dialogFragment = new CircleDialog.Builder()
                .setBodyView(R.layout.dialog_new_neicoupon,
                        (view) -> {
                            // Replaces the dialog body's background with a CircleDrawable built
                            // from zeros.
                            view.setBackgroundDrawable(new CircleDrawable(0, 0, 0, 0, 0));
                            btn_pop_close = view.findViewById(R.id.btn_pop_close);
                            TextView tv_quan_price = view.findViewById(R.id.tv_quan_price);
                            // Shows the amount between the yuan sign and the voucher suffix; for
                            // example "20" becomes "¥20元券".
                            tv_quan_price.setText("¥" + couponMoney + "元券");
                            btn_pop_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogFragment.dismiss();
                                }
                            });
                        })
                .show(getSupportFragmentManager());
    }

    @Override
    public void error() {

    }

    /**
     * A second back press within this many milliseconds leaves the screen. touchTime records the
     * last press that showed the hint.
     */
    long waitTime = 2000L;
    long touchTime = 0L;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Because touchTime starts at 0, the first press always shows the hint. Example: a press
        // at 10,000 ms shows the hint; a press at 11,500 ms (1,500 later) exits; a press at 12,500
        // ms (2,500 later) instead shows the hint again and resets the timer.
        if ((currentTime - touchTime) >= waitTime) {
            ToastUtils.showShort(getResources().getString(R.string.str_next_sigin));
            touchTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }
}
