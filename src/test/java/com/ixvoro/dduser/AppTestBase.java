package com.ixvoro.dduser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.util.AccountUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh stand-in server that the app reaches through the dduser.api setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        System.setProperty("dduser.api", server.url());
        MyApplication.getInstance().initOkGo();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("dduser.api");
    }

    /** Signs in as the app does after its login call: the server's LoginBean is cached and OkGo sends its token. */
    protected LoginBean signIn(String telephone, String password) throws Exception {
        JSONObject body = new JSONObject();
        body.put("telephone", telephone);
        body.put("password", password);
        Request request = new Request.Builder().url(server.url() + "/api/services/app/Account/Login")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString())).build();
        String answer = new OkHttpClient().newCall(request).execute().body().string();
        LoginBean user = JSON.parseObject(answer).getJSONObject("result").toJavaObject(LoginBean.class);
        AccountUtils.saveUserCache(user);
        MyApplication.getInstance().initOkGo();
        return user;
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets the main looper run, then waits for the server's answers until the condition holds or 10 s pass. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        do {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("condition not met in time");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until the loading dialog that the screen showed when it opened is gone: what it loads has arrived. */
    protected static void awaitLoaded() {
        await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The shown dialog holding the given text, or null. */
    protected static Dialog shownDialog(String text) {
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits for the update and new-user coupon dialogs that home opens as its answers arrive, so they open before the next one. */
    protected static void awaitHomeDialogs() {
        await(() -> shownDialog("最新版本:1.1.0") != null && shownDialog("¥10元券") != null);
    }

    /** With the server stopped, refreshes the list twice: the second failure is toasted too, so the first ended its refresh. */
    protected static void refreshFailsTwice(Activity screen) {
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        for (int i = 0; i < 2; i++) {
            int shown = ShadowToast.shownToastCount();
            layout.autoRefresh();
            await(() -> ShadowToast.shownToastCount() > shown);
        }
    }

    /** The view tree of the dialog shown last. */
    protected static View dialogView() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The shown texts of a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown view whose text is the given one. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
