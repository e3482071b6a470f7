/*
 * Shows the driver of a current order over a map that follows the user's own position.
 * processLogic reads the order from the "bean" extra, creates the map view and calls initMap, then
 * picks a panel by order status. Status 2 shows the driver's name, phone and head image, status 3
 * or 31 adds the car name, brand and colour, and status 4 or no order at all shows only the
 * location panel. initMap runs two location feeds: the map's own blue dot, and an
 * AMapLocationClient whose fixes move the camera, fill latLng and save city data to MMKV. Both
 * phone views open a confirmation dialog that dials the order's driver number, and the overrides
 * at the end tie the map view and location client to the activity lifecycle.
 */
package com.ixvoro.dduser.ui.main.user.driveinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.CurrentOrderListBean;
import com.ixvoro.dduser.util.ImageLoader;
import com.ixvoro.dduser.util.utilcode.PhoneUtils;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mylhyl.circledialog.CircleDialog;
import com.tencent.mmkv.MMKV;

public class DriverInfoActivity extends BaseActivity {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingWei;
    @BindView(R.id.ll_state2)
    LinearLayout llState2;
    @BindView(R.id.ll_state3)
    LinearLayout llState3;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_carnum)
    TextView tvCarnum;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.tv_carcolor)
    TextView tvCarcolor;
    @BindView(R.id.tv_drivename)
    TextView tvDrivename;
    @BindView(R.id.tv_drivephone)
    TextView tvDrivephone;
    @BindView(R.id.tv_drivename1)
    TextView tvDrivename1;
    @BindView(R.id.tv_drivephone1)
    TextView tvDrivephone1;
    @BindView(R.id.iv_driver_head)
    RoundedImageView ivDriverHead;
    @BindView(R.id.iv_driver_head1)
    RoundedImageView ivDriverHead1;
    /**
     * Created and started in initMap and destroyed in onDestroy, so onDestroy relies on initMap
     * having run.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener;
    AMap mAMap;
    /**
     * Last successful fix from the location client; the locate button reads it to recentre the
     * camera.
     */
    LatLng latLng;
    /**
     * True until the first touch on the map. After that, fixes still update latLng but no longer
     * move the camera, and nothing sets this back to true.
     */
    private boolean followMove = true;
    /**
     * Order passed in the "bean" extra; null means the screen was opened without an order, which
     * hides both driver panels.
     */
    CurrentOrderListBean currentOrderBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_driverinfo;
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the map view's own state into the same bundle so it can be restored with the
        // activity.
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_driver_info));
        currentOrderBean = (CurrentOrderListBean) getIntent().getSerializableExtra("bean");
        // The map view is created here, before initMap asks it for its AMap.
        mMapView.onCreate(savedInstanceState);
        initMap();

        if (currentOrderBean == null) {
            llState2.setVisibility(View.GONE);
            llState3.setVisibility(View.GONE);
            llLocation.setVisibility(View.VISIBLE);
        } else {
            // Each driver panel has its own head image, so the same URL is loaded into both
            // whatever the status.
            ImageLoader.loadHeadImage(context, ivDriverHead, currentOrderBean.getDriverHeadUrl());
            ImageLoader.loadHeadImage(context, ivDriverHead1, currentOrderBean.getDriverHeadUrl());
            if (currentOrderBean.getOrderStatus() == 2) {
                //等待司机赶来中
                llState2.setVisibility(View.VISIBLE);
                llState3.setVisibility(View.GONE);
                // INVISIBLE keeps the location panel's space in the layout, while GONE removes the
                // other driver panel's space.
                llLocation.setVisibility(View.INVISIBLE);
                tvDrivephone1.setText(currentOrderBean.getDriverTel());
                tvDrivename1.setText(currentOrderBean.getDriverRealName());
            } else if (currentOrderBean.getOrderStatus() == 3||currentOrderBean.getOrderStatus() == 31) {
                llState2.setVisibility(View.GONE);
                llState3.setVisibility(View.VISIBLE);
                llLocation.setVisibility(View.INVISIBLE);
                tvCarnum.setText(currentOrderBean.getCarName());
                tvCartype.setText(currentOrderBean.getCarBrand());
                tvCarcolor.setText(currentOrderBean.getCarColor());
                tvDrivephone.setText(currentOrderBean.getDriverTel());
                tvDrivename.setText(currentOrderBean.getDriverRealName());
            } else if (currentOrderBean.getOrderStatus() == 4) {
                llState2.setVisibility(View.GONE);
                llState3.setVisibility(View.GONE);
                llLocation.setVisibility(View.VISIBLE);
            }
        }









    }

    private void initMap() {
        // 初始化
        if (mAMap == null) {
            // The AMap is fetched once; later calls keep the same instance.
            mAMap = mMapView.getMap();
        }
        // Any system locale whose string contains "en", such as "en_US", gets English map labels;
        // every other locale gets Chinese.
        if (MultiLanguage.getSystemLocal(getContext()).toString().contains("en")) {
            mAMap.setMapLanguage("en");
        } else {
            mAMap.setMapLanguage("zh_cn");
        }
        //显示定位
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Blue-dot updates come every 5000 ms.
        myLocationStyle.interval(5000);
        // Set before setMyLocationStyle, which takes the style as it stands.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);

        // Zoom 17 applies to the starting camera; followed fixes change only the centre, not the
        // zoom.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        // Recentres on the last fix without turning automatic following back on.
        ivDingWei.setOnClickListener(view -> {
            // latLng stays null until the first fix arrives, so a tap before that does nothing.
            if (latLng != null)
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        });



        // A second location source beside the map's own blue dot; its fixes move the camera and
        // fill the City, Province and YBCode values in MMKV. A missing or failed fix is skipped.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationListener = location -> {
            if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS)
                return;
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            // Stored even when following is off, so the locate button can still jump to it.
            latLng = new LatLng(lat, lon);
            if (followMove)
                mAMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // Each successful fix overwrites the three stored values, so MMKV holds the latest
            // city data.
            MMKV.defaultMMKV().putString("City", location.getCity());
            MMKV.defaultMMKV().putString("Province", location.getProvince());
            MMKV.defaultMMKV().putString("YBCode", location.getCityCode());

        };
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // onDestroy destroys this client, so it stops reporting when the screen closes.
        mLocationClient.startLocation();
        // Any touch on the map, however small, stops automatic following for the rest of this
        // screen.
        mAMap.setOnMapTouchListener(motionEvent -> {
            followMove = false;
        });

    }





    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        mLocationClient.onDestroy();
    }

    /**
     * Both phone views share one handler. Outside touches and back are disabled, so the dialog
     * closes only through its buttons, and only the positive button dials.
     */
    @OnClick({R.id.tv_tel, R.id.tv_tel1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tel:
            case R.id.tv_tel1:
                //拨打电话
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText(getResources().getString(R.string.str_dianhau))
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositive(getResources().getString(R.string.str_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dials the number stored on the order, not the text shown in the
                                // panel.
                                PhoneUtils.call(currentOrderBean.getDriverTel());
                            }
                        })
                        .show(getSupportFragmentManager());

                break;
        }
    }
}
