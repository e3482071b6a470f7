/*
 * Drives MainActivity against the test server to check what home shows besides the map: the
 * version-update dialog and its download, the advert ticker, push-id registration, a new account's
 * one-time coupon and the customer-service dial. Each test signs in, or registers over raw HTTP,
 * before launching home. Home fills these parts asynchronously, so tests wait on dialogs, views or
 * the server's member record through the AppTestBase helpers before asserting.
 */
package com.ixvoro.dduser.ui.main;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.techain.ac.Callback;
import com.baidu.techain.ac.TH;
import com.ixvoro.dduser.AppTestBase;
import com.ixvoro.dduser.MyApplication;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.net.UrlUtils;
import com.ixvoro.dduser.ui.mine.ProfileJobsTest;
import com.ixvoro.dduser.util.AccountUtils;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What home does besides the map, against the stand-in server. */
public class HomeExtrasTest extends AppTestBase {
    private static final String USER = "13800000000";

    /**
     * Polls until a dialog holding the text is shown, then looks it up again, because await only
     * reports that the condition became true.
     */
    private static Dialog awaitShown(String text) {
        await(() -> shownDialog(text) != null);
        return shownDialog(text);
    }

    /**
     * Sends no Authorization header, so it only suits calls made before sign-in, such as
     * requesting the SMS code and registering. It returns the whole response envelope, not just
     * its result.
     */
    private JSONObject post(String method, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + "/api/services/app/" + method)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    @Test
    public void updateDialogClosesOrDownloadsTheNewVersion() throws Exception {
        signIn(USER, "abc123");
        MainActivity home = launch(MainActivity.class);
        Dialog update = awaitShown("最新版本:1.1.0");
        assertTrue(texts(update.getWindow().getDecorView()).contains("1. 新增拼车大厅\n2. 优化支付流程\n3. 修复已知问题"));
        // The expected download path is fixed before any click, so the later await can watch for
        // the file to appear.
        File apk = new File(UrlUtils.PATH_FILES(home), "dduser-1.1.0.apk");
        update.findViewById(R.id.iv_dismiss).performClick();
        assertFalse(update.isShowing());

        // A second launch shows the dialog again, so closing it does not suppress it on the next
        // start.
        launch(MainActivity.class);
        update = awaitShown("最新版本:1.1.0");
        update.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        assertFalse(update.isShowing());
        // The download runs in the background; once the file exists it is compared byte for byte
        // with what the server serves under the same name.
        await(apk::exists);
        try (InputStream in = new URL(server.url() + "/files/dduser-1.1.0.apk").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void tickerFlipsTheAdvertTitles() throws Exception {
        signIn(USER, "abc123");
        ViewFlipper flipper = launch(MainActivity.class).findViewById(R.id.flipper_view);
        // The flipper is filled from the server's adverts; two children means both titles arrived,
        // in the order asserted below.
        await(() -> flipper.getChildCount() == 2);
        assertEquals("新用户注册即送10元优惠券", ((TextView) flipper.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals("拼车出行，最高立省50%", ((TextView) flipper.getChildAt(1).findViewById(R.id.text)).getText().toString());
        assertTrue(flipper.isFlipping());
    }

    @Test
    public void homeRegistersTheDevicePushId() throws Exception {
        signIn(USER, "abc123");
        launch(MainActivity.class);
        // Home registers the push id by itself; the test waits until the member record holds a
        // non-empty one.
        await(() -> !server.member(USER).getString("pushId").isEmpty());
        String[] pushId = new String[1];
        // The callback copies the first value passed to onEnd into the one-element array, so the
        // assertion can compare it with what home registered; onError leaves it null.
        TH.tinvoke(100019, "getPushUid", new Callback() {
            @Override
            public Object onEnd(Object... objects) {
                return pushId[0] = (String) objects[0];
            }

            @Override
            public Object onError(Object... objects) {
                return null;
            }
        });
        assertEquals(pushId[0], server.member(USER).getString("pushId"));
        assertEquals("0", server.member(USER).getString("pushType"));
    }

    @Test
    public void newAccountSeesItsCouponOnceAndClosesIt() throws Exception {
        // A phone no other test uses, so the account registered here is new and has never
        // dismissed its coupon.
        String phone = "13512345678";
        post("Common/SendTelCode", "{\"telephone\":\"" + phone + "\"}");
        // The verification code is read back from the server for the number just sent to; the
        // login data comes back under result.
        JSONObject answer = post("Account/Register", "{\"telephone\":\"" + phone + "\",\"verifyCode\":\"" + server.smsCode(phone)
                + "\",\"password\":\"abc123\",\"confirmPassword\":\"abc123\",\"inviteCode\":\"\",\"memberType\":\"0\"}");
        // Stores the registered login as the current user and re-runs initOkGo after the user
        // changes.
        AccountUtils.saveUserCache(answer.getJSONObject("result").toJavaObject(LoginBean.class));
        MyApplication.getInstance().initOkGo();

        launch(MainActivity.class);
        Dialog coupon = awaitShown("¥10元券");
        coupon.findViewById(R.id.btn_pop_close).performClick();
        // Lets the close click run on the main looper before checking the dialog.
        idle();
        assertFalse(coupon.isShowing());

        ViewFlipper flipper = launch(MainActivity.class).findViewById(R.id.flipper_view);
        // On the second launch, the ticker and the update dialog show that home's startup requests
        // have answered; the sleep and idle give a late coupon dialog time to appear before
        // asserting that none did.
        await(() -> flipper.getChildCount() > 0 && shownDialog("最新版本:1.1.0") != null);
        Thread.sleep(300);
        idle();
        assertNull(shownDialog("¥10元券"));
    }

    @Test
    public void customerServiceDialogDials() throws Exception {
        signIn(USER, "abc123");
        MainActivity home = launch(MainActivity.class);
        // Waits out home's startup dialogs so they do not cover the button; the dial check is
        // shared with the profile tests.
        awaitHomeDialogs();
        ProfileJobsTest.assertServiceDials(home, R.id.btn_customer_service);
    }
}
