/*
 * Exercises home's map screen, its current-order banner, the current-order list, My Orders and the
 * driver screen against the test server under Robolectric. Orders are created through the server
 * API with the signed-in user's bearer token. The UI is then driven by clicks, looper idling and
 * awaits on list sizes or view visibility. Location fixes and geocoder answers are fed in by hand
 * through the activities' listeners and the Geocoder shadow. Started intents are read off the
 * shadows and, where a flow needs it, launched or returned to their caller manually.
 */
package com.ixvoro.dduser.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.ixvoro.dduser.AppTestBase;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.LocationCityBean;
import com.ixvoro.dduser.ui.main.amap.LocationAddressInfo;
import com.ixvoro.dduser.ui.main.amap.LocationSearchActivity;
import com.ixvoro.dduser.ui.main.payorder.PayOrderActivity;
import com.ixvoro.dduser.ui.main.user.NewOrderActivity;
import com.ixvoro.dduser.ui.main.user.driveinfo.DriverInfoActivity;
import com.ixvoro.dduser.ui.main.user.nowapp.NowAppointActivity;
import com.ixvoro.dduser.ui.mine.order.MyOrderFragment;
import com.ixvoro.dduser.util.AccountUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, its current-order banner, the current orders and the driver. */
public class HomeJobsTest extends AppTestBase {

    /**
     * Resolves a string resource so assertions compare against the app's own text.
     */
    private String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Calls the server as the signed-in user; returns the envelope's result. */
    private JSONObject call(String path, String json) throws Exception {
        // The token comes from AccountUtils, so this only works after signIn. Every path is a POST
        // under /api/services/app/.
        Request request = new Request.Builder().url(server.url() + "/api/services/app/" + path)
                .header("Authorization", "Bearer " + AccountUtils.getUser().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Unwraps the envelope to its result; if a response has no result, this returns null and
        // the caller's first getter fails.
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getJSONObject("result");
    }

    /** A new unpaid charter order of the signed-in user; returns its orderSn. */
    private String unpaidOrder() throws Exception {
        // Coordinates are written longitude first, the same order the endPoint check in the first
        // test reads back.
        return call("MemberOrder/Create", "{\"routePriceId\":\"1\",\"togetherOrderId\":\"\",\"useTime\":\"2030-01-01 10:00:00\","
                + "\"startCoordinate\":\"116.322056,39.894910\",\"endCoordinate\":\"116.397428,39.909230\"}").getString("orderSn");
    }

    /**
     * Builds a geocoder answer with a feature name, one address line and coordinates, the fields
     * the search list shows and returns.
     */
    private static Address place(String name, String line, double lat, double lon) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setLatitude(lat);
        a.setLongitude(lon);
        return a;
    }

    /**
     * Presses 确定 in the shown dialog and runs the looper so its answer takes effect.
     */
    private static void confirm() {
        withText(dialogView(), "确定").performClick();
        idle();
    }

    /** A tap; ButterKnife takes the next tap only after the looper ran. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Counts adapter items rather than laid-out children, so it works before any layout pass.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The row's view once the list is laid out. */
    private static View rowView(RecyclerView list, int position) {
        // Forces a measure and layout at 1080x1920 so the layout manager has bound views; without
        // a layout pass, findViewByPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void homeOpensForEachMemberTypeAndPicksStartAndEndBySearch() throws Exception {
        // Location permissions are granted up front so home starts its location client instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // One user per member type. Only the first has a nickname; for the others, the header is
        // expected to show the company name.
        String[][] users = {{"13800000000", "张三"}, {"13900000000", null}, {"13700000000", null}};
        for (String[] u : users) {
            int type = signIn(u[0], "abc123").getMemberType();
            MainActivity main = launch(MainActivity.class);
            // Opens the side menu so its user header and rows can be checked.
            click(main, R.id.iv_open);
            String name = u[1] != null ? u[1] : AccountUtils.getUser().getCompanyName();
            assertEquals(name, ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals(AccountUtils.getUser().getTelephoneHide(), ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
            // The personal rows show only for member type 0, and the company-order row only for
            // the other types.
            for (int row : new int[]{R.id.btn_mine_order, R.id.btn_seckill, R.id.btn_coupon, R.id.btn_carpool_hall}) {
                assertEquals(type == 0 ? View.VISIBLE : View.GONE, main.findViewById(row).getVisibility());
            }
            assertEquals(type == 0 ? View.GONE : View.VISIBLE, main.findViewById(R.id.btn_mine_company_order).getVisibility());
            assertNotNull(main.mMapView.getMap());
            assertNotNull(main.mLocationClient);
        }
        signIn("13800000000", "abc123");
        // Built through a controller rather than launch, so the test can pause, resume and destroy
        // home itself.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        idle();
        AMapLocationClient first = main.mLocationClient;
        // After pause and resume, the await checks that the client created during setup is no
        // longer running.
        home.pause().resume();
        await(() -> !first.isStarted());
        // With no start point, booking is refused with the choose-start toast. Once the fix fills
        // the start, it is refused with the choose-end toast instead.
        click(main, R.id.tv_now_appointment);
        assertEquals(str(R.string.str_xuan_qidian), toast());

        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.90923);
        fix.setLongitude(116.397428);
        fix.setCity("北京市");
        fix.setAddress("北京市东城区东长安街");
        // The fix's address becomes the start text, and its city is what home later passes to the
        // search screen.
        main.mLocationListener.onLocationChanged(fix);
        assertEquals("北京市东城区东长安街", ((TextView) main.findViewById(R.id.tv_startpos)).getText().toString());
        click(main, R.id.tv_now_appointment);
        assertEquals(str(R.string.str_xuan_zhongdian), toast());

        click(main, R.id.layout_endpos);
        Intent search = nextStarted(main);
        assertEquals("北京市", ((LocationCityBean) search.getSerializableExtra("CITYCODE")).getCity());
        LocationSearchActivity picker = launch(LocationSearchActivity.class, search);
        // The picker's private geocoder is reached by reflection, and its shadow answers every
        // lookup with these two places.
        shadowOf((Geocoder) ReflectionHelpers.getField(picker, "geocoder")).setFromLocation(Arrays.asList(
                place("北京西站", "北京市丰台区莲花池东路118号", 39.894910, 116.322056),
                place("北京南站", "北京市丰台区永外大街12号", 39.865246, 116.378517)));
        EditText box = picker.findViewById(R.id.edit_search);
        RecyclerView list = picker.findViewById(R.id.recycle_view);
        // "北京" lists both places and blank input empties the list. "西站" lists the shadow's two
        // places again, and tapping the first picks 北京西站.
        box.setText("北京");
        await(() -> rows(list) == 2);
        box.setText("  ");
        idle();
        assertEquals(0, rows(list));
        box.setText("西站");
        await(() -> rows(list) == 2);
        rowView(list, 0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is handed back to home by hand, because the two activities were
        // launched separately.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("北京市丰台区莲花池东路118号", ((TextView) main.findViewById(R.id.tv_endpos)).getText().toString());

        click(main, R.id.tv_now_appointment);
        Intent book = nextStarted(main);
        assertEquals(NowAppointActivity.class.getName(), book.getComponent().getClassName());
        LocationAddressInfo end = (LocationAddressInfo) book.getSerializableExtra("endPoint");
        // The picked place's coordinates travel as the end point; 39.894910 prints as 39.89491
        // because a double's text form drops trailing zeros.
        assertEquals("116.322056,39.89491", end.getLongitude() + "," + end.getLatitude());
        // Destroying home must also stop its location client.
        home.pause().stop().destroy();
        await(() -> !main.mLocationClient.isStarted());
    }

    /** A fix the location client reports as failed (12: no location permission). */
    private static AMapLocation failedFix() {
        AMapLocation failed = new AMapLocation("gps");
        failed.setErrorCode(12);
        return failed;
    }

    @Test
    public void bannerShowsAnUnpaidOrderUntilItIsPaid() throws Exception {
        signIn("13800000000", "abc123");
        String sn = unpaidOrder();
        // A controller is needed so the payment's intent can later be delivered to this same home
        // instance.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        View banner = main.findViewById(R.id.ll_state1);
        await(() -> banner.getVisibility() == View.VISIBLE);
        assertTrue(texts(banner).contains(str(R.string.str_daizhifu_order)));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_order_num)).getText().toString());

        click(main, R.id.layout_pay_order);
        Intent pay = nextStarted(main);
        // The banner's pay button passes the unpaid order's orderSn as orderNum.
        assertEquals(sn, pay.getStringExtra("orderNum"));
        PayOrderActivity payOrder = launch(PayOrderActivity.class, pay);
        // Pays from the balance; the payment's answer then starts home again.
        click(payOrder, R.id.rl_balance);
        click(payOrder, R.id.btn_pay);
        // home's location permission request stays among the started intents until the payment's answer starts home
        await(() -> shadowOf(payOrder).peekNextStartedActivity().getComponent() != null);
        Intent back = nextStarted(payOrder);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Delivering the intent to the existing home makes it reload. Once paid, the banner hides
        // and the location bar shows in its place.
        home.newIntent(back);
        await(() -> banner.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_location).getVisibility());
    }

    @Test
    public void ordersAreCancelledFromTheBannerTheCurrentListAndMyOrders() throws Exception {
        signIn("13800000000", "abc123");
        unpaidOrder();
        MainActivity main = launch(MainActivity.class);
        View banner = main.findViewById(R.id.ll_state1);
        await(() -> banner.getVisibility() == View.VISIBLE);
        // Startup dialogs are waited out so the click reaches the banner's cancel button.
        awaitHomeDialogs();
        click(main, R.id.layout_cancle_order);
        confirm();
        await(() -> banner.getVisibility() == View.GONE);
        // The server is asked directly, so the cancellation is checked beyond what the UI shows.
        assertEquals(0, call("MemberOrder/GetCurrentOrderNew", "{}").getIntValue("orderCount"));

        unpaidOrder();
        NewOrderActivity current = launch(NewOrderActivity.class);
        RecyclerView list = current.findViewById(R.id.recycle_view);
        await(() -> rows(list) == 1);
        rowView(list, 0).findViewById(R.id.tv_cancelorder).performClick();
        idle();
        confirm();
        await(() -> rows(list) == 0);
        assertEquals(0, call("MemberOrder/GetCurrentOrderNew", "{}").getIntValue("orderCount"));

        unpaidOrder();
        // MyOrderFragment is hosted in a bare FragmentActivity; newInstance(1) picks the list this
        // unpaid order appears in.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyOrderFragment.newInstance(1)).commitNow();
        RecyclerView mine = host.findViewById(R.id.recycle_view);
        await(() -> rows(mine) == 1);
        rowView(mine, 0).findViewById(R.id.tv_cancelorder).performClick();
        idle();
        confirm();
        await(() -> rows(mine) == 0);
        assertEquals(0, call("MemberOrder/GetCurrentOrderNew", "{}").getIntValue("orderCount"));
    }

    @Test
    public void currentOrdersShowEachStatusWithItsButton() throws Exception {
        signIn("13800000000", "abc123");
        unpaidOrder();
        NewOrderActivity one = launch(NewOrderActivity.class);
        RecyclerView shown1 = one.findViewById(R.id.recycle_view);
        await(() -> rows(shown1) == 1);
        // The order is cancelled through the API behind the screen's back; autoRefresh must then
        // show the empty state.
        String id = call("MemberOrder/GetCurrentOrderNew", "{}").getJSONObject("memberOrderDto").getString("id");
        call("MemberOrder/CancelOrder", "{\"id\":\"" + id + "\",\"cancelRemark\":\"\"}");
        ((SmartRefreshLayout) one.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> texts(shown1).contains("暂无数据"));

        // This account has more current orders on the server, so one new order makes three rows,
        // asserted in list order.
        signIn("13600000000", "abc123");
        unpaidOrder();
        NewOrderActivity current = launch(NewOrderActivity.class);
        RecyclerView list = current.findViewById(R.id.recycle_view);
        await(() -> rows(list) == 3);
        // Each row shows order type, status and the button that status brings: cancel for unpaid
        // or waiting orders, driver info for accepted ones.
        String[][] shown = {{"包车", "待支付", "取消订单"}, {"包车", "已接单", "司机信息"}, {"拼车", "待接单", "取消订单"}};
        for (int i = 0; i < shown.length; i++) {
            assertTrue(texts(rowView(list, i)).containsAll(Arrays.asList(shown[i])));
        }
        // With the server stopped, the base helper drives two refreshes that fail.
        server.stop();
        refreshFailsTwice(current);
    }

    @Test
    public void driverOfAnAcceptedOrderCanBeCalled() throws Exception {
        signIn("13600000000", "abc123");
        NewOrderActivity current = launch(NewOrderActivity.class);
        RecyclerView list = current.findViewById(R.id.recycle_view);
        // The first of this account's two rows is the accepted order, whose button opens the
        // driver screen.
        await(() -> rows(list) == 2);
        TextView button = rowView(list, 0).findViewById(R.id.tv_cancelorder);
        assertEquals(str(R.string.str_driver_info), button.getText().toString());
        button.performClick();
        Intent intent = nextStarted(current);
        assertEquals(DriverInfoActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DriverInfoActivity> screen = Robolectric.buildActivity(DriverInfoActivity.class, intent).setup();
        DriverInfoActivity driver = screen.get();
        // A fix carrying only a city is followed by a failed fix; the city stored in MMKV under
        // "City" must survive the failed one.
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("北京市");
        driver.mLocationListener.onLocationChanged(fix);
        driver.mLocationListener.onLocationChanged(failedFix());
        assertEquals("北京市", MMKV.defaultMMKV().decodeString("City"));
        assertEquals(View.VISIBLE, driver.findViewById(R.id.ll_state2).getVisibility());
        assertEquals(View.GONE, driver.findViewById(R.id.ll_state3).getVisibility());
        assertTrue(texts(driver.findViewById(R.id.ll_state2)).containsAll(Arrays.asList("刘师傅", "13500000001")));
        click(driver, R.id.tv_tel1);
        // The dial button first asks for confirmation. Only after 确定 does an ACTION_DIAL for the
        // driver's number start; it is read from the application's shadow.
        assertTrue(texts(dialogView()).contains(str(R.string.str_dianhau)));
        confirm();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13500000001"), dial.getData());
        // Destroying the screen must stop the driver screen's location client.
        screen.pause().stop().destroy();
        await(() -> !driver.mLocationClient.isStarted());
    }
}
