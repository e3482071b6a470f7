/*
 * Lets the user pick a car option for a route and go on to book it. processLogic reads the start
 * and end points from the intent, asks the presenter for prices between them and sets up a map
 * that follows the user. The presenter answers through model with event 5 and a list of
 * MinPriceBean rows; this shows the matching car cards with their minimum prices and replaces the
 * list used for booking. Tapping a card stores its index in type and highlights it. The booking
 * button finds the price row for that index and opens AppConfirmActivity with the route and the
 * row's id, and a presenter error closes the screen.
 */
package com.ixvoro.dduser.ui.main.user.nowapp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.amap.LocationAddressInfo;
import com.ixvoro.dduser.ui.main.user.appconfirm.AppConfirmActivity;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.github.jokar.multilanguages.library.MultiLanguage;

import java.util.ArrayList;
import java.util.List;

public class NowAppointActivity extends BaseActivity<NowAppointPresenter> implements EntityView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_price4)
    TextView tvPrice4;
    AMap mAMap;
    LatLng latLng;
    @BindView(R.id.ll_car1)
    LinearLayout linearLayout1;
    @BindView(R.id.ll_car2)
    LinearLayout linearLayout2;
    @BindView(R.id.ll_car3)
    LinearLayout linearLayout3;
    @BindView(R.id.ll_car4)
    LinearLayout linearLayout4;

    /**
     * Both points must be in the intent, since they are read without a null check to build the
     * price request and the booking bundle.
     */
    private LocationAddressInfo startPoint;
    private LocationAddressInfo endPoint;
    /**
     * Index 0 to 3 of the selected card. It starts at 0, so booking without a tap uses the first
     * card's price row.
     */
    private int type = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_nowapp;
    }

    @Override
    public NowAppointPresenter createPresenter() {
        return new NowAppointPresenter();
    }

    /**
     * True until the map is first touched; after that, location updates no longer move the camera.
     */
    private boolean followMove = true;

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_appcar));
        mMapView.onCreate(savedInstanceState);

        toolbar.setBackgroundColor(Color.WHITE);
        mMapView.onCreate(savedInstanceState);

        startPoint = (LocationAddressInfo) getIntent().getSerializableExtra("startPoint");
        endPoint = (LocationAddressInfo) getIntent().getSerializableExtra("endPoint");
        // Points are sent as "longitude,latitude", so a start at longitude 116.4 and latitude 39.9
        // becomes "116.4,39.9".
        presenter.GetPrice(startPoint.getLongitude() + "," + startPoint.getLatitude(), endPoint.getLongitude() + "," + endPoint.getLatitude());
        initMap();
    }


    private void initMap() {
        // 初始化
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        if (MultiLanguage.getSystemLocal(getContext()).toString().contains("en")) {
            mAMap.setMapLanguage("en");
        } else {
            mAMap.setMapLanguage("zh_cn");
        }
        //显示定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Blue-dot updates come every 2000 ms.
        myLocationStyle.interval(2000);
        // Set before setMyLocationStyle, which takes the style as it stands.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
        //定位监听
        mAMap.setOnMyLocationChangeListener(location -> {
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            latLng = new LatLng(lat, lon);
            if (followMove)
                mAMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        });
        // Any touch ends following, and nothing turns it back on.
        mAMap.setOnMapTouchListener(motionEvent -> {
            followMove = false;
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Stays empty until the price list arrives; booking before then finds no price row.
     */
    private List<MinPriceBean> minPriceBeans = new ArrayList<>();

    @OnClick({R.id.ll_car1, R.id.ll_car2, R.id.ll_car3, R.id.ll_car4, R.id.btn_yuding})
    public void onClick(View view) {
        // -1 marks that no price row matched; a matching row's id replaces it.
        int beanId = -1;
        switch (view.getId()) {
            case R.id.ll_car1:
                type = 0;
                // The chosen card gets bg_radio_white_yellow and the other three get
                // bg_radio_white, so only one shows as selected.
                linearLayout1.setBackground(getResources().getDrawable(R.drawable.bg_radio_white_yellow));
                linearLayout2.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout3.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout4.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                break;
            case R.id.ll_car2:
                type = 1;
                linearLayout1.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout2.setBackground(getResources().getDrawable(R.drawable.bg_radio_white_yellow));
                linearLayout3.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout4.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                break;
            case R.id.ll_car3:
                type = 2;
                linearLayout1.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout2.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout3.setBackground(getResources().getDrawable(R.drawable.bg_radio_white_yellow));
                linearLayout4.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                break;
            case R.id.ll_car4:
                type = 3;
                linearLayout1.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout2.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout3.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout4.setBackground(getResources().getDrawable(R.drawable.bg_radio_white_yellow));
                break;
            case R.id.btn_yuding:
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                // startPoint and endPoint carry the readable addresses, while startPoint1 and
                // endPoint1 carry the "longitude,latitude" strings.
                bundle.putString("startPoint", startPoint.getDetailAddress());
                bundle.putString("endPoint", endPoint.getDetailAddress());
                bundle.putString("startPoint1", startPoint.getLongitude() + "," + startPoint.getLatitude());
                bundle.putString("endPoint1", endPoint.getLongitude() + "," + endPoint.getLatitude());
                // Type 0 needs orderType 1 with taxiType 1, and type 1 needs orderType 1 with
                // taxiType 2; types 2 and 3 need orderType 2 or 3 with any taxiType. The loops do
                // not stop at a match, so the last matching row wins: with rows of orderType 2 and
                // ids 7 then 9, type 2 gives 9.
                if (type == 0) {
                    for (int i = 0; i < minPriceBeans.size(); i++) {
                        if (minPriceBeans.get(i).getOrderType() == 1 && minPriceBeans.get(i).getTaxiType() == 1) {
                            beanId = minPriceBeans.get(i).getId();
                        }
                    }
                } else if (type == 1) {
                    for (int i = 0; i < minPriceBeans.size(); i++) {
                        if (minPriceBeans.get(i).getOrderType() == 1 && minPriceBeans.get(i).getTaxiType() == 2) {
                            beanId = minPriceBeans.get(i).getId();
                        }
                    }
                } else if (type == 2) {
                    for (int i = 0; i < minPriceBeans.size(); i++) {
                        if (minPriceBeans.get(i).getOrderType() == 2) {
                            beanId = minPriceBeans.get(i).getId();
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < minPriceBeans.size(); i++) {
                        if (minPriceBeans.get(i).getOrderType() == 3) {
                            beanId = minPriceBeans.get(i).getId();
                        }
                    }
                }
                // Also reached when the price list has not arrived or has no row for the chosen
                // card; the screen stays open.
                if (beanId == -1) {
                    ToastUtils.showShort(getString(R.string.toast_no_car_type));
                    return;
                }
                // The id travels as a string, so 9 becomes "9".
                bundle.putString("routePriceId", String.valueOf(beanId));
                gotoActivity(AppConfirmActivity.class, true, bundle);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    public void model(int event, Object o) {
        // Only event 5 is handled; other events are ignored.
        switch (event) {
            // price list loaded
            case 5:
                // Replaces the list the booking button searches, so a later price list supersedes
                // an earlier one. The cast assumes event 5 always carries a List of MinPriceBean.
                minPriceBeans = (List<MinPriceBean>) o;
                for (int i = 0; i < minPriceBeans.size(); i++) {
                    // Rows follow the same mapping as booking: orderType 1 splits by taxiType into
                    // the first two cards, and orderType 2 and 3 fill the third and fourth. A row
                    // with orderType 1 and any other taxiType shows nothing, and a later row for
                    // the same card overwrites its price.
                    if (minPriceBeans.get(i).getOrderType() == 1) {
                        if (minPriceBeans.get(i).getTaxiType() == 1) {
                            linearLayout1.setVisibility(View.VISIBLE);
                            // String.valueOf on a double always shows a decimal point, so 25
                            // appears as "25.0" and 12.5 as "12.5".
                            tvPrice1.setText(String.valueOf(minPriceBeans.get(i).getMinPrice()));
                        } else if (minPriceBeans.get(i).getTaxiType() == 2) {
                            linearLayout2.setVisibility(View.VISIBLE);
                            tvPrice2.setText(String.valueOf(minPriceBeans.get(i).getMinPrice()));
                        }
                    } else if (minPriceBeans.get(i).getOrderType() == 2) {
                        linearLayout3.setVisibility(View.VISIBLE);
                        tvPrice3.setText(String.valueOf(minPriceBeans.get(i).getMinPrice()));
                    } else if (minPriceBeans.get(i).getOrderType() == 3) {
                        linearLayout4.setVisibility(View.VISIBLE);
                        tvPrice4.setText(String.valueOf(minPriceBeans.get(i).getMinPrice()));
                    }
                }
                break;
        }
    }

    @Override
    public void error() {
        // Any error the presenter reports closes the screen.
        finishActivity();
    }
}
