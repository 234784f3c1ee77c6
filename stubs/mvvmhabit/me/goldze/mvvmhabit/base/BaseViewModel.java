// Stand-in for me.goldze.mvvmhabit.base.BaseViewModel (MVVMHabit fork): a screen's view model; its screen requests
// (start, finish, back) reach the activity or fragment that observes them.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel extends AndroidViewModel {
    private final ScreenRequests screenRequests = new ScreenRequests();
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** Set by the screen that shows this view model. */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    /** The lifecycle of the screen showing this view model, for RxUtils.bindToLifecycle. */
    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    /** Observed by the screen showing this view model. */
    public ScreenRequests getScreenRequests() {
        return screenRequests;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        send(screenRequests.startActivity, new Object[]{clz, bundle});
    }

    public void finish() {
        send(screenRequests.finish, null);
    }

    public void onBackPressed() {
        send(screenRequests.onBackPressed, null);
    }

    private static <T> void send(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /** What the view model asks of its screen. */
    public static final class ScreenRequests {
        /** The activity class and the extras bundle (or null). */
        public final SingleLiveEvent<Object[]> startActivity = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finish = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressed = new SingleLiveEvent<>();
    }
}
