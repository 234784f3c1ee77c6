/*
 * Drives a phone tab that combines a custom dial keypad, a number field and a call-log list.
 * Keypad callbacks edit the number field, and each text change re-queries the call-log database on
 * an IO thread. The result is applied on the main thread only if the field still holds the same
 * text. Numbers starting with '*' go to an in-app voice call, resolved through local friend and
 * stranger tables or a server search; other numbers go to the system dialer after a CALL_PHONE
 * permission check. Phone-state UI messages drive a small state machine in the status field that
 * writes call outcomes into the call log.
 */
package com.lx.longxin2.main.phone.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.UserSearchProto;
import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.CallLog;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.FragmentWorkBinding;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.phone.adapter.CallLogAdapter;
import com.lx.longxin2.main.phone.receiver.CallInfo;
import com.lx.longxin2.main.phone.receiver.PhoneReceiver;
import com.lx.longxin2.main.phone.utils.FragmentUtil;
import com.lx.longxin2.main.phone.utils.LxStringUtil;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One object receives every input event: keypad callbacks, text watching, focus changes and list
 * clicks. All of them act on the same binding.dialEtNumber field.
 */
public class WorkFragment extends LxBaseFragment<FragmentWorkBinding, BaseViewModel> implements RadioGroup.OnCheckedChangeListener, TextWatcher, DialUpKeyboardFragment.KeyCallBack, View.OnFocusChangeListener, CallLogAdapter.ClickCallBack {

    /**
     * Mirrors the number field's focus, set only by onFocusChange. When true, keypad edits work at
     * the cursor position; when false, they work on the whole text.
     */
    private Boolean mIsFoucus = false;
    /**
     * Created in initData. Every getCallLog result and every typed number is pushed into it, so
     * callbacks check it for null before use.
     */
    private CallLogAdapter mCallLogAdapter;
    /**
     * Created once in onCreate and re-added by popDialer if it has been detached. onTextChanged
     * calls it without a null check, so it must exist before the field is edited.
     */
    DialUpKeyboardFragment mDialUpKeyboardFragment;
    private List<Fragment> listFragments;

    private PhoneReceiver phoneCallReceiver;
    private boolean hasRegisterPhoneCall = false;
    /**
     * Kept as a field so the click listeners created in showPermissionDialog can dismiss it.
     */
    AlertDialog permissionDialog;
    /**
     * Created lazily on the first long click and reused for later ones, with a new anchor and
     * listeners each time.
     */
    private PopupWindowList mPopupWindowList;
    /**
     * In call(String, int), each of these extra keys receives the same SIM number on the dial
     * intent.
     */
    public static final String[] dualSimTypes = new String[] {
            "subscription", "Subscription", "com.android.phone.extra.slot",
            "phone", "com.android.phone.DialingMode",
            "simId", "simnum", "phone_type",
            "simSlot"};

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_work;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initData, so the keypad fragment and its callback are ready before the text
        // watcher can fire.
        initFragments(savedInstanceState != null);
    }

    @Override
    public void initData() {
        super.initData();
        // Disabling the soft keyboard on focus requires API 21 or higher. On older versions the
        // field can still raise the system keyboard.
        binding.dialEtNumber.setTextColor(Color.parseColor("#FF232323"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The field still takes focus and shows a cursor, but only the custom keypad types
            // into it.
            binding.dialEtNumber.setShowSoftInputOnFocus(false);
        }
        binding.dialEtNumber.addTextChangedListener(this);
        binding.dialEtNumber.setOnFocusChangeListener(this);
        binding.ivDialer.setOnClickListener(v -> {
            popDialer();
        });
        mCallLogAdapter = new CallLogAdapter(getContext());
        mCallLogAdapter.setClickCallBack(this);
        binding.recycerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycerview.setAdapter(mCallLogAdapter);

        // Subscribes to PHONE_CALL_STATE so that onMessage receives call-state broadcasts for
        // logging.
        subscribeUIMessage(UIMessage.MsgId.PHONE_CALL_STATE);
        // An empty filter loads the full grouped call log on first display.
        getCallLog("");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initFragments(boolean hide) {
        mDialUpKeyboardFragment = new DialUpKeyboardFragment();
        mDialUpKeyboardFragment.setmKeyCallBack(this);
        // The keypad fragment is added into fl_content_phone right away. That container's
        // visibility, toggled by popDialer and closeBoard, decides whether it shows.
        FragmentUtil.switchFragment(getFragmentManager().beginTransaction(), mDialUpKeyboardFragment, null, R.id.fl_content_phone);
        HideKeyboard();
    }

    public void HideKeyboard() {
        try {
            // If there is no current focus, getCurrentFocus returns null. The exception that
            // follows is swallowed by the empty catch, so this call never throws.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }


    @Override
    public boolean isBackPressed() {
        // While the keypad container is visible, Back closes it and is consumed. Otherwise false
        // lets the host handle Back.
        if (binding.flContentPhone.getVisibility() == View.VISIBLE) {
            closeBoard();
            return true;
        }
        return false;
    }

    public void popDialer() {
        if (mDialUpKeyboardFragment == null) return;
        Log.i("WorkFragment", "mDialUpKeyboardFragment isAdded="+mDialUpKeyboardFragment.isAdded());
        // The fragment can be detached after a fragment-manager reset, so it is re-added before
        // the container is shown.
        if (!mDialUpKeyboardFragment.isAdded()) {
            FragmentUtil.switchFragment(getFragmentManager().beginTransaction(), mDialUpKeyboardFragment, null, R.id.fl_content_phone);
        }
        binding.flContentPhone.setVisibility(View.VISIBLE);
        binding.ivDialer.setVisibility(View.GONE);
        ((MainActivity) getActivity()).hideOrShowBottomTab();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A leading '*' marks an in-app number. The call button icon switches between phone_call2
        // and phone_call, and the adapter gets the raw text either way.
        if (s.toString().startsWith("*")) {
            mCallLogAdapter.setCallNumber(s.toString());
            mDialUpKeyboardFragment.setIvBh(R.drawable.phone_call2);
        } else {
            mCallLogAdapter.setCallNumber(s.toString());
            mDialUpKeyboardFragment.setIvBh(R.drawable.phone_call);
        }
        // When the field is empty, rlPhone replaces the field. Clearing the text therefore hides
        // the field again.
        if (TextUtils.isEmpty(s)) {
            binding.rlPhone.setVisibility(View.VISIBLE);
            binding.dialEtNumber.setVisibility(View.GONE);
        } else {
            binding.rlPhone.setVisibility(View.INVISIBLE);
            binding.dialEtNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including the programmatic setText calls from keypad handlers.
        // Each keystroke therefore starts one database query.
        getCallLog(s.toString());
    }


    @Override
    public void editTextAddNmber(String number, boolean longclick) {
        if(mIsFoucus) {
            int start = binding.dialEtNumber.getSelectionStart();
            String s = binding.dialEtNumber.getText().toString();
            int ngth = binding.dialEtNumber.getText().toString().length();
            // && binds tighter than ||, so the rule is: plain numbers grow while shorter than 200,
            // '*' numbers while shorter than 14. For example, "*1234567890123" (14 characters)
            // accepts no more digits.
            if (!s.startsWith("*") && ngth < 200 || s.startsWith("*") && ngth < 14) {
                // setText moves the cursor to the end, so the cursor is restored to one past the
                // original position, right after the inserted digit.
                binding.dialEtNumber.setText(LxStringUtil.stringAddString(binding.dialEtNumber.getText().toString(), number, start));
                binding.dialEtNumber.setSelection(start + 1);
            }
        }else {
            String s = binding.dialEtNumber.getText().toString();
            int ngth = binding.dialEtNumber.getText().toString().length();
            if (!s.startsWith("*") && ngth < 200 || s.startsWith("*") && ngth < 14) {
                // Without focus there is no meaningful cursor, so the two-argument helper is used.
                binding.dialEtNumber.setText(LxStringUtil.stringAddString(binding.dialEtNumber.getText().toString(), number));
            }
        }

    }

    @Override
    public void editTextdeleteNmber(Boolean longclick, boolean IsLongxinNmber) {
        if (longclick) {
            if (mIsFoucus) {
                int selectionStart = binding.dialEtNumber.getSelectionStart();
                // With the cursor at 0 there is nothing before it to delete, so the field is left
                // as is.
                if (selectionStart == 0) {
                    return;
                }
                binding.dialEtNumber.setText(LxStringUtil.stringDletetStringByLong(binding.dialEtNumber.getText().toString(), selectionStart));
                // After a long-press delete at the cursor, the cursor is reset to the start of the
                // field.
                binding.dialEtNumber.setSelection(0);
            } else {
                binding.dialEtNumber.setText("");
                // An unfocused long press clears everything. Dropping focus sends the next key
                // back to the whole-text path.
                binding.dialEtNumber.clearFocus();
            }

        } else {
            if (mIsFoucus) {
                int start = binding.dialEtNumber.getSelectionStart();
                if (start == 0) {
                    return;
                }
                binding.dialEtNumber.setText(LxStringUtil.stringDletetString(binding.dialEtNumber.getText().toString(), start));
                // The cursor moves back one place to follow the removed character. The start == 0
                // guard keeps this at zero or above.
                binding.dialEtNumber.setSelection(start - 1);
            } else {
                binding.dialEtNumber.setText(LxStringUtil.stringDletetString(binding.dialEtNumber.getText().toString()));
            }
        }

        // An emptied field drops focus, so the next digit uses the non-cursor path in
        // editTextAddNmber.
        if (TextUtils.isEmpty(binding.dialEtNumber.getText())) {
            binding.dialEtNumber.clearFocus();
        }
    }

    @Override
    public void closeBoard() {
        binding.flContentPhone.setVisibility(View.GONE);
        binding.ivDialer.setVisibility(View.VISIBLE);
        // Clearing the text fires onTextChanged and afterTextChanged. These restore rlPhone and
        // reload the unfiltered log.
        binding.dialEtNumber.setText("");
        binding.dialEtNumber.setVisibility(View.GONE);
        ((MainActivity) getActivity()).hideOrShowBottomTab();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mIsFoucus = hasFocus;
    }


    @Override
    public void call() {
        // Spaces are removed before dispatch, so "*138 0000 0000" reaches call as "*13800000000".
        call(StringUtils.removeSpace(binding.dialEtNumber.getText().toString()));
    }

    public void showPermissionDialog() {
        // The dialog is shown first because the window size, background and content are applied
        // after show.
        permissionDialog = new AlertDialog.Builder(getActivity()).create();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.permission_request_dialog, null);
        permissionDialog.setView(inflate);
        permissionDialog.setCancelable(false);
        permissionDialog.show();

        // This second inflated view is the one whose buttons get listeners, and it becomes the
        // window content on the last line.
        View view = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);

        TextView tvCancellationOfOrder = (TextView) view.findViewById(R.id.tv_cancellation_of_order);
        TextView tvContinuePayment = (TextView) view.findViewById(R.id.tv_continue_payment);

        tvContinuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDialog.dismiss();
            }
        });

        tvCancellationOfOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开本应用的系统设置详情页
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });

        // Sets the width to the screen width minus 60 pixels. For example, a 1080-pixel screen
        // gives a 1020-pixel dialog, with wrap-content height.
        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);

        permissionDialog.getWindow().setContentView(view);
    }

    private void buildData() {
        Observable.create(new ObservableOnSubscribe<List<CallLog>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CallLog>> emitter) throws Exception {
                List<CallLog> callLogRemarkAll = IMCore.getDataBase().CallLogDao().getCallLogGroupPhoneNumber();
                emitter.onNext(callLogRemarkAll);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<CallLog>>() {
            @Override
            public void accept(List<CallLog> callLog) throws Exception {
                if (mCallLogAdapter != null && callLog != null) {
                    mCallLogAdapter.setMdata(callLog);
                    mCallLogAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getCallLog(final String phoneNumber) {
        Observable.create(new ObservableOnSubscribe<List<CallLog>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CallLog>> emitter) throws Exception {
                List<CallLog> callLogRemarkAll;
                // Spaces are ignored when choosing the query: empty text lists everything, a '*'
                // prefix searches with the star stripped, and anything else searches by phone
                // number.
                if (TextUtils.isEmpty(StringUtils.removeSpace(phoneNumber))) {
                    callLogRemarkAll = IMCore.getDataBase().CallLogDao().getCallLogGroupPhoneNumber();
                } else if (StringUtils.removeSpace(phoneNumber).startsWith("*")) {
                    // replaceFirst removes only the leading star, so "*1380" searches for "1380".
                    callLogRemarkAll = IMCore.getDataBase().CallLogDao().getCallLogGroupPhoneNumberByPhoneWithLongxin(StringUtils.removeSpace(phoneNumber).replaceFirst("\\*", ""));
                } else {
                    callLogRemarkAll = IMCore.getDataBase().CallLogDao().getCallLogGroupPhoneNumberByPhone(StringUtils.removeSpace(phoneNumber));
                }
                emitter.onNext(callLogRemarkAll);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<CallLog>>() {
            @Override
            public void accept(List<CallLog> callLog) throws Exception {
                // Results for outdated input are dropped. If "13" is still loading when the text
                // becomes "138", the "13" result fails this equality check and is discarded.
                if (mCallLogAdapter != null && callLog != null && phoneNumber.equals(binding.dialEtNumber.getText().toString())) {
                    // Search mode is on whenever the filter text is non-empty.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        mCallLogAdapter.setSearch(false);
                    } else {
                        mCallLogAdapter.setSearch(true);
                    }
                    mCallLogAdapter.setMdata(callLog);
                    mCallLogAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void callPhone(String number) {
        //呼出系统电话拨界面
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);

        // Each outgoing dial is also written to the call log with status 1, userId -1 and an empty
        // name, then the visible list is refreshed with the current filter.
        CallLog callLog = new CallLog();
        callLog.isLongxin = 0;
        callLog.userId = -1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both branches produce the same "yyyy-MM-dd HH:mm:ss" text, using java.time where API 26
        // is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            callLog.time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        } else {
            callLog.time = sdf.format(new Date());
        }
        // The local timestamp is re-expressed in the Asia/Shanghai time zone before storage, so
        // stored times share one zone.
        String timeZone = TimeUtils.transformTime(callLog.time, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));
        callLog.time = timeZone;
        callLog.status = 1;
        callLog.name = "";
        callLog.phoneNumber = number;
        IMCore.getInstance().getImDatabaseManager().getDatabase().CallLogDao().insert(callLog);
        getCallLog(binding.dialEtNumber.getText().toString());

    }

    public void call(String num, int simNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri uri = Uri.parse("tel:" + num);
        intent.setData(uri);

        // The same SIM number is stored under every key in dualSimTypes on the intent.
        for(String s : dualSimTypes){
            intent.putExtra(s, simNum);
        }
        startActivity(intent);
    }


    /**
     * Call-state tracker for onMessage: -1 idle, -2 ringing, 2 answered incoming, 1 outgoing
     * off-hook, 0 ringing then idle without off-hook. Only values 0, 1 and 2 are written to the
     * log.
     */
    int status = -1;

    @Override
    public void onMessage(UIMessage message) {
        if (UIMessage.MsgId.PHONE_CALL_STATE.equals(message.getMsg_id())) {
            // A message without CallInfo only refreshes the list.
            if (message.getData() == null) {
                getCallLog(binding.dialEtNumber.getText().toString());
                return;
            }
            CallInfo callInfo = (CallInfo) message.getData();
            // callState is built only for the log line below.
            String callState = "";
            // 1 响铃, 2 接听, 0 挂断
            if (callInfo.callState == TelephonyManager.CALL_STATE_RINGING) {
                callState = callState + "响铃";
                // Ringing from idle marks a pending incoming call. A repeated ringing event keeps
                // -2.
                if (status == -1) {
                    status = -2;
                }
            } else if (callInfo.callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                // Off-hook after ringing gives an answered incoming call (2); off-hook from idle
                // gives an outgoing call (1).
                if (status == -2) {
                    status = 2;
                    callState = "来电";
                } else {
                    status = 1;
                    callState = "去电";
                }
                callState = callState + "接听";
            } else if (callInfo.callState == TelephonyManager.CALL_STATE_IDLE) {
                // Idle straight after ringing gives 0, the outcome with no off-hook. Idle after an
                // already-logged call resets to -1.
                if (status == -2) {
                    status = 0;
                } else {
                    status = -1;
                }
                callState = "挂断";
            }

            Log.i("PHONE_CALL_STATE", callInfo.phoneNumber + " " + callState + "  " + status);
            // Trace for an answered incoming call: RINGING sets -2, nothing is logged; OFFHOOK
            // sets 2, a row is written and status resets to -1; IDLE keeps -1, nothing is logged.
            if (!TextUtils.isEmpty(callInfo.phoneNumber) && status > -1) {
                CallLog callLog = new CallLog();
                callLog.isLongxin = 0;
                callLog.userId = -1;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    callLog.time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                } else {
                    callLog.time = sdf.format(new Date());
                }
                String timeZone = TimeUtils.transformTime(callLog.time, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));
                callLog.time = timeZone;
                callLog.status = status;
                callLog.name = "";
                callLog.phoneNumber = callInfo.phoneNumber;
                IMCore.getInstance().getImDatabaseManager().getDatabase().CallLogDao().insert(callLog);
                getCallLog(binding.dialEtNumber.getText().toString());

                // Resetting after the insert stops the following IDLE event from writing a second
                // row.
                status = -1;
            }
            // Also resets 0, 1 or 2 when the number was empty and nothing was logged. A pending -2
            // survives until the next event.
            if (status > -1) {
                status = -1;
            }
        }
    }

    @Override
    public void longClick(View view, CallLog item) {
        // The popup is placed at the coordinates held in MainActivity's static getX and getY
        // fields, not relative to the row.
        showPopWindows(view, new int[]{MainActivity.getX, MainActivity.getY}, item);
    }

    @Override
    public void shotClick(CallLog item) {
        if (item != null && item.phoneNumber != null) {
            String phoneNumber = item.phoneNumber;
            // Rows flagged isLongxin == 1 get a '*' prefix if it is missing, so they take the
            // in-app call path in call(String).
            call((item.isLongxin == 1 && !phoneNumber.startsWith("*")) ? "*" + phoneNumber : phoneNumber);
        }
    }

    private void call(String phone) {
        if (TextUtils.isEmpty(phone)) return;
        // '*' numbers never reach the system dialer. They need the user's own lxphone to be set
        // and must be exactly 12 characters after removing spaces, the star plus 11.
        if (phone.startsWith("*")) {
            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            // With no MyInfo loaded, this check is skipped and the length check still applies.
            if (myInfo != null && TextUtils.isEmpty(myInfo.lxphone)) {
                ToastUtils.showLong("请开通会员服务再使用");
                return;
            }
            if (StringUtils.removeSpace(phone).length() != 12) {
                ToastUtils.showLong("龙信号错误");
                return;
            }
            callUp(StringUtils.removeSpace(phone));
        } else {
            // Plain numbers containing '#' are refused before any permission request.
            if (phone.contains("#")) {
                ToastUtils.showLong("无效的号码");
                return;
            }
            new RxPermissions(WorkFragment.this)
                    .requestEachCombined(Manifest.permission.CALL_PHONE)
                    .subscribe(permission -> { // will emit 1 Permission object
                        // If the user denied but a rationale can still be shown, nothing happens.
                        // Only a permanent denial opens the settings dialog.
                        if (permission.granted) {
                            callPhone(phone);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            showPermissionDialog();
                        }
                    });
        }
    }

    /**
     * 呼叫
     */
    private void callUp(String f_lxphone) {
        // The leading star is stripped before the local lookup, so "*13800000000" is looked up as
        // "13800000000".
        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByLxphone(f_lxphone.substring(1));
        if (friend != null) {
            if (friend.isBeenBlack == 1) {
                ToastUtils.showLong("对方暂时不能接听您的通话");
                return;
            }
        }
        long f_userId = -1;
        String f_lxphone2 = null;
        String f_avatarSmallUrl = null;
        String f_nickname = null;
        // Lookup order is friend, then stranger, then server search. Only the last path is
        // asynchronous and returns early.
        if (friend == null) {
            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByLxphone(f_lxphone.substring(1));
            if (stranger != null) {
                // Calling one's own number is refused once found in the stranger table; the
                // server-search path checks this as well.
                if (stranger.userId == IMCore.getInstance().getMyInfoService().getUserId()) {
                    ToastUtils.showLong("不能拨打自己的龙信号");
                    return;
                }
                if (stranger.isBeenBlack == 1) {
                    ToastUtils.showLong("对方暂时不能接听您的通话");
                    return;
                }
                f_userId = stranger.userId;
                f_lxphone2 = stranger.lxphone;
                f_avatarSmallUrl = stranger.avatarSmallUrl;
                f_nickname = stranger.nickname;
            } else {
                mCustonDialog.show();
                UserSearchProto.UserSearchRequest request = UserSearchProto.UserSearchRequest.newBuilder()
                        .setSearchStr(f_lxphone)
                        .build();
                // The search string keeps its '*', unlike the local lookups. The progress dialog
                // is dismissed in both the result and error consumers.
                IMCore.getInstance().getFriendService().userSearchRequest(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserSearchProto.UserSearchResponse>() {
                    @Override
                    public void accept(UserSearchProto.UserSearchResponse result) throws Exception {
                        if (result != null) {
                            // Result 1 means a user was found. Codes 2 and 1002 give toasts, and
                            // any other code just closes the dialog.
                            if (result.getResult() == 1) {
                                if (result.getUserId() == IMCore.getInstance().getMyInfoService().getUserId()) {
                                    ToastUtils.showLong("不能拨打自己的龙信号");
                                } else if (!TextUtils.isEmpty(result.getNickname())) {
                                    callUp(result.getUserId(), f_lxphone, result.getAvatarSmallUrl(), result.getNickname());
                                } else {
                                    // With no nickname in the search result, relations 2 and 3
                                    // read name and avatar from the local follow table; any other
                                    // relation first asks the server for stranger details, then
                                    // reads the refreshed stranger row.
                                    if (result.getRelation() == 2 || result.getRelation() == 3) {
                                        Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(result.getUserId());
                                        if (follow != null) {
                                            callUp(follow.userId, f_lxphone, follow.avatarSmallUrl, follow.nickname);
                                        } else {
                                            ToastUtils.showLong("该用户不存在");
                                        }
                                    } else {
                                        QueryStrangerDetailProto.QueryStrangerDetailRequest request = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                                                .setStrangerUserId(result.getUserId())
                                                .build();
                                        IMCore.getInstance().getFriendService().queryStrangerDetailRequest(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                // The detail request's Integer result is ignored.
                                                // The stranger row is re-read from the database,
                                                // keyed by the searched user id.
                                                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(result.getUserId());
                                                if (stranger != null) {
                                                    if (stranger.isBeenBlack == 1) {
                                                        ToastUtils.showLong("对方暂时不能接听您的通话");
                                                    } else {
                                                        callUp(stranger.userId, stranger.lxphone, stranger.avatarSmallUrl, stranger.nickname);
                                                    }
                                                } else {
                                                    ToastUtils.showLong("该用户不存在");
                                                }
                                            }
                                        });
                                    }
                                }
                            } else if (result.getResult() == 2) {
                                ToastUtils.showLong("对方暂时不能接听你的通话");
                            } else if (result.getResult() == 1002) {
                                ToastUtils.showLong("该用户不存在");
                            }
                        }
                        // The dialog is closed once the search answer is handled, even while the
                        // nested detail request is still pending.
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
                return;
            }
        } else {
            f_userId = friend.userId;
            f_lxphone2 = friend.lxphone;
            f_avatarSmallUrl = friend.avatarSmallUrl;
            // A friend's remark name takes priority over the nickname for the call screen.
            f_nickname = !TextUtils.isEmpty(friend.remarkName) ? friend.remarkName : friend.nickname;
        }
        // Only reachable if a local row held userId -1, because each path that finds no user
        // returns earlier.
        if (f_userId == -1) {
            ToastUtils.showLong("该用户不存在");
            return;
        }
        callUp(f_userId, f_lxphone2, f_avatarSmallUrl, f_nickname);
    }

    /**
     * 呼叫
     *
     * @param f_userId
     * @param f_lxphone
     * @param f_avatarSmallUrl
     * @param f_nickname
     */
    private void callUp(long f_userId, String f_lxphone, String f_avatarSmallUrl, String f_nickname) {
        // If a call screen already exists in the activity stack, a second call is not started.
        if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null) {
            return;
        }
        mCustonDialog.show();
        // The server id generated here is sent with the request and passed to the call screen,
        // tying both to the same call.
        long vvCallSeq = IMCore.getInstance().getChatMsgService().GenServId();
        VVCallUpDeliveryProto.VVCallUpDeliveryRequest request = VVCallUpDeliveryProto.VVCallUpDeliveryRequest.newBuilder()
                .setCallToUserId(f_userId)
                .setVvCallSeq(vvCallSeq)
                .setCallType(1).build();
        IMCore.getInstance().getVVCallService().vvCallUpDeliveryRequest(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VVCallUpDeliveryProto.VVCallUpDeliveryResponse>() {
                    @Override
                    public void accept(VVCallUpDeliveryProto.VVCallUpDeliveryResponse vvCallUpResponse) throws Exception {
                        if (isAdded()) {
                            mCustonDialog.dismiss();
                        }
                        if (vvCallUpResponse != null) {
                            if (vvCallUpResponse.getResult() == 1) {
                                String vvUrl = vvCallUpResponse.getVvUrl();
                                if (!TextUtils.isEmpty(vvUrl)) {
                                    if (vvUrl.contains(":") && isAdded()) {
                                        String[] split = vvUrl.split(":");
                                        String vvUrl2 = split[0];
                                        int vvPort = Integer.parseInt(split[1]);
                                        MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                                        // Falls back to the service's user id when no MyInfo row
                                        // is loaded.
                                        long myUserId = myInfo != null ? myInfo.userId : IMCore.getInstance().getMyInfoService().getUserId();
                                        String avatarSmallUrl = ImageUrlUtils.getMyInfoImageUrl(f_avatarSmallUrl);
                                        startActivity(NPMainActivity.toNPMainActivity(getContext(), myUserId + "", vvCallSeq + "", f_userId + "", f_nickname, avatarSmallUrl, f_lxphone, false, 1, vvUrl2, vvPort, 1));
                                    }
                                }
                            } else if (vvCallUpResponse.getResult() == 2) {
                                ToastUtils.showLong("无可用音视频服务器");
                            } else if (vvCallUpResponse.getResult() == 3) {
                                ToastUtils.showLong("当前用户不在线");
                            } else if (vvCallUpResponse.getResult() == 4) {
                                ToastUtils.showLong("对方暂时不能接听您的通话");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("当前网络不可用，请检查你的网络设置");
                        throwable.printStackTrace();
                        if (isAdded()) {
                            mCustonDialog.dismiss();
                        }
                    }
                });
    }

    private void showPopWindows(View view, int[] location, final CallLog item) {
        // The row stays highlighted while the menu is open. The dismiss listener below restores
        // white.
        view.setBackgroundResource(R.color.main_msg_bg);
        //设置弹窗框item数据
        List<String> arrayStr = new ArrayList<>();
        arrayStr.add(" 删除通话记录 ");
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(view.getContext());
        }
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(arrayStr);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(location);
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View parentView, int position, long id) {
                //按号码和用户删除该通话记录
                IMCore.getInstance().getImDatabaseManager().getDatabase().CallLogDao().delete(item.phoneNumber, item.userId);
                if (item.isLongxin == 1) {
                    getCallLog(binding.dialEtNumber.getText().toString());
                } else {
                    getCallLog(binding.dialEtNumber.getText().toString());
                }
                mPopupWindowList.hide();
            }
        });
        mPopupWindowList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundResource(R.color.white);
            }
        });
    }
}
