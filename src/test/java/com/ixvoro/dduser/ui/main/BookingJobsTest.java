/*
 * Drives the booking, payment and carpool screens end to end against the API server that
 * AppTestBase starts for each test. Each test signs in as one of the accounts, launches each
 * screen with the intent the previous screen started, taps views by id, and checks both what the
 * screens show and what the server records. The api helper sets up or reads server state directly
 * with the signed-in user's token and bypasses the app. Pickers are confirmed unchanged, so values
 * such as three bags are whatever the picker preselects.
 */
package com.ixvoro.dduser.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoro.dduser.AppTestBase;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.ui.main.amap.LocationAddressInfo;
import com.ixvoro.dduser.ui.main.enterprise.appconfirm.AppConfirmEnterPriseActivity;
import com.ixvoro.dduser.ui.main.enterprise.appconfirm.CompanyPayEnterActivity;
import com.ixvoro.dduser.ui.main.enterprise.nowappenterprise.NowAppointEnterPriseActivity;
import com.ixvoro.dduser.ui.main.payorder.PayOrderActivity;
import com.ixvoro.dduser.ui.main.user.appconfirm.AppConfirmActivity;
import com.ixvoro.dduser.ui.main.user.carpool.CarPoolHallActivity;
import com.ixvoro.dduser.ui.main.user.carpool.carpool.CarpoolingActivity;
import com.ixvoro.dduser.ui.main.user.choosecontract.ChooseContractActivity;
import com.ixvoro.dduser.ui.main.user.choosecounp.ChooseCounpActivity;
import com.ixvoro.dduser.ui.main.user.nowapp.NowAppointActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.ixvoro.dduser.widget.PayWayDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingJobsTest extends AppTestBase {
    /**
     * Fixed places given as longitude and latitude strings plus names; WEST to SQUARE is the route
     * priced by the individual and the enterprise bookings.
     */
    private static final LocationAddressInfo WEST = new LocationAddressInfo("116.322056", "39.894910", "北京西站", "北京西站");
    private static final LocationAddressInfo SQUARE = new LocationAddressInfo("116.397428", "39.909230", "天安门广场", "天安门广场");
    private static final LocationAddressInfo AIRPORT = new LocationAddressInfo("116.614", "40.052", "首都机场T3航站楼", "T3");
    private static final LocationAddressInfo GUOMAO = new LocationAddressInfo("116.461", "39.909", "国贸", "国贸");

    /**
     * idle after each click runs the main-looper work the click posted before the next check looks
     * at the screen.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms the picker (date, time or 1-99 wheel) that the click opened, as the user taps its finish button. */
    private static void pick(Activity activity, int id) {
        // This assumes the click opened a dialog that is now the latest one and that it has a
        // tv_finish view; otherwise the lookup is null and the click throws.
        click(activity, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        idle();
    }

    private Intent route(Class<?> cls, LocationAddressInfo from, LocationAddressInfo to) {
        // The two places travel as the startPoint and endPoint extras, the keys the booking
        // screens are started with.
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("startPoint", from).putExtra("endPoint", to);
    }

    /** Calls the server as the signed-in user, outside the app (to set up state). */
    private JSONObject api(String path, Object... keyValues) throws Exception {
        JSONObject body = new JSONObject();
        // keyValues alternate key and value, so ("a", 1, "b", 2) gives {a:1, b:2}; an odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) body.put((String) keyValues[i], keyValues[i + 1]);
        // The bearer token comes from the user cached by signIn, so signIn must run before any api
        // call.
        Request request = new Request.Builder().url(server.url() + "/api/services/app/" + path)
                .header("Authorization", "Bearer " + AccountUtils.getUser().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString())).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** An unpaid charter order of the signed-in user between two points, as PayOrderActivity is started for it. */
    private Intent unpaidOrder(LocationAddressInfo from, LocationAddressInfo to) throws Exception {
        // Coordinates are sent as "longitude,latitude", so WEST becomes "116.322056,39.894910".
        String a = from.getLongitude() + "," + from.getLatitude();
        String b = to.getLongitude() + "," + to.getLatitude();
        JSONObject order = api("MemberOrder/Create", "routePriceId", "1", "startCoordinate", a, "endCoordinate", b,
                "useTime", "2030-01-01 10:00:00", "packageNum", "0", "peopleNumber", "1", "togetherOrderId", "").getJSONObject("result");
        // The intent carries the server's orderSn and orderMoney as the orderNum and price extras,
        // so the paying screen charges what the server priced.
        return new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra("orderNum", order.getString("orderSn"))
                .putExtra("userTime", "2030-01-01 10:00:00").putExtra("startPoint", from.getDetailAddress())
                .putExtra("endPoint", to.getDetailAddress()).putExtra("price", order.getDoubleValue("orderMoney"));
    }

    @Test
    public void individualBooksAndPaysByBalance() throws Exception {
        signIn("13800000000", "abc123");
        NowAppointActivity now = launch(NowAppointActivity.class, route(NowAppointActivity.class, WEST, SQUARE));
        // ll_car4 becoming visible is the sign that the price list has arrived.
        await(() -> now.findViewById(R.id.ll_car4).getVisibility() == View.VISIBLE);
        click(now, R.id.ll_car2);
        click(now, R.id.btn_yuding);
        Intent confirm = nextStarted(now);
        assertEquals(AppConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // After the second car type is chosen, the confirm intent must carry type 1.
        assertEquals(1, confirm.getIntExtra("type", -1));

        AppConfirmActivity app = launch(AppConfirmActivity.class, confirm);
        assertEquals("张三", text(app, R.id.tv_name));
        click(app, R.id.tv_confirmorder);
        // Confirming before a date is picked must be refused with a toast and start nothing.
        assertEquals("请选择日期", toast());
        pick(app, R.id.ll_chooseday);
        pick(app, R.id.layout_choosetime);
        pick(app, R.id.layout_baggage);
        // Confirming the baggage wheel unchanged leaves 3 bags.
        assertEquals("3", text(app, R.id.tv_baggagenum));
        // The price shows only after the server answers, with a leading ¥ that substring(1)
        // strips, so "¥88.5" parses to 88.5.
        await(() -> text(app, R.id.tv_price).startsWith("¥"));
        double price = Double.parseDouble(text(app, R.id.tv_price).substring(1));
        click(app, R.id.tv_confirmorder);
        // peek leaves the intent queued, so nextStarted below still returns it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent pay = nextStarted(app);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(price, pay.getDoubleExtra("price", 0), 0.001);
        assertTrue(pay.getStringExtra("orderNum").startsWith("DD"));

        PayOrderActivity payOrder = launch(PayOrderActivity.class, pay);
        click(payOrder, R.id.rl_balance);
        click(payOrder, R.id.btn_pay);
        await(() -> shadowOf(payOrder).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(payOrder).getComponent().getClassName());
        // The balance of 13800000000 must drop from 200 by exactly the price once paying from the
        // balance opens the home screen.
        assertEquals(200 - price, server.member("13800000000").getDoubleValue("totalMoney"), 0.001);
    }

    @Test
    public void riderIsTypedOrTakenFromHistory() throws Exception {
        signIn("13800000000", "abc123");
        AppConfirmActivity app = launch(AppConfirmActivity.class);
        click(app, R.id.layout_people);
        Intent choose = nextStarted(app);
        ChooseContractActivity typed = launch(ChooseContractActivity.class, choose);
        await(() -> typed.findViewById(R.id.recycle_view).getVisibility() == View.VISIBLE);
        ((EditText) typed.findViewById(R.id.edit_name)).setText(" 王五 ");
        click(typed, R.id.nav_right_text_button);
        // A name alone is refused until a valid phone number is entered as well.
        assertEquals("请输入正确的手机号", toast());
        ((EditText) typed.findViewById(R.id.edit_phone)).setText("13812345678");
        click(typed, R.id.nav_right_text_button);
        assertTrue(typed.isFinishing());
        // The two activities were built separately, so the typed result is delivered to the first
        // screen by hand.
        shadowOf(app).receiveResult(choose, Activity.RESULT_OK, shadowOf(typed).getResultIntent());
        assertEquals(Arrays.asList("王五", "13812345678"), Arrays.asList(text(app, R.id.tv_name), text(app, R.id.tv_phone)));

        // Launched without extras, the screen lists earlier riders; the first row's second text is
        // the phone number, and tapping the row must return the signed-in user's name with
        // RESULT_OK.
        ChooseContractActivity history = launch(ChooseContractActivity.class);
        RecyclerView list = history.findViewById(R.id.recycle_view);
        await(() -> list.getChildCount() > 0);
        assertEquals("13800000000", texts(list.getChildAt(0)).get(1));
        list.getChildAt(0).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        assertEquals("张三", shadowOf(history).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void employeeBooksAndPaysByCompany() throws Exception {
        signIn("13700000000", "abc123");
        NowAppointEnterPriseActivity now = launch(NowAppointEnterPriseActivity.class, route(NowAppointEnterPriseActivity.class, WEST, SQUARE));
        await(() -> now.findViewById(R.id.ll_car2).getVisibility() == View.VISIBLE);
        click(now, R.id.btn_yuding);
        AppConfirmEnterPriseActivity app = launch(AppConfirmEnterPriseActivity.class, nextStarted(now));
        String price = text(app, R.id.tv_price);
        // The confirm screen must show the first car price of the previous screen with a ¥ prefix.
        assertEquals("¥" + text(now, R.id.tv_price1), price);
        pick(app, R.id.ll_chooseday);
        pick(app, R.id.layout_choosetime);
        click(app, R.id.tv_confirmorder);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent pay = nextStarted(app);
        assertEquals(CompanyPayEnterActivity.class.getName(), pay.getComponent().getClassName());

        CompanyPayEnterActivity company = launch(CompanyPayEnterActivity.class, pay);
        // The company pay screen shows the same amount without the ¥.
        assertEquals(price.substring(1), text(company, R.id.tv_price));
        click(company, R.id.btn_pay);
        await(() -> shadowOf(company).peekNextStartedActivity() != null);
        assertEquals("支付成功", toast());
        assertEquals(MainActivity.class.getName(), nextStarted(company).getComponent().getClassName());
        // The newest order is read back from the server, and its payStatus must be 1 after the
        // company payment.
        JSONObject order = api("MemberOrder/GetAllOrderList", "orderStatus", "0", "skipCount", "0", "maxResultCount", "1")
                .getJSONObject("result").getJSONArray("items").getJSONObject(0);
        assertEquals(1, order.getIntValue("payStatus"));

        // a start without coordinates is refused: the price list comes back empty
        LocationAddressInfo nowhere = new LocationAddressInfo("", "", "北京西站", "北京西站");
        NowAppointEnterPriseActivity refused = launch(NowAppointEnterPriseActivity.class, route(NowAppointEnterPriseActivity.class, nowhere, SQUARE));
        // The closing loading dialog is the sign that the empty price list has arrived.
        awaitLoaded();
        click(refused, R.id.btn_yuding);
        assertEquals("暂无该车型", toast());
    }

    private static int rows(RecyclerView list) {
        // Counts data items only, apart from any header or empty view that getChildAt also counts.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void carpoolHallFiltersRefreshesAndLoadsMore() throws Exception {
        signIn("13600000000", "abc123");
        // Ten carpool orders are created for 13600000000; the first request must then show 10
        // rows, and load-more must show 11.
        for (int i = 0; i < 10; i++) {
            api("MemberOrder/Create", "routePriceId", "3", "startCoordinate", "116.322056,39.894910", "endCoordinate", "116.397428,39.909230",
                    "useTime", "2031-01-01 10:00:00", "peopleNumber", "1", "togetherOrderId", "");
        }
        CarPoolHallActivity hall = launch(CarPoolHallActivity.class);
        RecyclerView list = hall.findViewById(R.id.recycle_view);
        await(() -> rows(list) == 10);
        // Row views are read from child 1, and that row's texts must include the time, the seats
        // still missing, the start and the end.
        assertTrue(texts(list.getChildAt(1)).containsAll(Arrays.asList("2030-01-01 08:00:00", "缺3人", "中关村", "首都机场T3航站楼")));
        ((OnLoadMoreListener) hall).onLoadMore(null);
        await(() -> rows(list) == 11);
        ((EditText) hall.findViewById(R.id.edit_startpos)).setText("北京西站");
        // Typing a start point must narrow the 11 rows to 10.
        await(() -> rows(list) == 10);
        EditText end = hall.findViewById(R.id.edit_endpos);
        synchronized (server) { // the server answers nothing until the second edit is made
            end.setText("天");
            // idle between the edits lets the first edit send its request while the server holds
            // its answers, so both requests are pending at once; the list must end empty with the
            // empty text for the final value.
            idle();
            end.setText("国贸");
        }
        await(() -> rows(list) == 0);
        assertTrue(texts(list).contains("暂无数据"));
    }

    @Test
    public void carpoolIsJoinedFromTheHall() throws Exception {
        signIn("13800000000", "abc123");
        CarPoolHallActivity hall = launch(CarPoolHallActivity.class);
        RecyclerView list = hall.findViewById(R.id.recycle_view);
        // For 13800000000 the hall holds exactly one open carpool.
        await(() -> rows(list) == 1);
        // The row's join button is at child 1 as above, and tapping it starts CarpoolingActivity.
        list.getChildAt(1).findViewById(R.id.tv_pinche).performClick();
        idle();
        CarpoolingActivity join = launch(CarpoolingActivity.class, nextStarted(hall));
        assertEquals("2030-01-01", text(join, R.id.tv_ymd));
        pick(join, R.id.layout_people);
        // Choosing the number of people before a start point is set must give a toast asking for
        // the start.
        assertEquals("请选择起点", toast());
        pick(join, R.id.layout_baggage);
        click(join, R.id.layout_choosestart);
        Intent search = nextStarted(join);
        // The address search answers with an address extra that holds a LocationAddressInfo.
        shadowOf(join).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("address",
                new LocationAddressInfo("116.316", "39.983", "中关村", "中关村")));
        click(join, R.id.layout_chooseend);
        shadowOf(join).receiveResult(nextStarted(join), Activity.RESULT_OK, new Intent().putExtra("address", AIRPORT));
        assertEquals("首都机场T3航站楼", text(join, R.id.tv_end_point));
        // The price waits until both ends are set and the server has answered.
        await(() -> text(join, R.id.tv_price).startsWith("¥"));
        click(join, R.id.tv_confirmorder);
        await(() -> shadowOf(join).peekNextStartedActivity() != null);
        Intent pay = nextStarted(join);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Double.parseDouble(text(join, R.id.tv_price).substring(1)), pay.getDoubleExtra("price", 0), 0.001);
        JSONObject open = api("MemberOrder/GetTogetherOrderList", "startPlace", "", "endPlace", "", "skipCount", "0", "maxResultCount", "10");
        // After joining, no open carpool is listed any more.
        assertEquals(0, open.getJSONObject("result").getJSONArray("items").size());
    }

    @Test
    public void tooSmallBalanceOpensThePayWayDialogAndChannelsStayUnpaid() throws Exception {
        signIn("13600000000", "abc123");
        // The WEST to AIRPORT order must cost more than the 50 this account holds.
        PayOrderActivity pay = launch(PayOrderActivity.class, unpaidOrder(WEST, AIRPORT));
        click(pay, R.id.rl_wechat);
        click(pay, R.id.btn_pay);
        // With no WeChat app present, the payment ends in the toast for a missing WeChat app.
        await(() -> "未安装微信，支付未完成".equals(toast()));

        click(pay, R.id.rl_balance);
        click(pay, R.id.btn_pay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must state the 50.0 that the balance would cover.
        assertEquals("余额不足，剩余部分请选择支付方式\n余额抵扣 50.0元", ((TextView) dialog.findViewById(R.id.tv_balance)).getText().toString());
        RecyclerView ways = dialog.findViewById(R.id.recycle_view);
        assertEquals("支付宝支付", texts(ways.getChildAt(1)).get(0));
        // Child 1 is the second payment row; confirming after tapping it must leave payWay at 1.
        ways.getChildAt(1).performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, PayWayDialog.payWay);
        await(() -> "支付未完成".equals(toast()));
        // The balance stays at 50 because the other payment never completes.
        assertEquals(50.0, server.member("13600000000").getDoubleValue("totalMoney"), 0.001);
    }

    @Test
    public void couponLowersThePriceBelowTheBalance() throws Exception {
        signIn("13600000000", "abc123");
        // The WEST to GUOMAO order must cost between 50 and 55, so the 5 coupon brings it under
        // the 50 balance.
        Intent order = unpaidOrder(WEST, GUOMAO);
        double price = order.getDoubleExtra("price", 0);
        PayOrderActivity pay = launch(PayOrderActivity.class, order);
        click(pay, R.id.layout_choosecounp);
        Intent choose = nextStarted(pay);
        ChooseCounpActivity coupons = launch(ChooseCounpActivity.class, choose);
        RecyclerView list = coupons.findViewById(R.id.recycle_view);
        await(() -> rows(list) == 1);
        list.getChildAt(1).performClick();
        click(coupons, R.id.nav_right_text_button);
        shadowOf(pay).receiveResult(choose, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("已减 5.0元", text(pay, R.id.tv_downmoney));
        // BigDecimal keeps the expected text exact, so 53.2 minus 5 prints as 48.2 without a
        // binary rounding tail.
        assertEquals("确认支付 ¥" + BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(5)) + " 元", text(pay, R.id.btn_pay));
        assertTrue(price > 50 && price - 5 < 50);
        click(pay, R.id.rl_balance);
        click(pay, R.id.btn_pay);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The balance pays the reduced price, leaving 50 - (price - 5).
        assertEquals(50 - price + 5, server.member("13600000000").getDoubleValue("totalMoney"), 0.001);
    }

    @Test
    public void listsRefreshAgainAfterAFailedRefresh() throws Exception {
        signIn("13800000000", "abc123");
        // Coupons are listed for an orderMoney of 100.0, and three are expected.
        ChooseCounpActivity coupons = launch(ChooseCounpActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChooseCounpActivity.class).putExtra("orderMoney", 100.0));
        CarPoolHallActivity hall = launch(CarPoolHallActivity.class);
        await(() -> rows(coupons.findViewById(R.id.recycle_view)) == 3 && rows(hall.findViewById(R.id.recycle_view)) == 1);
        // Stopping the server makes every later refresh fail.
        server.stop();
        refreshFailsTwice(coupons);
        refreshFailsTwice(hall);
    }
}
