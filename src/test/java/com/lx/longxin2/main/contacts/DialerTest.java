/*
 * Drives PhoneActivity under Robolectric through two scenarios. The first types a plain number and
 * checks the ACTION_CALL intent and the call-log row written to the local database. It then clears
 * the field, long-presses the one log row and deletes it through a popup menu, and finally dials a
 * friend's in-app number and expects the in-app call screen to open with the friend's id. The
 * second gives two fresh accounts in-app numbers through StandIns and dials a number belonging to
 * someone who is not a friend. Both tests use the host, start and click helpers of
 * ContactsScreens.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.CallLog;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.PhoneActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;
import com.lx.npsdk.ui.activity.NPMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** The contacts dialer: a dialled number is called and logged, a log row deleted, a friend's or a stranger's in-app number called. */
public class DialerTest extends ContactsScreens {
    @Test
    public void dialsANumberLogsItDeletesTheRowAndCallsAFriendsInAppNumber() throws Exception {
        // Signs Ann in with Bob as her friend and returns Bob's id, which later forms his in-app
        // number.
        long bobId = SignedIn.annWithHerFriendBobBothWithInAppNumbers();
        PhoneActivity phone = start(PhoneActivity.class, new Intent());

        host.type(R.id.dial_et_number, "13800138000");
        phone.findViewById(R.id.dial_fg_call).performClick();
        // The call intent goes to the system, so the test takes it from the shadow application's
        // queue of started activities and waits until one appears.
        Intent call = SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:13800138000"), call.getData());
        // Dialling also stores a call-log row keyed by the number, and exactly one such row is
        // expected, with status 1.
        List<CallLog> logged = IMCore.getDataBase().CallLogDao().getCallLogByPhone("13800138000");
        assertEquals(1, logged.size());
        assertEquals(1, logged.get(0).status);

        // The field is emptied before the log list is read, and the list should then hold only the
        // row logged above.
        host.type(R.id.dial_et_number, "");
        RecyclerView rows = phone.findViewById(R.id.recycerview);
        SignedIn.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performLongClick();
        // The long press opens a popup window, and the first item of its list is the one that
        // deletes: both the list and the database must be empty afterwards.
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        SignedIn.await(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(IMCore.getDataBase().CallLogDao().getCallLogByPhone("13800138000").isEmpty());

        // Any source the media player shadow is asked about reports a 1000 ms duration and no
        // preparation delay, so a sound played as the call starts can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // %08d pads the id to eight digits, so an id of 42 gives *18800000042.
        host.type(R.id.dial_et_number, "*188" + String.format("%08d", bobId));
        click(phone.findViewById(R.id.dial_fg_call));
        // The call screen carries the callee in the toAccount extra, and the -1 default makes a
        // missing extra fail the match.
        assertEquals(bobId, host.waitFor(NPMainActivity.class, 10000).getIntent().getLongExtra("toAccount", -1));
        // Finishing the call screen must bring PhoneActivity back to the top.
        host.top().finish();
        host.waitFor(PhoneActivity.class, 10000);
    }

    @Test
    public void callsAStrangersInAppNumberTheServerFinds() throws Exception {
        // newUser returns each account's phone number, which is then used to look the account up.
        String ann = SignedIn.newUser("Ann"), cara = SignedIn.newUser("Cara");
        long caraId = StandIns.start().accounts.byPhone(cara).userId;
        StandIns.start().profiles.profile(StandIns.start().accounts.byPhone(ann).userId).setLxphone("18800000001");
        // Cara's in-app number is 177 followed by her padded id, so the string dialled below
        // differs from it only by the leading star.
        StandIns.start().profiles.profile(caraId).setLxphone("177" + String.format("%08d", caraId));
        // Ann signs into the app only after both profiles are set, and Cara is not her friend, so
        // the number can only be matched by the server.
        SignedIn.app(ann);
        PhoneActivity phone = start(PhoneActivity.class, new Intent());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        host.type(R.id.dial_et_number, "*177" + String.format("%08d", caraId));
        click(phone.findViewById(R.id.dial_fg_call));
        assertEquals(caraId, host.waitFor(NPMainActivity.class, 10000).getIntent().getLongExtra("toAccount", -1));
        host.top().finish();
    }
}
