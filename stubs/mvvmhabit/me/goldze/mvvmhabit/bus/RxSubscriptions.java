// Stand-in for me.goldze.mvvmhabit.bus.RxSubscriptions (MVVMHabit fork): keeps bus subscriptions until they are removed.
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable sSubscriptions = new CompositeDisposable();

    public static void add(Disposable subscription) {
        if (subscription != null) {
            sSubscriptions.add(subscription);
        }
    }

    /** Disposes the subscription and forgets it. */
    public static void remove(Disposable subscription) {
        if (subscription != null) {
            sSubscriptions.remove(subscription);
        }
    }
}
