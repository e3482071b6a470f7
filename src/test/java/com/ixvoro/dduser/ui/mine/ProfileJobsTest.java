/*
 * Robolectric tests that sign in three different members, check the account page each one opens,
 * then edit the profile, run the verification-code countdowns, and check the invitation and about
 * pages against both the screen and the member records in server. Native graphics mode makes
 * bitmaps really encode and decode, which the avatar crop and QR size checks rely on. The small
 * static helpers click, read and type by view id. assertRowsOpen and assertServiceDials bundle
 * checks that several account pages share, and editName holds the refuse-when-empty-then-save flow
 * of the name edit screens.
 */
package com.ixvoro.dduser.ui.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.dduser.AppTestBase;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.ui.mine.coupon.CouponActivity;
import com.ixvoro.dduser.ui.mine.integral.IntegralActivity;
import com.ixvoro.dduser.ui.mine.order.AllOrderActivity;
import com.ixvoro.dduser.ui.mine.shop.ShopActivityActivity;
import com.ixvoro.dduser.ui.register.login.LoginActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account pages and the profile edits against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest extends AppTestBase {
    /**
     * The member signed in by most tests; several of them read and change its server record.
     */
    private static final String USER = "13800000000";

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so any toast, dialog or started intent it posts is in place for
        // the next check.
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks each row and checks the screen it starts. */
    static void assertRowsOpen(Activity page, Object... idThenScreen) {
        // Arguments come as pairs of view id and expected Class, so the count must be even; an odd
        // count reads past the end, and a swapped pair fails the casts.
        for (int i = 0; i < idThenScreen.length; i += 2) {
            click(page, (Integer) idThenScreen[i]);
            // Each click is matched to the next started intent, so every row must open one screen,
            // in the listed order.
            assertEquals(((Class<?>) idThenScreen[i + 1]).getName(), nextStarted(page).getComponent().getClassName());
        }
    }

    /** The customer service control's dialog dials its number. */
    public static void assertServiceDials(Activity page, int id) {
        click(page, id);
        // The dialog must show the service number before its call button is pressed.
        assertNotNull(withText(dialogView(), "4001234567"));
        withText(dialogView(), "呼叫").performClick();
        Intent dial = nextStarted(page);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather than
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void accountPagesShowCacheThenServerAndOpenTheirScreens() throws Exception {
        signIn(USER, "abc123");
        // The server nickname differs from the cached one so the two sources can be told apart on
        // screen.
        server.member(USER).put("nickName", "张三丰");
        MineUserActivity user;
        synchronized (server) { // the server answers only after the cached values are checked
            user = launch(MineUserActivity.class);
            assertEquals("张三", text(user, R.id.tv_u_name));
        }
        // Once the monitor is released the server answers, and the name changes to the server's
        // value.
        await(() -> text(user, R.id.tv_u_name).equals("张三丰"));
        // 13800000000 is shown as its first three digits, four asterisks and its last four.
        assertEquals("138****0000", text(user, R.id.tv_u_phone));
        assertEquals("500", text(user, R.id.tv_integral));
        assertEquals("200.0", text(user, R.id.tv_balance));
        // Both order buttons open AllOrderActivity; the other rows each open their own screen.
        assertRowsOpen(user, R.id.btn_all_order, AllOrderActivity.class, R.id.btn_completed, AllOrderActivity.class,
                R.id.btn_integral, IntegralActivity.class, R.id.rel_btn_msg, MessageNotifyActivity.class,
                R.id.rel_btn_my_information, MineInformationActivity.class, R.id.rel_btn_invite_friends, MineInvitationActivity.class,
                R.id.rel_btn_Coupon, CouponActivity.class, R.id.rel_btn_activity, ShopActivityActivity.class,
                R.id.rel_btn_about_my, AboutActivity.class);
        assertServiceDials(user, R.id.rel_btn_customer_service);
        assertRowsOpen(user, R.id.btn_signout, LoginActivity.class);
        // Signing out starts the login screen and clears the stored user.
        assertNull(AccountUtils.getUser());

        signIn("13900000000", "abc123");
        MineEnterpriseActivity admin = launch(MineEnterpriseActivity.class);
        await(() -> text(admin, R.id.tv_u_name).equals("示例科技有限公司"));
        assertRowsOpen(admin, R.id.rel_btn_msg, MessageNotifyActivity.class, R.id.rel_btn_department_set, DepartmentSetActivity.class,
                R.id.rel_btn_number_set, NumberManagerActivity.class, R.id.rel_btn_about_my, AboutActivity.class);
        click(admin, R.id.rel_order_all);
        // The admin's all-orders row passes STATUSS 1 and the employee's passes 2; a missing extra
        // would read as the default 0.
        assertEquals(1, nextStarted(admin).getIntExtra("STATUSS", 0));
        assertServiceDials(admin, R.id.rel_btn_customer_service);

        signIn("13700000000", "abc123");
        // deptId is set on the server before launch so the name row can show the department.
        server.member("13700000000").put("deptId", 2);
        MineCompanyUserActivity employee = launch(MineCompanyUserActivity.class);
        assertEquals("示例科技有限公司", text(employee, R.id.tv_company_name));
        // The name row joins the department name and the person's name with two spaces.
        await(() -> text(employee, R.id.tv_u_name).equals("市场部  赵敏"));
        assertEquals("20", text(employee, R.id.tv_integral));
        click(employee, R.id.rel_order_all);
        assertEquals(2, nextStarted(employee).getIntExtra("STATUSS", 0));
        assertRowsOpen(employee, R.id.rel_btn_msg, MessageNotifyActivity.class, R.id.rel_btn_about_my, AboutActivity.class,
                R.id.btn_signout, LoginActivity.class);
    }

    @Test
    public void albumPictureIsCroppedSquareUploadedAndShown() throws Exception {
        signIn(USER, "abc123");
        MineInformationActivity info = launch(MineInformationActivity.class);
        click(info, R.id.btn_head);
        withText(dialogView(), "从相册选择").performClick();
        Intent pick = nextStarted(info);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 40×30 PNG is written to the cache dir and handed back as the pick's data URI.
        File photo = new File(info.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Picking the photo starts the crop screen, and its intent is then run in a real
        // UCropActivity.
        Intent crop = nextStarted(info);
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop).create().get());
        // Only create() is run, and the cropper has already set RESULT_OK, so the crop completes
        // during creation.
        assertEquals(Activity.RESULT_OK, cropper.getResultCode());
        Bitmap square;
        try (InputStream in = new FileInputStream(UCrop.getOutput(cropper.getResultIntent()).getPath())) {
            square = BitmapFactory.decodeStream(in);
        }
        // A 40×30 source crops to 30×30, the square of its shorter side.
        assertEquals(30, square.getWidth());
        assertEquals(30, square.getHeight());

        // Passing the crop result back to the information page starts the upload.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, cropper.getResultIntent());
        await(() -> AccountUtils.getUser().getHeadUrl().startsWith(server.url() + "/files/head_1_"));
        // The stored user's head URL and the server record's path, prefixed with the server URL,
        // must agree.
        assertEquals(AccountUtils.getUser().getHeadUrl(), server.url() + server.member(USER).getString("headUrl"));
        // Downloading the uploaded file gives a 30-pixel-wide image, so the cropped square was
        // uploaded and not the 40-pixel original.
        try (InputStream in = new java.net.URL(AccountUtils.getUser().getHeadUrl()).openStream()) {
            assertEquals(30, BitmapFactory.decodeStream(in).getWidth());
        }
        ImageView head = info.findViewById(R.id.iv_head);
        await(() -> head.getDrawable() instanceof BitmapDrawable);
    }

    /** Opens an edit screen from the information page, tries it empty, then saves the value. */
    private void editName(int row, Class<? extends Activity> screen, int input, String emptyToast, String value) {
        MineInformationActivity info = launch(MineInformationActivity.class);
        click(info, row);
        Activity edit = launch(screen, nextStarted(info));
        // The first submit has an empty field and must be refused with emptyToast while the screen
        // stays open.
        click(edit, R.id.btn_enter);
        assertEquals(emptyToast, toast());
        assertFalse(edit.isFinishing());
        type(edit, input, value);
        click(edit, R.id.btn_enter);
        // The screen finishing shows that the save succeeded.
        await(edit::isFinishing);
    }

    @Test
    public void nicknameIsSavedAndShownOnTheAccountPage() throws Exception {
        signIn(USER, "abc123");
        // The nickname screen's input has the id ed_new_phone.
        editName(R.id.btn_nickname, UpNickNameActivity.class, R.id.ed_new_phone, "请输入昵称", "小张");
        assertEquals("小张", AccountUtils.getUser().getNickName());
        assertEquals("小张", text(launch(MineUserActivity.class), R.id.tv_u_name));
        // A fresh sign-in returns the server's copy, so the nickname was saved remotely as well as
        // locally.
        assertEquals("小张", signIn(USER, "abc123").getNickName());
    }

    @Test
    public void realNameIsSavedAndShownOnTheInformationPage() throws Exception {
        signIn(USER, "abc123");
        editName(R.id.btn_username, UpRealNameActivity.class, R.id.ed_realname, "填写真实姓名", "张小三");
        assertEquals("张小三", text(launch(MineInformationActivity.class), R.id.tv_u_username));
        // As with the nickname, a fresh sign-in shows that the server kept the real name.
        assertEquals("张小三", signIn(USER, "abc123").getRealName());
    }

    @Test
    public void passwordChangeNeedsTheSmsCodeAndThenLogsIn() throws Exception {
        signIn(USER, "abc123");
        UpPasswordActivity page = launch(UpPasswordActivity.class);
        type(page, R.id.ed_phone, USER);
        click(page, R.id.btn_old_code);
        // After a code is requested, the button is disabled and shows the remaining seconds as
        // digits followed by s.
        await(() -> !page.findViewById(R.id.btn_old_code).isEnabled());
        assertTrue(text(page, R.id.btn_old_code).matches("\\d+s"));
        // The code is read from the server's record of codes sent to this number.
        type(page, R.id.ed_ver_code, server.smsCode(USER));
        type(page, R.id.ed_new_pwd, "123456");
        click(page, R.id.btn_enter);
        // The digits-only "123456" is refused, while "xyz789", mixing letters and digits, is then
        // accepted.
        assertEquals("请输入正确格式的密码", toast());
        type(page, R.id.ed_new_pwd, "xyz789");
        click(page, R.id.btn_enter);
        await(page::isFinishing);
        assertEquals("修改成功", toast());
        // The server keeps the new password as given, and a fresh sign-in with it must return a
        // token.
        assertEquals("xyz789", server.member(USER).getString("password"));
        assertNotNull(signIn(USER, "xyz789").getToken());
    }

    @Test
    public void phoneChangeNeedsBothCodesAndThenLogsIn() throws Exception {
        signIn(USER, "abc123");
        String newPhone = "13811112222";
        UpPhoneActivity page = launch(UpPhoneActivity.class);
        // The current phone is shown unmasked on this screen.
        assertEquals(USER, text(page, R.id.tv_u_phone));
        click(page, R.id.btn_enter);
        // Submitting before any code is requested must be refused with the toast asking for the
        // old phone's code.
        assertEquals("请输入原手机号收到的验证码", toast());
        click(page, R.id.btn_old_code);
        await(() -> !page.findViewById(R.id.btn_old_code).isEnabled());
        type(page, R.id.ed_new_phone, newPhone);
        click(page, R.id.btn_new_code);
        await(() -> !page.findViewById(R.id.btn_new_code).isEnabled());
        type(page, R.id.ed_ver_old_code, server.smsCode(USER));
        // Each code comes from the server for its own number: the old code for USER and the new
        // code for newPhone.
        type(page, R.id.ed_ver_new_code, server.smsCode(newPhone));
        click(page, R.id.btn_enter);
        await(page::isFinishing);
        assertEquals("修改成功", toast());
        // After the change, the old password signs in under the new number and returns the same
        // member's nickname.
        assertEquals("张三", signIn(newPhone, "abc123").getNickName());
        // The new number is masked the same way, as 138****2222.
        assertEquals("138****2222", text(launch(MineUserActivity.class), R.id.tv_u_phone));
    }

    @Test
    public void codeCountdownsStopWhenTheirScreenIsClosed() throws Exception {
        signIn(USER, "abc123");
        // Both screens are built through kept controllers so they can be destroyed while their
        // countdowns are running.
        ActivityController<UpPasswordActivity> password = Robolectric.buildActivity(UpPasswordActivity.class).setup();
        ActivityController<UpPhoneActivity> phone = Robolectric.buildActivity(UpPhoneActivity.class).setup();
        type(password.get(), R.id.ed_phone, USER);
        type(phone.get(), R.id.ed_new_phone, "13811112222");
        TextView[] buttons = {password.get().findViewById(R.id.btn_old_code), phone.get().findViewById(R.id.btn_old_code),
                phone.get().findViewById(R.id.btn_new_code)};
        // Starts three countdowns: the password screen's code button and both code buttons of the
        // phone screen.
        for (TextView button : buttons) {
            button.performClick();
            await(() -> !button.isEnabled());
        }
        password.pause().stop().destroy();
        phone.pause().stop().destroy();
        // Advances the main looper 61 seconds after both screens are destroyed; the buttons must
        // stay disabled, so no countdown callback may re-enable them after destruction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        for (TextView button : buttons) {
            assertFalse(button.isEnabled());
        }
    }

    @Test
    public void invitationShowsCodeAndQrAndCopiesAndShares() throws Exception {
        signIn(USER, "abc123");
        MineInvitationActivity page = launch(MineInvitationActivity.class);
        assertEquals("ZS8K2Q", text(page, R.id.tv_yaoqingma));
        Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
        // The QR bitmap must be 120 dp wide in pixels, converted with SizeUtils.
        assertEquals(com.ixvoro.dduser.util.utilcode.SizeUtils.dp2px(120), qr.getWidth());
        click(page, R.id.btn_btn_copy);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must hold the bare invitation code.
        assertEquals("ZS8K2Q", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(page, R.id.btn_invitaion);
        Intent chooser = nextStarted(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and its text is the register-invite
        // link carrying the code.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://app.example/appweb/RegisterInvite?inviteCode=ZS8K2Q", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsNameAndVersionDialsAndLinksThePrivacyPage() throws Exception {
        signIn(USER, "abc123");
        AboutActivity page = launch(AboutActivity.class);
        assertEquals("约车出行", text(page, R.id.tv_app_name));
        assertEquals("1.0.0", text(page, R.id.tv_version));
        click(page, R.id.tv_phone);
        withText(dialogView(), "呼叫").performClick();
        // The about page dials its own number, which differs from the customer service dialog's
        // number.
        assertEquals("tel:4000000000", nextStarted(page).getDataString());
        assertRowsOpen(page, R.id.ll_yinsi, PrivacyActivity.class);
    }
}
