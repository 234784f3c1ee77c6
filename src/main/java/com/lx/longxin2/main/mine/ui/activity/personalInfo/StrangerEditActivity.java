/*
 * Lets the signed-in user edit a profile in one of two modes, picked by the "user_name" extra.
 * When it equals "2" the screen edits the idcard avatar list and a list of phone numbers. Any
 * other value edits nickname, signature, province/city and the avatar list. startActivity passes
 * the extras and initData builds the views, the image grid, the phone list and the region picker;
 * the popup, camera/album/crop results and drags all update the shared ImageAdapter and call
 * viewModel.saveStatus to mark unsaved edits. Saving writes the adapter's comma-joined paths back
 * into myInfo and sends a protobuf request in which paths already under urlUserPath are kept and
 * new local images get fresh server names, then finishes on result 1.
 */
package com.lx.longxin2.main.mine.ui.activity.personalInfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.im.protobuf.message.setting.FriendsGroupInfoSettingProto;
import com.im.protobuf.message.setting.StrangerGroupInfoSettingProto;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.anim.ActivityAnimationHelper;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.FileUtil;
import com.lx.longxin2.base.base.utils.NetworkStateUtil;
import com.lx.longxin2.base.base.utils.RxPermissionUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.deal.annotation.Permission;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.PreHeadActivity;
import com.lx.longxin2.main.databinding.StrangerEditActivityBinding;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.mine.bean.CityBean;
import com.lx.longxin2.main.mine.bean.ImageBean;
import com.lx.longxin2.main.mine.interf.OnStartDragListener;
import com.lx.longxin2.main.mine.interf.SimpleItemTouchHelperCallback;
import com.lx.longxin2.main.mine.ui.adapter.ImageAdapter;
import com.lx.longxin2.main.mine.ui.adapter.StrangerAddPhoneAdapter;
import com.lx.longxin2.main.mine.utils.AddressUtils;
import com.lx.longxin2.main.mine.utils.CameraUtil;
import com.lx.longxin2.main.mine.utils.CompressUtil;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.utils.SoftKeyboardUtil;
import com.lx.longxin2.main.mine.viewmodel.StrangerEditViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StrangerEditActivity extends LxBaseActivity<StrangerEditActivityBinding, StrangerEditViewModel> implements OnStartDragListener, PopupWindow.OnDismissListener, ImageAdapter.OnItemClickListener {
    /**
     * Passed to CameraUtil.captureImage; its result in onActivityResult starts a crop of the
     * captured photo.
     */
    private static final int REQUEST_CODE_CAPTURE_CROP_PHOTO = 1;
    //Request codes
    private static final int REQUEST_CODE_PICK_CROP_PHOTO = 2;
    /**
     * Passed to CameraUtil.cropImage by both the camera and album branches; its result compresses
     * the cropped file and inserts it into the grid.
     */
    private static final int REQUEST_CODE_CROP_PHOTO = 3;
    /**
     * Image grid adapter; its getImagePath() is the comma-joined list that saveData writes back
     * into myInfo, and getmViewList() supplies item views by the same index.
     */
    private ImageAdapter adapter;
    /**
     * Profile received through the intent; saveData mutates it in place before building the
     * request.
     */
    private MyInfo myInfo;
    /**
     * Upper bound on avatars, used both to cap parsing in initAdapterData and as the ImageAdapter
     * capacity.
     */
    private int imageCount = 8;
    private PopupWindow popupWindow;
    /**
     * Holds the camera output URI until the capture result arrives, then is replaced by the crop
     * output URI; the crop branch only proceeds while it is non-null.
     */
    private Uri mNewPhotoUri;
    private ItemTouchHelper mItemTouchHelper;
    private String userName;
    /**
     * Server-side folder prefix for this user; any image path containing it counts as already
     * uploaded, anything else as a local file to upload.
     */
    String urlUserPath;

    /**
     * Layout inflated by openImagePopupWindow; setOnPopupViewClick wires the
     * album/camera/view/delete buttons only when it equals the image popup layout.
     */
    private int layoutSwitching;
    /**
     * Grid slot the popup was opened for; read later by the "view" action and by uploadImage when
     * the crop result comes back.
     */
    private int mPosition;

    StrangerAddPhoneAdapter strangerAddPhoneAdapter;

    /**
     * Province list; index i must line up with cityList index i, because the picker returns both
     * positions against these parallel lists.
     */
    ArrayList<CityBean> provinceBeanList = new ArrayList<>();
    ArrayList<CityBean> cities = new ArrayList<>();
    ArrayList<List<CityBean>> cityList = new ArrayList<>();
    ArrayList<String> provie;
    ArrayList<List<String>> city;
    OptionsPickerView pvOptions;
    /**
     * Region ids sent on save; start from myInfo and are overwritten only by a picker
     * confirmation.
     */
    int mProvinceId;
    int mCityId;
    /**
     * Avatar string as loaded, kept apart from myInfo.avatarUrl (which saveData overwrites) so
     * setStrangeData can tell whether the first image changed.
     */
    String avatarUrl;
    String idcardavatarUrl;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.stranger_edit_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Ignores taps that come too fast so a double tap doesn't open two editors. my_info travels as
     * a Serializable extra and is read back with getSerializableExtra in initData.
     */
    public static void startActivity(Context context, String user_name, MyInfo my_info) {
        if (TimeUtils.isClickTooFast())
            return;
        Intent intent = new Intent(context, StrangerEditActivity.class);
        intent.putExtra("user_name", user_name);
        intent.putExtra("my_info", my_info);
        context.startActivity(intent);
    }

    /**
     * Order matters here: myInfo and userName must be read first because initView branches on
     * them, the save dialog must exist before any save, and initJsonData must fill
     * provinceBeanList and cityList before showPicker copies them into the picker. myInfo is
     * dereferenced without a null check, so the extra is required.
     */
    @Override
    public void initData() {
        super.initData();
        myInfo = (MyInfo) getIntent().getSerializableExtra("my_info");
        userName = getIntent().getStringExtra("user_name");
        // urlUserPath comes from the live stored profile, not the intent copy; if no stored
        // profile exists it stays null.
        MyInfo myInfo1 = IMCore.getInstance().getMyInfoService().getMyInfo();
        if (myInfo1 != null){
            urlUserPath = myInfo1.urlUserPath;
        }

        mProvinceId = myInfo.provinceId;
        mCityId = myInfo.cityId;
        // Shared progress dialog: shown by both save paths and dismissed in every success and
        // error callback.
        mCustonDialog = DialogUtil.showSaveDialog(this, false);
        initView(myInfo);
        initJsonData();
        showPicker();
        viewModel.hinttext.set(getResources().getString(R.string.stranger_input_personalized_signature));
    }


    @Override
    public void initViewObservable() {

    }


    /**
     * Saving starts disabled at 40% alpha. In the "2" mode the idcard avatars fill the grid,
     * otherwise the regular avatars; each mode also stores the original string for the later
     * changed-first-image test.
     */
    private void initView(MyInfo myInfo) {
        viewModel.saveDrawable.set(ContextCompat.getDrawable(this, R.drawable.stranger_save));
        viewModel.alpha.set(0.4f);
        viewModel.saveEnable.set(false);
        viewModel.setUserName(userName);
        if (TextUtils.equals(userName, "2")) {
            initAcquaintance(myInfo);
            idcardavatarUrl = myInfo.idcardAvatarUrl;
            // removeEndComma strips a trailing comma so the split below doesn't see a trailing
            // empty entry; the matching timestamp is handed to the adapter.
            initRecycleView(initAdapterData(new ArrayList<>(), StringUtils.removeEndComma(myInfo.idcardAvatarUrl)), myInfo.idcardAvatarUrlTime);
        } else {
            initStranger(myInfo);
            avatarUrl = myInfo.avatarUrl;
            initRecycleView(initAdapterData(new ArrayList<>(), StringUtils.removeEndComma(myInfo.avatarUrl)), myInfo.avatarUrlTime);
        }
        initPhoneNumRV(myInfo);
        //保存数据
        binding.btnSave.setOnClickListener(view -> {
            // Debounces the save button and refuses to start a save while offline, showing the
            // timeout message instead.
            if (TimeUtils.isClickTooFast())
                return;
            if (NetworkStateUtil.isNetWorkConnected(this)) {
                saveData();
            } else {
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

    /**
     * Storage permissions are required before saving, as the upload reads local image files. On
     * "don't ask again" the user is sent to the system app settings; on a plain denial nothing
     * happens.
     */
    private void saveData() {
        RxPermissionUtils.checkPermissionRequestEachCombined(this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                // Snapshot of the grid after any reordering, additions and deletions, as a
                // comma-joined list of remote and local paths.
                String data = adapter.getImagePath();
                String value = strangerAddPhoneAdapter.getData();
                // An empty phone list keeps the old allPhone value rather than clearing it.
                if (!TextUtils.isEmpty(value))
                    myInfo.allPhone = value;
                if (TextUtils.equals(userName, "2")) {
                    myInfo.idcardAvatarUrl = data;
                    setAcquData();
                } else {
                    myInfo.avatarUrl = data;
                    setStrangeData();
                }
            }

            @Override
            public void dontAsk() {
                toAndroidSetActivity();
            }

            @Override
            public void should() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 设置陌生人信息
     */
    private void setStrangeData() {
        // A blank or whitespace-only nickname aborts before the progress dialog is shown.
        if (TextUtils.isEmpty(viewModel.nickName.get().trim())) {
            ToastUtils.showLong("请输入您的昵称");
            return;
        }
        mCustonDialog.show();
        // The local avatarUrl shadows the field. Example with urlUserPath "P":
        // "P/a.jpg,/sdcard/b.png" gives net "P/a.jpg,P/<id>.png" and local ["", "/sdcard/b.png"],
        // so both arrays line up by index.
        String avatarUrl = getNetUrl(myInfo.avatarUrl);
        String[] localUrl = getLocalUrl(myInfo.avatarUrl);
        String firstImage = ImageUrlUtils.getFirstImage(myInfo.avatarUrl);
        String avatarsmallUrl = firstImage;
        // If the loaded avatar string still starts with the current first image, the existing
        // first image doubles as the small URL; otherwise a fresh "urlUserPath/<id>.jpg" name is
        // generated for the new thumbnail. A null loaded string is treated as "".
        if(!(this.avatarUrl == null ? "" : this.avatarUrl).startsWith(firstImage)){
            long uuid = IMCore.getInstance().getChatMsgService().GenServId();
            avatarsmallUrl = urlUserPath + "/"+uuid+".jpg";
        }
        final String finalAvatarsmallUrl = avatarsmallUrl;
        // The request is built only after the thumbnail path for the first image is ready, and
        // that path is passed along with the local files.
        ImageUrlUtils.getThumbnailPath(this, firstImage, urlUserPath, new ImageUrlUtils.onThumbnailPathLisenter() {
            @Override
            public void getThumbnailPath(String path) {

                // The signature is sent untrimmed unless it is null, empty or only whitespace, in
                // which case "" is sent.
                StrangerGroupInfoSettingProto.StrangerGroupInfoSettingRequest strangerGroupInfoSettingRequest = StrangerGroupInfoSettingProto.StrangerGroupInfoSettingRequest.newBuilder()
                        .setNickname(viewModel.nickName.get().trim())
                        .setProvinceId(mProvinceId)
                        .setCityId(mCityId)
                        .setDesc(TextUtils.isEmpty(viewModel.personalizedSignature.get()) || TextUtils.isEmpty(viewModel.personalizedSignature.get().trim()) ? "" : viewModel.personalizedSignature.get())
                        .setAvatarSmallUrl(finalAvatarsmallUrl)
                        .setAvatarUrl(avatarUrl)
                        .build();
                // Network work runs on the io scheduler and results return on the main thread, so
                // the callbacks may touch views and the dialog.
                IMCore.getInstance().getMyInfoService().strangerGroupInfoSettingRequest(strangerGroupInfoSettingRequest, localUrl,path)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse>() {
                            @Override
                            public void accept(StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse strangerGroupInfoSettingResponse) throws Exception {
                                // Result 1 refreshes listeners and closes; result 2 shows a
                                // failure toast; any other result or a null response only
                                // dismisses the dialog, leaving the screen open.
                                if (strangerGroupInfoSettingResponse != null && strangerGroupInfoSettingResponse.getResult() == 1) {
                                    clearCache();
                                } else if (strangerGroupInfoSettingResponse != null && strangerGroupInfoSettingResponse.getResult() == 2) {
                                    ToastUtils.showLong("设置失败");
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
        });
    }

    /**
     * Broadcasts REFRESH_USERINFO through the UI message service so other screens reload the
     * profile, then closes this editor.
     */
    private void clearCache() {
        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_USERINFO));
        finish();
    }

    /**
     * 上传的图片路径
     *
     * @param urlString
     * @return
     */
    private String[] getLocalUrl(String urlString) {
        // Returns null for empty input. Each entry that already contains urlUserPath becomes ""
        // and each other entry is kept as a local file path, so the array stays index-aligned with
        // getNetUrl's output.
        if (TextUtils.isEmpty(urlString))
            return null;
        String[] urlGroup = urlString.split(",");
        String[] uploadImgPath = new String[urlGroup.length];
        for (int i = 0; i < urlGroup.length; i++) {
            // The test is "contains", not "starts with", so a local path that happens to include
            // urlUserPath is treated as remote.
            if (!urlGroup[i].contains(urlUserPath)) {
                uploadImgPath[i] = urlGroup[i];
            } else {
                uploadImgPath[i] = "";
            }
        }
        return uploadImgPath;
    }

    /**
     * Rewrites a comma-joined path list into final server names, returning "" for empty input.
     * Uploaded entries are kept as they are; each local one becomes "urlUserPath/<new id>.<its
     * extension>", and commas are placed only between entries.
     */
    private String getNetUrl(String urlString) {

        if (TextUtils.isEmpty(urlString))
            return "";
        String[] urlGroup = urlString.split(",");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < urlGroup.length; i++) {
            // A new id is drawn on every pass, even for entries that end up reused, so each local
            // file gets a distinct name.
            long uuid = IMCore.getInstance().getChatMsgService().GenServId();
            if (urlGroup[i].contains(urlUserPath)) {
                sb.append(urlGroup[i]);
            } else {
                String formatName = FileUtil.getFormatName(urlGroup[i]);
                sb.append(urlUserPath + "/" + uuid + "." + formatName);
            }
            if (i != (urlGroup.length - 1))
                sb.append(",");
        }
        return sb.toString();
    }

    /**
     * 设置熟人信息
     */
    private void setAcquData() {
        // No field check is done in this mode; the dialog is shown right away.
        mCustonDialog.show();

        // Same remote/local split and same small-URL rule as setStrangeData, applied to the idcard
        // avatar list and its loaded original.
        String avatarUrl = getNetUrl(myInfo.idcardAvatarUrl);
        String[] localUrl = getLocalUrl(myInfo.idcardAvatarUrl);
        String firstImage = ImageUrlUtils.getFirstImage(myInfo.idcardAvatarUrl);
        String avatarsmallUrl = firstImage;
        if(!(this.idcardavatarUrl == null ? "" : this.idcardavatarUrl).startsWith(firstImage)){
            long uuid = IMCore.getInstance().getChatMsgService().GenServId();
            avatarsmallUrl = urlUserPath + "/"+uuid+".jpg";
        }
        final String finalAvatarsmallUrl = avatarsmallUrl;
        ImageUrlUtils.getThumbnailPath(this, firstImage, urlUserPath, new ImageUrlUtils.onThumbnailPathLisenter() {
            @Override
            public void getThumbnailPath(String path) {

                IMCore.getInstance().getChatMsgService().GenServId();
                // The phone list is sent straight from the adapter here, even when empty, unlike
                // saveData's non-empty guard on myInfo.allPhone.
                FriendsGroupInfoSettingProto.FriendsGroupInfoSettingRequest request =
                        FriendsGroupInfoSettingProto.FriendsGroupInfoSettingRequest.newBuilder()
                                .setAllPhone(strangerAddPhoneAdapter.getData())
                                .setIdcardavatarUrl(avatarUrl)
                                .setIdcardavatarSmallUrl(finalAvatarsmallUrl)
                                .build();
                // Same threading and result handling as the stranger save: 1 closes, 2 shows a
                // failure toast, errors show the timeout message.
                IMCore.getInstance().getMyInfoService().friendsGroupInfoSettingRequest(request, localUrl,path)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse>() {
                            @Override
                            public void accept(FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse friendsGroupInfoSettingResponse) throws Exception {
                                if (friendsGroupInfoSettingResponse != null && friendsGroupInfoSettingResponse.getResult() == 1) {
                                    clearCache();
                                } else if (friendsGroupInfoSettingResponse != null && friendsGroupInfoSettingResponse.getResult() == 2) {
                                    ToastUtils.showLong("设置失败");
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
        });

    }

    /**
     * 初始化添加手机号码
     *
     * @param myInfo
     */
    private void initAcquaintance(MyInfo myInfo) {
        // Hides the nickname/signature/address block and shows the phone section, with the account
        // number formatted for display.
        viewModel.isShow.set(false);
        viewModel.isShowPhoneNumber.set(true);
        viewModel.phoneNumber.set(StringUtils.formatNumber(myInfo.telephone));
        binding.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each plus tap appends one phone row through the adapter held by the view model.
                viewModel.getAdapter().add();
            }
        });
    }

    /**
     * 初始化昵称 个性签名 地址
     *
     * @param myInfo
     */
    private void initStranger(MyInfo myInfo) {
        // Nickname input is limited to 15 characters and the signature to 30.
        viewModel.isShow.set(true);
        viewModel.isShowPhoneNumber.set(false);
        viewModel.nickMaxLength.set(15);
        viewModel.signMaxLength.set(30);
        // When the profile has no nickname, the placeholder string is put into the field itself,
        // so saving without editing sends that text.
        String nickname = TextUtils.isEmpty(myInfo.nickname) ? getResources().getString(R.string.stranger_input_nick) : myInfo.nickname;
        viewModel.nickName.set(nickname);
        viewModel.setNick(nickname);

        String description = TextUtils.isEmpty(myInfo.description) ? getResources().getString(R.string.stranger_input_personalized_signature) : myInfo.description;
        viewModel.setDescription(description);
        // The editable signature gets the raw description, which may be null; setStrangeData
        // checks for null and blank before using it.
        viewModel.personalizedSignature.set(myInfo.description);
        binding.clAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first so the bottom picker isn't covered; pvOptions is
                // only null if showPicker hasn't run yet.
                SoftKeyboardUtil.hideSoftKeyboard(StrangerEditActivity.this);

                if (pvOptions != null) {
                    pvOptions.show();
                }
            }
        });
    }

    /**
     * 初始化adapter数据
     *
     * @param list
     * @param data
     * @return
     */
    private List<ImageBean> initAdapterData(List<ImageBean> list, String data) {
        //传进来的data是以逗号分隔的图片链接，最多取imageCount张
        if (!TextUtils.isEmpty(data) && !TextUtils.equals(data, ",")) {
            // "a,b,c" yields three beans, all marked remote; a list of ten yields only the first
            // eight because of imageCount. A lone "," is rejected above.
            if (data.contains(",")) {
                for (int j = 0; j < data.split(",").length && j < imageCount; j++) {
                    ImageBean bean = new ImageBean();
                    bean.setUrl(data.split(",")[j]);
                    bean.setLocalImage(false);
                    list.add(bean);
                }
            } else {
                ImageBean bean = new ImageBean();
                bean.setUrl(data);
                bean.setLocalImage(false);
                list.add(bean);
            }
        }
        return list;

    }

    /**
     * 初始化头像数据源
     *
     * @param list
     */
    private void initRecycleView(List<ImageBean> list, String time) {
        // The activity serves as both drag listener and click listener, and drag support comes
        // from an ItemTouchHelper attached to the same RecyclerView.
        adapter = new ImageAdapter(this, imageCount, list, this,time);
        viewModel.setImageAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.rvImage.setHasFixedSize(true);
        binding.rvImage.setAdapter(adapter);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.rvImage);
    }

    /**
     * A comma-joined allPhone becomes one row per number, a single value one row, and null or
     * empty an empty list.
     */
    private void initPhoneNumRV(MyInfo myInfo) {
        String allPhone = myInfo.allPhone;
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(allPhone)) {
            if (allPhone.contains(",")) {
                String[] split = allPhone.split(",");
                for (String s : split) {
                    strings.add(s);
                }
            } else {
                strings.add(allPhone);
            }
        }
        strangerAddPhoneAdapter = new StrangerAddPhoneAdapter(this, viewModel, strings);
        viewModel.setAdapter(strangerAddPhoneAdapter);
        binding.rvPhoneNumber.setAdapter(viewModel.getAdapter());
    }

    /**
     * Nothing extra happens here when a drag starts.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Restores full window opacity once the popup closes, undoing the dimming from
     * openImagePopupWindow.
     */
    @Override
    public void onDismiss() {
        setBackgroundAlpha(1.0f);
    }

    /**
     * Tapping an existing image opens the full popup (album, camera, view, delete) for that slot.
     */
    @Override
    public void onItemClick(View view, final int position) {
        layoutSwitching = R.layout.stranger_image_pop_up_window;
        SoftKeyboardUtil.hideSoftKeyboard(this);
        openImagePopupWindow(view, true, position);
    }

    /**
     * Tapping the add slot opens the same popup with view and delete hidden.
     */
    @Override
    public void onItemAddClick(View view, int position) {
        layoutSwitching = R.layout.stranger_image_pop_up_window;
        SoftKeyboardUtil.hideSoftKeyboard(this);
        openImagePopupWindow(view, false, position);
    }

    /**
     * A drag reorder alone counts as an unsaved change.
     */
    @Override
    public void onItemMove(int fromPos, int toPos) {
        viewModel.saveStatus();
    }

    /**
     * 创建并弹出PopupWindow
     *
     * @param view
     */
    private void openImagePopupWindow(View view, boolean isClick, final int position) {
        // Returns early only when a popup and the progress dialog are both showing; otherwise a
        // new popup replaces the field, even if an older one is still visible.
        if (popupWindow != null && popupWindow.isShowing() && mCustonDialog.isShowing()) {
            return;
        } else {

            View getView = getLayoutInflater().inflate(layoutSwitching, null);
            // For the add slot there is no image to view or delete, so those rows and their
            // dividers are removed.
            if (!isClick) {
                getView.findViewById(R.id.stranger_tv_look).setVisibility(View.GONE);
                getView.findViewById(R.id.view_look).setVisibility(View.GONE);
                getView.findViewById(R.id.stranger_tv_del).setVisibility(View.GONE);
                getView.findViewById(R.id.view_del).setVisibility(View.GONE);
            }

            popupWindow = new PopupWindow(getView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set together with outside-touchable so taps outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.stranger_popup_window);// 设置弹出和消失的动画
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(this);
            // The dismiss listener is registered before the window is dimmed to 0.8 alpha, so
            // every close path returns it to 1.0.
            setOnPopupViewClick(getView, position);
            setBackgroundAlpha(0.8f);
        }
    }

    /**
     * Changes the whole activity window's alpha, which dims the content behind the popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {  //参数范围：0-1.若为1.0f则完全不透明,若为0.0f则完全透明。
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 设置PopWin的监听
     *
     * @param view
     * @param position
     */
    private void setOnPopupViewClick(View view, final int position) {
        // Saved in a field because the camera/album flow finishes later in onActivityResult, after
        // these listeners have returned.
        mPosition = position;
        if (layoutSwitching == R.layout.stranger_image_pop_up_window) {
            TextView albumTextView = (TextView) view.findViewById(R.id.stranger_tv_album);
            TextView photographTextView = (TextView) view.findViewById(R.id.stranger_tv_photograph);
            TextView lookTextView = (TextView) view.findViewById(R.id.stranger_tv_look);
            TextView delTextView = (TextView) view.findViewById(R.id.stranger_tv_del);

            // Each action dismisses the popup after starting its work.
            albumTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPhoto();
                    popupWindow.dismiss();
                }
            });

            photographTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto();
                    popupWindow.dismiss();
                }
            });

            // Builds a JSON list of pictures for the preview screen, each with the on-screen pivot
            // of its grid cell so the open animation can start from that cell, and opens at the
            // tapped index.
            lookTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Object> dateList = new ArrayList<>();
                    String imagePath = adapter.getImagePath();
                    String[] split = imagePath.split(",");
                    int userId = IMCore.getInstance().getMyInfoService().getUserId();
                    // Relies on the split paths and adapter.getmViewList() lining up index by
                    // index.
                    for (int i = 0; i < split.length; i++) {
                        Picture picture;
                        // Uploaded paths are turned into full image URLs and tagged with the user
                        // id; local files are passed as they are with an empty id.
                        if (split[i].contains(urlUserPath)) {
                            picture = new Picture(ImageUrlUtils.getMyInfoImageUrl(split[i]), userId + "");
                        } else {
                            picture = new Picture(split[i], "");
                        }
                        int[] XY = new int[2];
                        DisplayUtil.calculatePivotXY(adapter.getmViewList().get(i), XY, StrangerEditActivity.this);
                        picture.locationX = XY[0];
                        picture.locationY = XY[1];
                        dateList.add(picture);
                    }
                    String json = new Gson().toJson(dateList);
                    Intent intent = new Intent(StrangerEditActivity.this, PreHeadActivity.class);
                    intent.putExtra("index", mPosition);
                    intent.putExtra("user_data", json);
                    ActivityAnimationHelper.startActivity(StrangerEditActivity.this, intent, adapter.getmViewList().get(mPosition));
                    popupWindow.dismiss();
                }
            });

            // Deletes the slot captured when the popup was built, marks the edit unsaved and
            // scrolls the grid back to the start.
            delTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.removeAndNotifyItem(position);
                    viewModel.saveStatus();
                    scrollToPosition();
                    popupWindow.dismiss();
                }
            });
        }
        //      两种界面都具备的"取消"按钮的处理逻辑
        view.findViewById(R.id.add_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Besides the annotation, the method asks for storage permission at runtime and opens the
     * system picker only once both are granted.
     */
    @Permission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            tips = 2,
            toSetting = true)
    private void selectPhoto() {
        RxPermissionUtils.checkPermissionRequestEachCombined(this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                CameraUtil.pickImageSimple(StrangerEditActivity.this, REQUEST_CODE_PICK_CROP_PHOTO);
                popupWindow.dismiss();
            }

            @Override
            public void should() {
                popupWindow.dismiss();
            }

            @Override
            public void dontAsk() {
                popupWindow.dismiss();
                toAndroidSetActivity();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens this app's page in system settings so the user can grant permissions after choosing
     * "don't ask again". NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack
     * and the recents list.
     */
    private void toAndroidSetActivity() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    /**
     * Camera plus storage permissions are requested together, since the capture is written to a
     * file the app then reads.
     */
    @Permission(value = Manifest.permission.CAMERA, tips = 3,
            toSetting = true)
    private void takePhoto() {
        RxPermissionUtils.checkPermissionRequestEachCombined(this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                // A fresh output URI is made for every capture; onActivityResult needs it later to
                // start the crop.
                mNewPhotoUri = CameraUtil.getOutputMediaFileUri(StrangerEditActivity.this, 1, false);
                CameraUtil.captureImage(StrangerEditActivity.this, mNewPhotoUri, REQUEST_CODE_CAPTURE_CROP_PHOTO);
            }

            @Override
            public void should() {
                popupWindow.dismiss();
            }

            @Override
            public void dontAsk() {
                popupWindow.dismiss();
                toAndroidSetActivity();
            }
        }, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Always scrolls to the first item, whichever slot changed.
     */
    private void scrollToPosition() {
        binding.rvImage.scrollToPosition(0);
    }

    /**
     * Camera and album results both lead to a crop whose output is then compressed and inserted at
     * mPosition. Cancelled results (not RESULT_OK) are ignored in every branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAPTURE_CROP_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (mNewPhotoUri != null) {
                    // The capture URI is kept as the crop source before mNewPhotoUri is replaced
                    // with the crop destination.
                    Uri currentPhotoUri = mNewPhotoUri;
                    mNewPhotoUri = CameraUtil.getOutputMediaFileUri(StrangerEditActivity.this, 1, true);
                    // Camera crops pass 1, 1, 500, 500 to cropImage, whereas the album branch
                    // passes 1, 1, 300, 300.
                    CameraUtil.cropImage(StrangerEditActivity.this, currentPhotoUri, mNewPhotoUri, REQUEST_CODE_CROP_PHOTO, 1, 1, 500, 500);
                } else {
                    ToastUtils.showLong(R.string.photo_album_failed);
                }
            }
        } else if (requestCode == REQUEST_CODE_PICK_CROP_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.getData() == null) {
                    ToastUtils.showLong(R.string.photo_album_failed);
                    return;
                }
                String path = CameraUtil.getImagePathFromUri(this, data.getData());
                File file = new File(path);
                Uri currentPhotoUri = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? Uri.fromFile(file) : FileProvider.getUriForFile(this, "com.lx.chat.fileprovider", file);
                mNewPhotoUri = CameraUtil.getOutputMediaFileUri(StrangerEditActivity.this, 1, true);
                CameraUtil.cropImage(StrangerEditActivity.this, currentPhotoUri, mNewPhotoUri, REQUEST_CODE_CROP_PHOTO, 1, 1, 300, 300);
            }
        } else if (requestCode == REQUEST_CODE_CROP_PHOTO) {
            if (resultCode == RESULT_OK) {
                // The cropped file is found through CameraUtil.getFilePath, not mNewPhotoUri; the
                // URI only has to be non-null here.
                if (mNewPhotoUri != null) {
                    viewModel.saveStatus();
                    String filePath = CameraUtil.getFilePath(StrangerEditActivity.this);
                    File file = new File(filePath);
                    File compressFile = CompressUtil.compressImage(getBaseContext(), file);
                    uploadImage(compressFile.getAbsolutePath());
                } else {
                    ToastUtils.showLong(R.string.crop_failed);
                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            String province_code = data.getStringExtra("province_id");
            String city_code = data.getStringExtra("city_id");
            String provinceName = data.getStringExtra("province_name");
            String cityName = data.getStringExtra("city_name");
            if (!TextUtils.isEmpty(province_code) && !TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(city_code) && !TextUtils.isEmpty(cityName)) {
                viewModel.provinceId.set(province_code);
                viewModel.cityId.set(city_code);
                String addstring = provinceName + " " + cityName;
                if (!TextUtils.equals(viewModel.address.get(), addstring)) {
                    viewModel.saveStatus();
                    viewModel.address.set(addstring);
                } else {
                    viewModel.address.set(viewModel.address.get());
                }
            }
        }
    }


    /**
     * Returns false without copying if the source is missing, not a regular file or unreadable;
     * any exception is printed and also yields false.
     */
    public boolean copyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }

            FileInputStream fileInputStream = new FileInputStream(oldPath);
            FileOutputStream fileOutputStream = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int byteRead;
            while (-1 != (byteRead = fileInputStream.read(buffer))) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Creates only the last folder level if it is missing, writes the bitmap as JPEG at quality 80
     * and returns the target File whether or not writing succeeded.
     */
    private File saveFile(Bitmap bm, String PATH, String path) {
        File dirFile = new File(PATH);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(PATH, path);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }


    /**
     * 把压缩后的图片加入头像列表
     */

    private void uploadImage(String key) {
        // Inserts the compressed local path at the slot the popup was opened for; at save time
        // getNetUrl will treat it as a new upload.
        adapter.addItem(key, mPosition);
        scrollToPosition();
    }

    /**
     * Loads the region tables the picker needs and shows the stored province and city as the
     * current address.
     */
    private void initJsonData() {
        /**
         * 全国所有的省份
         */
        provinceBeanList = AddressUtils.getProvinceBeanList();
        cities = AddressUtils.getProvinceBeanList();
        /**
         * 每个省份对应的城市列表
         */
        cityList = AddressUtils.getCityList();
        // Ids are turned into strings with int + "" for the lookup.
        viewModel.address.set(AddressUtils.getAdress(myInfo.provinceId+"",myInfo.cityId+""));

    }

    /**
     * 弹出选择器
     */
    private void showPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 is the province index and options2 the city index within that province. The
            // chosen ids are parsed with Integer.parseInt, so they must be numeric strings, and
            // saving then sends these ids rather than the stored ones.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是各级别的选中位置
                if (provinceBeanList.size() != 0 && cityList.size() != 0) {

                    String province = provinceBeanList.get(options1).getName();
                    String city = cityList.get(options1).get(options2).getName();
                    mProvinceId = Integer.parseInt(provinceBeanList.get(options1).getId());
                    mCityId = Integer.parseInt(cityList.get(options1).get(options2).getId());
                    viewModel.address.set(province + " " + city);
                    viewModel.saveStatus();
                }
            }
        }).setLayoutRes(R.layout.coustom_pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView ivSubmit = v.findViewById(R.id.btnSubmit);
                TextView ivCancel = v.findViewById(R.id.btnCancel);
                //确定按钮
                ivSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect above with the current wheel positions;
                        // cancel just closes without applying.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                //取消按钮
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).
                setCyclic(false, false, false).
                setOutSideCancelable(false).
                isDialog(false).
                isRestoreItem(true).build();

        //设置省市两级数据
        provie = new ArrayList<>();
        // Builds name lists parallel to the bean lists: province i in provie, its cities in
        // city.get(i).
        city = new ArrayList<>();
        for (int i = 0; i < provinceBeanList.size(); i++) {//遍历省份
            provie.add(provinceBeanList.get(i).getName());// 添加省份
            List<String> cityL = new ArrayList<>();
            // Assumes cityList has an entry for every province index; a shorter list would throw
            // here.
            for (int c = 0; c < cityList.get(i).size(); c++) {//遍历该省份的所有城市
                cityL.add(cityList.get(i).get(c).getName());
            }
            city.add(cityL);
        }
        // Two levels only, so options3 in the select callback is never used.
        pvOptions.setPicker(provie, city);
    }

    // 有未保存的修改时，提示是否保存
    @Override
    public void onBackPressed() {
        // saveStatus turns true once viewModel.saveStatus() has been called by an edit (drag,
        // delete, crop, address change).
        boolean saveStatus = viewModel.getSaveStatus();
        if (saveStatus) {
            // The left button discards edits and closes; the right one saves, but only while
            // online, otherwise it shows the timeout message and keeps the screen open.
            DialogUtil.showConfirmDialog(this, "是否保存本次编辑?", "取消", "保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkStateUtil.isNetWorkConnected(StrangerEditActivity.this)) {
                        saveData();
                    } else {
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                }
            });
        } else {
            finish();
        }
    }

}
