/*
 * Shows the signed-in user's own add-friend QR code with name, age, level and avatar, and offers a
 * bottom menu to save the card, scan another code or refresh this one. initData reads the cached
 * MyInfo, then initView fills the bindings and loads the avatar through Glide. Whichever way that
 * load ends, upDataQrCode asks the server for a fresh code, and createQRCode draws it with the
 * avatar as its logo. The code and its expiry are cached in preferences, so a failed request can
 * still redraw the last code. Scan results come back through onActivityResult and go to a group
 * lookup, a friend add or a web view.
 */
package com.lx.longxin2.main.mine.ui.activity.qr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto;
import com.im.protobuf.message.room.QueryMyRoomDetailProto;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.FileUtil;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.PreferenceUtils;
import com.lx.longxin2.base.base.utils.RxPermissionUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.pojo.QueryMyRoomDetailResponsePojo;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.InvitationRoomActivity;
import com.lx.longxin2.main.chat.util.BitmapUtil;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.MyQrCodeActivityBinding;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.mine.ui.activity.set.CustomCaptureActivity;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.utils.QRCodeUtil;
import com.lx.longxin2.main.mine.viewmodel.MyQRCodeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 我的二维码
 */
public class MyQRCodeActivity extends LxBaseActivity<MyQrCodeActivityBinding, MyQRCodeViewModel> implements PopupWindow.OnDismissListener {


    /**
     * Created fresh on each openPopupWindow call; its dismiss listener is this activity, which
     * restores the window alpha.
     */
    private PopupWindow popupWindow;
    /**
     * Request code for the scanner; onActivityResult acts only on results carrying this value.
     */
    private static final int REQUEST_CODE_SCAN = 2000;
    /**
     * Last drawn code bitmap; recycled in onDestroy.
     */
    private Bitmap qrcodeBitmap;    // 生成的二维码图片
    /**
     * Avatar scaled to 65dp by the Glide callback, or a bundled default set lazily by
     * createQRCode; once set, it is reused on every refresh.
     */
    private Bitmap logoBitmap;
    /**
     * Snapshot read once in initData; initView and the avatar URL choice depend on it being
     * non-null.
     */
    private MyInfo myInfo;
    /**
     * Holds the code-refresh subscriptions so onDestroy can drop them before the bitmaps are
     * recycled.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_qr_code_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Opens this screen unless TimeUtils reports the previous click came too fast, which keeps
     * double taps from stacking two copies.
     */
    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) return;
        Intent intent = new Intent(context, MyQRCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before initView, which reads myInfo fields without a null check.
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();

        initView();

    }

    private void initView() {
        // The same dialog instance is shown and dismissed by every upDataQrCode call.
        viewModel.mCustomDialog = DialogUtil.showLoadingDialog(this, false);

        // Users with isAuthentication 0 show their nickname and normal avatar; all others show the
        // ID-card name and ID-card avatar.
        if(myInfo.isAuthentication==0){
            viewModel.name.set(myInfo.nickname);
            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(myInfo.avatarSmallUrl), binding.ivSr, ""+myInfo.userId, true);

        }else {
            viewModel.name.set(myInfo.idcardName);
            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(myInfo.idcardAvatarSmallUrl), binding.ivSr, ""+myInfo.userId, true);

        }

        String idcardBirthday = myInfo.idcardBirthday;
        if (!TextUtils.isEmpty(idcardBirthday)) {
            // Age is the whole number of 365-day years between now, in seconds, and the parsed
            // birthday, which is subtracted as seconds; for example, 946,080,000 elapsed seconds
            // divided by 31,536,000 gives 30, and leap days are ignored.
            long afterDay = (System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / (86400 * 365);
            viewModel.age.set(String.valueOf(afterDay));
        }else{
            // With no birthday the whole age badge is hidden, so the sex icon and background set
            // below are not seen.
            binding.tvMsrNumber.setVisibility(View.GONE);
        }

        viewModel.level.set("" + myInfo.valueLevel);
        // idcardSex is concatenated into a string, so "0" selects the male icon and background,
        // and "1" or any other value selects the female ones.
        String sex = "" + myInfo.idcardSex;
        //设置性别和背景
        Drawable d;
        if (TextUtils.isEmpty(sex) || TextUtils.equals(sex, "0")) {
            d = getResources().getDrawable(R.drawable.nan_3);
        } else if (TextUtils.equals(sex, "1")) {
            d = getResources().getDrawable(R.drawable.nv_3);
        } else {
            d = getResources().getDrawable(R.drawable.nv_3);
        }

        Drawable drawable;
        if (TextUtils.isEmpty(sex) || TextUtils.equals(sex, "0")) {
            drawable = getResources().getDrawable(R.drawable.user_number_nan);
        } else if (TextUtils.equals(sex, "1")) {
            drawable = getResources().getDrawable(R.drawable.user_number_nv);
        } else {
            drawable = getResources().getDrawable(R.drawable.user_number_nv);
        }
        // The background and the left-hand sex icon both come from the same sex check, so the two
        // always match.
        binding.tvMsrNumber.setBackground(drawable);
        binding.tvMsrNumber.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        int qdCodeValidTime = myInfo.qdCodeValidTime;



        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        // The top-right icon opens the bottom menu of save, scan and refresh.
        findViewById(R.id.iv_right_icon).setOnClickListener(view -> openPopupWindow());

        // The query suffix carries the avatar's update time, so a new avatar gets a new URL and is
        // not served stale from the image cache.
        String avatarUrlTime;
        if (myInfo.isAuthentication == 0) {
            avatarUrlTime=ImageUrlUtils.getMyInfoImageUrl(myInfo.avatarSmallUrl) + "?" + myInfo.avatarUrlTime;
        }else{
            avatarUrlTime=ImageUrlUtils.getMyInfoImageUrl(myInfo.idcardAvatarSmallUrl) + "?" + myInfo.idcardAvatarUrlTime;
        }

        if (TextUtils.isEmpty(avatarUrlTime)) {
            upDataQrCode();
        } else {
            Picture picture = new Picture(avatarUrlTime, ""+myInfo.userId);
            // The avatar is loaded as a bitmap rather than into a view because it becomes the QR
            // logo; both success and failure go on to request the code, so the screen never stays
            // without one.
            GlideApp.with(this)
                    .asBitmap()
                    .load(picture)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            KLog.i("devuser", "Bitmap resource : " + resource);
                            // Scaled to 65dp square; at density 3 that is about 195 by 195 pixels.
                            logoBitmap = Bitmap.createScaledBitmap(resource, DisplayUtil.dip2px(Utils.getContext(), 65), DisplayUtil.dip2px(Utils.getContext(), 65), false);
                            upDataQrCode();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            KLog.i("devuser", "Bitmap resource : errorDrawable");
                            upDataQrCode();
                        }
                    });
        }
    }

    private void createQRCode(String content) {
        // Falls back to the bundled default avatar only when no logo was loaded, so a successful
        // Glide load is never overwritten.
        if (logoBitmap == null) {
            // 拿到图片资源
            logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.touxiang_3);
            // 压缩图片
            logoBitmap = BitmapUtil.createScaleBitmap(logoBitmap, DisplayUtil.dip2px(Utils.getContext(), 65), DisplayUtil.dip2px(Utils.getContext(), 65), 0);
        }

        // 生成
        qrcodeBitmap = QRCodeUtil.createQRCodeBitmap(content, DisplayUtil.getScreenWidth(this)-DisplayUtil.dip2px(this, 80), DisplayUtil.dip2px(this, 295),
                "UTF-8", "H", "1",
                Color.BLACK, Color.WHITE,
                logoBitmap, null);

        // Replaces whatever code was shown before; the previous bitmap is not recycled here.
        binding.ivQrCode.setImageBitmap(qrcodeBitmap);

    }

    /**
     * popuWindow
     */
    private void openPopupWindow() {
        // A second tap while the menu is showing does nothing, so two menus never stack.
        if (popupWindow != null && popupWindow.isShowing()) return;
        View view = getLayoutInflater().inflate(R.layout.qr_code_pop_up_window, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //底部弹出
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable and outside-touchable, so back or a tap outside dismisses the menu and
        // triggers onDismiss.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.phone_popup_window);
        popupWindow.showAtLocation(binding.getRoot().getRootView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(view);
        // Dims the activity to 80 percent while the menu is up; onDismiss sets it back to 1.
        setBackgroundAlpha(0.8f);
    }

    /**
     * The view ids do not match the actions: the first button saves the card, the second starts a
     * scan, and the third refreshes the code.
     */
    private void setOnPopupViewClick(View view) {
        TextView stranger_tv_del = (TextView) view.findViewById(R.id.stranger_tv_del);
        TextView stranger_tv_album = (TextView) view.findViewById(R.id.stranger_tv_album);
        TextView stranger_tv_photograph = (TextView) view.findViewById(R.id.stranger_tv_photograph);
        TextView add_cancel = (TextView) view.findViewById(R.id.add_cancel);
        // Every action dismisses the menu after it starts, and the dismissal restores the window
        // alpha through onDismiss.
        stranger_tv_del.setOnClickListener(v -> {
            saveToCellPhone();
            popupWindow.dismiss();
        });
        stranger_tv_album.setOnClickListener(v -> {
            captureQRCode();
            popupWindow.dismiss();
        });
        stranger_tv_photograph.setOnClickListener(v -> {
            upDataQrCode();
            popupWindow.dismiss();

        });
        add_cancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * 刷新二维码
     */
    private void upDataQrCode() {
        // Shown before the request and dismissed in both the success and the error branch, so it
        // never stays up after a reply.
        viewModel.mCustomDialog.show();
        mDisposables.add(IMCore.getInstance().getMyInfoService().QdCodeQueryRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    viewModel.mCustomDialog.dismiss();
                    if (response != null && response.getResult() == 1) {
                        // The drawn payload is "addFriend:" plus the server code, the same form
                        // onActivityResult splits to add a friend.
                        String content = "addFriend:" + response.getQdCode();
                        // Stored so the error branch can redraw the last code when the server
                        // cannot be reached.
                        PreferenceUtils.putString(MyQRCodeActivity.this, "qr_code_url",content);
                        PreferenceUtils.putLong(MyQRCodeActivity.this, "qr_codetime", response.getExpiryTimestamp());
                        createQRCode(content);

                        // An expiry of 0 means the code never expires and is shown as permanent;
                        // any other value is formatted as a date and minute.
                        if (0 == response.getExpiryTimestamp()) {
                            viewModel.isPermanent.set(true);
                            viewModel.time.set("永久");
                        } else {
                            viewModel.isPermanent.set(false);
                            viewModel.time.set(com.lx.longxin2.main.mine.utils.TimeUtils.f_long_2_str(response.getExpiryTimestamp(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                        }
                    } else {
                        // A reply whose result is not 1 leaves the old code and expiry on screen.
                        ToastUtils.showLong("设置失败");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // With no cached code nothing is drawn, but the expiry label is still set
                        // from the cached time, which reads as 0, and so as permanent, when
                        // nothing was stored.
                        String content = PreferenceUtils.getString(MyQRCodeActivity.this, "qr_code_url");
                        if (!TextUtils.isEmpty(content))
                            createQRCode(content);
                        long codetime = PreferenceUtils.getLong(MyQRCodeActivity.this, "qr_codetime");
                        if (0 == codetime) {
                            viewModel.isPermanent.set(true);
                            viewModel.time.set("永久");
                        } else {
                            viewModel.isPermanent.set(false);
                            viewModel.time.set(com.lx.longxin2.main.mine.utils.TimeUtils.f_long_2_str(codetime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                        }
                        ToastUtils.showLong(R.string.connect_outtiem);
                        viewModel.mCustomDialog.dismiss();
                    }
                }));
    }

    /**
     * Changes the alpha of the whole activity window, not of a single view.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void captureQRCode() {
        // Granted opens the scanner for a result; a permanent denial sends the user to the app
        // settings page; a plain denial does nothing.
        RxPermissionUtils.checkPermissionRequestEachCombined(this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                Intent intent = new Intent(MyQRCodeActivity.this, CustomCaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void dontAsk() {
                toAndroidSetActivity();
            }

            @Override
            public void should() {

            }
        }, Manifest.permission.CAMERA);

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scans that are cancelled or return no intent are ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            Log.e("1111", "onActivityResult: "+codedContent );
            // The checks use contains, not a prefix test, and the payload must split on ":" into
            // exactly two parts; "addGroup:abc" gives the code "abc", while "addGroup:a:b" gives
            // three parts and is silently dropped.
            if (codedContent.contains("addGroup")) {
                String[] pro = codedContent.split(":");
                if (pro.length == 2) {
                    getGroupDetils(pro[1]);
                }
            }else if((codedContent.contains("addFriend"))){
                String[] pro = codedContent.split(":");
                if (pro.length == 2) {
                    addFriend(pro[1]);
                }
            }
            else {
                // Any content with neither marker is treated as a URL and opened in the web view.
                WebViewActivity.startActivity(this, codedContent, "");
            }
        }
    }
    private void getGroupDetils(String mQeCode) {
        // Uses mCustonDialog, not the view model's dialog used for the code refresh.
        mCustonDialog.show();
        QueryMyRoomDetailProto.QueryMyRoomDetailRequest request = QueryMyRoomDetailProto.QueryMyRoomDetailRequest.newBuilder().setQdCode(mQeCode).build();
        IMCore.getInstance().getGroupService().queryMyRoomDetailRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryMyRoomDetailResponsePojo>() {
                    @Override
                    public void accept(QueryMyRoomDetailResponsePojo pojo) throws Exception {
                        // Result 1 opens the invitation screen with the scanned code and the
                        // returned room data; any other result is shown as a missing group.
                        if (pojo != null && pojo.getResponse().getResult() == 1) {
                            LogUtil.e("123123123", "" + pojo.getResponse().getResult());
                            InvitationRoomActivity.toInvitationRoomActivity(MyQRCodeActivity.this, mQeCode, pojo.getResponse(), pojo.getPath());
                        } else {
                            ToastUtils.showLong("群组不存在");
                        }
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mCustonDialog.dismiss();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });
    }
    /**
     * The scanned code is sent to the server, which decides the outcome; results 1 to 6 each get
     * their own message, and only 1 opens the new friend's detail page.
     */
    private void addFriend(String qdCode) {//扫码添加好友
        mCustonDialog.show();
        UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest request = UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest.newBuilder().setFriendUserQdCode(qdCode).build();
        IMCore.getInstance().getFriendService().userFriendScanCodeAddRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse>() {
                    @Override
                    public void accept(UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse response) throws Exception {
                        if (response != null && response.getResult() == 1) {
                            ToastUtils.showLong("你们已经成为好友");
                            FriendDetailActivity.jumpToMe(MyQRCodeActivity.this, response.getFriendUserId());
                        } else if (response != null && response.getResult() == 2) {
                            ToastUtils.showLong("对方已是你好友");
                        } else if (response != null && response.getResult() == 3) {
                            ToastUtils.showLong("目标用户已将你拉黑");
                        } else if (response != null && response.getResult() == 4) {
                            ToastUtils.showLong("二维码已过期");
                        } else if (response != null && response.getResult() == 5) {
                            ToastUtils.showLong("不存在此用户");
                        } else if (response != null && response.getResult() == 6) {
                            ToastUtils.showLong("自己不能添加自己为好友");
                        }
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

    }

    @Override
    public void onDismiss() {
        // Runs for every dismissal path, including the buttons, back and outside taps, so the dim
        // never stays.
        setBackgroundAlpha(1f);
        popupWindow.dismiss();
    }

    private void saveToCellPhone() {
        Bitmap bitmap = null;
        try {
            // The capture is of the whole card view, not just the QR bitmap; if capturing throws,
            // bitmap stays null and nothing is saved or asked.
            bitmap = FileUtil.captureView(binding.view);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (bitmap != null) {
            Bitmap finalBitmap = bitmap;
            // Storage permissions are asked only after a bitmap exists; on grant it is saved to
            // the gallery, and a permanent denial leads to the app settings page.
            RxPermissionUtils.checkPermissionRequestEachCombined(this, new RxPermissionUtils.PermissionResult() {
                @Override
                public void granted() {
                    FileUtil.saveImageToGallery(MyQRCodeActivity.this, finalBitmap);
                }

                @Override
                public void dontAsk() {
                    toAndroidSetActivity();
                }

                @Override
                public void should() {

                }
            },
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Opens this app's details page in system settings, where the user can grant a permission that
     * was permanently denied.
     */
    private void toAndroidSetActivity() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // The settings page runs as a new task kept out of history and recents, so returning lands
        // back on this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmaps are recycled on destroy and cannot be drawn after this, so a code request
        // still in flight is dropped first.
        mDisposables.clear();
        // Either bitmap may still be null if no code was drawn or no logo was set, hence the null
        // checks.
        if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) qrcodeBitmap.recycle();
        if (logoBitmap != null && !logoBitmap.isRecycled()) logoBitmap.recycle();
    }
}
