/*
 * Lets the user pick one duration from a list and saves it as one of three settings chosen by
 * type: QR code validity, stranger moments visibility or friend moments visibility. Before save
 * runs, the view must call setTermTime with the selectable values and assign mCustomDialog. The
 * index checked in periodTimeAdapter then selects the value from termTime. Save shows the dialog,
 * sends the request on the io scheduler, handles the reply on the main thread and dismisses the
 * dialog on reply or error. On success the screen finishes, and the two moments settings also post
 * a UI message carrying the chosen value.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.im.protobuf.message.pyq.PyqFriendWatchOverTimeSetProto;
import com.im.protobuf.message.pyq.PyqStrangerWatchOverTimeSetProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.ui.adapter.PeriodTimeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.viewmodel.ToolbarViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ValidityPeriodOfTwoDimensionalCodeVM extends ToolbarViewModel {
    /**
     * Binds each list item to the BR.item variable of the period_time_item layout.
     */
    public final ItemBinding<PeriodTimeItemViewModel> itemBindings = ItemBinding.of(BR.item, R.layout.period_time_item);
    public final ObservableList<PeriodTimeItemViewModel> items = new ObservableArrayList<>();
    /**
     * alpha and enabled start at 0.4 and false, a dimmed and disabled state, and nothing in this
     * class raises them.
     */
    public ObservableField<Float> alpha = new ObservableField<>(0.4f);
    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    //类型（1：二维码有效期，2：陌生人朋友圈可见时长，3：好友朋友圈可见时长）
    public ObservableField<Integer> type = new ObservableField<>(1);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> titleRight = new ObservableField<>();
    //仅时间
    private String[] termTime;
    public PeriodTimeAdapter periodTimeAdapter = new PeriodTimeAdapter();
    public BindingCommand back = new BindingCommand<>(this::finish);
    public CustomDialog mCustomDialog;

    public BindingCommand save = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shown first so the screen is covered while a request is in flight.
            mCustomDialog.show();
            if (type.get() == 1) {
                String s = termTime[periodTimeAdapter.getChecked()];
                // The QR code service replies with an integer where 0 means saved. Any other code
                // shows a save-failed toast and keeps the screen open for another try.
                IMCore.getInstance().getMyInfoService().qdCodeValidTimeSetting(Integer.parseInt(s))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer result) throws Exception {
                                if (result == 0) {
                                    finish();
                                } else {
                                    ToastUtils.showLong("网络异常，保存失败");
                                }
                                mCustomDialog.dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Dismissing first keeps the dialog from staying up after an
                                // error, and the toast then shows the connect_outtiem string.
                                mCustomDialog.dismiss();
                                throwable.printStackTrace();
                                ToastUtils.showLong(R.string.connect_outtiem);
                            }
                        });
            } else if (type.get() == 2) {
                String value = termTime[periodTimeAdapter.getChecked()];
                // Puts the chosen value into a protobuf request. Unlike type 1, this response
                // signals success with result 1.
                PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetRequest build = PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetRequest.newBuilder()
                        .setPyqStrangerWatchOverTime(Integer.parseInt(value))
                        .build();
                IMCore.getInstance().getMomentsService().pyqStrangerWatchOverTimeSetRequest(
                        build
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse>() {
                            @Override
                            public void accept(PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse result) throws Exception {
                                if (result.getResult() == 1) {
                                    // Posts the chosen value as a MOMENTS_STR message through the
                                    // shared UI message service before finishing, so observers of
                                    // that message id learn the new value.
                                    UIMessage<String> uiMessage = new UIMessage<>();
                                    uiMessage.setMsg_id(UIMessage.MsgId.MOMENTS_STR)
                                            .setData(value);
                                    IMBase.getInstance().getUiMessageService().post(uiMessage);
                                    finish();
                                }
                                // A result other than 1 only dismisses the dialog; no toast is
                                // shown and the screen stays open.
                                mCustomDialog.dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mCustomDialog.dismiss();
                                throwable.printStackTrace();
                                ToastUtils.showLong(R.string.connect_outtiem);
                            }
                        });
            } else if (type.get() == 3) {
                String value = termTime[periodTimeAdapter.getChecked()];
                // Follows the same flow as type 2 but for the friend setting, posting MOMENTS_ACQ
                // instead of MOMENTS_STR on success.
                PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetRequest build = PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetRequest.newBuilder()
                        .setPyqFriendWatchOverTime(Integer.parseInt(value))
                        .build();
                IMCore.getInstance().getMomentsService().pyqFriendWatchOverTimeSetRequest(
                        build
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse>() {
                            @Override
                            public void accept(PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse result) throws Exception {
                                if (result.getResult() == 1) {
                                    UIMessage<String> uiMessage = new UIMessage<>();
                                    uiMessage.setMsg_id(UIMessage.MsgId.MOMENTS_ACQ)
                                            .setData(value);
                                    IMBase.getInstance().getUiMessageService().post(uiMessage);
                                    finish();
                                }
                                mCustomDialog.dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mCustomDialog.dismiss();
                                throwable.printStackTrace();
                                ToastUtils.showLong(R.string.connect_outtiem);
                            }
                        });
            }


        }
    });

    public ValidityPeriodOfTwoDimensionalCodeVM(Application application) {
        super(application);
    }




    /**
     * Must be called before save runs; the array is stored as given.
     */
    public void setTermTime(String[] termTime) {
        this.termTime = termTime;
    }
}
