/*
 * Shows the current user's own moments as a timeline: a cover header with name, avatar and
 * signature, a first placeholder row that opens the posting screen, and a list read from the local
 * database in pages of 20. Background threads fill two shared lists, adDownList for older pages
 * and addUpList for newly pushed moments, then signal mHandler, which puts them into the adapter
 * and moves startIndex, the offset of the next database page. onResume asks the moments service
 * for changes, and the resulting map comes back through onMessage, which adds, updates or removes
 * rows. Tapping the cover lets the user take or pick a photo, crop it and upload it as the new
 * cover.
 */
package com.lx.longxin2.main.explore.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.im.protobuf.message.pyq.PyqTitlePicUrlSetProto;
import com.im.protobuf.message.pyq.RecentQueryProto;
import com.lcw.library.imagepicker.ImagePicker;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.RxPermissionUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.deal.annotation.Permission;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.MyImagLoader;
import com.lx.longxin2.main.databinding.ActivityMyMomentsBinding;
import com.lx.longxin2.main.explore.util.WeakHandler;
import com.lx.longxin2.main.explore.view.BaseRvAdapter;
import com.lx.longxin2.main.explore.view.BaseViewHolder;
import com.lx.longxin2.main.explore.view.LRecyclerViewAdapter;
import com.lx.longxin2.main.explore.view.MomentsRefreshHeader;
import com.lx.longxin2.main.explore.view.interfaces.OnLoadMoreListener;
import com.lx.longxin2.main.explore.view.interfaces.OnNetWorkErrorListener;
import com.lx.longxin2.main.explore.view.interfaces.OnRefreshListener;
import com.lx.longxin2.main.explore.view.preview.MomentsPrviewModel;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;
import com.lx.longxin2.main.mine.utils.CameraUtil;
import com.lx.longxin2.main.mine.utils.CompressUtil;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

public class MyMomentsActivity extends LxBaseActivity<ActivityMyMomentsBinding, BaseViewModel> {
    /**
     * Request codes tie each started activity to its branch in onActivityResult. Code 3 is also
     * the camera capture code used by takePhoto, whose result is then cropped.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 2;
    private static final int REQUEST_CODE_SELECT_VIDEO = 3;
    private static final int REQUEST_CODE_CROP_PHOTO = 4;

    /**
     * REQUEST_COUNT is passed to refreshComplete after a pull refresh or a push insert. PAGE_COUNT
     * is the database page size and also the threshold that decides whether another page may
     * exist.
     */
    private static final int REQUEST_COUNT = 1;
    private static final int PAGE_COUNT = 20;


    /**
     * startIndex is the number of database rows already shown, so it is the offset for the next
     * page; the placeholder row is not counted. mCurrentCounter holds the size of the last
     * appended page.
     */
    private int startIndex = 0;
    private int mCurrentCounter = 0;
    private MyDataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MomentsRefreshHeader mMomentsRefreshHeader = null;

    /**
     * Header height in dp, converted to pixels in the scroll handlers to get the distance over
     * which the two title bars cross-fade.
     */
    private static final int initHeadHeight = 196;

    /**
     * Screen y of the first adapter item, refreshed on every scroll and layout pass; it goes
     * negative as the header scrolls above the screen.
     */
    private int totalDy = 0;

    /**
     * Written by the paging thread and drained by mHandler message -2; addUpList is filled from
     * onMessage and drained by message -1.
     */
    private List<Moments> adDownList = new ArrayList<>();
    private List<Moments> addUpList = new ArrayList<>();


    private PopupWindow mPopupWindow;//选择封面弹窗

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_moments;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // Subscribing to both message ids routes pushed changes and single deletions into
        // onMessage.
        super.initData();

        subscribeUIMessage(UIMessage.MsgId.MOMENTS_PUSH);
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_DEL);

        StatusBarUtils.setStatusBar(this, R.color.white, true);
        binding.momentsRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The refresh header is inflated from my_moments_header, so the cover, name, avatar and
        // signature views are looked up inside it instead of through the binding.
        mMomentsRefreshHeader = new MomentsRefreshHeader(this, R.layout.my_moments_header);
        binding.momentsRecyclerview.setRefreshHeader(mMomentsRefreshHeader);


        TextView ownerNameTv = mMomentsRefreshHeader.findViewById(R.id.tv_owner_name);
        ImageView iconIv = mMomentsRefreshHeader.findViewById(R.id.iv_icon);
        TextView markTv = mMomentsRefreshHeader.findViewById(R.id.tv_mark);
        ImageView headerIv = mMomentsRefreshHeader.findViewById(R.id.iv_header);
        headerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectPicPop(view);

            }
        });

        // The cover URL comes from the stored pyqTitlePicUrl; setPyqTitlePic writes a new value
        // there after a successful upload, so the next launch loads the new cover. The error and
        // placeholder images cover a missing or failed cover.
        Picture moemntsPicture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(IMCore.getInstance().getMyInfoService().getMyInfo().pyqTitlePicUrl), IMCore.getInstance().getMyInfoService().getUserId() + "");
        Glide.with(this)
                .load(moemntsPicture)
                .apply(new RequestOptions()
                        .error(R.drawable.explore_default_cover)
                        .placeholder(R.drawable.explore_default_cover)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(headerIv);


        // The identity-card name is preferred, with the nickname as fallback when it is empty. The
        // avatar below follows the same rule and uses the identity-card avatar whenever an
        // identity-card name exists.
        ownerNameTv.setText(TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardName) ? IMCore.getInstance().getMyInfoService().getMyInfo().nickname : IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);

        GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardName) ? IMCore.getInstance().getMyInfoService().getMyInfo().avatarSmallUrl : IMCore.getInstance().getMyInfoService().getMyInfo().idcardAvatarSmallUrl), iconIv, "" + IMCore.getInstance().getMyInfoService().getUserId());
        markTv.setText(IMCore.getInstance().getMyInfoService().getMyInfo().description);

        // Both title bars show the same name; only one of them is visible at a time, depending on
        // scroll position.
        binding.tvTitle.setText(TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardName) ? IMCore.getInstance().getMyInfoService().getMyInfo().nickname : IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);
        binding.tvTitle2.setText(TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardName) ? IMCore.getInstance().getMyInfoService().getMyInfo().nickname : IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);


        // The adapter starts empty and is wrapped by LRecyclerViewAdapter, which the list uses for
        // its refresh header and loading footer.
        mDataAdapter = new MyDataAdapter(R.layout.my_moments_item, new ArrayList<Moments>());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        binding.momentsRecyclerview.setAdapter(mLRecyclerViewAdapter);
        binding.momentsRecyclerview.setLayoutManager(new LinearLayoutManager(this));


        binding.momentsRecyclerview.setRefreshProgressStyle(23);
        binding.momentsRecyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        binding.momentsRecyclerview.setLoadingMoreProgressStyle(22);
        // A pull refresh does not query the database; requestData only signals mHandler to insert
        // any moments already waiting in addUpList and to end the refresh.
        binding.momentsRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        binding.momentsRecyclerview.setLoadMoreEnabled(true);

        binding.momentsRecyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A full last page means more rows may follow, so the next page is requested.
                // Example: a page of 20 sets mCurrentCounter to 20 and loads the next 20 from
                // offset 20, while a page of 7 sets it to 7 and the footer switches to no-more.
                if (mCurrentCounter >= PAGE_COUNT) {
                    requestDataMore();
                } else {
                    binding.momentsRecyclerview.setNoMore(true);
                }

            }
        });

        binding.momentsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("scrollState", "newState: " + newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // The fade works from the screen position of adapter item 0. When that holder is
                // not bound because it has scrolled away, the solid title is shown in full.
                if (binding.momentsRecyclerview.getLayoutManager().getItemCount() > 0) {
                    RecyclerView.ViewHolder viewHolder = binding.momentsRecyclerview.findViewHolderForAdapterPosition(0);
                    if (viewHolder != null && viewHolder.itemView != null) {
                        int[] location = new int[2];
                        viewHolder.itemView.getLocationOnScreen(location);
                        totalDy = location[1];
                        Log.i("onScrolled2", offsetH + "  " + dx + "   " + dy + "   " + totalDy);
                        // offsetH is computed once and cached: header height in pixels minus the
                        // status bar, or minus twice the status bar on KitKat and earlier.
                        if (offsetH == 0) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                offsetH = ConvertUtils.dp2px(initHeadHeight) - getStatusBarHeight();
                            } else {
                                offsetH = ConvertUtils.dp2px(initHeadHeight) - getStatusBarHeight() * 2;
                            }
                        }
                        // Worked example with offsetH 500: y = -450 gives ratio 0.9, so rlTitle
                        // gets alpha 0.9 and rlTitle2 0.1. y = -200 gives 0.4, so rlTitle2 stays
                        // fully shown. Any |y| beyond 500 shows only rlTitle.
                        if (offsetH >= Math.abs(totalDy)) {
                            if ((1f * Math.abs(totalDy) / offsetH) > 0.8) {
                                binding.rlTitle.setAlpha(1f * Math.abs(totalDy) / offsetH);
                                binding.rlTitle2.setAlpha(1f - 1f * Math.abs(totalDy) / offsetH);
                            } else {
                                binding.rlTitle.setAlpha(0);
                                binding.rlTitle2.setAlpha(1);
                            }
                        } else {
                            binding.rlTitle.setAlpha(1);
                            binding.rlTitle2.setAlpha(0);
                        }

                    } else {
                        binding.rlTitle.setAlpha(1);
                        binding.rlTitle2.setAlpha(0);
                    }
                }

            }
        });

        binding.momentsRecyclerview.setFooterViewHint("拼命加载中", " ", "网络不给力啊，点击再试一次吧");
        // Top padding equal to the status bar height keeps the title content below the status bar
        // in this full-screen layout.
        binding.rlTitle.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.rlTitle2.setPadding(0, getStatusBarHeight(), 0, 0);

        // Repeats the scroll calculation after each layout pass, so the title alphas are also
        // right before any scroll, for example after data is loaded or a row is removed.
        binding.momentsRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.momentsRecyclerview.getLayoutManager().getItemCount() > 0) {
                    RecyclerView.ViewHolder viewHolder = binding.momentsRecyclerview.findViewHolderForAdapterPosition(0);
                    if (viewHolder != null && viewHolder.itemView != null) {
                        int[] location = new int[2];
                        viewHolder.itemView.getLocationOnScreen(location);

                        Log.i("hidenkey", "  " + location[0] + " " + location[1]);

                        totalDy = location[1];
                        if (offsetH == 0) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                offsetH = ConvertUtils.dp2px(initHeadHeight) - getStatusBarHeight();
                            } else {
                                offsetH = ConvertUtils.dp2px(initHeadHeight) - getStatusBarHeight() * 2;
                            }
                        }
                        if (offsetH >= Math.abs(totalDy)) {
                            if ((1f * Math.abs(totalDy) / offsetH) > 0.8) {
                                binding.rlTitle.setAlpha(1f * Math.abs(totalDy) / offsetH);
                                binding.rlTitle2.setAlpha(1f - 1f * Math.abs(totalDy) / offsetH);
                            } else {
                                binding.rlTitle.setAlpha(0);
                                binding.rlTitle2.setAlpha(1);
                            }
                        } else {
                            binding.rlTitle.setAlpha(1);
                            binding.rlTitle2.setAlpha(0);
                        }
                    }
                }


            }

        });


        //默认添加一个头
        Date now = new Date();
        // Builds the placeholder row at position 0. Its pushTime is the current time turned into
        // the Asia/Shanghai zone, the same zone the adapter converts stored times from, so row 1
        // can compare its date against today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Moments moment0 = new Moments();
        moment0.pushTime = sdf.format(now);
        moment0.pushTime = TimeUtils.transformTime(moment0.pushTime,

                TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));
        // Added straight to the adapter rather than through addItems, so startIndex stays 0 and
        // the database paging ignores this row.
        adDownList.add(0, moment0);
        mDataAdapter.addAll(adDownList);
        adDownList.clear();


        // Loads the first page; mCurrentCounter is still 0 here, so the load-more listener could
        // not start it.
        requestDataMore();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made elsewhere, such as a post from
        // PushMomentsActivity, reach this list through MOMENTS_PUSH.
        queryNewMonents();
    }

    private void queryNewMonents() {
        // The client sends its stored modify version; the service answers with a map from recentId
        // to a change code that onMessage interprets.
        RecentQueryProto.RecentQueryRequest recentQueryRequest = RecentQueryProto.RecentQueryRequest.newBuilder()
                .setClientVersion(IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion)
                .build();
        IMCore.getInstance().getMomentsService().RecentQueryRequest(recentQueryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<Long, Integer>>() {
                    @Override
                    public void accept(Map<Long, Integer> map) throws Exception {
                        // The result is re-posted as a UI message instead of handled here, so it
                        // follows the same path as pushes from other sources. Errors are ignored,
                        // leaving the list as it was.
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<Map<Long, Integer>>()
                                .setMsg_id(UIMessage.MsgId.MOMENTS_PUSH)
                                .setData(map));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    AlertDialog permissionDialog;

    private int offsetH;
    /**
     * Message -1 inserts pushed moments under the placeholder, message -2 appends a loaded page,
     * and message -3 ends the refresh and sets a reload handler that retries through requestData.
     */
    private WeakHandler mHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    if (!addUpList.isEmpty()) {
                        // Inserted at position 1 so new moments stay below the placeholder row.
                        // addUpList is cleared after the copy so the same moments are not inserted
                        // twice.
                        addItems(1, (ArrayList<Moments>) addUpList);
                        addUpList.clear();
                    }
                    binding.momentsRecyclerview.refreshComplete(REQUEST_COUNT);
                    break;
                case -2:
                    if (!adDownList.isEmpty()) {
                        addItems((ArrayList<Moments>) adDownList);
                        adDownList.clear();
                    } else {
                        // An empty page sets the counter to 0, so the next load-more request sets
                        // the footer to no-more instead of querying again.
                        mCurrentCounter = 0;
                    }
                    binding.momentsRecyclerview.refreshComplete(PAGE_COUNT);
                    break;
                case -3:
                    binding.momentsRecyclerview.refreshComplete(REQUEST_COUNT);
                    notifyDataSetChanged();
                    binding.momentsRecyclerview.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
            }
        }
    };

    private void requestData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // No data is fetched here; the thread only posts message -1.
                mHandler.sendEmptyMessage(-1);
            }
        }.start();

    }

    private void requestDataMore() {
        new Thread() {
            @Override
            public void run() {
                super.run();

                // Replaces the shared list reference with the page at the current offset for this
                // user. The handler reads that reference after message -2 arrives.
                adDownList = IMCore.getDataBase().MomentsDao().getLimitByOwner(startIndex, PAGE_COUNT, IMCore.getInstance().getMyInfoService().getUserId());

                mHandler.sendEmptyMessage(-2);
            }
        }.start();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Appending a page records its size for the load-more check and moves the offset past it.
     * Example: startIndex 20 plus a page of 20 gives 40.
     */
    private void addItems(ArrayList<Moments> newItems) {
        mDataAdapter.addAll(newItems);
        mCurrentCounter = newItems.size();
        startIndex += newItems.size();
    }

    /**
     * Inserting at the top also moves the offset, so the next page skips as many rows as are now
     * shown. mCurrentCounter is left alone because this is not a page result.
     */
    private void addItems(int position, ArrayList<Moments> newItems) {
        mDataAdapter.addAll(position, newItems);
        startIndex += newItems.size();
    }

    /**
     * Reads the platform's own status_bar_height dimension by name from the android package.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, MyMomentsActivity.class);
        context.startActivity(intent);
    }

    public void toComments(View view) {
        CommentsActivity.startMe(this, CommentsActivity.ALL_QUERY);
    }

    private void showSelectPicPop(View view) {
        // Returns on a rapid repeat tap. The second check returns only while both the existing
        // popup and the progress dialog are showing; otherwise a new popup is built.
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        if (mPopupWindow != null && mPopupWindow.isShowing() && mCustonDialog.isShowing()) {
            return;
        }

        View popView = getLayoutInflater().inflate(R.layout.bottom_standard_pop, null);
        TextView takePhotoText = (TextView) popView.findViewById(R.id.tv_take_photo);
        TextView descText = (TextView) popView.findViewById(R.id.tv_decs);
        TextView albumText = (TextView) popView.findViewById(R.id.tv_album);
        // Reuses a shared bottom sheet layout: the description row and delete option are hidden,
        // and the two remaining options become take photo and change cover.
        descText.setVisibility(View.GONE);
        takePhotoText.setText("拍照");
        albumText.setText("更换封面");

        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        //拍照
        popView.findViewById(R.id.ll_takephoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                mPopupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {//相册
            @Override
            public void onClick(View v) {
                clickPhoto();
                mPopupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.tv_del_pic).setVisibility(View.GONE);
        mPopupWindow = new PopupWindow(
                popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets taps outside
        // the popup and the back key dismiss it on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.stranger_popup_window);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 0.7 while the popup shows, and the dismiss listener restores it,
        // however the popup was closed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);

            }
        });
        setBackgroundAlpha(0.7f);
    }

    /**
     * Changes the alpha of the whole activity window; 1 restores full opacity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getWindow()
                .setAttributes(lp);

    }

    public void clickPhoto() {
        // requestEachCombined emits one merged result that counts as granted only when every
        // listed permission is granted.
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(permission -> {
                    if (permission.granted) {
                        ImagePicker
                                .getInstance()
                                .setTitle("相册与视频")
                                .showImage(true)
                                .setImagePaths(new ArrayList<>())
                                .showVideo(false)
                                .setMaxCount(1)
                                .setSingleType(true)
                                .setImageLoader(new MyImagLoader())
                                .start(this, REQUEST_CODE_PICK_PHOTO);
                    } else if (!permission.shouldShowRequestPermissionRationale) {//权限未授予,但再次选择不再提示
                        showPermissionDialog();
                    }
                });
    }

    public void showPermissionDialog() {
        permissionDialog = new AlertDialog.Builder(this).create();
        View contentView = LayoutInflater.from(this).inflate(R.layout.permission_request_dialog, null);
        permissionDialog.setView(contentView);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
        View view = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);
        TextView cancellationOfOrder = view.findViewById(R.id.tv_cancellation_of_order);
        TextView continuePayment = view.findViewById(R.id.tv_continue_payment);
        continuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        cancellationOfOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's details page in system settings, where permissions can be
                // granted by hand.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });
        // Width is the screen width minus 60 pixels, leaving a small side margin.
        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(view);
    }

    Uri mNewPhotoUri = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked-photo and crop results need a non-null data intent. The camera branch below does
        // not, because the capture writes to the URI chosen beforehand.
        if (resultCode == RESULT_OK && data != null && requestCode != REQUEST_CODE_SELECT_VIDEO) {
            if (requestCode == REQUEST_CODE_PICK_PHOTO) {//相册选取图片
                ArrayList<String> images = data.getStringArrayListExtra("selectItems");
                if (images == null || images.isEmpty()) {
                    return;
                }
                String path = images.get(0);
                File file1 = new File(path);
                Uri oriUri2;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    oriUri2 = Uri.fromFile(file1);
                } else {
                    oriUri2 = FileProvider.getUriForFile(this, "com.lx.chat.fileprovider", file1);
                }

                // New output URI for the crop result, replacing any earlier one; the crop branch
                // checks it is non-null before uploading.
                mNewPhotoUri = CameraUtil.getOutputMediaFileUri(this, 1, true);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the image size without allocating pixels; that
                // width and height are passed as the crop aspect and output size, so the crop
                // keeps the original dimensions.
                opts.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(path, opts);
                CameraUtil.cropImage(this, oriUri2, mNewPhotoUri, REQUEST_CODE_CROP_PHOTO, opts.outWidth, opts.outHeight, opts.outWidth, opts.outHeight);

            } else if (requestCode == REQUEST_CODE_CROP_PHOTO) {
                if (mNewPhotoUri != null) {//上传图片
                    String path1 = CameraUtil.getFilePath(this);
                    mCustonDialog.show();
                    // The extension is taken from the last dot, so a path ending in .jpg gives
                    // .jpg on the server name.
                    String suffixPath = path1.substring(path1.lastIndexOf("."));
                    // The server file name is the MD5 of the user id plus a uuid, giving a new
                    // name per upload for the same user.
                    String serviceName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();
                    File file = CompressUtil.compressImage(this, path1);
                    setPyqTitlePic(serviceName + suffixPath, file.getAbsolutePath());
                } else {
                    ToastUtils.showLong(R.string.crop_failed);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_VIDEO) {
            // mNewPhotoUri still holds the capture target set in takePhoto; it becomes the crop
            // input and a new URI takes its place as the crop output, cropped to 500 by 500.
            Uri oriUri = mNewPhotoUri;

            mNewPhotoUri = CameraUtil.getOutputMediaFileUri(this, 1, true);
            CameraUtil.cropImage(this, oriUri, mNewPhotoUri, REQUEST_CODE_CROP_PHOTO, 0, 0, 500, 500);
        }
    }

    private void setPyqTitlePic(String serverPath, String localPath) {
        mCustonDialog.show();
        PyqTitlePicUrlSetProto.PyqTitlePicUrlSetRequest request = PyqTitlePicUrlSetProto.PyqTitlePicUrlSetRequest.newBuilder()
                .setPyqTitlePicUrl(serverPath)
                .build();
        // The request carries the server file name and the call also gets the local compressed
        // file path. The progress dialog is dismissed on both success and failure.
        IMCore.getInstance().getMomentsService().pyqTitlePicUrlSetRequest(request, localPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse>() {
                    @Override
                    public void accept(PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse response) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i("setPyqTitlePic", "   " + response.getResult());
                        // Result 1 is treated as success: the header reloads from the new server
                        // path, and the stored MyInfo is updated so later screens and launches use
                        // it.
                        if (response.getResult() == 1) {//成功
                            ImageView ivHeader = mMomentsRefreshHeader.findViewById(R.id.iv_header);
                            Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(serverPath),
                                    String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()));
                            Glide.with(MyMomentsActivity.this)
                                    .load(picture)
                                    .apply(new RequestOptions()
                                            .error(R.drawable.explore_default_cover)
                                            .placeholder(R.drawable.explore_default_cover)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .into(ivHeader);
                            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                            myInfo.pyqTitlePicUrl = serverPath;
                            IMCore.getDataBase().myInfoDao().update(myInfo);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i("setPyqTitlePic", "   " + throwable.getMessage());
                    }
                });
    }


    @Permission(value = Manifest.permission.CAMERA, tips = 3, toSetting = true)
    private void takePhoto() {
        RxPermissionUtils.checkPermissionRequestEachCombined(this, new RxPermissionUtils.PermissionResult() {
                    @Override
                    public void granted() {
                        // Capture is refused while an NPMainActivity exists with an active video
                        // call (type 2) or voice call (type 1), since it would compete for the
                        // camera.
                        if ((AppManager.getAppManager().getActivity(NPMainActivity.class) != null) && (NPMainActivity.chatType == 2)) {
                            ToastUtils.showLong("视频通话中,无法使用此功能");
                            return;
                        }
                        if ((AppManager.getAppManager().getActivity(NPMainActivity.class) != null) && (NPMainActivity.chatType == 1)) {
                            ToastUtils.showLong("语音通话中,无法使用此功能");
                            return;
                        }

                        // The URI is kept in mNewPhotoUri because the camera writes there, and
                        // onActivityResult crops from it under request code 3.
                        mNewPhotoUri = CameraUtil.getOutputMediaFileUri(MyMomentsActivity.this, 1, false);
                        CameraUtil.captureImage(MyMomentsActivity.this, mNewPhotoUri, REQUEST_CODE_SELECT_VIDEO);
                    }

                    @Override
                    public void should() {

                    }

                    @Override
                    public void dontAsk() {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    //消息通知

    @Override
    public void onMessage(UIMessage data) {
        super.onMessage(data);
        // Change codes: 0 is a new moment, added only when it is found in the database and belongs
        // to the current user; 2 is a removal; 3 is an update.
        if (UIMessage.MsgId.MOMENTS_PUSH.equals(data.getMsg_id())) {
            if (data.getData() == null) {
                return;
            }
            Map<Long, Integer> datas = (Map<Long, Integer>) data.getData();

            List<Long> removes = new ArrayList<>();
            List<Long> updates = new ArrayList<>();
            if (datas != null && !datas.isEmpty()) {
                for (Map.Entry<Long, Integer> entry : datas.entrySet()) {
                    if (entry.getValue() == 0) {
                        //是我的朋友圈将显示
                        Moments alyMoments = IMCore.getDataBase().MomentsDao().getbyRecentId(entry.getKey());
                        if (alyMoments != null && alyMoments.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                            addUpList.add(alyMoments);
                        }
                    } else if (entry.getValue() == 2) {
                        removes.add(entry.getKey());
                    } else if (entry.getValue() == 3) {
                        updates.add(entry.getKey());
                    }
                }

            }

            //更新
            if (!updates.isEmpty()) {
                // Only isPrivate is refreshed from the database for updated rows, and each
                // matching row is redrawn on its own.
                List<Moments> momentsList = mDataAdapter.getData();
                for (int i = 0; i < momentsList.size(); i++) {
                    for (int j = 0; j < updates.size(); j++) {
                        if (momentsList.get(i).recentId == updates.get(j)) {
                            Moments temp = momentsList.get(i);
                            temp.isPrivate = IMCore.getDataBase().MomentsDao().getbyRecentId(temp.recentId).isPrivate;
                            mDataAdapter.notifyItemChanged(i);
                        }
                    }
                }

            }

            //删除
            if (!removes.isEmpty()) {

                // Matches are collected first and removed afterwards, so the list is not changed
                // while being indexed.
                List<Moments> momentsList = mDataAdapter.getData();
                List<Moments> removeMoments = new ArrayList<>();
                for (int i = 0; i < momentsList.size(); i++) {
                    for (int j = 0; j < removes.size(); j++) {
                        if (momentsList.get(i).recentId == removes.get(j)) {
                            removeMoments.add(momentsList.get(i));
                        }
                    }
                }
                if (!removeMoments.isEmpty()) {
                    for (Moments moments : removeMoments) {
                        momentsList.remove(moments);
                        notifyDataSetChanged();
                        // Each removed row lowers the database offset by one. Example: startIndex
                        // 20 with two removed rows gives 18, so the next page does not skip two
                        // unseen rows.
                        startIndex--;
                    }
                }


            }

            if (!addUpList.isEmpty()) {

                // Insertion goes through the handler, the same path as a pull refresh, so new
                // moments land at position 1 and advance startIndex.
                mHandler.sendEmptyMessage(-1);

            }

        } else if (UIMessage.MsgId.MOMENTS_DEL.equals(data.getMsg_id())) {
            // A delete message carries the Moments object itself; the row with its recentId is
            // removed from the adapter's list.
            Moments moments = (Moments) data.getData();
            if (mDataAdapter.getData().removeIf(m -> m.recentId == moments.recentId)) {
                // startIndex drops only when a row was actually removed, keeping the paging offset
                // in line with the rows shown.
                startIndex--;
            }
            mDataAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Binds each Moments row: position 0 is the posting placeholder and every other position is a
     * real moment with date grouping, media thumbnails and visibility icons.
     */
    private class MyDataAdapter extends BaseRvAdapter<Moments> {
        /**
         * Preview entries built from all loaded moments each time a media row is tapped. picRes
         * lists the four thumbnail views, so at most four pictures show per row.
         */
        List<MomentsPrviewModel> msgs = new ArrayList<>();
        int picRes[] = {R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.iv_pic4};

        public MyDataAdapter(int layoutResId, List<Moments> data) {
            super(layoutResId, data);
        }

        @Override
        public void onBindItemHolder(BaseViewHolder holder, Moments moments) {
        }

        @Override
        public void onBindItemHolder(BaseViewHolder helper, final Moments moments, int position) {
            TextView tvWord = helper.getView(R.id.tv_word);
            TextView tvYear = helper.getView(R.id.tv_year);
            TextView tvDay = helper.getView(R.id.tv_day);
            TextView tvMonth = helper.getView(R.id.tv_month);
            TextView tvToday = helper.getView(R.id.tv_today);
            TextView tvWord2 = helper.getView(R.id.tv_word2);
            TextView tvPicCount = helper.getView(R.id.tv_pic_count);
            ImageView ivQuan = helper.getView(R.id.iv_quan);

            LinearLayout llPic = helper.getView(R.id.ll_pic);
            RelativeLayout rlPicDesc = helper.getView(R.id.ll_pic_desc);
            LinearLayout llPicGroup = helper.getView(R.id.ll_pic_group);
            RelativeLayout rlVideoPic = helper.getView(R.id.rl_video_pic);
            ImageView ivVideoPic = helper.getView(R.id.iv_video_pic);
            ImageView ivRange = helper.getView(R.id.iv_range);
            ImageView ivRange2 = helper.getView(R.id.iv_range2);
            RelativeLayout rlRange = helper.getView(R.id.rl_range);

            TextView tvLocation = helper.getView(R.id.tv_loaction);


            // The placeholder row reuses the item layout: only the today label and first thumbnail
            // slot, showing the release icon, stay visible, and a tap opens PushMomentsActivity.
            if (position == 0) {
                tvToday.setVisibility(View.VISIBLE);

                llPic.setVisibility(View.VISIBLE);
                llPicGroup.setVisibility(View.GONE);


                tvYear.setVisibility(View.GONE);
                tvMonth.setVisibility(View.GONE);
                tvDay.setVisibility(View.GONE);

                tvWord.setVisibility(View.GONE);

                rlPicDesc.setVisibility(View.GONE);
                ivRange.setVisibility(View.GONE);
                ivRange2.setVisibility(View.GONE);
                rlVideoPic.setVisibility(View.GONE);
                tvLocation.setVisibility(View.GONE);
                rlRange.setVisibility(View.VISIBLE);

                ivQuan.setVisibility(View.GONE);


                ((ImageView) helper.getView(R.id.iv_pic1)).setImageResource(R.drawable.release_moments);

                helper.getView(R.id.iv_pic4).setVisibility(View.GONE);
                helper.itemView.setOnClickListener(v -> PushMomentsActivity.startMe(MyMomentsActivity.this));

            } else {
                // Views are reset to hidden first because recycled holders keep the visibility set
                // for their previous row.
                tvLocation.setVisibility(View.GONE);

                tvWord.setVisibility(View.GONE);

                rlPicDesc.setVisibility(View.GONE);
                llPic.setVisibility(View.GONE);

                rlVideoPic.setVisibility(View.GONE);
                ivRange.setVisibility(View.GONE);
                ivRange2.setVisibility(View.GONE);
                rlRange.setVisibility(View.GONE);
                ivQuan.setVisibility(View.GONE);
                tvPicCount.setVisibility(View.GONE);

                JsonArray jsonArray;

                if (!TextUtils.isEmpty(moments.loaction)) {
                    // loaction holds a name and an address split by a comma; a missing part
                    // becomes an empty string. Tapping the label opens navigation to the moment's
                    // coordinates.
                    String[] slocation = moments.loaction.split(",");
                    String name = slocation.length > 0 ? slocation[0] : "";
                    String addName = slocation.length > 1 ? slocation[1] : "";
                    tvLocation.setVisibility(View.VISIBLE);
                    tvLocation.setText(name);

                    tvLocation.setOnClickListener(v -> {
                        NavigationActivity.startActivity(mContext, Double.valueOf(moments.longtude), Double.valueOf(moments.latitude), addName, name, null);
                    });
                }

                // contentType 3 is text only and uses tvWord; the other types put the text in
                // tvWord2 and read media URLs from the JSON array in mediaUrlList.
                if(moments.contentType == 3){
                    tvWord.setVisibility(View.VISIBLE);
                    tvWord.setText(moments.words);

                }else{
                    tvWord2.setText(moments.words);

                    try {
                        jsonArray = new JsonParser().parse(moments.mediaUrlList).getAsJsonArray();
                        if (moments.contentType == 1) {

                            rlPicDesc.setVisibility(View.VISIBLE);
                            rlRange.setVisibility(View.VISIBLE);

                            // isPrivate 2 shows the private icon; otherwise a non-zero filterMode
                            // shows the limited-visibility icon. The video branch applies the same
                            // rule to ivRange2.
                            if (moments.isPrivate == 2) {
                                ivRange.setVisibility(View.VISIBLE);
                                ivRange.setImageResource(R.drawable.explore_release_private2);
                            } else if (moments.filterMode != 0) {
                                ivRange.setVisibility(View.VISIBLE);
                                ivRange.setImageResource(R.drawable.explore_visible1);
                            }

                            String picUrls[] = new String[jsonArray.size()];
                            for (int i = 0; i < jsonArray.size(); i++) {
                                picUrls[i] = jsonArray.get(i).getAsString();
                            }
                            // The count label appears only for more than one picture. Example:
                            // five URLs show the label with 5 while only four thumbnails are
                            // drawn.
                            if (picUrls.length > 1) {
                                tvPicCount.setVisibility(View.VISIBLE);
                                tvPicCount.setText("共" + picUrls.length + "张");
                            }
                            setPic(helper, picUrls, moments);
                        } else {
                            rlPicDesc.setVisibility(View.VISIBLE);
                            rlVideoPic.setVisibility(View.VISIBLE);
                            if (moments.isPrivate == 2) {
                                ivRange2.setVisibility(View.VISIBLE);
                                ivRange2.setImageResource(R.drawable.explore_release_private2);
                            } else if (moments.filterMode != 0) {
                                ivRange2.setVisibility(View.VISIBLE);
                                ivRange2.setImageResource(R.drawable.explore_visible1);
                            }

                            // For the non-picture media type only the first array entry is loaded,
                            // as the video cover.
                            String picUrls[] = new String[1];
                            picUrls[0] = jsonArray.get(0).getAsString();

                            Picture moemntsPicture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(picUrls[0]), moments.ownerUserId + "");

                            GlideApp.with(mContext)
                                    .load(moemntsPicture)
                                    .apply(new RequestOptions()
                                            .error(R.drawable.message_default1)
                                            .placeholder(R.drawable.message_default)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .into(ivVideoPic);
                        }
                    } catch (Exception e) {
                    }
                }



                if (!TextUtils.isEmpty(moments.pushTime)) {
                    // Stored times are in Asia/Shanghai and converted to the device zone before
                    // display. The previous row is always present here because this branch only
                    // runs for position 1 and up.
                    String currentredData = TimeUtils.transformTime(moments.pushTime, TimeZone.getTimeZone("Asia/Shanghai"), TimeZone.getDefault());
                    String perData = TimeUtils.transformTime(mData.get(position - 1).pushTime, TimeZone.getTimeZone("Asia/Shanghai"), TimeZone.getDefault());
                    // Substring positions follow a yyyy-MM-dd HH:mm:ss layout: 0 to 4 is the year,
                    // 5 to 7 the month, 8 to 10 the day.
                    String year = currentredData.substring(0, 4) + "年";
                    String sMonth = currentredData.substring(5, 7) + "月";
                    String sDay = currentredData.substring(8, 10);

                    tvYear.setText(year);
                    tvMonth.setText(sMonth);
                    tvDay.setText(sDay);

                    tvYear.setVisibility(View.VISIBLE);
                    tvMonth.setVisibility(View.VISIBLE);
                    tvDay.setVisibility(View.VISIBLE);
                    tvToday.setVisibility(View.GONE);

                    // Rows are grouped by date: the year is hidden when it matches the row above,
                    // and day and month are hidden when the full date matches. For row 1 the row
                    // above is the placeholder stamped with the current time, so a moment posted
                    // today shows no date.
                    if (perData.substring(0, 4).equals(currentredData.substring(0, 4))) {
                        tvYear.setVisibility(View.GONE);
                    } else {
                        tvYear.setVisibility(View.VISIBLE);

                    }
                    if (perData.substring(8, 10).equals(currentredData.substring(8, 10)) && perData.substring(5, 7).equals(currentredData.substring(5, 7)) && perData.substring(0, 4).equals(currentredData.substring(0, 4))) {
                        tvDay.setVisibility(View.GONE);
                        tvMonth.setVisibility(View.GONE);

                    } else {
                        tvDay.setVisibility(View.VISIBLE);
                        tvMonth.setVisibility(View.VISIBLE);

                    }

                }
                // Text-only moments open the detail screen; media moments open the preview built
                // from all loaded media moments.
                helper.itemView.setOnClickListener(v -> {
                    if(moments.contentType == 3){
                        MomentsDetailsActivity.startctivity(mContext,moments.recentId);
                    }else{
                        toPreview(moments.recentId);
                    }

                });


                // Range 2 and 3 each show their own audience icon; other values leave ivQuan
                // hidden from the reset above.
                if (moments.visibleRange == 2) {
                    ivQuan.setVisibility(View.VISIBLE);
                    ivQuan.setImageResource(R.drawable.explore_acquaintance);
                } else if (moments.visibleRange == 3) {

                    ivQuan.setVisibility(View.VISIBLE);
                    ivQuan.setImageResource(R.drawable.explore_stranger);
                }

            }
        }

        private void setPic(BaseViewHolder helper, String picUrls[], Moments moments) {
            LinearLayout llPic = helper.getView(R.id.ll_pic);
            RelativeLayout rlPicDesc = helper.getView(R.id.ll_pic_desc);
            LinearLayout llPicGroup = helper.getView(R.id.ll_pic_group);
            // An empty URL array hides the picture area. One picture hides the group layout; more
            // than one shows it.
            if (picUrls == null || picUrls.length == 0) {
                llPic.setVisibility(View.GONE);
                rlPicDesc.setVisibility(View.GONE);
                return;
            } else {

                llPic.setVisibility(View.VISIBLE);
                rlPicDesc.setVisibility(View.VISIBLE);

                if (picUrls.length == 1) {
                    llPicGroup.setVisibility(View.GONE);

                } else {
                    llPicGroup.setVisibility(View.VISIBLE);
                }


                // Slots beyond the URL count are hidden, so a recycled row does not keep an
                // earlier row's pictures.
                for (int i = 0; i < picRes.length; i++) {
                    ImageView ivPic = helper.getView(picRes[i]);

                    if (picUrls.length > i) {
                        ivPic.setVisibility(View.VISIBLE);

                        Picture moemntsPicture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(picUrls[i]), moments.ownerUserId + "");

                        GlideApp.with(mContext)
                                .load(moemntsPicture)
                                .apply(new RequestOptions()
                                        .error(R.drawable.message_default1)
                                        .placeholder(R.drawable.message_default)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into(ivPic);

                    } else {
                        ivPic.setVisibility(View.GONE);


                    }

                }
            }
        }

        /**
         * Pictures add one model per URL. The other media type adds a single model whose cover is
         * the first entry and whose video URL is the second entry, then stops. isCurrent marks the
         * entries of the tapped moment so the preview can start there.
         */
        private void addPrviewModel(Moments moments, JsonArray jsonArray, long currentRecentId) {
            for (int i = 0; i < jsonArray.size(); i++) {
                MomentsPrviewModel model = new MomentsPrviewModel();
                model.contentType = moments.contentType;
                model.recentId = moments.recentId;
                model.picUrl = jsonArray.get(i).getAsString();
                if (model.recentId == currentRecentId) {
                    model.isCurrent = true;
                }

                msgs.add(model);
                if (moments.contentType == 2) {
                    model.videoUrl = new JsonParser().parse(moments.mediaUrlList).getAsJsonArray().get(1).getAsString();
                    break;
                }
            }
        }

        /**
         * Only contentType 1 and 2 moments contribute, in list order, so the preview pages through
         * every loaded media moment, not just the tapped one.
         */
        private void toPreview(long currentRecentId) {
            msgs.clear();
            for (Moments moment : mData) {
                if (moment.contentType == 1 || moment.contentType == 2) {
                    addPrviewModel(moment, new JsonParser().parse(moment.mediaUrlList).getAsJsonArray(), currentRecentId);
                }
            }
            MomentsPreviewActivity.startMe(mContext, (ArrayList<MomentsPrviewModel>) msgs, MomentsPreviewActivity.OPERATION_TYPE);
        }
    }
}
