/*
 * Tests the work tab of the main screen against the StandIns servers. Each test signs in a new
 * user, builds MainActivity, opens the tab through WorkTab and then acts through the tab's own
 * views. Dialling goes through WorkTab.key, which waits for each key's call-log answer, and
 * results are checked both in the log list and in the CallLogDao of IMCore's database. The app's
 * work runs on background threads as well as the main looper, so run and runUntil alternate idling
 * the Robolectric main looper with real sleeps. Every wait is bounded and does not fail by itself;
 * the assertion that follows decides.
 */
package com.lx.longxin2.main.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.CallLog;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.phone.fragment.WorkFragment;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The work tab (business code "10000"): dial pad, call log, phone calls logged. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {
    /**
     * Makes sure the StandIns servers run before any test; each test then registers its own user.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private WorkFragment work;

    @Before
    public void openWorkTab() {
        SignedIn.app(SignedIn.newUser("Ann"));
        // Under a finger the window is in touch mode: the number field then takes focus only when tapped, so the
        // dial pad's digits go at its end (out of it, the field takes focus when it shows, and digits go at its cursor).
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // setup takes the activity through create, start and resume, so the tab's fragments exist
        // once the looper has run.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // Lets the main screen settle before its tab bar is tapped.
        run(300);
        work = WorkTab.open(main);
    }

    @After
    public void signOut() throws Exception {
        // Tears the screen down before the session ends.
        screen.pause().stop().destroy();
        SignedIn.signOut();
    }

    /**
     * Dials a number, presses call, and checks that a call intent was started and that one row
     * with status 1 was logged.
     */
    @Test
    public void dialledNumberIsCalledAndLogged() {
        assertTrue(work.isVisible());
        click(R.id.iv_dialer);
        assertEquals(View.VISIBLE, view(R.id.fl_content_phone).getVisibility());
        dial("13800138000");
        assertEquals("13800138000", ((TextView) view(R.id.dial_et_number)).getText().toString());
        click(R.id.dial_fg_call);
        // Waits up to 10 s for the logged call to show as the only row.
        runUntil(() -> rows().getAdapter().getItemCount() == 1, 10000);

        // Robolectric records started activities instead of launching them, so the call intent is
        // read back from the shadow.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:13800138000"), call.getData());
        List<CallLog> logged = IMCore.getDataBase().CallLogDao().getCallLogByPhone("13800138000");
        assertEquals(1, logged.size());
        assertEquals(1, logged.get(0).status);
        assertEquals(1, rows().getAdapter().getItemCount());
    }

    /**
     * Logs two calls, narrows the list by a typed prefix, then removes the single match through
     * the row's long-press menu.
     */
    @Test
    public void logIsSearchedAndARowDeleted() {
        for (String number : new String[]{"13800138000", "13900139000"}) {
            click(R.id.iv_dialer);
            dial(number);
            click(R.id.dial_fg_call);
            runUntil(() -> rows().getAdapter().getItemCount() == 1, 10000);
            // iv1 is clicked after each call before the next dial; after the loop both calls must
            // show as rows.
            click(R.id.iv1);
            run(300);
        }
        runUntil(() -> rows().getAdapter().getItemCount() == 2, 10000);
        assertEquals(2, rows().getAdapter().getItemCount());

        click(R.id.iv_dialer);
        // "1380" is a prefix of the first number only, so the search should leave one row.
        dial("1380");
        runUntil(() -> rows().getAdapter().getItemCount() == 1, 10000);
        assertEquals(1, rows().getAdapter().getItemCount());
        // Without measure and layout the list has no child views, and getChildAt(0) would return
        // null.
        rows().measure(0, 0);
        rows().layout(0, 0, 1000, 1000);
        rows().getChildAt(0).performLongClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        // The popup's first entry is chosen; the assertions below require that it removed the
        // first number's log while the second number's entry stays.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        runUntil(() -> rows().getAdapter().getItemCount() == 0, 10000);

        assertEquals(0, rows().getAdapter().getItemCount());
        assertTrue(IMCore.getDataBase().CallLogDao().getCallLogByPhone("13800138000").isEmpty());
        assertEquals(1, IMCore.getDataBase().CallLogDao().getCallLogByPhone("13900139000").size());
    }

    /**
     * Simulates an incoming call that rings and then goes idle without being answered, and expects
     * one log row with status 0.
     */
    @Test
    public void missedPhoneCallIsLogged() {
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13700137000");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13700137000"));
        // Running between the two broadcasts lets the ringing state be handled before the idle one
        // arrives.
        run(300);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "13700137000");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13700137000"));
        runUntil(() -> rows().getAdapter().getItemCount() == 1, 10000);

        List<CallLog> logged = IMCore.getDataBase().CallLogDao().getCallLogByPhone("13700137000");
        assertEquals(1, logged.size());
        assertEquals(0, logged.get(0).status);
        assertEquals(1, rows().getAdapter().getItemCount());
    }

    /**
     * A number starting with * is an in-app number, and a fresh user lacks the right to call it,
     * so the app must show the toast and start no activity.
     */
    @Test
    public void inAppNumberNeedsTheRight() {
        click(R.id.iv_dialer);
        dial("*13800138000");
        click(R.id.dial_fg_call);
        run(300);
        assertEquals("请开通会员服务再使用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Replaces the setup's user with Ann, who has a friend Bob, both holding in-app numbers. It
     * then calls Bob and recreates the tab before the call is answered; any exception reaching the
     * test thread's handler fails the test.
     */
    @Test
    public void inAppCallAnsweredAfterTheTabIsMadeAnewDoesNotCrash() throws Exception {
        // The setup's screen and session are ended first so that the helper's users can be signed
        // in.
        screen.pause().stop().destroy();
        SignedIn.signOut();
        long bobId = SignedIn.annWithHerFriendBobBothWithInAppNumbers();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        run(300);
        work = WorkTab.open(screen.get());
        click(R.id.iv_dialer);
        // The in-app number is *188 followed by Bob's id zero-padded to eight digits: id 42 dials
        // *18800000042.
        dial("*188" + String.format("%08d", bobId));
        List<Throwable> crashes = new ArrayList<>(); // on a device, an error that reaches here ends the app
        // Errors that escape while the looper runs on this thread are collected instead of ending
        // the run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            click(R.id.dial_fg_call);
            screen.recreate(); // the tab is made anew before the call-up is answered
            run(3000);
        } finally {
            // The handler is cleared even if the click or the recreate throws, so later tests are
            // not affected by it.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // Comparing with an empty list makes a failure print the collected throwables.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** Lets the main thread run (fake clock and real time) while the app's background work answers. */
    private static void run(long millis) {
        // Each step advances the fake clock by 50 ms and runs what is due on the main looper,
        // while the 20 ms sleep lets background threads progress; a 300 ms run fits at most 15
        // steps.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs as run does until done holds or the time has passed; doesn't throw: the assertion after it tells. */
    private static void runUntil(BooleanSupplier done, long millis) {
        // The condition is checked before each 50 ms run, so a condition that already holds
        // returns at once without running the looper.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            run(50);
        }
    }

    private void dial(String number) {
        WorkTab.key(work, number);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private View view(int id) {
        // Looks only inside the tab's own view, so ids elsewhere on the main screen are not found.
        return work.getView().findViewById(id);
    }

    private RecyclerView rows() {
        return (RecyclerView) view(R.id.recycerview);
    }
}
