// Stand-in for me.goldze.mvvmhabit.base.activity.BaseActivity (MVVMHabit fork): a screen bound to its layout and view
// model; carries the view model's requests, its own Rx lifecycle and the app's UI messages (delivered on the main thread).
package me.goldze.mvvmhabit.base.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.message.UIMessageHandler;
import com.lx.longxin2.base.base.message.UIMessageServiceImpl;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ViewModelCreator;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements LifecycleProvider<ActivityEvent>, UIMessageHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected V binding;
    protected VM viewModel;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private ProgressDialog dialog;

    /** The layout to show. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    /** Runs once the layout is bound to the view model. */
    public void initData() {
    }

    /** Runs after initData, to observe the view model. */
    public void initViewObservable() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = ViewModelCreator.create(this, getApplication(), getClass(), BaseActivity.class);
        binding.setVariable(initVariableId(), viewModel);
        viewModel.injectLifecycleProvider(this);
        BaseViewModel.ScreenRequests requests = viewModel.getScreenRequests();
        requests.startActivity.observe(this, new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] request) {
                startActivity((Class<?>) request[0], (Bundle) request[1]);
            }
        });
        requests.finish.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });
        requests.onBackPressed.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                onBackPressed();
            }
        });
        initData();
        initViewObservable();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Shows a wait dialog with the title (one at a time). */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // UI messages of the app: subscribed by id, handed to onMessage on the main thread while this screen lives.

    public void subscribeUIMessage(UIMessage.MsgId msgId) {
        UIMessageServiceImpl.getInstance().subscribeUIMessage(msgId, this);
    }

    @Override
    public void uiProcess(final UIMessage message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    onMessage(message);
                }
            }
        });
    }

    /** A subscribed message, on the main thread; ignored unless overridden. */
    public void onMessage(UIMessage message) {
    }

    // Rx lifecycle of this screen.

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        UIMessageServiceImpl.getInstance().clearUIMessage(this);
        dismissDialog();
        super.onDestroy();
    }
}
