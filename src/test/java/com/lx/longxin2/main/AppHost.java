package com.lx.longxin2.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lx.longxin2.base.base.message.UIMessageHandler;
import com.lx.longxin2.base.base.message.UIMessageServiceImpl;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.main.main.ui.LoginActivity;
import com.lx.longxin2.main.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Plays Android's part for the app under Robolectric: starts the activities the app asks for, stops the one
 * covered, destroys the finished ones, and runs the main thread while the app's background work answers.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** Every activity class started so far, in order (also those that finished at once). */
    public final List<Class<?>> started = new ArrayList<>();
    /** The screens started by any host, until a later test's host lets them go. */
    private static final List<Activity> OPENED = new ArrayList<>();

    /**
     * Screens that an earlier test left open belong to an app that is gone (each test starts a new one), but the app's
     * UI-message service is a static singleton: they stop taking its messages, as they would if their process had ended.
     */
    public AppHost() {
        for (Iterator<Activity> it = OPENED.iterator(); it.hasNext(); ) {
            Activity screen = it.next();
            if (screen.getApplication() != RuntimeEnvironment.getApplication()) {
                if (screen instanceof UIMessageHandler) UIMessageServiceImpl.getInstance().clearUIMessage((UIMessageHandler) screen);
                if (screen instanceof FragmentActivity) stopMessages(((FragmentActivity) screen).getSupportFragmentManager());
                it.remove();
            }
        }
    }

    /** Such a screen's fragments, and theirs, stop taking the app's UI messages too. */
    private static void stopMessages(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof UIMessageHandler) UIMessageServiceImpl.getInstance().clearUIMessage((UIMessageHandler) fragment);
            if (fragment.getHost() != null) stopMessages(fragment.getChildFragmentManager());
        }
    }

    /** The manifest's MAIN/LAUNCHER activity, started as the launcher starts it. */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Logs the (registered) user in on the Login screen and waits for Main, as the user does. */
    public MainActivity logIn(String phone, String password) {
        start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(R.id.sign_et_num, phone);
        type(R.id.sign_et_code, password);
        click(R.id.sign_btn_login);
        return waitFor(MainActivity.class, 30000);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty() && !top().isFinishing()) {
                stop(stack.get(stack.size() - 1));
            }
            started.add(cls);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            OPENED.add(controller.get());
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top, or null. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app until the top activity is of the class, and returns it; gives up once the time passed on both clocks. */
    public <T extends Activity> T waitFor(Class<T> cls, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        for (long i = 1; ; i++) {
            step();
            if (cls.isInstance(top())) {
                return cls.cast(top());
            }
            if (i * 100 >= timeoutMillis && System.currentTimeMillis() > end) {
                throw new AssertionError("no " + cls.getSimpleName() + " on top; top is " + top());
            }
        }
    }

    /** Runs the app until the latest toast reads the text; gives up once the time passed on both clocks. */
    public void waitForToast(String text, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        for (long i = 0; !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            if (i * 100 >= timeoutMillis && System.currentTimeMillis() > end) {
                throw new AssertionError("no toast \"" + text + "\"; latest is " + ShadowToast.getTextOfLatestToast());
            }
            step();
        }
    }

    /** Types into the view with the id on the top screen. */
    public void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
        step();
    }

    /** Clicks the view with the id on the top screen. */
    public void click(int id) {
        tap(top().findViewById(id));
    }

    /** Clicks the view once the app's double-tap guard takes a tap (see {@link #pastTapGuard()}), and runs the app a step. */
    public void tap(View view) {
        pastTapGuard();
        view.performClick();
        step();
    }

    /**
     * Runs the app's clock on until its double-tap guard ({@code TimeUtils.isClickTooFast}: 0.5 s, 1 s on some screens)
     * takes a tap: 1 s after the last tap it took. That tap may be an earlier test's, on a clock that restarts with each
     * test; a tap on a clock behind it passes the guard.
     */
    public static void pastTapGuard() {
        try {
            Field last = TimeUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            long since = SystemClock.uptimeMillis() - last.getLong(null);
            if (since > 0 && since < 1000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 - since));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the shown view of the top screen that reads the text. */
    public void clickText(String text) {
        View view = find(top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + top());
        }
        tap(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the app for the given time, on its clock and in real time (a slow machine takes fewer steps in that time). */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        for (long i = 0; i < millis / 100 || System.currentTimeMillis() < end; i++) {
            step();
        }
    }

    /**
     * Runs the app until the condition holds, for what it makes in the background or gets from a server; gives up once
     * the time passed on both clocks, and leaves it to the caller's assertion to tell what came instead.
     */
    public void runUntil(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        for (long i = 0; !done.getAsBoolean() && (i * 100 < timeoutMillis || System.currentTimeMillis() < end); i++) {
            step();
        }
    }

    private void stop(ActivityController<? extends Activity> controller) {
        if (stopped.add(controller)) {
            controller.pause().stop();
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                ActivityController<? extends Activity> gone = stack.remove(i);
                if (!gone.get().isDestroyed()) {
                    stop(gone);
                    gone.destroy();
                }
                if (wasTop && !stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
