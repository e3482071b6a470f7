/*
 * Drives the sign-in flows through Robolectric and the real activities: each test launches screens
 * with the base class helpers, types into their fields, clicks views, then checks the next started
 * intent, toasts, the server object's records and the user cached by AccountUtils. The private
 * helpers build on each other: click performs the click and then calls idle(), started takes the
 * next intent an activity started and checks its target class, and follow combines the two to open
 * whatever screen a view leads to. Whether LoginActivity shows its form or forwards to
 * GuideActivity depends on the "guideCodeStr" MMKV flag, so tests that want the form set it to
 * true first.
 */
package com.ixvoro.dduser.ui.register;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvoro.dduser.AppTestBase;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.ui.main.MainActivity;
import com.ixvoro.dduser.ui.mine.AboutActivity;
import com.ixvoro.dduser.ui.mine.MineCompanyUserActivity;
import com.ixvoro.dduser.ui.mine.MineEnterpriseActivity;
import com.ixvoro.dduser.ui.mine.MineUserActivity;
import com.ixvoro.dduser.ui.mine.PrivacyActivity;
import com.ixvoro.dduser.ui.register.login.ForgetPasswordActivity;
import com.ixvoro.dduser.ui.register.login.LoginActivity;
import com.ixvoro.dduser.util.AccountUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start, guide, register, login, password reset, agreement and log-out through the real screens. */
public class SignInJobsTest extends AppTestBase {

    /**
     * Sets the guide flag before launching, so LoginActivity stays on its form instead of
     * forwarding to the guide and finishing as in the first-start test; the assertion guards that.
     */
    private LoginActivity loginForm() {
        MMKV.defaultMMKV().encode("guideCodeStr", true);
        LoginActivity login = launch(LoginActivity.class);
        assertFalse(login.isFinishing());
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // Every click in these tests is followed by idle(), so each check runs only after that
        // step.
        activity.findViewById(id).performClick();
        idle();
    }

    private static Intent started(Activity activity, Class<?> expected) {
        // Compares the exact class name of the started component, so the test fails if the screen
        // starts any other class, a subclass included; the intent is returned so it can be passed
        // on to launch.
        Intent next = nextStarted(activity);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private <T extends Activity> T follow(Activity from, int id, Class<T> expected) {
        // Launches the target with the very intent the click started, so any extras the source
        // screen put in it reach the new activity.
        click(from, id);
        return launch(expected, started(from, expected));
    }

    @Test
    public void firstStartShowsTheGuideOnceThenTheLoginForm() {
        // No guide flag is set here, so the login screen forwards to the guide and finishes
        // itself.
        LoginActivity start = launch(LoginActivity.class);
        Intent guideIntent = started(start, GuideActivity.class);
        assertTrue(start.isFinishing());
        GuideActivity guide = launch(GuideActivity.class, guideIntent);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // There are three guide pages; the entry button is looked for only after moving to the
        // last one, index 2.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idle();
        withText(guide.getWindow().getDecorView(), "立即体验").performClick();
        LoginActivity login = launch(LoginActivity.class, started(guide, LoginActivity.class));
        assertTrue(guide.isFinishing());
        assertFalse(login.isFinishing());
        // Once past the guide, the login form starts nothing further, so the guide is not shown a
        // second time.
        assertNull(nextStarted(login));
        assertTrue(texts(login.getWindow().getDecorView()).contains("忘记密码？"));
    }

    @Test
    public void registerWithTheSmsCodeThenBackToLogin() {
        RegisterActivity register = follow(loginForm(), R.id.tv_register, RegisterActivity.class);
        // Ten digits: the code request is refused with the phone hint toast, and the server holds
        // no code for that number.
        type(register, R.id.edit_phone, "1350000000");
        click(register, R.id.tv_code);
        assertEquals(register.getString(R.string.str_hint_phone), toast());
        assertNull(server.smsCode("1350000000"));

        type(register, R.id.edit_phone, "13500000000");
        click(register, R.id.tv_code);
        TextView tvCode = register.findViewById(R.id.tv_code);
        // With eleven digits a code is sent; the wait lasts until the button shows a countdown
        // ending in "s" and is disabled.
        await(() -> tvCode.getText().toString().endsWith("s") && !tvCode.isEnabled());
        // The code is read back from the server, so no real SMS is needed.
        type(register, R.id.et_code, server.smsCode("13500000000"));
        type(register, R.id.edit_password, "abc123");
        type(register, R.id.edit_repassword, "abc123");
        click(register, R.id.btn_register);
        await(register::isFinishing);
        assertEquals("注册成功", toast());
        assertEquals("abc123", server.member("13500000000").getString("password"));
    }

    @Test
    public void loginChecksTheFormShowsARefusalAndOpensMain() {
        LoginActivity login = loginForm();
        type(login, R.id.edit_phone, "13800000000");
        click(login, R.id.btn_login);
        // Checked without await, so this toast has to be shown by the time click has returned.
        assertEquals("请输入密码", toast());

        // abc124 is one character off abc123, the password that succeeds below; the refusal comes
        // back asynchronously, hence the await, and the user stays logged out.
        type(login, R.id.edit_password, "abc124");
        click(login, R.id.btn_login);
        await(() -> "手机号或密码错误".equals(toast()));
        assertFalse(AccountUtils.isLogin());

        type(login, R.id.edit_password, "abc123");
        click(login, R.id.btn_login);
        await(login::isFinishing);
        // A successful login finishes the form and starts MainActivity, and the cached user then
        // holds the phone and a non-empty token.
        started(login, MainActivity.class);
        assertEquals("13800000000", AccountUtils.getUser().getTelephone());
        assertFalse(AccountUtils.getUser().getToken().isEmpty());
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() {
        LoginActivity login = loginForm();
        ForgetPasswordActivity forget = follow(login, R.id.tv_forget, ForgetPasswordActivity.class);
        type(forget, R.id.edit_phone, "13800000000");
        click(forget, R.id.tv_code);
        TextView tvCode = forget.findViewById(R.id.tv_code);
        // The countdown text on this screen differs from the register one, so the wait matches
        // this screen's own suffix.
        await(() -> tvCode.getText().toString().endsWith("秒后重发"));
        type(forget, R.id.et_code, server.smsCode("13800000000"));
        type(forget, R.id.edit_password, "xyz789");
        click(forget, R.id.btn_enter);
        await(forget::isFinishing);
        assertEquals("修改成功", toast());

        // The login activity from the start of this test is reused; the reset screen has finished,
        // and the new password must now be accepted.
        type(login, R.id.edit_phone, "13800000000");
        type(login, R.id.edit_password, "xyz789");
        click(login, R.id.btn_login);
        await(login::isFinishing);
        started(login, MainActivity.class);
    }

    @Test
    public void agreementFromRegisterAndAbout() {
        // Both routes must show the same privacy string resource: from About through ll_yinsi, and
        // from Register through btn_yonghu.
        String agreement = RuntimeEnvironment.getApplication().getString(R.string.str_privacy_content);
        PrivacyActivity fromAbout = follow(launch(AboutActivity.class), R.id.ll_yinsi, PrivacyActivity.class);
        assertTrue(texts(fromAbout.getWindow().getDecorView()).contains(agreement));
        PrivacyActivity fromRegister = follow(launch(RegisterActivity.class), R.id.btn_yonghu, PrivacyActivity.class);
        // For the register route only the container view is searched, while the About route
        // searches the whole window.
        assertTrue(texts(fromRegister.findViewById(R.id.container)).contains(agreement));
    }

    @Test
    public void logOutFromEachMineScreenShowsTheLoginForm() throws Exception {
        // The flag is set once, so every LoginActivity launched in the loop stays on its form.
        MMKV.defaultMMKV().encode("guideCodeStr", true);
        String[] phones = {"13800000000", "13900000000", "13700000000"};
        // Phones and screens are paired by index, so each account is opened on its own mine
        // screen.
        Class<?>[] screens = {MineUserActivity.class, MineEnterpriseActivity.class, MineCompanyUserActivity.class};
        for (int i = 0; i < phones.length; i++) {
            signIn(phones[i], "abc123");
            MainActivity main = launch(MainActivity.class);
            // The value is changed on the server only, so AccountUtils seeing 4321 shows that the
            // mine screen fetched the user again.
            server.member(phones[i]).put("totalIntegral", 4321);
            Activity mine = launch(screens[i].asSubclass(Activity.class));
            // the screen's refresh of the cached user is in before the user taps
            await(() -> AccountUtils.getUser().getTotalIntegral() == 4321);
            // Signing out must clear the login, finish both the mine screen and MainActivity, and
            // start LoginActivity; the last launch checks that a fresh LoginActivity also keeps
            // its form.
            click(mine, R.id.btn_signout);
            assertFalse(AccountUtils.isLogin());
            assertTrue(mine.isFinishing());
            LoginActivity login = launch(LoginActivity.class, started(mine, LoginActivity.class));
            assertFalse(login.isFinishing());
            assertTrue(main.isFinishing());
            assertFalse(launch(LoginActivity.class).isFinishing());
        }
    }
}
