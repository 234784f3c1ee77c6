package com.lx.longxin2.main.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.mine.ui.activity.set.CustomCaptureActivity;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the contacts screen tests: the stand-ins started before the app starts (it reads the addresses they set),
 * the app signed out after each test, and the area's own steps on top of AppHost: taps past the double-tap guard,
 * rows, scans, results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ContactsScreens {
    final AppHost host = new AppHost();
    private final List<ImTestClient> opened = new ArrayList<>();

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void signOut() throws Exception {
        SignedIn.signOut();
        for (ImTestClient client : opened) {
            try {
                client.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    /**
     * Signs the app in as a new user, Ann, whose friends are new users of the given names (each signed in over the
     * raw protocol, and closed after the test), once their rows are stored.
     */
    ImTestClient[] annWithFriends(String... names) throws Exception {
        String ann = SignedIn.newUser("Ann");
        ImTestClient[] friends = new ImTestClient[names.length];
        for (int i = 0; i < names.length; i++) {
            String phone = SignedIn.newUser(names[i]);
            SignedIn.friends(ann, phone);
            friends[i] = ImTestClient.signIn(phone, SignedIn.PASSWORD);
            opened.add(friends[i]);
        }
        SignedIn.app(ann);
        for (ImTestClient friend : friends) SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(friend.userId));
        return friends;
    }

    /** Starts one of the app's screens with the extras, as another screen of the app would. */
    <T extends Activity> T start(Class<T> cls, Intent extras) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras));
        return host.waitFor(cls, 10000);
    }

    /** The other user follows the given user; returns the follow result. */
    static int follow(ImTestClient who, long whom) throws Exception {
        return who.request(99906, 7002, UserFollowAddProto.UserFollowAddRequest.newBuilder().setFollowUserId(whom).build(),
                UserFollowAddProto.UserFollowAddResponse.getDefaultInstance()).getResult();
    }

    /**
     * Plays the camera: the tap opens the app's scanner for a result, the scanner reads a code holding the text,
     * and the text goes back to the screen that asked.
     */
    void scan(Activity from, View trigger, String text) {
        while (shadowOf(from).getNextStartedActivityForResult() != null) {
            // earlier starts are the host's business
        }
        AppHost.pastTapGuard();
        trigger.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(CustomCaptureActivity.class,
                asked.intent.putExtra(CaptureActivity.CODED_CONTENT, text)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        shadowOf(from).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        host.run(200);
    }

    /** A tap by touch, for views that answer touches rather than clicks (the switches). */
    void tap(View view) {
        AppHost.pastTapGuard();
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.run(500);
    }

    /** Hands the result of a finished screen to the screen that started it for a result. */
    void deliverResult(Activity finished, Activity to) {
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        host.run(200);
    }

    /** Taps the row of a list that shows the text. */
    void pick(RecyclerView list, String text) throws Exception {
        View row = SignedIn.await(() -> withText(list, text));
        while (row.getParent() != list) row = (View) row.getParent();
        click(row);
    }

    /** The view under root showing exactly that text (hidden ones too: dialogs and rows are searched). */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap that the app's double-tap guard takes. */
    void click(View view) {
        host.tap(view);
        host.run(200);
    }

    @SuppressWarnings("unchecked")
    static <B> B binding(Activity activity) {
        try {
            Field f = me.goldze.mvvmhabit.base.activity.BaseActivity.class.getDeclaredField("binding");
            f.setAccessible(true);
            return (B) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
