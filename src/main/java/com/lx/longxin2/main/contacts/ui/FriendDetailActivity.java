/*
 * Shows another user's profile, found by the "userId" intent extra. It decides between friend,
 * stranger, follow and concerned layouts by reading the local friend, stranger and follow tables,
 * then refreshes the data with network queries. initData subscribes to detail-refresh messages,
 * then runs initView, which resolves the relation and binds the views, then initMoment, which
 * fills up to four moment thumbnails. The fields mFriend, mStranger, mFollow, relationalType and
 * isBlack are shared state that the bottom-sheet menus, follow, blacklist, call and chat actions
 * all read. Actions that change the relation rerun initView or initMoment and post
 * REFRESH_FRIEND_LIST.
 */
package com.lx.longxin2.main.contacts.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.UserBlackListAddProto;
import com.im.protobuf.message.contacts.UserBlackListCancelProto;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.im.protobuf.message.contacts.UserFollowCancelProto;
import com.im.protobuf.message.pyq.RecentAppointQueryProto;
import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.anim.ActivityAnimationHelper;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.RxPermissionUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.ComplainActivity;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.util.SendUtil;
import com.lx.longxin2.main.databinding.ActivityFriendDetailBinding;
import com.lx.longxin2.main.explore.ui.OtherMomentsActivity;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.mine.utils.AddressUtils;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.npsdk.ui.activity.NPMainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Layout binding and view model types come from LxBaseActivity, which also supplies the binding
 * field and the mCustonDialog loading dialog used below; that dialog can be null, so every show
 * and dismiss is guarded.
 */
public class FriendDetailActivity extends LxBaseActivity<ActivityFriendDetailBinding, BaseViewModel> {

    private static final String TAG  = "FriendDetailActivity";
    /**
     * The request code for the contact selector opened by the send-card menu item;
     * onActivityForResult matches it to send the card after a contact is picked.
     */
    private static final int    REQUEST_CODE_SELECT_FORWARD = 101;

    /**
     * The call-type sheet. It is created lazily on the first call click and reused, and its
     * content view is replaced on every showing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * The friend-operations sheet, created lazily and reused in the same way by
     * showFriendBottomDialog.
     */
    private BottomSheetDialog mBottomFirendSheetDialog;
    private Stranger mStranger;
    private Friend mFriend;
    private int mType = 4;
    private Follow mFollow;
    /**
     * Relation codes stored in relationalType. STRANGER_TYPE means no friend or follow record
     * exists.
     */
    public static int STRANGER_TYPE = 1;
    /**
     * FOLLOW_TYPE is chosen when a follow row has followType 1; any other followType gives
     * CONCERNED_TYPE.
     */
    public static int FOLLOW_TYPE = 2;
    public static int CONCERNED_TYPE = 3;
    public static int FRIEND_TYPE = 4;
    /**
     * Stays -1 until initView or one of the bind methods resolves the relation. initMoment and the
     * menu handlers branch on it.
     */
    private int relationalType = -1;
    /**
     * Mirrors the isBlack flag of the bound friend or stranger row, and is also set by the
     * blacklist calls. setFriendPic shows no thumbnails while it is true.
     */
    public boolean isBlack  =false;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_friend_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void initData() {
        // The base setup runs first so that the binding exists before initView touches any view.
        super.initData();
        // Subscribing before the views load means a REFRESH_FRIEND_DETAIL posted during loading
        // still reaches onMessage.
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FRIEND_DETAIL);
        // This must come before initMoment, because initMoment reads userId, relationalType and
        // mStranger, and initView is what fills them.
        initView();
        initMoment();
    }

    /**
     * For friends and followed users, thumbnails come from the local Moments table: getLimitPic is
     * given 0, 4, the user id and the current time. For anyone else, the server is asked, but only
     * when a stranger row is loaded and neither side's isBeenBlack or isBlack flag is set. With no
     * stranger row and no friend or follow relation, nothing is loaded.
     */
    private void initMoment() {
        if(relationalType==FRIEND_TYPE || relationalType == FOLLOW_TYPE) {
            List<Moments> moments = IMCore.getDataBase().MomentsDao().getLimitPic(0, 4, userId, System.currentTimeMillis());
            setFriendPic(moments);
        }else {
            if(mStranger!=null && mStranger.isBeenBlack==0 && mStranger.isBlack==0 ){
                getStrangerMoments(userId);
            }
        }
    }
    private void setFriendPic(List<Moments> moments){
        // The row is cleared before the blacklist check, so a blacklisted user ends with an empty
        // thumbnail strip rather than stale images.
        binding.llMoment.removeAllViews();
        if(isBlack)
            return ;
        // Walks the moments in order and flattens their media lists until four thumbnails exist.
        // Example: moments with 3 and 2 image URLs give all 3 from the first and 1 from the
        // second; the inner loop then breaks at four children.
        for (int i = 0; i < moments.size(); i++) {
            Moments moment = moments.get(i);
            // mediaUrlList is stored as a JSON array string, both in the database and in the list
            // built by getStrangerMoments. A value that is not an array makes getAsJsonArray
            // throw.
            JsonArray mediaUrlList = new JsonParser().parse(moment.mediaUrlList).getAsJsonArray();
            for (int j=0;j < mediaUrlList.size(); j++) {
                if (binding.llMoment.getChildCount() < 4) {
                    // Only moments with contentType 1 produce a thumbnail; media of any other
                    // content type is skipped without counting toward the four.
                    if (moment.contentType == 1) {
                        ImageView imageView = new ImageView(this);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Each thumbnail is a 35dp square with 10px side margins, so four of them
                        // fit side by side in the strip.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(35), ConvertUtils.dp2px(35));
                        layoutParams.setMargins(10, 0, 10, 0);
                        imageView.setLayoutParams(layoutParams);
                        // The image URL is resolved through the moments file-service helper. The
                        // owner's id is passed as the Picture's second argument.
                        Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(mediaUrlList.get(j).getAsString()), moment.ownerUserId+"");
                        // The view is neither loaded nor added once the activity is finishing.
                        // This matters because setFriendPic can run from late network callbacks.
                        if(!isFinishing()) {
                            // The application context is used for Glide, so the request is not
                            // bound to this activity's lifecycle. Decoded resources are cached on
                            // disk, with placeholder and error drawables while loading or on
                            // failure.
                            Glide.with(getApplicationContext()).load(picture).apply(new RequestOptions().error(R.drawable.message_default1).placeholder(R.drawable.message_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
                            binding.llMoment.addView(imageView);
                        }
                    }
                }else{
                    // This exits only the inner loop. Later moments still run, but each of them
                    // breaks at once because the child count stays at four.
                    break;
                }
            }
        }


    }
    /**
     * Asks the server for a user's recent moments and turns the matching entries into Moments
     * objects for setFriendPic. A result other than 1 leaves the thumbnail row untouched, and
     * errors are only logged.
     */
    private void getStrangerMoments(long userId) {
        final List<Moments> adDownList = new ArrayList<>();
        RecentAppointQueryProto.RecentAppointQueryRequest recentAppointQueryRequest=RecentAppointQueryProto.RecentAppointQueryRequest.newBuilder().setPublishUserId(userId).build();
        IMCore.getInstance().getMomentsService().recentAppointQueryRequest(recentAppointQueryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentAppointQueryProto.RecentAppointQueryResponse>() {
                               @Override
                               public void accept(RecentAppointQueryProto.RecentAppointQueryResponse recentAppointQueryResponse) {
                                   Log.i(OtherMomentsActivity.class.getSimpleName()," "+recentAppointQueryResponse.getResult());
                                   // Only result 1 is processed. Each modify-content entry is a
                                   // JSON string that is parsed on its own.
                                   if(recentAppointQueryResponse.getResult()==1) {
                                       int num = recentAppointQueryResponse.getModifyContentCount();
                                       for (int i = 0; i < num; i++) {
                                           JsonObject jsonObject = new JsonParser().parse(recentAppointQueryResponse.getModifyContent(i)).getAsJsonObject();
                                           // Entries whose "type" is not 201 are ignored. For a
                                           // kept entry, every field is read from its "recentObj"
                                           // object, and a missing field there makes the parse
                                           // throw.
                                           if (jsonObject.get("type").getAsInt() == 201) {
                                               JsonObject recentObj = jsonObject.getAsJsonObject("recentObj");
                                               Moments moments = new Moments();
                                               moments.pushTime = recentObj.get("publishTime").getAsString();
                                               moments.longtude = recentObj.get("lng").getAsDouble() + "";
                                               moments.latitude = recentObj.get("lat").getAsDouble() + "";
                                               // The array fields are stored back as JSON strings,
                                               // the same shape as rows in the local Moments table,
                                               // so setFriendPic can parse both sources alike.
                                               moments.filters = recentObj.get("whoWatchUserIds").getAsJsonArray().toString();
                                               moments.filterMode = recentObj.get("whoWatchType").getAsInt();
                                               moments.words = recentObj.get("words").getAsString();
                                               moments.mediaUrlList = recentObj.get("mediaUrlList").getAsJsonArray().toString();
                                               moments.ownerUserId = recentObj.get("publishUserId").getAsLong();
                                               moments.contentType = recentObj.get("mediaType").getAsInt();
                                               moments.loaction = recentObj.get("publishAddress").getAsString();
                                               moments.isPrivate = recentObj.get("isPrivate").getAsInt();
                                               moments.visibleRange = recentObj.get("whichGroupWatch").getAsInt();
                                               moments.recentId = recentObj.get("recentId").getAsLong();
                                               moments.isFollow =1;
                                               // An entry is shown only when isPrivate is 1,
                                               // whichGroupWatch is not 2 and whoWatchType is not
                                               // 1. Example: isPrivate 1, whichGroupWatch 0,
                                               // whoWatchType 0 is kept; the same entry with
                                               // whoWatchType 1 is dropped.
                                               if (moments.isPrivate == 1&& moments.visibleRange != 2 && moments.filterMode != 1) {
                                                   adDownList.add(moments);
                                               }
                                           }
                                       }
                                       // Runs even when no entry passed the filter; setFriendPic
                                       // then just clears the row.
                                       setFriendPic(adDownList);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.i(OtherMomentsActivity.class.getSimpleName()," " + throwable.getMessage());
                            }
                        });
    }
    /**
     * The profile user's id, taken from the intent with a default of -1. setPermission and the
     * refresh handlers read it again later.
     */
    long userId;
    /**
     * Resolves the relation in a fixed order: friend row, then stranger row, then follow row. A
     * friend row is bound at once from local data. A stranger row is bound at once and then
     * refreshed over the network. With neither, the follow row alone picks FOLLOW, CONCERNED or
     * STRANGER and the network query supplies the data.
     */
    private void initView() {
        userId = getIntent().getLongExtra("userId",-1);
        mFriend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(userId);

        if(mFriend == null) {
            mStranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(userId);
            if(mStranger == null) {
                mFollow=IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(userId);
                if(mFollow!=null){
                    // Example: a follow row with followType 1 gives FOLLOW_TYPE, which shows the
                    // call row and hides add-friend. Any other followType gives CONCERNED_TYPE.
                    relationalType=mFollow.followType==1?FOLLOW_TYPE:CONCERNED_TYPE;

                }else {
                    relationalType =STRANGER_TYPE;
                }
                if(relationalType ==FOLLOW_TYPE){
                    binding.llCall.setVisibility(View.VISIBLE);
                    binding.addFriend.setVisibility(View.GONE);
                }else{
                    binding.llCall.setVisibility(View.GONE);
                }
                // With no stranger row yet, the screen shows nothing until syncGetDetailByNet
                // binds the fetched row, or falls back to the friend query.
                getStrangerData();

            }else{
                dataBindView4Stranger();
                getStrangerData();
            }
        }else{
            asyncGetFriendDetils(userId);
        }
    }

    /**
     * The only stranger refresh path used by initView; it forwards to syncGetDetailByNet with the
     * current userId.
     */
    private void getStrangerData() {
        syncGetDetailByNet(userId);
    }

    /**
     * Makes no network request. It marks the relation as friend and binds mFriend, which initView
     * has already loaded.
     */
    private void asyncGetFriendDetils(long userId) {
        relationalType= FRIEND_TYPE;
        dataBindView4Friend();
    }

    /**
     * Queries the friend detail on the server and then reads the friend row back from the local
     * table. On result 1 with a row present, the friend layout is bound. A missing row or any
     * other result shows a toast and closes the screen. A network error only shows a toast and
     * leaves the screen open.
     */
    private void syncGetFriendDetils(Long userId) {
        QueryFriendDetailProto.QueryFriendDetailRequest queryFriendDetailRequest = QueryFriendDetailProto.QueryFriendDetailRequest.newBuilder().setFriendUserId(userId).build();
        IMCore.getInstance().getFriendService().queryFriendDetailRequest_synchr(queryFriendDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryFriendDetailProto.QueryFriendDetailResponse>() {
                               @Override
                               public void accept(QueryFriendDetailProto.QueryFriendDetailResponse queryFriendDetailResponse) {
                                   if(queryFriendDetailResponse != null && queryFriendDetailResponse.getResult() == 1) {
                                       mFriend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(userId);
                                       if(mFriend != null) {
                                           dataBindView4Friend();
                                       }else {
                                           ToastUtils.showLong("获取详情失败");
                                           finish();
                                       }
                                   }else {
                                       ToastUtils.showLong("获取详情失败");
                                       finish();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                ToastUtils.showLong(R.string.connect_outtiem);
                            }
                        });
    }


    /**
     * Queries the stranger detail on the server, then reads the stranger row back locally. If the
     * query fails or no row exists, it falls back to the friend query. A thrown error shows a
     * toast and closes the screen, unlike the friend query, which stays open.
     */
    private void syncGetDetailByNet(long userId) {
        QueryStrangerDetailProto.QueryStrangerDetailRequest request =QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder().setStrangerUserId(userId).build();
        IMCore.getInstance().getFriendService().queryStrangerDetailRequest_synchr(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryStrangerDetailProto.QueryStrangerDetailResponse>() {
                               @Override
                               public void accept(QueryStrangerDetailProto.QueryStrangerDetailResponse queryStrangerDetailResponse) {
                                   if(queryStrangerDetailResponse != null && queryStrangerDetailResponse.getResult() == 1) {
                                       mStranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(userId);
                                       if(mStranger != null) {
                                           dataBindView4Stranger();
                                       }else {
                                           //陌生人表中没有数据，再按好友查询详情
                                           syncGetFriendDetils(userId);
                                       }
                                   }else {
                                       //陌生人查询失败，再按好友查询详情
                                       syncGetFriendDetils(userId);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                ToastUtils.showLong(R.string.connect_outtiem);
                                finish();
                            }
                        });
    }


    /**
     * The integer result is not checked. The stranger row is re-read and bound on any emitted
     * value, so it must exist locally by then.
     */
    private void asyncGetDetailByNet(long userId) {
        QueryStrangerDetailProto.QueryStrangerDetailRequest request =QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder().setStrangerUserId(userId).build();
        IMCore.getInstance().getFriendService().queryStrangerDetailRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) {
                        mStranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(userId);
                        dataBindView4Stranger();
                    }
                });
    }

    /**
     * Entry point for opening this screen. Repeated taps are dropped by isClickTooFast, and userId
     * is the only extra passed.
     */
    public static void jumpToMe(Context context, long userId ) {
        if (TimeUtils.isClickTooFast()) return;
        Intent intent =new Intent(context,FriendDetailActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }
   /**
    * All four permissions are requested together when the call row is tapped. The call-type sheet
    * opens only after every one is granted.
    */
   static final String[] PERMISSIONS = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Expects mFriend to be non-null. It shows the friend-only rows (remark editing, moments
     * permission, numbers and level) and toggles the blacklist banner against the call row.
     */
    private void dataBindView4Friend() {
        relationalType = FRIEND_TYPE;
        if (mFriend.isBlack ==1){
            isBlack = true;
            binding.tvBlack.setVisibility(View.VISIBLE);
            binding.llCall.setVisibility(View.GONE);
        }else {
            isBlack = false;
            binding.tvBlack.setVisibility(View.GONE);
            binding.llCall.setVisibility(View.VISIBLE);
        }
        // setPermission re-reads the friend and follow rows and replaces mFriend and mFollow, so
        // every field bound below comes from that fresh read.
        setPermission();
        binding.rlUpdateRemakinfo.setVisibility(View.VISIBLE);
        binding.lineUpdateRemakinfo.setVisibility(View.VISIBLE);
        binding.rlMomentsPermission.setVisibility(View.VISIBLE);
        binding.linePermission.setVisibility(View.VISIBLE);
        // idcardSex 0 selects the first icon and background pair; any other value selects the
        // second pair.
        if (mFriend.idcardSex == 0) {
            binding.ivSex.setImageResource(R.drawable.nan_3);
            binding.llRootSex.setBackgroundResource(R.drawable.user_number_nan);
        }else {
            binding.ivSex.setImageResource(R.drawable.nv_3);
            binding.llRootSex.setBackgroundResource(R.drawable.user_number_nv);
        }
        // With oflevel 0, both the number rows are hidden. Otherwise the phone row is shown, and
        // the other number row only when lxphone is non-empty.
        if (mFriend.oflevel==0){
            binding.rlLxNumber.setVisibility(View.GONE);
            binding.rlPhoneNumber.setVisibility(View.GONE);
        }else{
            if (!TextUtils.isEmpty(mFriend.lxphone)){
                binding.rlLxNumber.setVisibility(View.VISIBLE);
            }else{
                binding.rlLxNumber.setVisibility(View.GONE);
            }
            binding.rlPhoneNumber.setVisibility(View.VISIBLE);
        }
        binding.addFriend.setVisibility(View.GONE);
        // The sex and age badge appears only when a birthday string is present.
        if (TextUtils.isEmpty(mFriend.idcardBirthday)) {
            binding.llRootSex.setVisibility(View.GONE);
        }else {
            binding.llRootSex.setVisibility(View.VISIBLE);
        }
        binding.llRootLevel.setVisibility(View.VISIBLE);
        binding.tvLxNumber.setText("*"+mFriend.lxphone);
        binding.tvPhoneNumber.setText(mFriend.telephone);
        // The age is the current time in seconds minus the parsed birthday, which is treated as
        // seconds, divided by 31536000 (the seconds in 365 days) and truncated. Example: a
        // birthday 946080000 seconds ago shows 30. Only an exactly empty birthday shows "0".
        binding.tvSex.setText("".equals(mFriend.idcardBirthday)?"0":String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(mFriend.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd")))))/31536000));
        // Opens remark editing for this friend, guarded against fast repeated taps.
        binding.rlUpdateRemakinfo.setOnClickListener(view -> {
            if (TimeUtils.isClickTooFast()) return;
            Intent intent = new Intent(FriendDetailActivity.this, RemarkInfoActivity.class);
            intent.putExtra("userId", mFriend.userId);
            startActivity(intent);
        });
        // The permission row and the description row open the same moments-permission screen.
        binding.rlMomentsPermission.setOnClickListener(view -> {
            MomentsPermissionActivity.startActivity(FriendDetailActivity.this, mFriend.userId);
        });
        binding.rlDecs.setOnClickListener(view -> {
            MomentsPermissionActivity.startActivity(FriendDetailActivity.this, mFriend.userId);
        });
        // The small avatar URL is used for the header image, while the full avatarUrl list is used
        // only by the preview below.
        GlideHelper.loadHead(FriendDetailActivity.this, ImageUrlUtils.getMyInfoImageUrl(mFriend.avatarSmallUrl), binding.head, mFriend.userId+"");
        binding.tvNikename.setText(mFriend.nickname);
        // A remark name is shown inside full-width parentheses; with no remark, the line is blank.
        binding.tvDesc.setText(TextUtils.isEmpty(mFriend.remarkName)?"":"（" + mFriend.remarkName + "）");
        binding.tvRemark.setText(mFriend.description);
        binding.tvAddress.setText(AddressUtils.getAdress(mFriend.provinceId + " ", mFriend.cityId+""));
        binding.setting.setOnClickListener(view -> showFriendBottomDialog());
        binding.llSendChatmessage.setOnClickListener(v -> toChatMessageActivitgy());
        // Builds one Picture for each comma-separated avatar URL. Each one carries the head view's
        // pivot position so the preview can animate from it. The list goes to PreHeadActivity as
        // JSON, starting at index 0. No preview opens when avatarUrl is empty.
        binding.head.setOnClickListener(v -> {
            int[] location = new int[2];
            List<Picture> pics = new ArrayList<>();
            String heads[] = mFriend.avatarUrl.split(",");
            for (int i  = 0; i < heads.length; i++) {
                Picture picture = new Picture(ImageUrlUtils.getMyInfoImageUrl(heads[i]), mFriend.userId+"");
                DisplayUtil.calculatePivotXY(binding.head, location, FriendDetailActivity.this);
                picture.locationX = location[0];
                picture.locationY = location[1];
                pics.add(picture);
            }
            if(TextUtils.isEmpty(mFriend.avatarUrl))
                return;
            String userDate = new Gson().toJson(pics);
            Intent intent = new Intent(FriendDetailActivity.this, PreHeadActivity.class);
            intent.putExtra("index", 0);
            intent.putExtra("user_data", userDate);
            ActivityAnimationHelper.startActivity(FriendDetailActivity.this, intent, binding.head);
        });
        // Credit is shown with a leading space; level shows the flevel value.
        binding.tvCredit.setText(" "+mFriend.level);
        binding.tvLevel.setText(mFriend.flevel+"");

        // Runs the combined permission check before calling. When granted, the audio or video
        // choice sheet opens. When the user has refused permanently, the app's system settings
        // page opens instead. The should case does nothing.
        binding.llCall.setOnClickListener(v -> RxPermissionUtils.checkPermissionRequestEachCombined(FriendDetailActivity.this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                showBottomDialog();
            }

            @Override
            public void should() {

            }

            @Override
            public void dontAsk() {
                toAndroidSetActivity();
            }
        },PERMISSIONS));
    }

    /**
     * Expects mStranger to be non-null. A follow row, when present, turns on the
     * moments-permission row and sets the relation to FOLLOW or CONCERNED; otherwise the relation
     * is STRANGER. Remark editing, level and numbers stay hidden for every non-friend.
     */
    private void dataBindView4Stranger() {
        binding.rlUpdateRemakinfo.setVisibility(View.GONE);
        binding.lineUpdateRemakinfo.setVisibility(View.GONE);
        mFollow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(mStranger.userId);
        if(mFollow!=null) {
            binding.rlMomentsPermission.setVisibility(View.VISIBLE);
            binding.linePermission.setVisibility(View.VISIBLE);
            binding.rlMomentsPermission.setOnClickListener(view -> {
                MomentsPermissionActivity.startActivity(FriendDetailActivity.this,mFollow.userId);
            });
            binding.rlDecs.setOnClickListener(view -> {
                MomentsPermissionActivity.startActivity(FriendDetailActivity.this, mFriend.userId);
            });
            relationalType=mFollow.followType==1?FOLLOW_TYPE:CONCERNED_TYPE;
            if (relationalType == FOLLOW_TYPE){
                mFollow.pyqIsBeenAccess = 1;//允许看我的朋友圈
            }else if (relationalType == CONCERNED_TYPE){
                mFollow.pyqIsAccess = 1;//允许看他的朋友圈
            }
            // Reloads both the friend and the follow rows from the database before choosing the
            // permission text.
            setPermission();
        }else {
            binding.rlMomentsPermission.setVisibility(View.GONE);
            binding.linePermission.setVisibility(View.GONE);
            relationalType = STRANGER_TYPE;
        }
        // Hidden here first; the birthday check further down decides the final visibility.
        binding.llRootSex.setVisibility(View.GONE);
        binding.tvSex.setText("".equals(mStranger.idcardBirthday)?"0":String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(mStranger.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd")))))/31536000));
        // A blacklisted stranger shows the banner and never the call row. When not blacklisted,
        // only a FOLLOW_TYPE relation allows calling.
        if (mStranger.isBlack ==1){
            isBlack = true;
            binding.llCall.setVisibility(View.GONE);
            binding.tvBlack.setVisibility(View.VISIBLE);
        }else {
            isBlack = false;
            binding.tvBlack.setVisibility(View.GONE);
            if (relationalType == FOLLOW_TYPE){
                binding.llCall.setVisibility(View.VISIBLE);
            }else {
                binding.llCall.setVisibility(View.GONE);
            }
        }

        // Add-friend stays visible for STRANGER and CONCERNED, where it sends a follow request
        // through connect.
        if(relationalType == FOLLOW_TYPE){
            binding.addFriend.setVisibility(View.GONE);
        }else {
            binding.addFriend.setVisibility(View.VISIBLE);
        }

        binding.llRootLevel.setVisibility(View.GONE);
        binding.rlLxNumber.setVisibility(View.GONE);
        binding.rlPhoneNumber.setVisibility(View.GONE);
        // No userId extra is passed here, and the row itself was hidden at the top of this method.
        binding.rlUpdateRemakinfo.setOnClickListener(view -> {
            if (TimeUtils.isClickTooFast())
                return;
            Intent intent = new Intent(FriendDetailActivity.this, RemarkInfoActivity.class);
            startActivity(intent);
        });
        // These replace any listeners set in the follow branch above, so both rows open the
        // permission screen with the stranger's id.
        binding.rlMomentsPermission.setOnClickListener(view -> {
            MomentsPermissionActivity.startActivity(FriendDetailActivity.this, mStranger.userId);
        });
        binding.rlDecs.setOnClickListener(view -> {
            MomentsPermissionActivity.startActivity(FriendDetailActivity.this, mStranger.userId);
        });
        // Header, nickname, description and address come from the stranger row. The remark slot is
        // blanked because strangers have no remark.
        GlideHelper.loadHead(FriendDetailActivity.this, ImageUrlUtils.getMyInfoImageUrl(mStranger.avatarSmallUrl), binding.head, mStranger.userId+ "");
        binding.tvNikename.setText(mStranger.nickname);
        binding.tvDesc.setText("");
        binding.tvRemark.setText(mStranger.description);
        binding.tvAddress.setText(AddressUtils.getAdress(mStranger.provinceId + " ", mStranger.cityId+""));
        binding.setting.setOnClickListener(view -> showFriendBottomDialog());
        // The only route from this layout to a follow request; menu clicks can also reach connect.
        binding.addFriend.setOnClickListener(v -> connect());
        // The same avatar preview flow as for friends, built from the stranger's comma-separated
        // avatarUrl.
        binding.head.setOnClickListener(v -> {
            int[] location = new int[2];
            List<Picture> pics = new ArrayList<>();
            String heads[] = mStranger.avatarUrl.split(",");
            for (int i  = 0; i < heads.length; i++) {
                Picture picture = new Picture(ImageUrlUtils.getMyInfoImageUrl(heads[i]), mStranger.userId + "");
                DisplayUtil.calculatePivotXY(binding.head, location, FriendDetailActivity.this);
                picture.locationX = location[0];
                picture.locationY = location[1];
                pics.add(picture);
            }
            if (TextUtils.isEmpty(mStranger.avatarUrl)) {
                return;
            }
            String userDate = new Gson().toJson(pics);
            Intent intent = new Intent(FriendDetailActivity.this, PreHeadActivity.class);
            intent.putExtra("index", 0);
            intent.putExtra("user_data", userDate);
            ActivityAnimationHelper.startActivity(FriendDetailActivity.this, intent, binding.head);
        });
        if (TextUtils.isEmpty(mStranger.idcardBirthday)) {
            binding.llRootSex.setVisibility(View.GONE);
        }else {
            binding.llRootSex.setVisibility(View.VISIBLE);
        }
        // idcardSex 0 selects the first icon and background pair; any other value selects the
        // second.
        if (mStranger.idcardSex == 0) {
            binding.ivSex.setImageResource(R.drawable.nan_3);
            binding.llRootSex.setBackgroundResource(R.drawable.user_number_nan);
        }else {
            binding.ivSex.setImageResource(R.drawable.nv_3);
            binding.llRootSex.setBackgroundResource(R.drawable.user_number_nv);
        }
        binding.tvCredit.setText(" "+mStranger.level);
        // The call click follows the same permission flow as on the friend layout. Its visibility
        // was already limited to followed users who are not blacklisted.
        binding.llCall.setOnClickListener(v -> RxPermissionUtils.checkPermissionRequestEachCombined(FriendDetailActivity.this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                showBottomDialog();
            }

            @Override
            public void should() {

            }

            @Override
            public void dontAsk() {
                toAndroidSetActivity();
            }
        },PERMISSIONS));
        binding.llSendChatmessage.setOnClickListener(v -> toChatMessageActivitgy());
    }

    /**
     * Deserializes a JSON array into a List whose elements are instances of c. The
     * ParameterizedTypeImpl gives Gson the full List<c> type, so elements become c objects instead
     * of generic maps. The returned cast is unchecked.
     */
    public <T> List<T> parseString2List(final String response, Class c) {
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(c);
        return (List<T>) new Gson().fromJson(response, type);
    }

    /**
     * A minimal ParameterizedType describing List<clazz> with no owner type. It is all Gson needs
     * to resolve the element class.
     */
    private class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

    }

    /**
     * Sends a follow request for the current stranger. Friends have no stranger here, so nothing
     * happens for them. Result 1 makes the relation FOLLOW_TYPE and result 2 makes it FRIEND_TYPE.
     * Both reload the screen and broadcast REFRESH_FRIEND_LIST. Results 3 to 5 only show a toast.
     * The loading dialog is dismissed on every outcome.
     */
    private void connect() {
        if(mStranger == null) {
            return;
        }
        // The loading dialog is shown before the request and dismissed in both the success and
        // error consumers.
        if(mCustonDialog != null) {
            mCustonDialog.show();
        }
        UserFollowAddProto.UserFollowAddRequest userFollowAddRequest = UserFollowAddProto.UserFollowAddRequest.newBuilder()
                .setFollowUserId(mStranger.userId).build();
        IMCore.getInstance().getFollowService().userFollowAddRequest(userFollowAddRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserFollowAddProto.UserFollowAddResponse>() {
            @Override
            public void accept(UserFollowAddProto.UserFollowAddResponse userFollowAddResponse) {
                if(userFollowAddResponse != null && userFollowAddResponse.getResult() == 1) {
                    relationalType = FOLLOW_TYPE;

                    // initMoment runs first with the relation just set. initView then re-reads the
                    // three tables and rebinds, which can replace relationalType again with what
                    // the database now holds.
                    initMoment();
                    initView();
                    UIMessage message = new UIMessage().setMsg_id( UIMessage.MsgId.REFRESH_FRIEND_LIST);
                    IMBase.getInstance().getUiMessageService().post(message);
                }else if(userFollowAddResponse != null && userFollowAddResponse.getResult() == 2){
                    relationalType = FRIEND_TYPE;

                    initMoment();
                    initView();
                    UIMessage message = new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_FRIEND_LIST);
                    IMBase.getInstance().getUiMessageService().post(message);

                }else if(userFollowAddResponse != null && userFollowAddResponse.getResult() == 3){

                    ToastUtils.showLong("关注失败，目标用户将你拉黑");

                }else if(userFollowAddResponse != null && userFollowAddResponse.getResult() == 4){

                    ToastUtils.showLong("关注失败，已经是好友 不能再次关注");

                }else if(userFollowAddResponse != null && userFollowAddResponse.getResult() == 5){

                    ToastUtils.showLong("关注失败，已经是在关注列表 不能再次关注");

                }
                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                ToastUtils.showLong(R.string.connect_outtiem);
                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
            }
        });
    }

    /**
     * Cancels the follow on the server. On result 1 it shows a toast, posts REFRESH_FRIEND_LIST
     * and closes this screen. Other results only dismiss the loading dialog, without any message.
     */
    private void cancleFoucus(long userId) {

        if(mCustonDialog != null) {
            mCustonDialog.show();
        }

        UserFollowCancelProto.UserFollowCancelRequest request = UserFollowCancelProto.UserFollowCancelRequest.newBuilder().setFollowUserId(userId).build();
        IMCore.getInstance().getFollowService().userFollowCancelRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserFollowCancelProto.UserFollowCancelResponse>() {
            @Override
            public void accept(UserFollowCancelProto.UserFollowCancelResponse userFollowCancelResponse) {
                if(userFollowCancelResponse != null && userFollowCancelResponse.getResult() == 1) {
                    ToastUtils.showLong("取消成功");
                    UIMessage message = new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_FRIEND_LIST);
                    IMBase.getInstance().getUiMessageService().post(message);

                    finish();
                }
                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                ToastUtils.showLong(R.string.connect_outtiem);
                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
            }
        });
    }
    /**
     * A new view is inflated for each showing. sendMp starts a call with type 2 and
     * collectionCancel starts one with type 1. The click lambdas refer to mBottomSheetDialog,
     * which is created below before the sheet can be clicked.
     */
    final void showBottomDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_options, null);
        view.findViewById(R.id.sendMp).setOnClickListener(v -> {
            callUp(2);
            mBottomSheetDialog.dismiss();
        });
        view.findViewById(R.id.collectionCancel).setOnClickListener(v -> {
            callUp(1);
            mBottomSheetDialog.dismiss();
        });
        view.findViewById(R.id.ts).setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });
        if (mBottomSheetDialog == null)
            mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }

    /**
     * Starts an audio or video call with the profile user. Nothing happens while an NPMainActivity
     * is already tracked by AppManager. On result 1 it opens NPMainActivity with the room data
     * taken from the returned vvUrl.
     */
    private void callUp(int callType) {

        Activity activity = AppManager.getAppManager().getActivity(NPMainActivity.class);
        if(activity != null) {
            return;
        }

        if(mCustonDialog != null) {
            mCustonDialog.show();
        }
        // A new sequence id is generated for each call. It is sent in the request and passed on to
        // NPMainActivity, so both sides refer to the same call.
        long vvCallSeq = IMCore.getInstance().getChatMsgService().GenServId();
        // The callee is the friend when a friend row is bound; otherwise it is the stranger.
        VVCallUpDeliveryProto.VVCallUpDeliveryRequest vvCallUpDeliveryRequest = VVCallUpDeliveryProto.VVCallUpDeliveryRequest.newBuilder().setCallToUserId(mFriend == null ? mStranger.userId : mFriend.userId)
                .setVvCallSeq(vvCallSeq).setCallType(callType).build();

        IMCore.getInstance().getVVCallService().vvCallUpDeliveryRequest(vvCallUpDeliveryRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VVCallUpDeliveryProto.VVCallUpDeliveryResponse>() {
            @Override
            public void accept(VVCallUpDeliveryProto.VVCallUpDeliveryResponse vvCallUpDeliveryResponse) {
                // Dismissed before the result is examined, so the early returns below leave no
                // dialog showing.
                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
                if(vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 1) {
                    String vvUrl = vvCallUpDeliveryResponse.getVvUrl();
                    // vvUrl must be non-empty and contain a colon. The first part becomes roomId
                    // and the second must parse as an int. Example: "room7:42" gives roomId
                    // "room7" and 42. A non-numeric second part makes parseInt throw.
                    if(TextUtils.isEmpty(vvUrl) || !vvUrl.contains(":")) return;
                    String urls[] = vvUrl.split(":");
                    String roomId = urls[0];
                    int mediaSergerIp = Integer.parseInt(urls[1]);
                    MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                    // Falls back to the service's stored user id when no MyInfo row is available.
                    long myUserId = myInfo != null ? myInfo.userId : IMCore.getInstance().getMyInfoService().getUserId();
                    String head = ImageUrlUtils.getMyInfoImageUrl(mFriend == null ? mStranger.avatarSmallUrl : mFriend.avatarSmallUrl);
                    // Call type 1 maps to 1 and any other type maps to 2. For a friend, the
                    // displayed name prefers remarkName over nickname.
                    int audioOrVideo = callType == 1 ? 1 : 2;
                    startActivity(NPMainActivity.toNPMainActivity(FriendDetailActivity.this, myUserId+"", vvCallSeq+"", mFriend == null ? mStranger.userId+"" : mFriend.userId+"", mFriend == null ? mStranger.nickname : (TextUtils.isEmpty(mFriend.remarkName) ? mFriend.nickname : mFriend.remarkName), head, mFriend == null ? mStranger.lxphone : mFriend.lxphone, false, audioOrVideo, roomId, mediaSergerIp));
                }else if(vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 2) {
                    ToastUtils.showLong("无可用音视频服务器");
                } else  if(vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 3) {
                    ToastUtils.showLong("当前用户不在线");
                }else if(vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 4) {
                    ToastUtils.showLong("对方暂时不能接听您的通话");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                ToastUtils.showLong("当前网络不可用，请检查你的网络设置");
                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
            }
        });
    }


    /**
     * 弹出好友操作底部cmd
     */
    private void showFriendBottomDialog() {
        // Captured once when the sheet opens. Later reloads of mFriend by setPermission do not
        // affect the handlers of this sheet.
        Friend friend = mFriend;
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_friend_sheet_options, null);
        //如果是好友，展示发送名片
        if (relationalType == FRIEND_TYPE){
            // Sending a contact card needs a friend row, so the item is shown only for
            // FRIEND_TYPE.
            view.findViewById(R.id.sendMp).setVisibility(View.VISIBLE);
        }else {
            view.findViewById(R.id.sendMp).setVisibility(View.GONE);
        }
        // For users who are not yet followed, the same item is relabeled "关注" (follow). Its click
        // handler below then calls connect instead of cancelling.
        if (relationalType == STRANGER_TYPE || relationalType == CONCERNED_TYPE){
            TextView textView = view.findViewById(R.id.collectionCancel);
            textView.setText("关注");
        }

        TextView addBlack = view.findViewById(R.id.addBlack);
        // The label reflects the blacklist flag of whichever row is loaded, stranger or friend.
        if ((mStranger != null && mStranger.isBlack == 1) || (friend != null && friend.isBlack == 1)) {
            addBlack.setText("移出黑名单");
        }else {
            addBlack.setText("加入黑名单");
        }
        // Builds a card message from the friend and wraps it for preview. It then opens the
        // contact selector for a result; onActivityForResult does the actual sending once a
        // contact is picked.
        view.findViewById(R.id.sendMp).setOnClickListener(v -> {
            //发送名片
            Intent intent = new Intent(this, ForwardContactSelectorActivity.class);
            Message message = MessageType.sendCardBuild(friend);
            Message4Preview message4Preview = new Message4Preview(message, false);
            intent.putExtra("message", message4Preview);
            startActivityForResult(intent, REQUEST_CODE_SELECT_FORWARD);
            mBottomFirendSheetDialog.dismiss();
        });
        // FOLLOW_TYPE cancels the follow using the stranger's id. STRANGER and CONCERNED send a
        // follow request. FRIEND_TYPE cancels using the friend's id. The sheet closes in every
        // case.
        view.findViewById(R.id.collectionCancel).setOnClickListener(v -> {
            if(relationalType == FOLLOW_TYPE){
                cancleFoucus(mStranger.userId);
            }else if(relationalType == STRANGER_TYPE || relationalType == CONCERNED_TYPE){
                connect();
            }else {
                cancleFoucus(friend.userId);
            }
            mBottomFirendSheetDialog.dismiss();
        });
        // The current isBlack decides between removing from the blacklist and asking to add. Every
        // non-friend relation uses the stranger's id, and a friend uses the friend's id.
        addBlack.setOnClickListener(v -> {
            if(isBlack){
                if(relationalType == STRANGER_TYPE || relationalType == FOLLOW_TYPE|| relationalType == CONCERNED_TYPE){
                    removeBlackList(mStranger.userId);
                }else {
                    removeBlackList(friend.userId);
                }
            }else {
                if(relationalType == STRANGER_TYPE || relationalType == FOLLOW_TYPE|| relationalType == CONCERNED_TYPE){
                    showDialogBlack(mStranger.userId);
                }else {
                    showDialogBlack(friend.userId);
                }
            }
            mBottomFirendSheetDialog.dismiss();
        });
        // Opens the complaint screen for the friend or the stranger, passing 1 as the third
        // argument.
        view.findViewById(R.id.ts).setOnClickListener(v -> {
            if (relationalType == FRIEND_TYPE)
                ComplainActivity.startActivity(FriendDetailActivity.this, friend.userId,1);
            else
                ComplainActivity.startActivity(FriendDetailActivity.this, mStranger.userId,1);
            mBottomFirendSheetDialog.dismiss();
        });

        view.findViewById(R.id.cancle).setOnClickListener(v -> {
            mBottomFirendSheetDialog.dismiss();
        });
        // The sheet is created on first use and reused afterwards.
        if (mBottomFirendSheetDialog == null) {
            mBottomFirendSheetDialog = new BottomSheetDialog(this);
        }
        mBottomFirendSheetDialog.setContentView(view);
        mBottomFirendSheetDialog.show();
    }

    /**
     * Asks for confirmation first; joinBlackList runs only if the confirm button is tapped.
     */
    private void showDialogBlack(long userId) {
        DialogUtil.showConfirmDialog(FriendDetailActivity.this, "加入黑名单，将不再收到对方的消息", "取消", "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinBlackList(userId);
            }
        });
    }

    /**
     * Removes the user from the blacklist. On success it clears isBlack, rebinds through initView,
     * reloads moments a second later and posts REFRESH_FRIEND_LIST. Any other result shows a
     * failure toast, and a thrown error shows a timeout toast.
     */
    private void removeBlackList(long userId) {
        if(mCustonDialog != null) {
            mCustonDialog.show();
        }
        UserBlackListCancelProto.UserBlackListCancelRequest request = UserBlackListCancelProto.UserBlackListCancelRequest.newBuilder().setBlackUserId(userId).build();
        IMCore.getInstance().getFriendService().userBlackListCancelRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserBlackListCancelProto.UserBlackListCancelResponse>() {
            @Override
            public void accept(UserBlackListCancelProto.UserBlackListCancelResponse userBlackListCancelResponse) {
                if(userBlackListCancelResponse != null && userBlackListCancelResponse.getResult() == 1) {
                    ToastUtils.showLong("设置成功");
                    isBlack = false;
                    initView();
                    // Thumbnails are reloaded on the main thread 1000 ms later rather than right
                    // away, so the strip stays empty until then.
                    Observable.timer(1000,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            initMoment();
                        }
                    });

                    UIMessage message = new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_FRIEND_LIST);
                    IMBase.getInstance().getUiMessageService().post(message);
                }else {
                    ToastUtils.showLong("设置失败");
                }

                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

    /**
     * 加入黑名单
     * @param userId
     */
    private void joinBlackList(long userId) {
        if(mCustonDialog != null) {
            mCustonDialog.show();
        }
        // Adds the user to the blacklist. On result 1 it sets isBlack before rebinding, so
        // setFriendPic clears the thumbnail strip. Result 2 says the user is already blacklisted,
        // and other results only dismiss the dialog.
        UserBlackListAddProto.UserBlackListAddRequest.Builder request = UserBlackListAddProto.UserBlackListAddRequest.newBuilder().setBlackUserId(userId);
        IMCore.getInstance().getFriendService().userBlackListAddRequest(request.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserBlackListAddProto.UserBlackListAddResponse>() {
            @Override
            public void accept(UserBlackListAddProto.UserBlackListAddResponse userBlackListAddResponse) {
                if(userBlackListAddResponse != null && userBlackListAddResponse.getResult() == 1) {
                    ToastUtils.showLong("设置成功");
                    isBlack = true;
                    initView();
                    initMoment();
                    UIMessage message = new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_FRIEND_LIST);
                    IMBase.getInstance().getUiMessageService().post(message);
                }else if(userBlackListAddResponse != null && userBlackListAddResponse.getResult() == 2) {
                    ToastUtils.showLong("设置失败，已在黑名单");
                }

                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(mCustonDialog != null) {
                    mCustonDialog.dismiss();
                }
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

    /**
     * Opens the chat with the stranger's id for any non-friend relation and with the friend's id
     * otherwise. It then closes this screen, so going back from the chat does not return here.
     */
    private void toChatMessageActivitgy() {
        if(relationalType == STRANGER_TYPE ||  relationalType==FOLLOW_TYPE || relationalType == CONCERNED_TYPE){
            ChatMessageActivity.toChatMessageActivity(this, mStranger.userId, false);
        }else {
            ChatMessageActivity.toChatMessageActivity(this,mFriend.userId, false);
        }
        finish();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * A REFRESH_FRIEND_DETAIL message re-queries the friend detail. If the user is no longer a
     * friend, that query shows a toast and closes the screen.
     */
    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        if (message.getMsg_id() == UIMessage.MsgId.REFRESH_FRIEND_DETAIL) {
            syncGetFriendDetils(userId);
        }
    }

    @Override
    protected void onDestroy() {
        // Entity and dialog references are cleared. Network callbacks that finish later find
        // mCustonDialog null and skip it, because of their null checks.
        super.onDestroy();
        mStranger = null;
        mFriend = null;
        mCustonDialog = null;
        mBottomSheetDialog = null;
        mBottomFirendSheetDialog = null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are forwarded; a cancelled selector does
        // nothing.
        if (resultCode == RESULT_OK && data != null) {
            onActivityForResult(requestCode, data);
        }
    }
    private void onActivityForResult(int requestCode, Intent data) {
        switch (requestCode) {
            // Request code 100 re-runs setPermission, so changes made on another screen show up in
            // the permission text.
            case 100:
                setPermission();
                break;
            case REQUEST_CODE_SELECT_FORWARD:
                // A card can only be built from a friend row, so the send stops when none is
                // bound.
                if(mFriend == null) {
                    ToastUtils.showLong("发送失败");
                    return;
                }
                long uId = data.getLongExtra("userId", -1);
                int contactType = data.getIntExtra("contactType", -1);
                data.getIntExtra("messagePos", -1);
                // The success toast is shown before the message is handed to SendUtil.
                ToastUtils.showLong("发送成功");
                Message message = MessageType.sendCardBuild(mFriend);
                // contactType 0 sends to a single chat; any other value, including a missing extra
                // (-1), sends to a room.
                if(contactType == 0) {
                    SendUtil.sendSingleChat(message, uId);
                }else {
                    SendUtil.sendRoomChat(message, uId);
                }
                break;


        }
    }

    /**
     * Re-reads the friend and follow rows for userId and replaces mFriend and mFollow, then sets
     * the moments-permission text. For friends, pyqIsBeenAccess and pyqIsAccess are read as a
     * pair. Example: 2 and 1 shows "不让他(她)看朋友圈" (don't let them see my moments) with the
     * description row hidden, while 2 and 2 shows the same text with that row visible. With
     * neither row, nothing changes.
     */
    private void setPermission() {
        mFriend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(userId);
        mFollow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(userId);
        if (mFriend!=null){
            // Each friend branch sets the text, the description row and its divider together.
            if (mFriend.pyqIsBeenAccess== 2 && mFriend.pyqIsAccess == 1){
                binding.tvPerssionDecs.setText("不让他(她)看朋友圈");
                binding.tvPerssionDecs.setVisibility(View.VISIBLE);
                binding.rlDecs.setVisibility(View.GONE);
                binding.lineDecs.setVisibility(View.GONE);
            }else if (mFriend.pyqIsBeenAccess==1 && mFriend.pyqIsAccess == 2){
                binding.tvPerssionDecs.setText("不看他(她)的朋友圈");
                binding.tvPerssionDecs.setVisibility(View.VISIBLE);
                binding.rlDecs.setVisibility(View.GONE);
                binding.lineDecs.setVisibility(View.GONE);
            }else if (mFriend.pyqIsBeenAccess == 2 && mFriend.pyqIsAccess == 2){
                binding.tvPerssionDecs.setText("不让他(她)看朋友圈");
                binding.tvPerssionDecs.setVisibility(View.VISIBLE);
                binding.rlDecs.setVisibility(View.VISIBLE);
                binding.lineDecs.setVisibility(View.VISIBLE);
            }else {
                binding.tvPerssionDecs.setVisibility(View.GONE);
                binding.rlDecs.setVisibility(View.GONE);
                binding.lineDecs.setVisibility(View.GONE);

            }
        }else if (mFollow!=null){
            // For a follow row, the text depends on followType: 2 with pyqIsBeenAccess 2, or 1
            // with pyqIsAccess 2. The divider line is not touched in this branch.
            if (mFollow.pyqIsBeenAccess == 2 && mFollow.followType == 2 ){
                binding.tvPerssionDecs.setText("不让他(她)看朋友圈");
                binding.tvPerssionDecs.setVisibility(View.VISIBLE);
                binding.rlDecs.setVisibility(View.GONE);
            }else if (mFollow.pyqIsAccess == 2 && mFollow.followType ==1){
                binding.tvPerssionDecs.setText("不看他(她)的朋友圈");
                binding.tvPerssionDecs.setVisibility(View.VISIBLE);
                binding.rlDecs.setVisibility(View.GONE);
            }else {
                binding.tvPerssionDecs.setVisibility(View.GONE);
                binding.rlDecs.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Opens the system application details page for this package, where permissions can be granted
     * by hand. The flags start it in a new task, keep it out of the back stack and hide it from
     * the recent apps list.
     */
    final void toAndroidSetActivity() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }
    /**
     * Opens the moments list for the first row that is loaded, checking friend, then stranger,
     * then follow. With none loaded, the tap does nothing.
     */
    public void toMoments(View view) {
        if(mFriend!=null){
            OtherMomentsActivity.startMe(this,mFriend.userId);
        }else if (mStranger!=null){
            OtherMomentsActivity.startMe(this,mStranger.userId);
        }else if (mFollow!=null){
            OtherMomentsActivity.startMe(this,mFollow.userId);
        }
    }
}
