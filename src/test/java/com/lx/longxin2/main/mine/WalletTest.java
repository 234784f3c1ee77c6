/*
 * Drives the wallet screens of a freshly registered user through the Me tab helpers inherited from
 * MeTab. Each test logs in, reaches the wallet through wallet(), which also waits for the zero
 * balance, and then opens the screen under test from the wallet. Dialogs are read as
 * ShadowDialog's latest dialog, so each step acts on the dialog opened just before it. The
 * pay-password test checks the server side: it compares the account record held by StandIns with
 * the salted MD5 form that payPassword builds.
 */
package com.lx.longxin2.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.ui.activity.wallet.LxbBillActivity;
import com.lx.longxin2.main.mine.ui.activity.wallet.LxbNewPwActivity;
import com.lx.longxin2.main.mine.ui.activity.wallet.LxbPayActivity;
import com.lx.longxin2.main.mine.ui.activity.wallet.LxbPayManageActivity;
import com.lx.longxin2.main.mine.ui.activity.wallet.LxbPayPwAcitivity;
import com.lx.longxin2.main.mine.ui.activity.wallet.LxbStatActivity;
import com.lx.longxin2.main.mine.ui.activity.wallet.MyWalletActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;
import standin.server.Accounts;

/** The wallet: balance, buying coins (the pay stand-in leaves them unpaid), bills, the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MeTab {
    /**
     * Walks the product list, the checkout sheet and the result dialog, then returns to the wallet
     * to check that the failed payment left the balance at 0.00.
     */
    @Test
    public void buyingCoinsReachesThePayStandInWhichLeavesThemUnpaid() throws Exception {
        host.logIn(SignedIn.newUser("Ann"), SignedIn.PASSWORD);
        MyWalletActivity wallet = wallet();
        LxbPayActivity pay = MeTab.open(host, R.id.ll_pay, LxbPayActivity.class);
        RecyclerView products = pay.findViewById(R.id.recyclerview);
        // The product list fills asynchronously, and three products must be there before one can
        // be picked.
        SignedIn.await(() -> products.getAdapter().getItemCount() == 3);
        // The second product is picked; rows exist as child views only once the list has been laid
        // out.
        laidOut(products).getChildAt(1).performClick();
        host.click(R.id.btn_pay);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_pay).performClick();
        // The checkout sheet has no tv_title, so the wait ends only once the result dialog has
        // replaced the sheet as the latest dialog.
        Dialog result = SignedIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        result.findViewById(R.id.btn_cancel).performClick();
        pay.finish();
        // Finishing the pay screen brings the wallet back, and its balance must still read 0.00
        // since nothing was paid.
        host.waitFor(MyWalletActivity.class, 10000);
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.tv_lxb)).getText().toString());
    }

    /**
     * A new wallet has no bills, so expense, income and the list are all empty before the
     * trade-type picker and the statistics screen are checked.
     */
    @Test
    public void theMonthsBillsShowTheirTotalsTheTradeTypesAndTheStatistics() throws Exception {
        host.logIn(SignedIn.newUser("Ann"), SignedIn.PASSWORD);
        wallet();
        LxbBillActivity bills = MeTab.open(host, R.id.cl_bill, LxbBillActivity.class);
        // The totals arrive asynchronously, so expense is awaited; income and the list are then
        // read directly.
        SignedIn.await(() -> "0.00".equals(((TextView) bills.findViewById(R.id.tv_expend)).getText().toString()));
        assertEquals("0.00", ((TextView) bills.findViewById(R.id.tv_income)).getText().toString());
        assertEquals(0, ((RecyclerView) bills.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        host.click(R.id.btn_trade_type);
        // The trade-type picker opens as a dialog and must list the 全部 entry.
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && MeTab.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部"));
        ShadowDialog.getLatestDialog().dismiss();
        // the statistics: months and years from the wallet's creation to now
        LxbStatActivity stat = MeTab.open(host, R.id.btn_stat, LxbStatActivity.class);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1: in January it yields 0, so the label ends in
        // "1月".
        SignedIn.await(() -> MeTab.shows(stat.getWindow().getDecorView(), now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月"));
        // The yearly view must list the current year as well.
        SignedIn.await(() -> MeTab.shows(stat.getWindow().getDecorView(), now.get(Calendar.YEAR) + "年"));
    }

    /**
     * Sets, changes and resets the pay password, checking after each step that the server's
     * account record holds the salted hash of the new password.
     */
    @Test
    public void thePayPasswordIsSetChangedAndResetAfterAnSmsCheck() throws Exception {
        String phone = SignedIn.newUser("Ann");
        host.logIn(phone, SignedIn.PASSWORD);
        // The account record is read straight from the StandIns accounts, so the checks below see
        // what the server stored.
        Accounts.Account ann = StandIns.start().accounts.byPhone(phone);
        wallet();
        MeTab.open(host, R.id.cl_pay_manage, LxbPayManageActivity.class);
        MeTab.open(host, R.id.cl_set_pw, LxbNewPwActivity.class);
        smsCheck(phone);
        host.type(R.id.et_new_pw, "314159");
        // The confirmation differs from the new password only in its last digit.
        host.type(R.id.et_new_sure, "314158");
        assertFalse("two different passwords can't be confirmed", host.top().findViewById(R.id.btn_modify).isEnabled());
        // Setting a first password needs no old one, hence the empty old field.
        enter("", "314159");
        SignedIn.await(() -> payPassword("314159").equals(ann.payPassword));

        MeTab.open(host, R.id.cl_changer_pw, LxbPayPwAcitivity.class);
        // Changing requires the current password as the old one.
        enter("314159", "271828");
        SignedIn.await(() -> payPassword("271828").equals(ann.payPassword));

        // The forget path goes through the same SMS check as setting, then accepts a new password
        // without the old one.
        MeTab.open(host, R.id.cl_forget_pw, LxbNewPwActivity.class);
        smsCheck(phone);
        enter("", "161803");
        SignedIn.await(() -> payPassword("161803").equals(ann.payPassword));
    }

    /**
     * Opens the Me tab and then the wallet, and returns the wallet once it shows the 0.00 balance
     * a new user starts with, so later steps act on a loaded screen.
     */
    private MyWalletActivity wallet() throws Exception {
        MeTab.open(host);
        MyWalletActivity wallet = MeTab.open(host, R.id.cl_idWallet, MyWalletActivity.class);
        SignedIn.await(() -> "0.00".equals(((TextView) wallet.findViewById(R.id.tv_lxb)).getText().toString()));
        return wallet;
    }

    /** The SMS check of the set and forget screens, then the password screen. */
    private void smsCheck(String phone) throws Exception {
        // Asks for a code, waits until the server has recorded an SMS for the phone, and types
        // that code in.
        host.click(R.id.sign_tv_forget_send);
        host.type(R.id.sign_verify_code, SignedIn.await(() -> StandIns.start().accounts.lastSms(phone)));
        host.click(R.id.sign_forget_btn_login);
        // The check passes only if the password screen opens within 10 s.
        host.waitFor(LxbPayPwAcitivity.class, 10000);
    }

    /** Fills the password screen and confirms; it closes once the wallet accepted the password. */
    private void enter(String old, String password) {
        // Callers pass an empty old password on the set and forget screens.
        host.type(R.id.et_old_pw, old);
        host.type(R.id.et_new_pw, password);
        host.type(R.id.et_new_sure, password);
        host.click(R.id.btn_modify);
        // Success is judged by the app returning to the pay-manage screen within 10 s.
        host.waitFor(LxbPayManageActivity.class, 10000);
    }

    /**
     * Builds the form the server is expected to store, the MD5 of a fixed salt followed by the
     * password, so tests compare against the account record rather than the plain password.
     */
    private static String payPassword(String password) {
        return Md5Util.toMD5("PAY_PWD_SALT_PLACEHOLDER" + password);
    }
}
