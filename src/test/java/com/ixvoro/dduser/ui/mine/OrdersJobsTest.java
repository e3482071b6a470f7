/*
 * Robolectric tests that sign in, launch the order, order-detail and invoice screens, click their
 * views and wait for their lists to fill from the server object that AppTestBase holds. Several
 * tests shrink the static page size EncryptUtils.maxResultCount so a short list spans pages, and
 * pullUp feeds a drag gesture to a refresh layout to load the next page; the @After method
 * restores the size. PointsShopJobsTest also imports the static helpers pullUp, shown, awaitRows
 * and tab, so changing their signatures affects both files. The tall 1200dp window matters because
 * awaitRows also counts laid-out child views, and every expected row must fit on screen.
 */
package com.ixvoro.dduser.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvoro.dduser.AppTestBase;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.ui.mine.integral.IntegralActivity;
import com.ixvoro.dduser.ui.mine.order.AllOrderActivity;
import com.ixvoro.dduser.ui.mine.order.ApplyDrawBillActivity;
import com.ixvoro.dduser.ui.mine.order.DrawBillHistoryActivity;
import com.ixvoro.dduser.ui.mine.order.DrawBillListActivity;
import com.ixvoro.dduser.ui.mine.order.DrawBillSelectActivity;
import com.ixvoro.dduser.ui.mine.order.OrderDetailsActivity;
import com.ixvoro.dduser.ui.mine.shop.ShopActivityActivity;
import com.ixvoro.dduser.util.EncryptUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders by tab, order details, applying for an invoice and the invoice history. */
@Config(qualifiers = "w360dp-h1200dp")
public class OrdersJobsTest extends AppTestBase {

    /**
     * maxResultCount is static, so a test that sets it to 1 or 2 would otherwise leave later tests
     * in the same JVM paging with that size; it is put back to 10 after every test.
     */
    @After
    public void pageSize() {
        EncryptUtils.maxResultCount = 10;
    }

    /** Drags the list up past its end, as a user asks for the next page. */
    static void pullUp(View refreshLayout) {
        // All three events share t as their down time, which makes them one gesture; the move and
        // up events follow 50 and 60 ms later.
        long t = SystemClock.uptimeMillis();
        // The press at y=600, the move to y=100 and the release there make a 500 px upward drag
        // past the end of the list.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    static List<String> shown(Activity activity) {
        // Reads texts from the whole decor view, so the toolbar is included along with the
        // content.
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void ordersOpenOnTheAskedTabAndPage() throws Exception {
        signIn("13600000000", "abc123");
        // With a page size of 1, the all-orders tab first shows one order, and the pull-up must
        // raise it to two.
        EncryptUtils.maxResultCount = 1;
        // The intent that startAct starts is read back from the shadow application and launched,
        // so the tab index reaches the screen through the real extra.
        AllOrderActivity.startAct(RuntimeEnvironment.getApplication(), 2);
        Intent asked = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AllOrderActivity activity = launch(AllOrderActivity.class, asked);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        // The in-service tab holds only the accepted order.
        await(() -> withText(tab(activity, 2), "已接单") != null);
        assertEquals(null, withText(tab(activity, 2), "待接单"));

        pager.setCurrentItem(0);
        // Page 0 is two pages away from item 2, beyond ViewPager's default offscreen limit of one,
        // so its fragment may not exist until the switch is processed; tab(activity, 0) would
        // otherwise hit a null fragment.
        idle();
        View all = tab(activity, 0);
        await(() -> ((RecyclerView) all.findViewById(R.id.recycle_view)).getAdapter().getItemCount() == 1);
        pullUp(all.findViewById(R.id.refreshLayout));
        await(() -> ((RecyclerView) all.findViewById(R.id.recycle_view)).getAdapter().getItemCount() == 2);

        // The toolbar's right text opens the invoice selection screen.
        activity.right_txt_toolbar.performClick();
        assertEquals(DrawBillSelectActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void tappingAnOrderShowsItsDetails() throws Exception {
        signIn("13800000000", "abc123");
        AllOrderActivity activity = launch(AllOrderActivity.class);
        RecyclerView list = tab(activity, 0).findViewById(R.id.recycle_view);
        // getChildCount counts laid-out rows, so both orders must be bound as views before the
        // first one is clicked.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        Intent details = nextStarted(activity);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        List<String> texts = shown(launch(OrderDetailsActivity.class, details));
        assertTrue(texts.toString(), texts.containsAll(List.of("订单详情", "包车", "已取消", "2024-06-01 12:00:00", "北京南站", "天安门广场")));
    }

    @Test
    public void invoiceIsAppliedForAfterTheTitleIsGivenAndShowsInTheHistory() throws Exception {
        signIn("13800000000", "abc123");
        DrawBillSelectActivity select = launch(DrawBillSelectActivity.class);
        select.findViewById(R.id.btn_kaipiao).performClick();
        // The list screen is built through a kept ActivityController instead of launch, so its
        // lifecycle can be driven again after the invoice is submitted.
        ActivityController<DrawBillListActivity> listScreen = Robolectric.buildActivity(DrawBillListActivity.class, nextStarted(select)).setup();
        DrawBillListActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        await(() -> rows.getAdapter().getItemCount() == 1);
        list.findViewById(R.id.btn_all_select).performClick();
        // Idles after select-all so the selection is settled before next is pressed.
        idle();
        list.findViewById(R.id.btn_next).performClick();
        Intent apply = nextStarted(list);
        assertEquals(ApplyDrawBillActivity.class.getName(), apply.getComponent().getClassName());

        ApplyDrawBillActivity form = launch(ApplyDrawBillActivity.class, apply);
        // The form must show the amount of the one selected row.
        assertTrue(shown(form).contains("39.06元"));
        form.<EditText>findViewById(R.id.ed_email).setText("zhangsan@example.com");
        // With only the email filled in, this submit must be refused and the toast must ask for
        // the invoice title.
        form.findViewById(R.id.btn_enter).performClick();
        assertEquals("请输入发票抬头", toast());
        idle();
        form.<EditText>findViewById(R.id.ed_title).setText("张三");
        form.findViewById(R.id.btn_enter).performClick();
        // The form finishing shows that the submit succeeded; only then is the success toast
        // checked.
        await(form::isFinishing);
        assertEquals("开票申请已提交", toast());

        // Stops and restarts the kept list screen so that its restart and resume path runs again;
        // the wait that follows needs both one adapter item and the no-data text.
        listScreen.pause().stop().restart().start().resume();
        await(() -> rows.getAdapter().getItemCount() == 1 && shown(list).contains("暂无数据"));
        // The history must hold two rows: the new invoice, still not issued, at 39.06 and an
        // issued one at 52.0.
        List<String> history = shown(awaitRows(launch(DrawBillHistoryActivity.class), 2));
        assertTrue(history.toString(), history.containsAll(List.of("未开票", "39.06元", "已开票", "52.0元")));
    }

    @Test
    public void tickedAmountsAddUpToTheCent() throws Exception {
        signIn("13600000000", "abc123");
        // This user has two invoiceable rows, and select-all ticks both.
        DrawBillListActivity list = awaitRows(launch(DrawBillListActivity.class), 2);
        list.findViewById(R.id.btn_all_select).performClick();
        idle();
        // The "money" extra must equal "152.27" exactly, so any floating-point remainder or
        // dropped digit in the summing fails the check.
        list.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("152.27", nextStarted(list).getStringExtra("money")); // 40.8 + 111.47
    }

    @Test
    public void invoiceHistoryListsThePagesOfTheServer() throws Exception {
        signIn("13800000000", "abc123");
        // With one invoice per page, the first load must show exactly one row.
        EncryptUtils.maxResultCount = 1;
        DrawBillHistoryActivity history = awaitRows(launch(DrawBillHistoryActivity.class), 1);
        assertTrue(shown(history).containsAll(List.of("已开票", "2024-04-02 10:00:00", "52.0元")));
        // findViewById returns the first tv_drawbill_state in the tree, which is the first row's
        // state.
        assertEquals("已开票", ((TextView) history.findViewById(R.id.tv_drawbill_state)).getText().toString());
        // After the pull-up, the list must still hold exactly one row and must not have switched
        // to its no-data text.
        pullUp(history.findViewById(R.id.refreshLayout));
        idle();
        awaitRows(history, 1);
        assertFalse(shown(history).contains("暂无数据"));
    }

    @Test
    public void listsRefreshAgainAfterAFailedRefresh() throws Exception {
        signIn("13800000000", "abc123");
        // shop is kept in its own variable because its banner pager is checked separately.
        ShopActivityActivity shop = launch(ShopActivityActivity.class);
        List<Activity> screens = List.of(launch(DrawBillListActivity.class), launch(DrawBillHistoryActivity.class),
                launch(IntegralActivity.class), launch(MessageNotifyActivity.class), shop);
        for (Activity screen : screens) {
            RecyclerView list = screen.findViewById(R.id.recycle_view);
            // Every list must hold data before the server stops, so each later failure hits a
            // refresh of a filled list.
            await(() -> list.getAdapter().getItemCount() > 0);
        }
        await(() -> ((ViewPager) shop.findViewById(R.id.vp_banner)).getAdapter().getCount() == 2);
        // Once the server is stopped, requests can no longer reach it; refreshFailsTwice from
        // AppTestBase then runs on each screen in turn.
        server.stop();
        for (Activity screen : screens) {
            refreshFailsTwice(screen);
        }
    }

    static <T extends Activity> T awaitRows(T activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Waits for the adapter count and the laid-out child count to both equal count, so rows
        // are bound as views and not only loaded; because the match is exact, a list that
        // overshoots never satisfies it.
        await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return activity;
    }

    /** The page of the activity's tabs at the given position. */
    static View tab(FragmentActivity activity, int position) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its page
        // fragments; for a page not yet created, findFragmentByTag returns null and getView throws
        // NullPointerException.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }
}
