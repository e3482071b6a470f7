/*
 * Drives the enterprise screens (order list, departments and employees) as the company admin and
 * as an employee against the test server. Input dialogs are answered by writing into the focused
 * EditText and pressing 确定, and pickers by tapping an item's text. Lists are refreshed with
 * synthetic touch pulls. Extra orders are created over raw HTTP with a chosen user's token.
 * Screens with a department picker wait for the department list to load first. Later checks sign
 * in as the changed employee to confirm the edits reached the server.
 */
package com.ixvoro.dduser.ui.mine;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.dduser.AppTestBase;
import com.contrarywind.view.WheelView;
import com.ixvoro.dduser.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.ixvoro.dduser.ui.mine.ProfileJobsTest.click;
import static com.ixvoro.dduser.ui.mine.ProfileJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Enterprise orders, departments and employees against the stand-in server. */
public class CompanyJobsTest extends AppTestBase {
    private static final String ADMIN = "13900000000";
    private static final String EMPLOYEE = "13700000000";

    /** Types into the shown input dialog and confirms it. */
    private static void answer(String text) {
        ((EditText) dialogView().findFocus()).setText(text);
        // Requires the dialog's EditText to hold focus; otherwise findFocus gives null and the
        // cast fails.
        tap(withText(dialogView(), "确定"));
    }

    /**
     * Runs the looper after the click so its work is done before the next step.
     */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static void choose(String item) {
        tap(withText(dialogView(), item));
    }

    /**
     * Searches only attached children, so the row must be laid out on screen. On failure, the
     * error lists the list's texts.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /**
     * Sends down, move and up at x=100, starting from y=500, 10 ms apart; a downward dy such as
     * 400 is read by the refresh layout as a pull.
     */
    private static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 500 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
        idle();
    }

    /** The first wheel (the year) of a picker's view tree. */
    private static WheelView wheel(View view) {
        // Searches children depth first before the view itself, so the first WheelView in tree
        // order wins. For a non-group view the loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof WheelView ? (WheelView) view : null;
    }

    private void createOrder(String token) throws Exception {
        String body = "{\"routePriceId\":\"1\",\"startCoordinate\":\"116.322056,39.89491\",\"endCoordinate\":\"116.397428,39.90923\"}";
        Request request = new Request.Builder().url(server.url() + "/api/services/app/MemberOrder/Create")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        // The response is only closed; createOrder never reads its body.
        new OkHttpClient().newCall(request).execute().close();
    }

    private static Intent orders(int status) {
        // STATUSS picks the list mode: the tests expect 1 to be the admin view with a search bar
        // and 2 to be the employee's own orders.
        return new Intent(RuntimeEnvironment.getApplication(), EnterpriseOrderAllActivity.class).putExtra("STATUSS", status);
    }

    @Test
    public void adminPagesAndFiltersEnterpriseOrders() throws Exception {
        // The employee signs in first only to get a token; the admin signs in last, so the screens
        // run as the admin.
        String employeeToken = signIn(EMPLOYEE, "abc123").getToken();
        String token = signIn(ADMIN, "abc123").getToken();
        EnterpriseOrderAllActivity page = launch(EnterpriseOrderAllActivity.class, orders(1));
        assertEquals(View.VISIBLE, page.findViewById(R.id.lin_search_view).getVisibility());
        RecyclerView list = page.findViewById(R.id.recycle_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).contains("技术部  赵敏"));

        // Eleven admin orders plus one employee order and the two seeded ones make 14. The pull
        // reloads a first page of 10, and scrolling to the bottom loads the other 4.
        for (int i = 0; i < 11; i++) {
            createOrder(token);
        }
        createOrder(employeeToken);
        pull(page.findViewById(R.id.refreshLayout), 400);
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 14);

        awaitLoaded(); // the department list
        click(page, R.id.tv_departname);
        // Filtering by 技术部 narrows the 14 back to 2.
        choose("技术部");
        assertEquals("技术部", text(page, R.id.tv_departname));
        click(page, R.id.btn_search);
        await(() -> list.getAdapter().getItemCount() == 2);

        click(page, R.id.tv_time);
        choose("确定");
        // the picker opens on this month; orders made now are in this month
        boolean thisMonth = text(page, R.id.tv_time).equals(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date()));
        click(page, R.id.btn_search);
        // With the 技术部 filter still set, one order is expected if the picked month is this month,
        // and none otherwise.
        await(() -> list.getAdapter().getItemCount() == (thisMonth ? 1 : 0));

        click(page, R.id.tv_time);
        WheelView year = wheel(dialogView());
        // Moving the first wheel back one item picks the previous year with the month unchanged,
        // so the label reads the same month a year ago.
        year.setCurrentItem(year.getCurrentItem() - 1);
        choose("确定");
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(lastYear.getTime()), text(page, R.id.tv_time));
    }

    @Test
    public void failedRefreshCanBePulledAgain() throws Exception {
        signIn(EMPLOYEE, "abc123");
        EnterpriseOrderAllActivity page = launch(EnterpriseOrderAllActivity.class, orders(2));
        RecyclerView list = page.findViewById(R.id.recycle_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        // With the server stopped, each pull must raise exactly one new toast starting with 请求失败.
        // Running it twice shows that the layout accepts another pull after a failure.
        server.stop();
        for (int i = 0; i < 2; i++) {
            int toasts = ShadowToast.shownToastCount();
            pull(page.findViewById(R.id.refreshLayout), 400);
            await(() -> ShadowToast.shownToastCount() == toasts + 1);
            assertTrue(toast(), toast().startsWith("请求失败"));
        }
    }

    @Test
    public void employeeSeesOwnOrdersWithoutFilterBar() throws Exception {
        signIn(EMPLOYEE, "abc123");
        EnterpriseOrderAllActivity page = launch(EnterpriseOrderAllActivity.class, orders(2));
        // Mode 2 as the employee hides the search bar and lists only that employee's one order.
        assertEquals(View.GONE, page.findViewById(R.id.lin_search_view).getVisibility());
        RecyclerView list = page.findViewById(R.id.recycle_view);
        await(() -> texts(list).contains("技术部  赵敏"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void departmentsAreAddedRenamedAndDeleted() throws Exception {
        signIn(ADMIN, "abc123");
        DepartmentSetActivity page = launch(DepartmentSetActivity.class);
        RecyclerView list = page.findViewById(R.id.recycle_view);
        await(() -> texts(list).contains("行政部"));

        click(page, R.id.nav_right_imge_button);
        // An empty name is refused with a toast, and the dialog stays open for another try.
        answer("");
        assertEquals("请输入内容", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        answer("财务部");
        await(() -> texts(list).contains("财务部"));

        tap(row(list, "财务部").findViewById(R.id.btn_edit));
        answer("财务中心");
        await(() -> texts(list).contains("财务中心") && !texts(list).contains("财务部"));

        // The renamed department must also appear in the order screen's picker; choose finds no
        // view if the name is missing.
        EnterpriseOrderAllActivity orders = launch(EnterpriseOrderAllActivity.class, orders(1));
        awaitLoaded(); // the department list
        click(orders, R.id.tv_departname);
        choose("财务中心");

        tap(row(list, "财务中心").findViewById(R.id.btn_del));
        choose("确定");
        await(() -> !texts(list).contains("财务中心"));
        // Three departments remain after the deletion.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void employeesAreListedAndDeleted() throws Exception {
        signIn(ADMIN, "abc123");
        NumberManagerActivity page = launch(NumberManagerActivity.class);
        RecyclerView list = page.findViewById(R.id.recycle_view);
        await(() -> texts(list).contains("赵敏"));
        assertTrue(texts(list).contains("技术部"));
        // Tapping the row body opens the employee's details; the delete button inside the row
        // removes the member on the server.
        tap(row(list, "赵敏"));
        assertEquals(EmployeeInformationActivity.class.getName(), nextStarted(page).getComponent().getClassName());

        tap(row(list, "赵敏").findViewById(R.id.btn_del));
        choose("确定");
        await(() -> texts(list).contains("暂无数据"));
        assertNull(server.member(EMPLOYEE));
    }

    @Test
    public void addedEmployeeShowsInTheListAndLogsIn() throws Exception {
        signIn(ADMIN, "abc123");
        NumberManagerActivity members = launch(NumberManagerActivity.class);
        RecyclerView list = members.findViewById(R.id.recycle_view);
        await(() -> texts(list).contains("赵敏"));
        click(members, R.id.nav_right_imge_button);
        AddEmployeeInformationActivity page = launch(AddEmployeeInformationActivity.class, nextStarted(members));
        awaitLoaded(); // the department list

        click(page, R.id.btn_nickname);
        answer("钱多多");
        click(page, R.id.btn_phone);
        answer("13712345678");
        click(page, R.id.btn_password);
        answer("qwe123");
        // Saving without a department is refused. After choosing one, the page finishes and the
        // list behind it shows the new employee.
        click(page, R.id.btn_enter);
        assertEquals("请选择部门", toast());
        click(page, R.id.btn_username);
        choose("市场部");
        click(page, R.id.btn_enter);
        await(page::isFinishing);
        assertEquals("添加成员成功", toast());
        await(() -> texts(list).contains("钱多多"));

        // Signing in with the new phone and password proves the account exists with the chosen
        // department.
        assertEquals("市场部", signIn("13712345678", "qwe123").getDeptName());
    }

    @Test
    public void employeeEditsAreSavedAndUnchangedSaveIsRefused() throws Exception {
        signIn(ADMIN, "abc123");
        NumberManagerActivity members = launch(NumberManagerActivity.class);
        RecyclerView list = members.findViewById(R.id.recycle_view);
        await(() -> texts(list).contains("赵敏"));
        tap(row(list, "赵敏").findViewById(R.id.btn_edit));
        EmployeeInformationActivity page = launch(EmployeeInformationActivity.class, nextStarted(members));
        awaitLoaded(); // the department list
        assertEquals(EMPLOYEE, text(page, R.id.tv_phone));

        // Saving with nothing changed is refused with a toast, and the page stays open.
        click(page, R.id.btn_enter);
        assertEquals("没有修改任何信息", toast());
        assertFalse(page.isFinishing());

        click(page, R.id.btn_nickname);
        answer("赵敏敏");
        click(page, R.id.btn_username);
        choose("市场部");
        click(page, R.id.btn_password);
        answer("new123");
        click(page, R.id.btn_phone);
        answer("13711112222");
        click(page, R.id.btn_enter);
        await(page::isFinishing);
        assertEquals("修改成功", toast());
        await(() -> texts(list).containsAll(List.of("赵敏敏", "市场部")));
        // The changed phone and password sign in, and the new department comes back with the
        // login.
        assertEquals("市场部", signIn("13711112222", "new123").getDeptName());
    }
}
