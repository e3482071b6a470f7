/*
 * Shows a map and car-type tiles for booking an enterprise ride between the start and end points
 * passed in the intent. Setup asks the presenter for prices, and the presenter answers through
 * model with code 5; the list is kept and fills the first two tiles. Tapping a tile records the
 * choice in type and highlights it. The booking button then looks up the price entry for that
 * choice and opens the confirm screen with addresses, coordinates, price id and pay price. A
 * failed request closes the screen, and the location dot recentres the camera until the map is
 * first touched.
 */
package com.ixvoro.dduser.ui.main.enterprise.nowappenterprise;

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
import com.ixvoro.dduser.ui.main.enterprise.appconfirm.AppConfirmEnterPriseActivity;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.github.jokar.multilanguages.library.MultiLanguage;

import java.util.ArrayList;
import java.util.List;

public class NowAppointEnterPriseActivity extends BaseActivity<NowAppointEnterPrisePresenter> implements EntityView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_car1)
    LinearLayout linearLayout1;
    @BindView(R.id.ll_car2)
    LinearLayout linearLayout2;
    @BindView(R.id.ll_car3)
    LinearLayout linearLayout3;
    @BindView(R.id.ll_car4)
    LinearLayout linearLayout4;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_price4)
    TextView tvPrice4;
    /**
     * Selected tile, 0 to 3 for tiles 1 to 4; starting at 0 means tile 1 counts as chosen before
     * any tap.
     */
    private int type = 0;
    @BindView(R.id.bmapView)
    MapView mMapView;
    AMap mAMap;
    LatLng latLng;
    private LocationAddressInfo startPoint;
    private LocationAddressInfo endPoint;
    /**
     * Stays empty until the price list arrives; booking before then finds no price entry.
     */
    private List<MinPriceBean> minPriceBeans = new ArrayList<>();
    /**
     * Only the touch listener changes this, and it only sets it to false, so once the map is
     * touched the camera stays put for the life of the screen.
     */
    private boolean followMove = true;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_nowapp_enterprise;
    }

    @Override
    public NowAppointEnterPrisePresenter createPresenter() {
        return new NowAppointEnterPrisePresenter();
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_appcar));
        mMapView.onCreate(savedInstanceState);
        toolbar.setBackgroundColor(Color.WHITE);
        mMapView.onCreate(savedInstanceState);
        // Both extras must be present as LocationAddressInfo; if either is missing, the price
        // request below fails with a NullPointerException when it reads the coordinates.
        startPoint = (LocationAddressInfo) getIntent().getSerializableExtra("startPoint");
        endPoint = (LocationAddressInfo) getIntent().getSerializableExtra("endPoint");
        // Each point is sent as longitude then latitude joined by a comma, such as 116.40,39.90.
        // The reply arrives later through model, so prices can come in after the map is set up.
        presenter.GetPrice(startPoint.getLongitude() + "," + startPoint.getLatitude(), endPoint.getLongitude() + "," + endPoint.getLatitude());
        initMap();
    }
    private void initMap() {
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }

        // Any locale string containing en, such as en_US, gives English map labels; every other
        // locale gets Chinese.
        if (MultiLanguage.getSystemLocal(getContext()).toString().contains("en")) {
            mAMap.setMapLanguage(AMap.ENGLISH);
        } else {
            mAMap.setMapLanguage(AMap.CHINESE);
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // Location updates come every 2000 ms, and each one reaches the change listener below.
        myLocationStyle.interval(2000);
        // The type is set before the style is passed to the map.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，默认是false
        // Stores each new fix and, while followMove is still true, animates the camera to centre
        // on it.
        mAMap.setOnMyLocationChangeListener(location -> {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            latLng = new LatLng(latitude,longitude);
            if (followMove) mAMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        });

        // Stop following the user's location once the map is touched
        mAMap.setOnMapTouchListener(motionEvent -> followMove = false);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state, so the bundle is forwarded to it here, as with the
        // other lifecycle calls.
        mMapView.onSaveInstanceState(outState);
    }
    @OnClick({R.id.ll_car1,R.id.ll_car2,R.id.ll_car3,R.id.ll_car4,R.id.btn_yuding})
    public void onClick(View view){
        // A tile tap sets type to the tile's zero-based position and gives only that tile the
        // yellow background. The booking button reads type together with the stored price list.
        switch (view.getId()){
            case R.id.ll_car1:
                type = 0;
                linearLayout1.setBackground(getResources().getDrawable(R.drawable.bg_radio_white_yellow));
                linearLayout2.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout3.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout4.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                break;
            case R.id.ll_car2:
                type = 1;
                linearLayout2.setBackground(getResources().getDrawable(R.drawable.bg_radio_white_yellow));
                linearLayout1.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout3.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout4.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                break;
            case R.id.ll_car3:
                type = 2;
                linearLayout3.setBackground(getResources().getDrawable(R.drawable.bg_radio_white_yellow));
                linearLayout1.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout2.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout4.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                break;
            case R.id.ll_car4:
                type = 3;
                linearLayout4.setBackground(getResources().getDrawable(R.drawable.bg_radio_white_yellow));
                linearLayout2.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout3.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                linearLayout1.setBackground(getResources().getDrawable(R.drawable.bg_radio_white));
                break;
            case R.id.btn_yuding:
                Bundle bundle = new Bundle();
                bundle.putInt("type",type);
                bundle.putString("startPoint",startPoint.getDetailAddress());
                bundle.putString("endPoint",endPoint.getDetailAddress());
                bundle.putString("startPoint1",startPoint.getLongitude() + "," + startPoint.getLatitude());
                bundle.putString("endPoint1",endPoint.getLongitude() + "," + endPoint.getLatitude());

                // -1 means no matching price entry; since the loops keep the last match, a later
                // duplicate wins. index is the position of that match.
                int id = -1, index = -1;
                // Type 0 matches taxiType 1 and type 1 matches taxiType 2, both with orderType 1;
                // types 2 and 3 search nothing. For a list holding {orderType 1, taxiType 2, id 7}
                // at position 0, type 1 gives id 7 and index 0.
                if(type == 0){
                    for (int i = 0; i < minPriceBeans.size(); i++) {
                        if(minPriceBeans.get(i).getOrderType() == 1 && minPriceBeans.get(i).getTaxiType() == 1){
                            id = minPriceBeans.get(i).getId();
                            index = i;
                        }
                    }
                }else if(type == 1){
                    for (int i = 0; i < minPriceBeans.size(); i++) {
                        if(minPriceBeans.get(i).getOrderType() == 1 && minPriceBeans.get(i).getTaxiType() == 2){
                            id = minPriceBeans.get(i).getId();
                            index = i;
                        }
                    }
                }
                // Covers types 2 and 3, a list with no matching entry, and the empty list held
                // before the reply or after a failed one. In each case the user sees a toast and
                // stays on this screen.
                if(id == -1){
                    ToastUtils.showShort(getString(R.string.toast_no_car_type));
                    return;
                }
                // id and index are set together, so an id other than -1 means index points at the
                // matched entry.
                bundle.putString("routePriceId",String.valueOf(id));
                // The pay price is read from the matched entry.
                bundle.putString("payPriceStr",minPriceBeans.get(index).getPayPrice()+"");

                gotoActivity(AppConfirmEnterPriseActivity.class,true,bundle);
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each activity lifecycle call passed on; onResume, onPause and
        // onDestroy each forward theirs after the activity's own.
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
    }

    @Override
    public void model(int whichInterface, Object object) {
        switch (whichInterface){
            // Code 5 is the one the presenter uses for the price reply. The stored list replaces
            // any earlier one, so a booking tap searches the latest reply.
            case 5:
                minPriceBeans= (List<MinPriceBean>) object;
                // Reads entries 0 and 1 directly, so only when both exist; an empty list is sent
                // on a failed reply. The loop below sets each shown tile from its own entry.
                if (minPriceBeans.size() > 1) {
                    tvPrice1.setText(String.valueOf(minPriceBeans.get(0).getMinPrice()));
                    tvPrice2.setText(String.valueOf(minPriceBeans.get(1).getMinPrice()));
                }
                // Tiles 1 and 2 are made visible only when an entry with orderType 1 and the
                // matching taxi type exists, and a later duplicate overwrites an earlier price.
                // With [{1, 2, min 30.0}, {1, 1, min 20.0}], the block above first writes 30.0 and
                // 20.0, then this loop replaces them with 20.0 on tile 1 and 30.0 on tile 2. Tiles
                // 3 and 4 are not touched here.
                for (int i = 0; i < minPriceBeans.size(); i++) {
                    if(minPriceBeans.get(i).getOrderType() == 1){
                        if(minPriceBeans.get(i).getTaxiType() == 1){
                            linearLayout1.setVisibility(View.VISIBLE);
                            tvPrice1.setText(String.valueOf(minPriceBeans.get(i).getMinPrice()));
                        }else if(minPriceBeans.get(i).getTaxiType() == 2){
                            linearLayout2.setVisibility(View.VISIBLE);
                            tvPrice2.setText(String.valueOf(minPriceBeans.get(i).getMinPrice()));
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void error() {
        // Called by the presenter when the request fails; the screen closes rather than showing
        // tiles with no prices.
        finishActivity();
    }
}
