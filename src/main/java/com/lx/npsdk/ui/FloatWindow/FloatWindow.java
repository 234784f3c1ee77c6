/*
 * Keeps a registry of overlay views keyed by tag and decides whether each one is visible from
 * three inputs. show() and hide() set what the caller wants. Activity lifecycle callbacks,
 * registered per window when it is built, decide whether the current activity or the app's
 * background state filters the view out. update() combines these inputs and attaches the view to
 * the WindowManager the first time it has to appear. From then on the view stays attached and only
 * switches between VISIBLE and GONE, until destroy removes it and unregisters the callbacks.
 */
package com.lx.npsdk.ui.FloatWindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Views floating over every app (overlay permission needed), one per tag:
 * with(ctx)...setTag(tag).build(), then get(tag).show()/hide(), destroy(tag). While shown, the view
 * is hidden on the filtered activities (setFilter(false, ...)) or everywhere but them
 * (setFilter(true, ...)), and kept when the app goes to the background only with setDesktopShow(true).
 */
public class FloatWindow implements LifecycleListener {
    /**
     * One window per tag: build() puts an entry and destroy() removes it. The map is static, so
     * windows outlive the activities that built them.
     */
    private static final Map<String, FloatWindow> windows = new HashMap<>();

    private final B b;
    private final WindowManager windowManager;
    private final Application.ActivityLifecycleCallbacks callbacks;
    /**
     * True once the view is attached to the WindowManager; hiding keeps it attached.
     */
    private boolean added;
    /**
     * What show() or hide() last asked for.
     */
    private boolean wanted;
    private boolean showing;
    /**
     * True while the current activity or the background state hides the view; the view is visible
     * only when it is wanted and not filtered.
     */
    private boolean filtered;
    /**
     * Counts started activities this window has seen and not yet seen stop. Activities started
     * before the window was built are not in the set, so their stop does not lower the count.
     */
    private int started;
    private final Set<Activity> startedActivities = new HashSet<>();

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static FloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        FloatWindow window = windows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    private FloatWindow(B b) {
        this.b = b;
        windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Example: setFilter(true, A) on A gives true != true, so the view is not
                // filtered; on B it gives false != true, so it is filtered. By default (filterShow
                // false, empty list) this is false != false, so nothing is filtered.
                filtered = b.filterActivities.contains(activity.getClass()) != b.filterShow;
                update(false);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities.add(activity);
                started++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The count reaching zero means no seen activity is started, so the app has gone
                // to the background, and the view stays only when desktopShow is set.
                if (startedActivities.remove(activity) && --started <= 0) {
                    filtered = !b.desktopShow;
                    // Passing true makes update report onBackToDesktop if the view becomes visible
                    // right here.
                    update(true);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        ((Application) b.context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
    }

    public void show() {
        wanted = true;
        update(false);
    }

    public void hide() {
        wanted = false;
        update(false);
    }

    public boolean isShowing() {
        return showing;
    }

    private void update(boolean toDesktop) {
        boolean show = wanted && !filtered;
        // The view is attached lazily, so a window that is never shown never touches the
        // WindowManager.
        if (show && !added) {
            // Overlay type on Android O and later, the phone type before it. Not focusable, so key
            // input stays with the app beneath.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(b.width, b.height,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            // Top-left gravity makes x and y pixel offsets from the screen's top-left corner.
            lp.gravity = Gravity.START | Gravity.TOP;
            lp.x = b.x;
            lp.y = b.y;
            windowManager.addView(b.view, lp);
            added = true;
        }
        // Listener calls happen only on a change, so repeated show() or hide() calls stay quiet.
        if (added && show != showing) {
            showing = show;
            b.view.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                onShow();
                if (toDesktop) {
                    onBackToDesktop();
                }
            } else {
                onHide();
            }
        }
    }

    private void dismiss() {
        ((Application) b.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(callbacks);
        // Only a view that was attached is removed; a view that was never shown was never added.
        if (added) {
            windowManager.removeView(b.view);
            added = false;
            showing = false;
        }
        if (b.listener != null) {
            b.listener.onDismiss();
        }
        LogUtil.d("dismissed " + b.tag);
    }

    @Override
    public void onBackToDesktop() {
        if (b.listener != null) {
            b.listener.onBackToDesktop();
        }
    }

    @Override
    public void onHide() {
        if (b.listener != null) {
            b.listener.onHide();
        }
    }

    @Override
    public void onShow() {
        if (b.listener != null) {
            b.listener.onShow();
        }
    }

    public static class B {
        private final Context context;
        private View view;
        /**
         * Defaults: wrap-content size at 0,0, hidden in the background, and no activity filtered.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x, y;
        private boolean desktopShow;
        private boolean filterShow;
        private List<Class<?>> filterActivities = Arrays.asList();
        private ViewStateListener listener;
        private String tag;

        private B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /** show: the view shows only on these activities (true) or on all but them (false). */
        public B setFilter(boolean show, Class<?>... activities) {
            this.filterShow = show;
            this.filterActivities = Arrays.asList(activities);
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            this.listener = listener;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Replaces a window of the same tag. */
        public void build() {
            // Destroying the old window first removes its view, unregisters its callbacks and
            // sends its listener onDismiss before the new window takes the tag.
            destroy(tag);
            windows.put(tag, new FloatWindow(this));
        }
    }
}
