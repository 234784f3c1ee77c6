package com.lx.longxin2.main.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the me-tab tests: the stand-in servers, the host playing Android's part, sign-out after
 * each test; the tab opened on the main screen, and views looked up on a screen.
 */
abstract class MeTab {
    /** Before the app starts (a class's static block would run only once the app is up, after it read the settings). */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    final AppHost host = new AppHost();

    @After
    public void signOut() throws Exception {
        SignedIn.signOut();
    }

    /** The main screen (the one on top, or a new one) with the me tab shown. */
    static MainActivity open(AppHost host) {
        MainActivity main = host.top() instanceof MainActivity ? (MainActivity) host.top()
                : (MainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(4).performClick();
        host.run(1000);
        return main;
    }

    /** Taps the entry of the top screen and waits for the screen it opens. */
    static <T extends Activity> T open(AppHost host, int entry, Class<T> screen) {
        host.click(entry);
        return host.waitFor(screen, 10000);
    }

    /** Hands the caller the result of the screen it started for a result, as Android does when that screen finishes. */
    static void handBack(Activity caller, Activity answered) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
    }

    /** The view measured and laid out on a 1000 x 2000 screen, so that its rows exist to be tapped. */
    static <T extends View> T laidOut(T view) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        return view;
    }

    /** Picks the row of a period screen (QR validity, moments ranges) and confirms it with the title's button. */
    void choosePeriod(Activity period, int row, String confirm) {
        ((ViewGroup) laidOut(period.findViewById(R.id.rv_period_time))).getChildAt(row).performClick();
        host.clickText(confirm);
    }

    /** The views of the type under the view, in layout order. */
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** True when a text view under the view reads the text. */
    static boolean shows(View view, String text) {
        for (TextView t : views(view, TextView.class)) {
            if (text.contentEquals(t.getText())) return true;
        }
        return false;
    }
}
