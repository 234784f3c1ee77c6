// Stand-in for me.goldze.mvvmhabit.base.BaseFragment (MVVMHabit fork): a fragment bound to its layout and view model;
// carries the view model's requests, its own Rx lifecycle and the app's UI messages (delivered on the main thread).
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.message.UIMessageHandler;
import com.lx.longxin2.base.base.message.UIMessageServiceImpl;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements LifecycleProvider<FragmentEvent>, UIMessageHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected V binding;
    protected VM viewModel;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private ProgressDialog dialog;

    /** The layout to show. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    /** Runs once the layout is bound to the view model. */
    public void initData() {
    }

    /** Runs after initData, to observe the view model. */
    public void initViewObservable() {
    }

    /** Whether this fragment handled the back key; false lets the activity handle it. */
    public boolean isBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        viewModel = ViewModelCreator.create(this, requireActivity().getApplication(), getClass(), BaseFragment.class);
        binding.setVariable(initVariableId(), viewModel);
        viewModel.injectLifecycleProvider(this);
        // Only start, finish and back requests reach this fragment, whereas MVVMHabit's view model
        // can also ask its screen to show or dismiss the wait dialog and to start a container
        // activity.
        BaseViewModel.ScreenRequests requests = viewModel.getScreenRequests();
        requests.startActivity.observe(getViewLifecycleOwner(), new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] request) {
                startActivity((Class<?>) request[0], (Bundle) request[1]);
            }
        });
        requests.finish.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                requireActivity().finish();
            }
        });
        requests.onBackPressed.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                requireActivity().onBackPressed();
            }
        });
        initData();
        initViewObservable();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Shows a wait dialog with the title (one at a time). */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(getContext());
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

    // UI messages of the app: subscribed by id, handed to onMessage on the main thread while this fragment lives.

    public void subscribeUIMessage(UIMessage.MsgId msgId) {
        UIMessageServiceImpl.getInstance().subscribeUIMessage(msgId, this);
    }

    @Override
    public void uiProcess(final UIMessage message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    onMessage(message);
                }
            }
        });
    }

    /** A subscribed message, on the main thread; ignored unless overridden. */
    public void onMessage(UIMessage message) {
    }

    // Rx lifecycle of this fragment.

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        UIMessageServiceImpl.getInstance().clearUIMessage(this);
        dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }
}
