/*
 * Robolectric tests for the points page and its log, point withdrawal through two pager forms,
 * coupon tabs, the flash-sale list with its purchase dialog, and the notice list. They reuse
 * pullUp, shown, awaitRows and tab from OrdersJobsTest and check both the screen texts and the
 * member record kept by server. Two tests lower EncryptUtils.maxResultCount to make their lists
 * page, and the @After method undoes that.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvoro.dduser.AppTestBase;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.ui.mine.coupon.CouponActivity;
import com.ixvoro.dduser.ui.mine.integral.IntegralActivity;
import com.ixvoro.dduser.ui.mine.integral.IntegralWithdrawalActivity;
import com.ixvoro.dduser.ui.mine.shop.ShopActivityActivity;
import com.ixvoro.dduser.util.EncryptUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.ixvoro.dduser.ui.mine.OrdersJobsTest.awaitRows;
import static com.ixvoro.dduser.ui.mine.OrdersJobsTest.pullUp;
import static com.ixvoro.dduser.ui.mine.OrdersJobsTest.shown;
import static com.ixvoro.dduser.ui.mine.OrdersJobsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Points and their log, withdrawing points, coupons, the flash sale and notices. */
@Config(qualifiers = "w360dp-h1200dp")
public class PointsShopJobsTest extends AppTestBase {

    @After
    public void pageSize() {
        // Restores the static page size that the points-log and notice tests lower to 2.
        EncryptUtils.maxResultCount = 10;
    }

    @Test
    public void pointsAndTheirLogPageByPage() throws Exception {
        signIn("13800000000", "abc123");
        // With a page size of 2, the first load must show two log rows, and the pull-up brings in
        // the third.
        EncryptUtils.maxResultCount = 2;
        IntegralActivity activity = awaitRows(launch(IntegralActivity.class), 2);
        // 500 is the shown total, and the other texts come from the first two log entries.
        assertTrue(shown(activity).containsAll(List.of("500", "邀请好友", "50", "乘车奖励", "150")));
        pullUp(activity.findViewById(R.id.refreshLayout));
        awaitRows(activity, 3);
        assertTrue(shown(activity).containsAll(List.of("注册奖励", "300", "2024-04-01 09:00:00")));
    }

    @Test
    public void pointsAreWithdrawnToAlipayOrBankCardAndDrop() throws Exception {
        signIn("13800000000", "abc123");
        IntegralWithdrawalActivity alipay = launch(IntegralWithdrawalActivity.class);
        // Each withdrawal form is a pager page. The bank page reuses ids such as ed_realname,
        // ed_integral and btn_enter, so fields are looked up inside the page and not on the
        // activity.
        View form = tab(alipay, 0);
        ((EditText) form.findViewById(R.id.ed_realname)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_alipay_account)).setText("zhangsan@example.com");
        ((EditText) form.findViewById(R.id.ed_integral)).setText("100");
        form.findViewById(R.id.btn_enter).performClick();
        await(alipay::isFinishing);
        assertEquals("提现申请已提交", toast());
        // The server total must drop from 500 by the 100 withdrawn, to 400.
        assertEquals(400, server.member("13800000000").getIntValue("totalIntegral"));

        IntegralWithdrawalActivity bank = launch(IntegralWithdrawalActivity.class);
        ((TabLayout) bank.findViewById(R.id.tabs)).getTabAt(1).select();
        // Idles so the pager switches and the bank page exists before tab(bank, 1) looks it up.
        idle();
        View card = tab(bank, 1);
        ((EditText) card.findViewById(R.id.ed_realname)).setText("张三");
        ((EditText) card.findViewById(R.id.ed_bank_card)).setText("6222000011112222");
        ((EditText) card.findViewById(R.id.ed_integral)).setText("50");
        // Name, card number and points are set but the bank name is not, so this submit must be
        // refused.
        card.findViewById(R.id.btn_enter).performClick();
        assertEquals("请输入开户行", toast());
        idle();
        ((EditText) card.findViewById(R.id.ed_bank_name)).setText("工商银行");
        card.findViewById(R.id.btn_enter).performClick();
        await(bank::isFinishing);
        // 400 minus 50 gives 350, so the two withdrawals stack on the server record.
        assertEquals(350, server.member("13800000000").getIntValue("totalIntegral"));
        // The log now has five rows, and both deductions show as negative amounts; the newer one
        // carries the bank-card label.
        assertTrue(shown(awaitRows(launch(IntegralActivity.class), 5)).containsAll(List.of("积分提现(银行卡)", "-50", "-100")));
    }

    @Test
    public void couponsShowByTab() throws Exception {
        signIn("13800000000", "abc123");
        CouponActivity activity = launch(CouponActivity.class);
        await(() -> shown(activity).containsAll(List.of("新人专享券", "包车立减券", "不限类型", "包车专享")));
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        // Tab 2 must list the coupon shown as expired.
        await(() -> shown(activity).containsAll(List.of("限时优惠券", "已过期")));
    }

    @Test
    public void flashSaleListsItemsAndAPurchaseReachesPayment() throws Exception {
        signIn("13800000000", "abc123");
        ShopActivityActivity activity = awaitRows(launch(ShopActivityActivity.class), 3);
        assertTrue(shown(activity).containsAll(List.of("10元打车券礼包", "¥5.9", "剩余20件", "出行会员月卡")));
        await(() -> ((ViewPager) activity.findViewById(R.id.vp_banner)).getAdapter().getCount() == 2);

        ((RecyclerView) activity.findViewById(R.id.recycle_view)).getChildAt(0).findViewById(R.id.btn_buy).performClick();
        // Idles so the purchase dialog is showing before dialogView() reads it.
        idle();
        assertFalse(texts(dialogView()).toString().contains("余额不足"));
        RecyclerView payWays = dialogView().findViewById(R.id.recycle_view);
        // Chooses the second payment row; confirming with it must end in the payment-not-completed
        // toast.
        payWays.getChildAt(1).performClick();
        dialogView().findViewById(R.id.btn_confirm).performClick();
        await(() -> "支付未完成".equals(toast()));
        // A fresh list shows 19 left where the first load showed 20, so the stock drops even
        // though the payment was not completed.
        assertTrue(shown(awaitRows(launch(ShopActivityActivity.class), 3)).contains("剩余19件"));
    }

    @Test
    public void noticesShowTitleContentAndTimeByPage() throws Exception {
        signIn("13800000000", "abc123");
        // With a page size of 2, two notices load first, and the pull-up adds the third.
        EncryptUtils.maxResultCount = 2;
        MessageNotifyActivity activity = awaitRows(launch(MessageNotifyActivity.class), 2);
        assertTrue(shown(activity).containsAll(List.of("拼车大厅上线", "现在可以在拼车大厅加入顺路的拼车单。", "2024-06-18 09:00:00")));
        pullUp(activity.findViewById(R.id.refreshLayout));
        awaitRows(activity, 3);
        assertTrue(shown(activity).contains("欢迎使用"));
    }
}
