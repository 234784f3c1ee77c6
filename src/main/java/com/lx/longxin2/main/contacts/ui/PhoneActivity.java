/*
 * Drives a dial screen that merges a custom keypad, a searchable call-log list and two ways of
 * calling. Keypad callbacks edit the number field, and every text change re-queries the call-log
 * table off the main thread and refreshes the adapter. A number starting with "*" is resolved to
 * an account through local friend and stranger tables or a server search, then dialed through the
 * VV call service. Any other number is dialed through the system phone app. Phone-state messages
 * run a small state machine in the shared field status that decides when to write call-log rows.
 */
package com.lx.longxin2.main.contacts.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.UserSearchProto;
import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.CallLog;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityPhoneBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.phone.adapter.CallLogAdapter;
import com.lx.longxin2.main.phone.fragment.DialUpKeyboardFragment;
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

public class PhoneActivity extends LxBaseActivity<ActivityPhoneBinding, BaseViewModel> implements RadioGroup.OnCheckedChangeListener, TextWatcher, DialUpKeyboardFragment.KeyCallBack, View.OnFocusChangeListener, CallLogAdapter.ClickCallBack {

    private Boolean mIsFoucus=false;//当前输入框是否获取焦点
    DialUpKeyboardFragment mDialUpKeyboardFragment;

    /**
     * Entry point for other screens; a second tap that TimeUtils.isClickTooFast flags as too fast
     * is dropped, so rapid taps cannot stack duplicate instances.
     */
    public static void startActivity(Context mContext) {
//        防止重复点击
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        mContext.startActivity(new Intent((mContext), PhoneActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void initData() {
        super.initData();
        // The back arrow just closes the screen; no state needs saving because the call log lives
        // in the database.
        binding.ivTitleBack.setOnClickListener(v -> {
            finish();
        });
        binding.dialEtNumber.setTextColor(Color.parseColor("#FF232323"));
        // Suppressing the soft keyboard on focus (API 21+) keeps the custom keypad as the only
        // input, while the field can still take focus and hold a cursor for mid-string edits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.dialEtNumber.setShowSoftInputOnFocus(false);
        }
        // The activity is both the text watcher and the focus listener, so each edit re-filters
        // the log and focus decides whether keypad edits go at the cursor or use the position-free
        // form.
        binding.dialEtNumber.addTextChangedListener(this);
        binding.dialEtNumber.setOnFocusChangeListener(this);
        binding.ivDialer.setOnClickListener(v -> {
            popDialer();
        });
        mCallLogAdapter = new CallLogAdapter(this);
        mCallLogAdapter.setClickCallBack(this);
        binding.recycerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycerview.setAdapter(mCallLogAdapter);
        // Subscribing here routes PHONE_CALL_STATE messages to onMessage, which records finished
        // calls and refreshes the list.
        subscribeUIMessage(UIMessage.MsgId.PHONE_CALL_STATE);
        // An empty search string loads the full grouped call log on first display.
        getCallLog("");
        initFragments();
    }

    /**
     * Puts the keypad fragment into fl_content_phone right away, so the keypad is open when the
     * screen appears, and registers this activity as its key callback.
     */
    private void initFragments() {
        //拨号键盘
        mDialUpKeyboardFragment = new DialUpKeyboardFragment();
        mDialUpKeyboardFragment.setmKeyCallBack(this);
        FragmentUtil.switchFragment(getSupportFragmentManager().beginTransaction(), mDialUpKeyboardFragment, null, R.id.fl_content_phone);
        HideKeyboard();
    }

    /**
     * If nothing has focus, getCurrentFocus() returns null and the resulting NullPointerException
     * is swallowed by the empty catch, so the call is harmless on a fresh window.
     */
    public void HideKeyboard() {
        try {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                    INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reopens the keypad after closeBoard hid it; the fragment is added again only if it is no
     * longer attached, which avoids adding the same instance twice.
     */
    public void popDialer() {
        if(mDialUpKeyboardFragment==null){
            return;
        }
        Log.i("WorkFragment","mDialUpKeyboardFragment isAdded="+mDialUpKeyboardFragment.isAdded());
        if (!mDialUpKeyboardFragment.isAdded()) {
            FragmentUtil.switchFragment(getSupportFragmentManager().beginTransaction(), mDialUpKeyboardFragment, null, R.id.fl_content_phone);
        }
        binding.flContentPhone.setVisibility(View.VISIBLE);
        binding.ivDialer.setVisibility(View.GONE);
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Both branches push the raw text to the adapter; they differ only in the call-button
        // icon, so the icon shows whether the next call goes the in-app route ("*") or the
        // system-dial route.
        if (charSequence.toString().startsWith("*")){
            mCallLogAdapter.setCallNumber(charSequence.toString());
            mDialUpKeyboardFragment.setIvBh(R.drawable.phone_call2);
        }else {
            mCallLogAdapter.setCallNumber(charSequence.toString());
            mDialUpKeyboardFragment.setIvBh(R.drawable.phone_call);
        }


        // With an empty field the header reads as the call-log title and the field is hidden;
        // typing anything clears the title and reveals the field in its place.
        if (TextUtils.isEmpty(charSequence)) {
            binding.tvTitle.setText("通话记录");
            binding.dialEtNumber.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("");
            binding.dialEtNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Runs after every edit, including programmatic setText calls from the keypad handlers, so the
     * list always follows the field's current contents.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        getCallLog(editable.toString());
    }

    /**
     * Length caps depend on the prefix: ordinary text accepts a key only while shorter than 200
     * chars, star text only while shorter than 14, e.g. "*" plus 13 digits (length 14) rejects
     * further keys.
     */
    @Override
    public void editTextAddNmber(String number, boolean isPutIn) {


        // With focus the key is inserted at the cursor and the cursor moves one place right;
        // setText resets the selection, which is why it is restored afterwards.
        if (mIsFoucus){
            int currnetPostin=binding.dialEtNumber.getSelectionStart();


            String string = binding.dialEtNumber.getText().toString();
            int editTextData = binding.dialEtNumber.getText().toString().length();
            if (! string.startsWith("*") && editTextData < 200 || string.startsWith("*") && editTextData < 14) {

                binding.dialEtNumber.setText(LxStringUtil.stringAddString(binding.dialEtNumber.getText().toString(), number,currnetPostin));
                binding.dialEtNumber.setSelection(currnetPostin+1);
            }


        }else {
            String string = binding.dialEtNumber.getText().toString();
            int editTextData = binding.dialEtNumber.getText().toString().length();
            if (! string.startsWith("*") && editTextData < 200 || string.startsWith("*") && editTextData < 14){
                binding.dialEtNumber.setText(LxStringUtil.stringAddString(binding.dialEtNumber.getText().toString(), number));
            }
        }



    }

    @Override
    public void editTextdeleteNmber(Boolean clearUp, boolean isClearUp) {

        // clearUp selects the long-press path; the plain path removes one character.
        if (clearUp) {

            if (mIsFoucus){

                // With the cursor at 0 there is nothing before it to delete, so the method returns
                // early and skips the trailing empty check.
                int currnetPostin=binding.dialEtNumber.getSelectionStart();

                if (currnetPostin == 0) {
                    return;
                }

                binding.dialEtNumber.setText(LxStringUtil.stringDletetStringByLong(binding.dialEtNumber.getText().toString(),currnetPostin));
                // After the long-press delete at the cursor, the cursor is placed at the start of
                // the remaining text.
                binding.dialEtNumber.setSelection(0);
            }else {
                // Without focus a long press empties the field and drops focus, and the text
                // watcher then reloads the full log.
                binding.dialEtNumber.setText("");
                binding.dialEtNumber.clearFocus();
            }

        } else {

            if (mIsFoucus){
                int currnetPostin=binding.dialEtNumber.getSelectionStart();
                if (currnetPostin == 0) {
                    return;
                }
                binding.dialEtNumber.setText(LxStringUtil.stringDletetString(binding.dialEtNumber.getText().toString(),currnetPostin));
                // Deleting the character before the cursor shifts the cursor one place left, e.g.
                // cursor 5 in "12345678" ends at 4.
                binding.dialEtNumber.setSelection(currnetPostin-1);
            }else {
                binding.dialEtNumber.setText(LxStringUtil.stringDletetString(binding.dialEtNumber.getText().toString()));
            }

        }
        // Dropping focus once the field is empty means the next key press takes the position-free
        // branch again.
        if (TextUtils.isEmpty(binding.dialEtNumber.getText())){
            binding.dialEtNumber.clearFocus();
        }

    }


    /**
     * Hides the keypad and shows the dialer button again; clearing the text also makes the watcher
     * reload the unfiltered log.
     */
    @Override
    public void closeBoard() {
        binding.flContentPhone.setVisibility(View.GONE);
        binding.ivDialer.setVisibility(View.VISIBLE);
        binding.dialEtNumber.setText("");
        binding.dialEtNumber.setVisibility(View.GONE);
    }

    /**
     * Spaces are stripped before the number is routed, so the "*" length check and the '#' check
     * see the bare number.
     */
    @Override
    public void call() {
        call(StringUtils.removeSpace(binding.dialEtNumber.getText().toString()));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Tracks focus so the keypad handlers know whether a cursor position is meaningful.
        mIsFoucus=hasFocus;
    }


    AlertDialog permissionDialog;


    /**
     * 显示权限申请弹窗，可跳转到应用设置页
     */
    public void showPermissionDialog() {
        // Two copies of permission_request_dialog are inflated: the first is set before show(),
        // and the second, which carries the click listeners, replaces the window content at the
        // end of the method.
        permissionDialog = new AlertDialog.Builder(this).create();
        permissionDialog.setView(LayoutInflater.from(this).inflate(R.layout.permission_request_dialog, null));
        permissionDialog.setCancelable(false);
        permissionDialog.show();
        View view = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);
        TextView tvCancellationOfOrder = view.findViewById(R.id.tv_cancellation_of_order);
        TextView tvContinuePayment = view.findViewById(R.id.tv_continue_payment);
        tvContinuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        // This button opens the system app-details settings page for this package, where the user
        // can grant the call permission by hand; NEW_TASK starts settings as its own task.
        tvCancellationOfOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });
        // The window is narrowed by 60 pixels from the screen width and its height wraps the
        // content; these window calls follow show() so they apply to the shown dialog.
        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60, WindowManager.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(view);
    }


    private CallLogAdapter mCallLogAdapter;
    /**
     * Picks the DAO query from the search text with spaces removed: an empty query returns the
     * full grouped log, "*" text queries with the first star removed through the WithLongxin
     * variant, and other text uses the plain phone query.
     */
    private void getCallLog(String searchString) {
        // The query runs on the io scheduler and the result is applied on the main thread, so the
        // adapter is only touched on the UI thread.
        Observable.create(new ObservableOnSubscribe<List<CallLog>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CallLog>> emitter) throws Exception {
                List<CallLog> NotNullGroupNames = TextUtils.isEmpty(StringUtils.removeSpace(searchString)) ? IMCore.getDataBase().CallLogDao().getCallLogGroupPhoneNumber() : StringUtils.removeSpace(searchString).startsWith("*") ? IMCore.getDataBase().CallLogDao().getCallLogGroupPhoneNumberByPhoneWithLongxin(StringUtils.removeSpace(searchString).replaceFirst("\\*", "")) : IMCore.getDataBase().CallLogDao().getCallLogGroupPhoneNumberByPhone(StringUtils.removeSpace(searchString));
                emitter.onNext(NotNullGroupNames);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CallLog>>() {
                    @Override
                    public void accept(List<CallLog> callLogs) throws Exception {
                        // Results are dropped unless their search string still equals the field
                        // text; this keeps a slow, stale query from overwriting the list after the
                        // user typed more, e.g. a result for "13" arriving when the field already
                        // shows "138".
                        if (mCallLogAdapter != null && callLogs != null && searchString.equals(binding.dialEtNumber.getText().toString())) {
                            // Search mode is turned on only for non-empty input, and the adapter
                            // is then given the full list with a full refresh.
                            if (TextUtils.isEmpty(searchString)) {
                                mCallLogAdapter.setSearch(false);
                            } else {
                                mCallLogAdapter.setSearch(true);
                            }
                            mCallLogAdapter.setMdata(callLogs);
                            mCallLogAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 直接拨打电话并写入通话记录
     *
     * @param phoneNum 电话号码
     */

    private void callPhone(String phoneNum) {
        // ACTION_CALL dials at once without the system dialer's confirm step, which is why call()
        // checks CALL_PHONE first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);


        // Outgoing system calls are logged as status 1 with isLongxin 0 and userId -1, the same
        // values onMessage uses for an outgoing call it records.
        CallLog callLog = new CallLog();
        callLog.isLongxin = 0;
        callLog.userId = -1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // java.time is used from API 26 and SimpleDateFormat below it; both produce the same
        // "yyyy-MM-dd HH:mm:ss" text in device local time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            callLog.time = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        } else {

            callLog.time = sdf.format(new Date());
        }

        // The local timestamp is passed through TimeUtils.transformTime from the device zone to
        // Asia/Shanghai before it is stored.
        callLog.time = TimeUtils.transformTime(callLog.time, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));

        callLog.status = 1;
        callLog.name = "";
        callLog.phoneNumber = phoneNum;
        IMCore.getInstance().getImDatabaseManager().getDatabase().CallLogDao().insert(callLog);
        // The list is re-queried with the current field text so the new entry appears under
        // whatever filter is active.
        getCallLog(binding.dialEtNumber.getText().toString());
    }



    /**
     * Puts the same SIM index under every key in dualSimTypes, so whichever key a device's dialer
     * reads receives the requested slot.
     */
    public void call(String phoneNum, int simNumber) {

            Intent intent = new Intent(Intent.ACTION_CALL);

            Uri uri = Uri.parse("tel:" + phoneNum);

            intent.setData(uri);

            for (int i = 0; i < dualSimTypes.length; i++) {

                intent.putExtra(dualSimTypes[i], simNumber);
            }

            startActivity(intent);

    }

    /**
     * 常见双卡手机的标识
     */

    public static final String[] dualSimTypes={"subscription","Subscription","com.android.phone.extra.slot","phone","com.android.phone.DialingMode","simId","simnum","phone_type","simSlot"};
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private PhoneReceiver phoneCallReceiver;
    private boolean hasRegisterPhoneCall = false;
    /**
     * A message with no data only refreshes the list; otherwise each state change of the call
     * (ringing, off-hook, idle) advances the status state machine held in the status field.
     */
    @Override
    public void onMessage(UIMessage uiMessage) {
        if (UIMessage.MsgId.PHONE_CALL_STATE.equals(uiMessage.getMsg_id())) {
            if (uiMessage.getData() == null) {
                getCallLog(binding.dialEtNumber.getText().toString());
                return;
            }
            CallInfo callInfo = (CallInfo) uiMessage.getData();
            String callStateString = "";
            // Ringing while idle (-1) moves to -2, marking the current call as incoming for the
            // following states.
            if (callInfo.callState == TelephonyManager.CALL_STATE_RINGING) { // 1 响铃
                callStateString += "响铃";
                if (status == -1) {
                    status = -2;
                }
            } else if (callInfo.callState == TelephonyManager.CALL_STATE_OFFHOOK) {//2 正在通话
                // Off-hook after ringing becomes 2 (incoming answered); off-hook with no ringing
                // before it becomes 1 (outgoing).
                if (status == -2) {
                    status = 2;
                    callStateString += "来电";
                } else {
                    status = 1;
                    callStateString += "去电";
                }
                callStateString += "接听";
            } else if (callInfo.callState == TelephonyManager.CALL_STATE_IDLE) {//0 空闲通话挂断
                // Idle right after ringing becomes 0, an incoming call that was not answered; idle
                // after any other state resets to -1, and nothing is logged.
                if (status == -2) {
                    status = 0;
                } else {
                    status = -1;
                }
                callStateString += "挂断";
            }
            Log.i("PHONE_CALL_STATE", callInfo.phoneNumber + " " + callStateString + "  " + status);
            // Only states 0, 1 and 2 write a row, and only when the number is known. Example:
            // ringing then idle gives -2 then 0, so one row with status 0 is written; outgoing
            // gives 1 at off-hook and is logged, then idle resets.
            if (!TextUtils.isEmpty(callInfo.phoneNumber) && status > -1) {
                CallLog callLog = new CallLog();
                callLog.isLongxin = 0;
                callLog.userId = -1;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDateTime now = LocalDateTime.now();
                    callLog.time = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                } else {

                    callLog.time = sdf.format(new Date());
                }

                callLog.time = TimeUtils.transformTime(callLog.time, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));

                callLog.status = status;
                callLog.name = "";
                callLog.phoneNumber = callInfo.phoneNumber;
                IMCore.getInstance().getImDatabaseManager().getDatabase().CallLogDao().insert(callLog);
                getCallLog(binding.dialEtNumber.getText().toString());
                // Resetting after the insert stops the later idle event from logging the same call
                // a second time.
                status = -1;
            }
            // Also resets recorded states whose number was empty, so a stale 0, 1 or 2 cannot leak
            // into the next call; -2 is kept because it is below -1's threshold.
            if (status > -1) {
                status = -1;
            }
        }


    }

    /**
     * Call state shared across onMessage calls: -1 idle, -2 ringing seen, 0, 1 or 2 recorded
     * outcomes.
     */
    int status = -1;//记录通话状态

    /**
     * The popup is placed at the last touch point captured in dispatchTouchEvent rather than at
     * the row's own position.
     */
    @Override
    public void longClick(View view, CallLog callLog) {
        showPopWindows(view, new int[]{getX, getY}, callLog);
    }

    /**
     * Static coordinates of the most recent touch on this activity, written before any child view
     * handles the event.
     */
    public static int getX, getY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Coordinates are recorded for every event before normal dispatch, so a long press reads
        // the point where the finger went down.
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        getX = x;
        getY = y;
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Entries with isLongxin 1 get a "*" prefix if they lack one, so tapping them takes the in-app
     * call route instead of the system dialer.
     */
    @Override
    public void shotClick(CallLog callLog) {
        if (callLog == null)
            return;
        if (callLog.phoneNumber == null) {
            return;
        }

        String callNumber = callLog.phoneNumber;

        if (callLog.isLongxin == 1 && !callNumber.startsWith("*")) {
            callNumber = "*" + callNumber;
        }

        call(callNumber);
    }

    /**
     * Star numbers go to the in-app call path and all others to the system dialer after a
     * permission check.
     */
    private void call(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        if (phoneNumber.startsWith("*")) {
            // The app-number check applies only when profile info is loaded; a null MyInfo lets
            // the call continue to the length check.
            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            if (myInfo != null) {
                if (TextUtils.isEmpty(myInfo.lxphone)) {
                    ToastUtils.showLong("请开通会员服务再使用");
                    return;
                }
            }
            // After removing spaces a star number must be exactly 12 characters, i.e. "*" plus 11
            // more, e.g. "*12345678901".
            if (StringUtils.removeSpace(phoneNumber).length() != 12) {
                ToastUtils.showLong("龙信号错误");
                return;
            }
            callUp(StringUtils.removeSpace(phoneNumber));
        } else {
            // Numbers containing '#' are refused before any permission is requested.
            if (phoneNumber.contains("#")) {
                ToastUtils.showLong("无效的号码");
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            // On grant the number is dialed and logged; on a permanent denial (no rationale to
            // show) the settings dialog appears; a plain denial does nothing.
            rxPermissions.requestEachCombined(Manifest.permission.CALL_PHONE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            callPhone(phoneNumber);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            showPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Resolves a "*"-prefixed number to a user, checking local friends first, then strangers, then
     * the server; substring(1) drops the star for local lookups, while the server search is sent
     * the full star string.
     */
    private void callUp(String f_lxphone) {
        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByLxphone(f_lxphone.substring(1));
        // A friend who has set isBeenBlack blocks the call before any network request.
        if (friend != null) {
            if (friend.isBeenBlack == 1) {
                ToastUtils.showLong("对方暂时不能接听您的通话");
                return;
            }
        }
        String f_name = "";
        String f_img_url = "";
        String lxphone = "";
        Long userId = -1L;
        if (friend == null) {
            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByLxphone(f_lxphone.substring(1));
            // Unknown locally: the progress dialog is shown and a server search runs, and the
            // method returns early because the search callback makes the call itself.
            if (stranger == null) {
                mCustonDialog.show();
                UserSearchProto.UserSearchRequest request = UserSearchProto.UserSearchRequest.newBuilder()
                        .setSearchStr(f_lxphone)
                        .build();
                IMCore.getInstance().getFriendService().userSearchRequest(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<UserSearchProto.UserSearchResponse>() {
                            @Override
                            public void accept(UserSearchProto.UserSearchResponse result) throws Exception {

                                // Result 1 is a match: self-calls are refused, a returned nickname
                                // is used directly, relation 2 or 3 takes details from the local
                                // follow table, and other relations fetch stranger details first.
                                if (result != null&& result.getResult() == 1) {
                                    if (result.getUserId() == IMCore.getInstance().getMyInfoService().getUserId()) {
                                        ToastUtils.showLong("不能拨打自己的龙信号");
                                    } else {
                                        if (!TextUtils.isEmpty(result.getNickname())) {
                                            callUp(result.getUserId(),f_lxphone, result.getAvatarSmallUrl(),result.getNickname());
                                        } else {
                                            if (result.getRelation() == 2 || result.getRelation() == 3) {
                                                Follow f = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(result.getUserId());
                                                if (f != null) {
                                                    callUp(f.userId, f_lxphone, f.avatarSmallUrl,f.nickname);
                                                } else {
                                                    ToastUtils.showLong("该用户不存在");
                                                }
                                            } else {
                                                QueryStrangerDetailProto.QueryStrangerDetailRequest queryRequest = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                                                        .setStrangerUserId(result.getUserId())
                                                        .build();
                                                // The stranger-detail request is expected to store
                                                // the user in the stranger table, so the callback
                                                // reads it back by userId and checks isBeenBlack
                                                // again before calling.
                                                IMCore.getInstance().getFriendService().queryStrangerDetailRequest(queryRequest)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Consumer<Integer>() {
                                                            @Override
                                                            public void accept(Integer integer) throws Exception {
                                                                //拨打陌生人电话
                                                                Stranger s = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(result.getUserId());
                                                                if (s != null) {
                                                                    if (s.isBeenBlack == 1) {
                                                                        ToastUtils.showLong("对方暂时不能接听您的通话");
                                                                    } else {
                                                                        callUp(s.userId,s.lxphone,s.avatarSmallUrl,s.nickname);
                                                                    }
                                                                } else {
                                                                    ToastUtils.showLong("该用户不存在");
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                } else if (result != null && result.getResult() == 2) {
                                    ToastUtils.showLong("对方暂时不能接听你的通话");
                                }
                                else if (result != null && result.getResult() == 1002) {
                                    ToastUtils.showLong("该用户不存在");
                                }
                                // The dialog is dismissed for every result code, including codes
                                // that show no toast.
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
            } else {
                // A cached stranger whose userId is the current user's cannot be called; a blocked
                // stranger is refused with the same toast used for blocked friends.
                if (stranger.userId == IMCore.getInstance().getMyInfoService().getUserId()) {
                    ToastUtils.showLong("不能拨打自己的龙信号");
                    return;
                } else {
                    if (stranger.isBeenBlack == 1) {
                        ToastUtils.showLong("对方暂时不能接听您的通话");
                        return;
                    }
                    userId = stranger.userId;
                    lxphone = stranger.lxphone;
                    f_img_url = stranger.avatarSmallUrl;
                    f_name = stranger.nickname;
                }
            }
        } else {
            userId = friend.userId;
            lxphone = friend.lxphone;
            f_img_url = friend.avatarSmallUrl;
            // A friend's remark name, when set, is shown on the call screen in place of the
            // nickname.
            f_name = TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName;
        }
        // userId keeps its -1 start value only if no branch filled it, so this guards against
        // calling an unresolved user.
        if(userId==-1){
            ToastUtils.showLong("该用户不存在");
            return;
        }
        callUp(userId,lxphone,f_img_url,f_name);
    }

    /**
     * Does nothing while an NPMainActivity is still open in AppManager, which prevents starting a
     * second call screen over one in progress.
     */
    private void callUp(long userId,String f_lxphone,String f_img_url,String f_name) {
        if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null) {
            return;
        }
        mCustonDialog.show();
        // The sequence from GenServId goes into the request and is later passed to the call
        // screen, linking both to the same call.
        long vvCallSeq = IMCore.getInstance().getChatMsgService().GenServId();
        VVCallUpDeliveryProto.VVCallUpDeliveryRequest request = VVCallUpDeliveryProto.VVCallUpDeliveryRequest.newBuilder()
                .setCallToUserId(userId)
                .setVvCallSeq(vvCallSeq)
                .setCallType(1)
                .build();
        IMCore.getInstance().getVVCallService().vvCallUpDeliveryRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VVCallUpDeliveryProto.VVCallUpDeliveryResponse>() {
                    @Override
                    public void accept(VVCallUpDeliveryProto.VVCallUpDeliveryResponse vvCallUpDeliveryResponse) throws Exception {
                        mCustonDialog.dismiss();
                        if (vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 1) {
                            String vvUrl = vvCallUpDeliveryResponse.getVvUrl();
                            // vvUrl must look like "host:port" and is split at ':' into address
                            // and numeric port, e.g. "media:5000" gives "media" and 5000; a URL
                            // without ':' leaves the screen without starting a call.
                            if (!TextUtils.isEmpty(vvUrl) && vvUrl.contains(":")) {
                                String[] urls = vvUrl.split(":");
                                String url = urls[0];
                                int port = Integer.parseInt(urls[1]);
                                MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                                // The cached profile's userId is preferred, with the service's
                                // stored userId used when no profile is loaded.
                                long myUserId = myInfo != null ? myInfo.userId : IMCore.getInstance().getMyInfoService().getUserId();
                                startActivity(NPMainActivity.toNPMainActivity(PhoneActivity.this,myUserId+"",vvCallSeq+"",userId+"",f_name,
                                        ImageUrlUtils.getMyInfoImageUrl(f_img_url),f_lxphone,
                                        false,1,url,port,1));
                            }
                        } else if (vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 2) {
                            ToastUtils.showLong("无可用音视频服务器");
                        } else if (vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 3) {
                            ToastUtils.showLong("当前用户不在线");
                        } else if (vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 4) {
                            ToastUtils.showLong("对方暂时不能接听您的通话");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("当前网络不可用，请检查你的网络设置");
                        throwable.printStackTrace();
                        mCustonDialog.dismiss();
                    }
                });

    }

    /**
     * Reused across long presses so only one popup instance exists; its anchor, items and
     * listeners are reset on each show.
     */
    private PopupWindowList mPopupWindowList;

    private void showPopWindows(View view, int[] location, CallLog callLog) {
        // The pressed row is tinted while the menu is open and set back to white by the dismiss
        // listener below.
        view.setBackgroundResource(R.color.main_msg_bg);
        List<String> itemData = new ArrayList<>();
        itemData.add(" 删除通话记录 ");
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(view.getContext());
        }
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(itemData);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(location);
        mPopupWindowList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Deletes every row matching this entry's phone number and userId, then
                        // re-queries with the current field text so the list keeps its filter.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().CallLogDao().delete(callLog.phoneNumber, callLog.userId);
                        if (callLog.isLongxin == 1)
                            getCallLog(binding.dialEtNumber.getText().toString());
                        else {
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
