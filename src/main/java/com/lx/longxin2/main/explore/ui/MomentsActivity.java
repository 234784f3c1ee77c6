/*
 * Shows the user's moments feed, paged out of the local database ten rows at a time, under a
 * pull-to-refresh header that carries the cover picture, name and avatar. Paging runs on a worker
 * thread and is handed back through mHandler messages −1 (rows for the top) and −2 (next page),
 * which both end with contrEmptyPage fixing the empty-state placeholder. startIndex tracks how
 * many database rows sit in the adapter and must move with every insert and removal.
 * Pull-to-refresh and server pushes arrive as maps of recentId to change code and go through
 * refreshMoments, which patches, removes or queues rows and recounts unread comments into a
 * summary row at position 0. Taps on rows open a bottom input with keyboard or emoji panel, while
 * likes, comments, deletions, collecting and cover changes are RxJava requests to the moments
 * service answered on the main thread.
 */
package com.lx.longxin2.main.explore.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.im.protobuf.message.pyq.PyqTitlePicUrlSetProto;
import com.im.protobuf.message.pyq.RecentCommentAddProto;
import com.im.protobuf.message.pyq.RecentCommentDeleteProto;
import com.im.protobuf.message.pyq.RecentDeleteProto;
import com.im.protobuf.message.pyq.RecentQueryProto;
import com.im.protobuf.message.pyq.RecentThumbsUpProto;
import com.lcw.library.imagepicker.ImagePicker;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.RxPermissionUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.audio.SoftKeyBoardListener;
import com.lx.longxin2.main.chat.manager.InputManager;
import com.lx.longxin2.main.chat.manager.MyLinearLayoutManager;
import com.lx.longxin2.main.chat.ui.view.ChatFaceView;
import com.lx.longxin2.main.chat.util.MyImagLoader;
import com.lx.longxin2.main.databinding.ActivityMomentsBinding;
import com.lx.longxin2.main.explore.ui.model.MomentsExt;
import com.lx.longxin2.main.explore.util.WeakHandler;
import com.lx.longxin2.main.explore.view.DataAdapter;
import com.lx.longxin2.main.explore.view.HeaderPullRefreshRecyclerView;
import com.lx.longxin2.main.explore.view.LRecyclerViewAdapter;
import com.lx.longxin2.main.explore.view.MomentsRefreshHeader;
import com.lx.longxin2.main.explore.view.interfaces.OnLoadMoreListener;
import com.lx.longxin2.main.explore.view.interfaces.OnNetWorkErrorListener;
import com.lx.longxin2.main.explore.view.interfaces.OnRefreshListener;
import com.lx.longxin2.main.mine.utils.CameraUtil;
import com.lx.longxin2.main.mine.utils.CompressUtil;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * Implements the soft keyboard callbacks (keyBoardShow, keyBoardHide, keyBoardShowChange) and
 * DataAdapter's row callbacks such as onShortClick, onLongClick and delItem, so row taps and
 * keyboard changes both land in this class.
 */
public class MomentsActivity extends LxBaseActivity<ActivityMomentsBinding, BaseViewModel> implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener, DataAdapter.ItemClickListener {
    /**
     * Rows per database page. It is also the full-page threshold in onLoadMore: a page shorter
     * than this means the filtered feed is exhausted.
     */
    private static final int PAGE_COUNT = 10;
    /**
     * Database offset of the next page, that is, how many database rows are in the adapter.
     * Appends and top inserts raise it, deletions lower it, and a filter change or full reload
     * resets it to 0; the empty-state placeholder and the comment summary row are not counted.
     */
    private int startIndex = 0;
    /**
     * Passed to refreshComplete after top refreshes and failed pulls, where case −2 passes
     * PAGE_COUNT instead.
     */
    private static final int REQUEST_COUNT = 1;
    /**
     * Size of the most recently appended page, set by addItems(list). It starts at 0, and
     * onLoadMore reads it to tell a full page from the last one.
     */
    private int mCurrentCounter = 0;

    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MomentsRefreshHeader mMomentsRefreshHeader = null;
    /**
     * Header height in dp; converted to pixels and reduced by the status bar height to get
     * offsetH.
     */
    private static final int initHeadHeight = 184;
    /**
     * Scroll distance in pixels over which the two title bars cross-fade. 0 means not yet
     * computed; the scroll listener and the global-layout listener each compute it on first use.
     */
    private int offsetH;
    /**
     * Screen Y of the view at adapter position 0 at the last measurement; its absolute value
     * drives the title alpha and the filter bar's visibility.
     */
    private int totalDy = 0;
    private int momentsRecyclerviewHeight;

    private PopupWindow mPopupWindow;
    private PopupWindowList mPopupWindowList;

    /**
     * Debounce window in milliseconds for sendComments. lastClickTime is static, so the window is
     * shared by every instance of this activity.
     */
    private static final int TIME = 1000;
    private static long lastClickTime;
    /**
     * Adapter position of the row being commented on; keyBoardShow and onShortClick scroll to it.
     * mItemModel is that row's moment and supplies the recentId that sendComments posts to.
     */
    int clickPos;

    Moments mItemModel;
    AlertDialog permissionDialog;

    //增量刷新辅助类
    private List<MomentsExt> addUpList = new ArrayList<>();
    /**
     * addUpList holds rows waiting to go in at the top (new moments and the comment summary row)
     * and is drained by handler case −1; adDownList holds a fetched page for case −2.
     */
    private List<MomentsExt> adDownList = new ArrayList<>();
    private int mSelectSex = 0;//0 全部 1男 2女
    private int mSelectRange = 0;//0 全部 1熟人 2生人
    /**
     * Ids reported as added (code 0) that are not yet shown, newest first and without duplicates.
     * They stay here across pushes until refreshMoments runs with needHeader true, which turns
     * them into rows and empties the list.
     */
    private List<Long> saveAddList = new ArrayList<>();
    /**
     * Set by a MONENTS_CAN_SEE_STATUS_CHANGE message; the next pull-to-refresh then reloads the
     * whole feed instead of applying the change map, and clears the flag.
     */
    private boolean needAllRefresh = false;
    /**
     * Bumped on every page request. A page whose request is no longer the latest is dropped.
     */
    private int loadGeneration = 0;

    private ScreenBroadcastReceiver mScreenBroadcastReceiver = new ScreenBroadcastReceiver();
    /**
     * Main-thread handler that applies load results: −1 inserts addUpList at the top, −2 appends
     * adDownList, and both then run contrEmptyPage and call refreshComplete so the header or
     * footer stops loading.
     */
    private WeakHandler mHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1://顶部加载完成
                    //增量加载
                    if (!addUpList.isEmpty()) {
                        MomentsExt firstInAdapter = null;
                        if (!mDataAdapter.getData().isEmpty())
                            firstInAdapter = mDataAdapter.getData().get(0);
                        // A comment summary row at the top stays first, so new moments go in at
                        // index 1 below it; otherwise at index 0. The cast works because addUpList
                        // is created as an ArrayList.
                        if (firstInAdapter != null && firstInAdapter.isNewMessage) {
                            addItems(1, (ArrayList<MomentsExt>) addUpList);
                        } else {
                            addItems(0, (ArrayList<MomentsExt>) addUpList);
                        }
                        addUpList.clear();
                    }
                    contrEmptyPage();
                    binding.momentsRecyclerview.refreshComplete(REQUEST_COUNT);
                    break;
                case -2://底部加载完成
                    if (adDownList != null) {
                        // adDownList gets requestDataMore's page on the main thread. addItems
                        // also sets mCurrentCounter, which onLoadMore reads to detect the last
                        // page.
                        addItems((ArrayList<MomentsExt>) adDownList);
                        adDownList.clear();
                    }
                    contrEmptyPage();
                    binding.momentsRecyclerview.refreshComplete(PAGE_COUNT);
                    break;
                case -3://强制刷新都好之后执行
                    binding.momentsRecyclerview.refreshComplete(REQUEST_COUNT);
                    notifyDataSetChanged();
                    binding.momentsRecyclerview.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                        }
                    });
                    break;
            }
        }
    };
    /**
     * Height of the visible window frame, captured in showInput only while the input bar is
     * hidden, so it is taken before the keyboard is requested; calculateDtToFit uses it as the
     * bottom of the screen.
     */
    private int activityHeight;
    private ChatFaceView mChatFaceView;
    private ViewStub mChatFaceViewStub;
    private InputMethodManager mInputMethodManager;
    /**
     * True between keyBoardShow and keyBoardHide; showInput also sets it ahead of the keyboard
     * callback. While true the global-layout listener leaves the title alpha alone, and
     * closeBottomKey hides the keyboard rather than collapsing the bar itself.
     */
    private boolean isShowKeyBoard;
    /**
     * Last known height of the text row; the global-layout listener compares against it to notice
     * the row growing or shrinking as text wraps.
     */
    private int rlInputHeight;
    private View commentView;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moments;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Removes the receiver registered in initData; unregisterReceiver throws
     * IllegalArgumentException when the receiver isn't registered, which is caught and logged
     * here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(mScreenBroadcastReceiver);
        } catch (Exception e) {
            Log.e("unregisterReceiver", e.getMessage());
        }
    }

    /**
     * Wires the screen: screen-state receiver and UI message subscriptions, header content,
     * adapter and layout manager, refresh, load-more and scroll listeners, the keyboard listener
     * and the input watcher. refresh() starts the first server query through onRefresh, and
     * requestDataMore() loads the first database page at offset 0 alongside it. At the end every
     * stored moment is marked read.
     */
    @Override
    public void initData() {
        super.initData();
        //注册屏灭屏亮广播
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");//屏幕灭屏广播
        filter.addAction("android.intent.action.SCREEN_ON");//屏幕开屏广播
        filter.addAction("android.intent.action.USER_PRESENT");//屏幕解锁广播
        registerReceiver(mScreenBroadcastReceiver, filter);
        // 先注册需要接收的消息类型
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_PUSH);
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_DEL);
        subscribeUIMessage(UIMessage.MsgId.READED_COMMENTS);
        subscribeUIMessage(UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE);


        StatusBarUtils.setStatusBar(this, R.color.white, true);
        //初始化recyclerview高度
        binding.momentsRecyclerview.post(new Runnable() {
            @Override
            public void run() {
                momentsRecyclerviewHeight = binding.momentsRecyclerview.getHeight();
            }
        });
        //初始化底部edittext
        mChatFaceViewStub = findViewById(R.id.chat_face_view_stub);
        mInputMethodManager = ((InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE));

        //初始化下拉刷新头部
        binding.momentsRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mMomentsRefreshHeader = new MomentsRefreshHeader(this);
        binding.momentsRecyclerview.setRefreshHeader(mMomentsRefreshHeader);
        TextView tvName = mMomentsRefreshHeader.findViewById(R.id.tv_owner_name);
        ImageView ivIcon = mMomentsRefreshHeader.findViewById(R.id.iv_icon);
        ImageView ivHeader = mMomentsRefreshHeader.findViewById(R.id.iv_header);
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectPicPop(v);
            }
        });
        // The cover picture is built from the cover URL and the user's id; the default cover shows
        // while loading and on error, and only the decoded resource is cached on disk.
        Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(IMCore.getInstance().getMyInfoService().getMyInfo().pyqTitlePicUrl),
                String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()));
        Glide.with(this)
                .load(picture)
                .apply(new RequestOptions()
                        .error(R.drawable.explore_default_cover)
                        .placeholder(R.drawable.explore_default_cover)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(ivHeader);

        // A non-empty id-card birthday decides that the id-card name and avatar are shown;
        // otherwise the nickname and regular avatar are used.
        if (!TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)) {
            tvName.setText(IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);
            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(IMCore.getInstance().getMyInfoService().getMyInfo().idcardAvatarSmallUrl), ivIcon, IMCore.getInstance().getMyInfoService().getUserId() + "");
        } else {
            tvName.setText(IMCore.getInstance().getMyInfoService().getMyInfo().nickname);
            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(IMCore.getInstance().getMyInfoService().getMyInfo().avatarSmallUrl), ivIcon, IMCore.getInstance().getMyInfoService().getUserId() + "");
        }

        mDataAdapter = new DataAdapter(R.layout.moments_item, new ArrayList<MomentsExt>());
        mDataAdapter.setmItemClickListener(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        binding.momentsRecyclerview.setAdapter(mLRecyclerViewAdapter);

        // Layout manager whose smooth scroll places the target row just above the comment bar and
        // keyboard instead of at a list edge; keyBoardShow and onShortClick call
        // smoothScrollToPosition(clickPos).
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this) {
            private Map<Integer, Integer> heightMap = new HashMap<>();

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: 50 divided by the screen density, about 0.104 ms
                        // per pixel at 480 dpi, which works out to 50 ms per inch of travel on any
                        // screen.
                        return 50f / displayMetrics.densityDpi;
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Keyboard height saved by keyBoardShow, falling back to 800 until one has
                        // been stored.
                        int height = (int) SPUtils.getInstance().get("key_height", 800);
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                        //界面总高度
                        int navigationBarHeight = metrics.heightPixels;
                        // When the tap came from a view inside the row, that view's screen bottom
                        // replaces the row's bottom; it is reset to 0 so a later scroll uses the
                        // row again.
                        if (clickedViewLocationY > 0) {
                            viewEnd = clickedViewLocationY;
                            clickedViewLocationY = 0;
                        }
                        return activityHeight + getStatusBarHeight() - height - viewEnd - binding.rlInput.getHeight() - binding.vLine.getHeight();
                    }

                };

                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        binding.momentsRecyclerview.setLayoutManager(layoutManager);
        // 设置下拉刷新上拉加载更多的样式
        binding.momentsRecyclerview.setRefreshProgressStyle(23);
        binding.momentsRecyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        binding.momentsRecyclerview.setLoadingMoreProgressStyle(22);

        //监听下拉刷新
        binding.momentsRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //查询服务器新增的动态
                queryNewMonents(null);
            }
        });
        binding.momentsRecyclerview.setLoadMoreEnabled(true);
        //监听上拉加载更多
        binding.momentsRecyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Loading stops when the last appended page came back short or the next page would
                // pass 500 rows: with startIndex 495, 495 + 10 = 505 > 500, so no more is
                // requested. Because mCurrentCounter starts at 0, a load-more before the first
                // page arrives also ends the list.
                if (mCurrentCounter < PAGE_COUNT || (startIndex + PAGE_COUNT) > 500) {
                    binding.momentsRecyclerview.setNoMore(true);
                } else {
                    requestDataMore();
                }
            }
        });
        //监听RecyclerView滚动高度
        binding.momentsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("scrollState", "newState: " + newState);
                switch (newState) {
                    /**滑动状态停止 静止的状态**/
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    /**正在被外部拖拽,一般为用户正在用手指滚动**/
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging the list closes the keyboard, the emoji panel and the input
                        // bar.
                        closeBottomKey();
                        break;
                    /**自动滚动**/
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            // Cross-fades the two title bars from the screen position of the view at adapter
            // position 0. When no holder exists for that position (scrolled far away), rlTitle is
            // shown fully and the filter bar stays visible.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //动态计算标题颜色透明度
                if (binding.momentsRecyclerview.getLayoutManager().getItemCount() > 0) {
                    RecyclerView.ViewHolder vh = binding.momentsRecyclerview.findViewHolderForAdapterPosition(0);
                    if (vh == null || vh.itemView == null) {
                        binding.rlTitle.setAlpha(1);
                        binding.rlTitle2.setAlpha(0);
                        binding.rlSelect.setVisibility(View.VISIBLE);
                        return;
                    }
                    int[] v = new int[2];
                    vh.itemView.getLocationOnScreen(v);
                    totalDy = v[1];
                    Log.i("onScrolled2", offsetH + "  " + dx + "   " + dy + "   " + totalDy);
                    // offsetH is the header height in px minus the status bar, computed on the
                    // first scroll; above KitKat the status bar is subtracted once, otherwise
                    // twice. Example: 184 dp at density 3 is 552 px, and with a 72 px status bar
                    // offsetH is 480.
                    if (offsetH == 0) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                            offsetH = ConvertUtils.dp2px(initHeadHeight) - getStatusBarHeight();//计算完成
                        } else {
                            offsetH = ConvertUtils.dp2px(initHeadHeight) - 2 * getStatusBarHeight();//计算完成
                        }
                    }

                    // Within offsetH, rlTitle fades in only over the last 20%: |totalDy| 450 of
                    // 480 gives 0.94, so rlTitle alpha 0.94 and rlTitle2 0.06, while 240 of 480
                    // (0.5) keeps rlTitle hidden and rlTitle2 opaque. Past offsetH, rlTitle is
                    // fully shown.
                    if (offsetH >= Math.abs(totalDy)) {//0~offsetH
                        if ((float) Math.abs(totalDy) / (float) offsetH > 0.8) {
                            binding.rlTitle.setAlpha((float) Math.abs(totalDy) / (float) offsetH);
                            binding.rlTitle2.setAlpha(1 - (float) Math.abs(totalDy) / (float) offsetH);
                        } else {
                            binding.rlTitle.setAlpha(0);
                            binding.rlTitle2.setAlpha(1);
                        }
                    } else {
                        binding.rlTitle.setAlpha(1);
                        binding.rlTitle2.setAlpha(0);
                    }
                    // The filter bar rlSelect appears only once the header has moved at least
                    // offsetH.
                    if (offsetH > Math.abs(totalDy)) {
                        binding.rlSelect.setVisibility(View.GONE);
                    } else {
                        binding.rlSelect.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.momentsRecyclerview.setLScrollListener(new HeaderPullRefreshRecyclerView.LScrollListener() {
            @Override
            public void onScrolled(int offsetX, int offsetY) {
                Log.i("onScrolled", offsetH + "  " + offsetX + "   " + offsetY);
            }

            @Override
            public void onScrollUp() {
                if (mMomentsRefreshHeader != null) {
                    Log.i("onScrollUp", "" + mMomentsRefreshHeader.getVisibleHeight());
                }

            }

            @Override
            public void onScrollDown() {
                if (mMomentsRefreshHeader != null) {
                    Log.i("onScrollDown", "" + mMomentsRefreshHeader.getVisibleHeight());
                }
            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });

        binding.momentsRecyclerview.setFooterViewHint("拼命加载中", " ", "网络不给力啊，点击再试一次吧");
        binding.momentsRecyclerview.refresh();

        //设置状态栏高度
        binding.rlTitle.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.rlTitle2.setPadding(0, getStatusBarHeight(), 0, 0);


        //监听底部软键盘
        SoftKeyBoardListener.setListener(this, this);

        // Runs after each layout pass. It repeats the title cross-fade, skipped while
        // isShowKeyBoard is true, and then, while the input bar is open, resizes llInput when the
        // text row's height changes so it stays at keyboard + text row + line.
        binding.momentsRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //根据第一个item的位置计算标题透明度
                        if (binding.momentsRecyclerview.getLayoutManager().getItemCount() > 0 && !isShowKeyBoard) {
                            RecyclerView.ViewHolder vh = binding.momentsRecyclerview.findViewHolderForAdapterPosition(0);
                            if (vh != null && vh.itemView != null) {
                                int[] v = new int[2];
                                vh.itemView.getLocationOnScreen(v);
                                Log.i("hidenkey", "  " + v[0] + " " + v[1]);
                                totalDy = v[1];
                                if (offsetH == 0) {
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                        offsetH = ConvertUtils.dp2px(initHeadHeight) - getStatusBarHeight();//计算完成
                                    } else {
                                        offsetH = ConvertUtils.dp2px(initHeadHeight) - 2 * getStatusBarHeight();//计算完成
                                    }
                                }

                                if (offsetH >= Math.abs(totalDy)) {//0~offsetH
                                    if ((float) Math.abs(totalDy) / (float) offsetH > 0.8) {
                                        binding.rlTitle.setAlpha((float) Math.abs(totalDy) / (float) offsetH);
                                        binding.rlTitle2.setAlpha(1 - (float) Math.abs(totalDy) / (float) offsetH);
                                    } else {
                                        binding.rlTitle.setAlpha(0);
                                        binding.rlTitle2.setAlpha(1);
                                    }
                                } else {
                                    binding.rlTitle.setAlpha(1);
                                    binding.rlTitle2.setAlpha(0);
                                }
                                if (offsetH > Math.abs(totalDy)) {
                                    binding.rlSelect.setVisibility(View.GONE);
                                } else {
                                    binding.rlSelect.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Example: the text row grows from 120 to 170 px with a stored keyboard of
                        // 800 and a 2 px line, so llInput becomes 972 px. On KitKat and below only
                        // rlInputHeight is updated.
                        if (binding.llInput.getVisibility() == View.VISIBLE) {
                            if (rlInputHeight != binding.rlInput.getHeight()) {//更新了输入框
                                rlInputHeight = binding.rlInput.getHeight();
                                int height = (int) SPUtils.getInstance().get("key_height", 800);
                                //动态改变底部输入框的高度
                                ViewGroup.LayoutParams layoutParams = binding.llInput.getLayoutParams();
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                    layoutParams.height = height + rlInputHeight +
                                            binding.vLine.getHeight();
                                    binding.llInput.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    }
                });
        // Loads the first page of the current filter from the database at offset 0, independent of
        // the server query started by refresh().
        requestDataMore();
        binding.chatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send stays disabled and dimmed while the text is empty or whitespace only.
                if (TextUtils.isEmpty(binding.chatEdit.getText().toString().trim())) {
                    binding.sendBtn.setAlpha(0.4f);
                    binding.sendBtn.setEnabled(false);
                } else {
                    binding.sendBtn.setAlpha(1f);
                    binding.sendBtn.setEnabled(true);
                }
            }
        });

        // Marks every stored moment read once the screen is set up.
        IMCore.getDataBase().MomentsDao().updateALLReaded();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a page at the bottom. mCurrentCounter takes the page size for the end-of-feed check
     * and startIndex advances by the same count, so 10 rows at offset 20 move it to 30. An empty
     * page sets mCurrentCounter to 0, so the next load-more ends the list.
     */
    private void addItems(ArrayList<MomentsExt> list) {
        mDataAdapter.addAll(list);
        mCurrentCounter = list.size();
        startIndex = startIndex + list.size();
    }

    //增量加载
    private void addItems(int position, ArrayList<MomentsExt> list) {
        // Inserts rows at position and advances startIndex by the database rows among them. A list
        // led by the comment summary row counts one less, so summary plus 2 moments adds 2; only
        // the first element is checked, so the summary row has to come first.
        mDataAdapter.addAll(position, list);
        if (list.isEmpty())
            return;
        if (!list.get(0).isNewMessage)
            startIndex = startIndex + list.size();
        else
            startIndex = startIndex + list.size() - 1;
    }

    private void requestData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(-1);
            }
        }.start();
    }

    /**
     * Reads one page from the local database on a new thread, with the query chosen by
     * mSelectRange and mSelectSex, wraps each row as MomentsExt and hands the page to the main
     * thread. The generation check drops pages superseded by a later call, such as one made after
     * a filter change reset startIndex.
     */
    private void requestDataMore() {
        // Offset and request number are taken on the main thread, where they change.
        final int startIndex = this.startIndex;
        final int generation = ++loadGeneration;
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<Moments> momentsList = null;
                // Filter mapping: UI sex 1 (male) queries sex 0 and UI sex 2 (female) queries sex
                // 1; range 1 queries relation 1 and range 2 relation 2. Example: range 2 with sex
                // 1 calls getLimitByRelationAndSex(startIndex, 10, 2, 0, now). The current time
                // goes to each query.
                if (mSelectRange == 0)
                    if (mSelectSex == 0)
                        momentsList = IMCore.getDataBase().MomentsDao().getLimit(startIndex, PAGE_COUNT, System.currentTimeMillis());
                    else if (mSelectSex == 1)
                        momentsList = IMCore.getDataBase().MomentsDao().getLimitBySex(startIndex, PAGE_COUNT, 0, System.currentTimeMillis());
                    else//女
                        momentsList = IMCore.getDataBase().MomentsDao().getLimitBySex(startIndex, PAGE_COUNT, 1, System.currentTimeMillis());
                else
                    if (mSelectSex == 0) {
                        if (mSelectRange == 1)//熟人
                            momentsList = IMCore.getDataBase().MomentsDao().getLimitByRelation(startIndex, PAGE_COUNT, 1, System.currentTimeMillis());
                        else
                            momentsList = IMCore.getDataBase().MomentsDao().getLimitByRelation(startIndex, PAGE_COUNT, 2, System.currentTimeMillis());
                    } else {//按生人和熟人查询
                        int sex = 0;
                        if (mSelectSex == 1)//男性
                            sex = 0;
                        else//女性
                            sex = 1;
                        int type = 1;
                        if (mSelectRange == 1)//熟人
                            type = 1;
                        else
                            type = 2;
                        momentsList = IMCore.getDataBase().MomentsDao().getLimitByRelationAndSex(startIndex, PAGE_COUNT, type, sex, System.currentTimeMillis());
                    }


                // With no list nothing is posted, so neither case −2 nor the footer's
                // refreshComplete runs for this request.
                if (momentsList == null)
                    return;
                List<MomentsExt> page = new ArrayList<>();
                for (Moments moments : momentsList) {
                    // Rows are collected here, queued on the main thread, and attached by handler
                    // case −2.
                    page.add(new MomentsExt(moments));
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != loadGeneration)
                            return;
                        adDownList.addAll(page);
                        mHandler.sendEmptyMessage(-2);
                    }
                });
            }
        }.start();
    }

    /**
     * Opens the moments screen unless TimeUtils reports the click as too fast.
     */
    public static void startMe(Context context) {
        if (TimeUtils.isClickTooFast())
            return;
        Intent intent = new Intent(context, MomentsActivity.class);
        context.startActivity(intent);
    }

    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * Opens the sex filter dropdown under anchor, or, if any popup is showing, only dismisses it,
     * so a second tap toggles it closed. All three rows go to selectType with type 1, after
     * selectedType has highlighted the current mSelectSex.
     */
    public void showSelectorPop(View anchor) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        closeBottomKey();
        View popView = LayoutInflater.from(this).inflate(R.layout.moments_selector_pop1, null, false);
        selectedType(popView, 1);
        popView.findViewById(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(anchor, v, popView, 1);
            }
        });

        popView.findViewById(R.id.ll_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(anchor, v, popView, 1);
            }
        });
        popView.findViewById(R.id.ll_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(anchor, v, popView, 1);
            }
        });

        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复anchor按钮
                if (anchor instanceof LinearLayout && ((LinearLayout) anchor).getChildCount() > 0) {
                    if (((LinearLayout) anchor).getChildAt(0) instanceof TextView)
                        ((TextView) ((LinearLayout) anchor).getChildAt(0))
                                .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        //设置按钮上效果
        if (anchor instanceof LinearLayout && ((LinearLayout) anchor).getChildCount() > 0) {
            // While the dropdown is open the anchor's first child TextView is bold; the dismiss
            // listener sets it back to normal.
            if (((LinearLayout) anchor).getChildAt(0) instanceof TextView)
                ((TextView) ((LinearLayout) anchor).getChildAt(0))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        mPopupWindow.showAsDropDown(anchor, 0, ConvertUtils.dp2px(1));
    }

    /**
     * Marks the current choice in a filter popup: type 1 reads mSelectSex, type 0 reads
     * mSelectRange. Value 1 highlights row 1, value 2 row 2, and 0 row 3, by text colour and by
     * showing only that row's image.
     */
    private void selectedType(View popView, int type) {
        TextView tv1 = popView.findViewById(R.id.tv_1);
        TextView tv2 = popView.findViewById(R.id.tv_2);
        TextView tv3 = popView.findViewById(R.id.tv_3);
        ImageView iv1 = popView.findViewById(R.id.iv_1);
        ImageView iv2 = popView.findViewById(R.id.iv_2);
        ImageView iv3 = popView.findViewById(R.id.iv_3);
        if (type == 1) {
            if (mSelectSex == 0) {
                tv1.setTextColor(Color.parseColor("#1F1F1F"));
                tv2.setTextColor(Color.parseColor("#1F1F1F"));
                tv3.setTextColor(Color.parseColor("#6699FF"));
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.VISIBLE);
            } else if (mSelectSex == 1) {
                tv1.setTextColor(Color.parseColor("#6699FF"));
                tv2.setTextColor(Color.parseColor("#1F1F1F"));
                tv3.setTextColor(Color.parseColor("#1F1F1F"));
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
            } else if (mSelectSex == 2) {
                tv1.setTextColor(Color.parseColor("#1F1F1F"));
                tv2.setTextColor(Color.parseColor("#6699FF"));
                tv3.setTextColor(Color.parseColor("#1F1F1F"));
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
            }
        } else if (type == 0) {
            if (mSelectRange == 0) {
                tv1.setTextColor(Color.parseColor("#1F1F1F"));
                tv2.setTextColor(Color.parseColor("#1F1F1F"));
                tv3.setTextColor(Color.parseColor("#6699FF"));
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.VISIBLE);
            } else if (mSelectRange == 1) {
                tv1.setTextColor(Color.parseColor("#6699FF"));
                tv2.setTextColor(Color.parseColor("#1F1F1F"));
                tv3.setTextColor(Color.parseColor("#1F1F1F"));
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
            } else if (mSelectRange == 2) {
                tv1.setTextColor(Color.parseColor("#1F1F1F"));
                tv2.setTextColor(Color.parseColor("#6699FF"));
                tv3.setTextColor(Color.parseColor("#1F1F1F"));
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
            }
        }
    }

    //选择性别或范围
    private void selectType(View anchor, View view, View popView, int type) {
        // Applies a choice from either filter popup. ll_1 and ll_2 set value 1 or 2 and ll_3 sets
        // 0, on mSelectSex for type 1 or mSelectRange otherwise, updating the label both in the
        // refresh header and in the title bar.
        TextView tv_type1 = mMomentsRefreshHeader.findViewById(R.id.tv_type1);
        TextView tv_type2 = mMomentsRefreshHeader.findViewById(R.id.tv_type2);
        if (view.getId() == R.id.ll_1) {
            popView.findViewById(R.id.iv_1).setVisibility(View.VISIBLE);
            popView.findViewById(R.id.iv_2).setVisibility(View.GONE);
            popView.findViewById(R.id.iv_3).setVisibility(View.GONE);
            if (type == 1) {
                tv_type2.setText("只看男生");
                binding.tvType2.setText("只看男生");
                mSelectSex = 1;
            } else {
                tv_type1.setText("只看熟人");
                binding.tvType1.setText("只看熟人");
                mSelectRange = 1;
            }
        } else if (view.getId() == R.id.ll_2) {
            popView.findViewById(R.id.iv_1).setVisibility(View.GONE);
            popView.findViewById(R.id.iv_2).setVisibility(View.VISIBLE);
            popView.findViewById(R.id.iv_3).setVisibility(View.GONE);
            if (type == 1) {
                tv_type2.setText("只看女生");
                binding.tvType2.setText("只看女生");
                mSelectSex = 2;
            } else {
                tv_type1.setText("只看生人");
                binding.tvType1.setText("只看生人");
                mSelectRange = 2;
            }
        } else if (view.getId() == R.id.ll_3) {
            popView.findViewById(R.id.iv_1).setVisibility(View.GONE);
            popView.findViewById(R.id.iv_2).setVisibility(View.GONE);
            popView.findViewById(R.id.iv_3).setVisibility(View.VISIBLE);
            if (type == 1) {
                tv_type2.setText("显示全部");
                binding.tvType2.setText("显示全部");
                mSelectSex = 0;
            } else {
                tv_type1.setText("查看全部");
                binding.tvType1.setText("查看全部");
                mSelectRange = 0;
            }
        }
        // The feed is rebuilt for the new filter: the list is emptied, startIndex returns to 0,
        // the no-more footer is reset, page one is requested (bumping loadGeneration so pages of
        // the old filter are dropped) and the unread summary row is rebuilt.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDataAdapter.getData().clear();
                mDataAdapter.notifyDataSetChanged();
                startIndex = 0;
                binding.momentsRecyclerview.setNoMore(false);
                requestDataMore();//加载更多动态
                getUnReadCommentaryCount();
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

    }

    /**
     * Range filter dropdown; works like showSelectorPop but passes type 0, so choices set
     * mSelectRange.
     */
    public void showSelectorPop2(View anchor) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        closeBottomKey();
        View popView = LayoutInflater.from(this).inflate(R.layout.moments_selector_pop2, null, false);
        selectedType(popView, 0);
        popView.findViewById(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(anchor, v, popView, 0);
            }
        });
        popView.findViewById(R.id.ll_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(anchor, v, popView, 0);
            }
        });
        popView.findViewById(R.id.ll_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(anchor, v, popView, 0);
            }
        });
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复anchor按钮
                if (anchor instanceof LinearLayout && ((LinearLayout) anchor).getChildCount() > 0) {
                    if (((LinearLayout) anchor).getChildAt(0) instanceof TextView)
                        ((TextView) ((LinearLayout) anchor).getChildAt(0))
                                .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        //设置按钮上效果
        if (anchor instanceof LinearLayout && ((LinearLayout) anchor).getChildCount() > 0) {
            if (((LinearLayout) anchor).getChildAt(0) instanceof TextView)
                ((TextView) ((LinearLayout) anchor).getChildAt(0))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        mPopupWindow.showAsDropDown(anchor, 0, ConvertUtils.dp2px(1));
    }


    private void selectType2(View anchor, View view) {

    }

    /**
     * Shows the comment/like popup beside the row's button, or only dismisses a popup already
     * showing. Comment dismisses it and, 500 ms later, calls onShortClick with no button view,
     * which opens the input for this row; like calls thumbsUpMonents.
     */
    public void showOperatePop(View view, Moments itemModel, int clickPos, View anchorView) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }

        View popView = LayoutInflater.from(this).inflate(R.layout.coments_operate_pop, null, false);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popView.findViewById(R.id.ll_pinlun).setOnClickListener(v -> {
            mPopupWindow.dismiss();//评论
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onShortClick(view, (MomentsExt) itemModel, clickPos, null);
                }
            }, 500);

        });
        popView.findViewById(R.id.ll_zan).setOnClickListener(v -> {
            mPopupWindow.dismiss();//赞
            thumbsUpMonents(itemModel.recentId, view, clickPos);

        });
        // A commentary with zanStatus 0 means the user already liked this moment, so the like item
        // reads as cancel; null or status 1 counts as not liked, matching thumbsUpMonents.
        Commentary commentary = IMCore.getDataBase().CommentaryDao().getZanStatusByUserId(itemModel.recentId, IMCore.getInstance().getMyInfoService().getUserId());
        if (commentary != null && commentary.zanStatus == 0) {
            ((TextView) popView.findViewById(R.id.tv_zan)).setText("取消");
        }
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The popup is measured first so it can be offset by its own size: xoff of minus its width
        // puts its right edge at the anchor's left, and yoff lifts it by its height less 10 dp.
        // Example: a 300×120 px popup at density 3 gets xoff −300 and yoff −90.
        int xoff = -popView.getMeasuredWidth();
        int yoff = -popView.getMeasuredHeight() + ConvertUtils.dp2px(10);
        mPopupWindow.showAsDropDown(anchorView, xoff, yoff);

    }

    /**
     * Saves the keyboard height for later layout math. If the emoji panel was open it is only
     * closed, and llInput keeps its current height. Otherwise, above KitKat, llInput is sized to
     * keyboard + text row + line (800 + 120 + 2 = 922) so the text row sits above the keyboard,
     * and the row being commented on is scrolled into place.
     */
    @Override
    public void keyBoardShow(int height) {
        isShowKeyBoard = true;
        SPUtils.getInstance().put("key_height", height);
        Log.i("keyBoard", "keyBoardShow: " + height);
        if (isFaceShown()) {//表情框显示状态
            changeChatFaceView(false);
            return;
        } else {//键盘显示状态
            //动态改变底部输入框的高度
            ViewGroup.LayoutParams layoutParams = binding.llInput.getLayoutParams();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                rlInputHeight = binding.rlInput.getHeight();
                layoutParams.height = height + rlInputHeight +
                        binding.vLine.getHeight();
                binding.llInput.setLayoutParams(layoutParams);
            }
        }
        if (mItemModel != null && binding.momentsRecyclerview.getChildCount() > 0) {
            binding.momentsRecyclerview.smoothScrollToPosition(clickPos);
        }
    }

    /**
     * Collapses llInput to text row + line and hides it, unless the emoji panel is open, in which
     * case the bar keeps its expanded height.
     */
    @Override
    public void keyBoardHide(int height) {
        Log.i("keyBoard", "keyBoardHide: " + height);
        isShowKeyBoard = false;
        if (!isFaceShown()) {//表情框非显示状态
            //动态改变底部输入框的高度
            ViewGroup.LayoutParams layoutParams = binding.llInput.getLayoutParams();
            layoutParams.height = binding.rlInput.getHeight() +
                    binding.vLine.getHeight();
            binding.llInput.setLayoutParams(layoutParams);
            binding.llInput.setVisibility(View.GONE);
        }
    }

    //键盘高度改变
    @Override
    public void keyBoardShowChange(int height) {
        // Adjusts the saved keyboard height by the change, so 800 plus a 60 px change gives 860.
        // Nothing is saved while no height has been stored (−1).
        Log.i("keyBoard", "keyBoardShowChange: " + height);
        int keyHeight = (int) SPUtils.getInstance().get("key_height", -1);
        if (keyHeight == -1)
            return;
        SPUtils.getInstance().put("key_height", keyHeight + height);
    }

    /**
     * Handles taps from a row. With btnView, the tap came from the row's operate button: the reply
     * target is cleared, the hint set for a plain comment and the operate popup shown. Without it,
     * the tapped view's position and tag set the row, the scroll target, the reply target and the
     * hint, and the input bar is opened or scrolled.
     */
    @Override
    public void onShortClick(View view, MomentsExt itemModel, int position, View btnView) {
        if (btnView != null) {
            commentView = view;
            binding.sendBtn.setTag(null);
            binding.chatEdit.setHint("来条有趣的评论吧...");

            showOperatePop(view, itemModel, position, btnView);
        } else {//view是点击的个人信息
            // Tapping a view tagged with the user's own id opens nothing.
            if (view.getTag() != null && (long) view.getTag() == IMCore.getInstance().getMyInfoService().getUserId())
                return;

            mItemModel = itemModel;
            clickPos = position;
            int[] v = new int[2];
            view.getLocationOnScreen(v);
            // Screen bottom of the tapped view, read by calculateDtToFit on the next smooth
            // scroll.
            clickedViewLocationY = v[1] + view.getHeight();
            if (view.getTag() != null) {
                // The send button's tag carries the reply target's user id to commentsMonents; a
                // null tag sends a plain comment. The name comes from the friend's remark name,
                // else the friend's nickname, else a followed user's nickname, else stays empty.
                binding.sendBtn.setTag(view.getTag());
                long accountId = (long) view.getTag();
                String name = "";
                if (accountId == IMCore.getInstance().getMyInfoService().getUserId()) {
                    name = "回复" + IMCore.getInstance().getMyInfoService().getMyInfo().nickname + "：";
                } else {
                    Friend friend = IMCore.getDataBase().friendDao().getByUserId(accountId);
                    if (friend != null) {
                        name = "回复" + (TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName) + "：";
                    } else {
                        Follow follow = IMCore.getDataBase().followDao().getByUserId(accountId);
                        if (follow != null) {//是关注的陌生人
                            name = "回复" + follow.nickname + "：";
                        }
                    }
                }
                binding.chatEdit.setHint(name);
            }
            // With the bar already open only the scroll is needed; otherwise showInput opens it,
            // and keyBoardShow scrolls once the keyboard is up.
            if (binding.llInput.getVisibility() == View.VISIBLE) {
                if (mItemModel != null && binding.momentsRecyclerview.getChildCount() > 0) {
                    binding.momentsRecyclerview.smoothScrollToPosition(clickPos);
                }
            } else {
                showInput();
            }
        }
    }

    /**
     * Long press on a comment offers copy, plus delete for the user's own; on a moment's text it
     * offers copy and collect.
     */
    @Override
    public void onLongClick(View view, MomentsExt itemModel, int position) {
        if (view.getId() == R.id.tv_comments) {//个人评论
            showPopWindowsList(view, itemModel);
        } else if (view.getId() == R.id.tv_desc) {//动态描述
            showPopWindowsList2(view, itemModel);
        }
    }

    /**
     * Opens the input bar and asks for the keyboard; isShowKeyBoard is set at once, ahead of the
     * keyboard callback.
     */
    public void showInput() {
        if (binding.llInput.getVisibility() == View.GONE) {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            activityHeight = r.height();
        }
        isShowKeyBoard = true;

        binding.llInput.setVisibility(View.VISIBLE);
        binding.chatEdit.requestFocus();
        mInputMethodManager.showSoftInput(binding.chatEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the keyboard through the decor view's window token; before the decor view exists
     * nothing happens.
     */
    protected void hideInput() {
        View v = getWindow().peekDecorView();
        if (v != null) {
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Shows or hides the emoji panel; a request matching the current state does nothing. The panel
     * is inflated from its ViewStub on first show, and hiding restores the emoji button icon.
     */
    private void changeChatFaceView(boolean isShowEmotion) {
        if (isFaceShown() == isShowEmotion) {
            return;
        }
        if (isShowEmotion) {
            if (mChatFaceView == null) {
                mChatFaceView = ((ChatFaceView) binding.chatFaceViewStub.getViewStub().inflate());
                mChatFaceView.setEmotionClickListener(new ChatFaceView.EmotionClickListener() {
                    @Override
                    public void onNormalFaceClick(SpannableString spannableString) {
                        int index = binding.chatEdit.getSelectionStart();
                        // The [del] face acts as backspace. Other faces go in at the cursor when
                        // the edit has focus, otherwise they are appended at the end of the text.
                        if ("[del]".equals(spannableString.toString())) {
                            InputManager.backSpaceChatEdit(binding.chatEdit);
                        } else {
                            if (binding.chatEdit.hasFocus()) {
                                binding.chatEdit.getText().insert(index, spannableString);
                            } else {
                                binding.chatEdit.getText().insert(binding.chatEdit.getText().toString().length(), spannableString);
                            }
                        }
                    }

                    @Override
                    public void onCollecionClick(String s) {
                    }

                    @Override
                    public void onGifFaceClick(String s) {
                    }

                });
            }

            mChatFaceView.setVisibility(View.VISIBLE);

        } else {

            mChatFaceView.setVisibility(View.GONE);
            binding.emotionBtn.setBackgroundResource(R.drawable.im_btn_emotion_bg);
        }
    }

    /**
     * False until the ViewStub has been inflated.
     */
    public boolean isFaceShown() {
        return mChatFaceView != null && mChatFaceView.getVisibility() != View.GONE;
    }

    /**
     * Emoji button: a closed panel opens and the keyboard is hidden 100 ms later; an open panel
     * with the keyboard up hides the keyboard and keeps the panel; an open panel without keyboard
     * calls showInput, and keyBoardShow then closes the panel.
     */
    public void clickedEmotion(View v) {
        if (!isFaceShown()) {
            binding.emotionBtn.setBackgroundResource(R.drawable.im_btn_keyboard_bg);
            changeChatFaceView(true);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideInput();
                }
            }, 100);
        } else {
            if (isShowKeyBoard) {
                binding.emotionBtn.setBackgroundResource(R.drawable.im_btn_keyboard_bg);
                hideInput();
            } else {
                showInput();
                binding.emotionBtn.setBackgroundResource(R.drawable.im_btn_emotion_bg);
            }
        }
    }

    private boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    private int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        Resources rs = getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        navigationBarHeight = rs.getDimensionPixelSize(id);
        Log.v("dbw", "Navi height:" + navigationBarHeight);
        return navigationBarHeight;
    }

    public void toPush(View view) {
        PushMomentsActivity.startMe(this);
    }

    public void clickInfo(View view) {
        mMomentsRefreshHeader.setInfoView(false);
    }

    /**
     * Sends the typed text as a comment on mItemModel, then clears the text and closes the panel,
     * keyboard or bar. A tap within one second of the previous one is ignored: last tap at 10 000
     * ms and this one at 10 400 ms gives 400, so it returns.
     */
    public void sendComments(View view) {
        //防止快速点击
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < TIME) {
            return;
        }
        lastClickTime = time;
        // Empty text sends nothing. The text is read into the request before the field is cleared,
        // and the send button passed as view carries the reply target in its tag.
        if (TextUtils.isEmpty(binding.chatEdit.getText()))
            return;
        //查询最新动态
        commentsMonents(mItemModel.recentId, binding.chatEdit.getText().toString(), view);
        //清除原数据
        binding.chatEdit.setText("");
        if (isFaceShown()) {
            changeChatFaceView(false);
        }
        // With the keyboard up, hiding it lets keyBoardHide collapse the bar; otherwise the bar is
        // collapsed here.
        if (isShowKeyBoard) {
            hideInput();
        } else {
            if (binding.llInput.getVisibility() == View.VISIBLE) {
                //动态改变底部输入框的高度
                ViewGroup.LayoutParams layoutParams = binding.llInput.getLayoutParams();
                layoutParams.height = binding.rlInput.getHeight() +
                        binding.vLine.getHeight();
                binding.llInput.setLayoutParams(layoutParams);
                binding.llInput.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置TextView的leading margin
     */
    private void setLeadingMargin(TextView textView, CharSequence text, int leadingMargin) {
        SpannableString ss = new SpannableString(text);
        LeadingMarginSpan span = new LeadingMarginSpan.Standard(leadingMargin, 0);
        ss.setSpan(span, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Closes the emoji panel and the keyboard or collapses the input bar, then clears the typed
     * text. Called on drags, screen-state broadcasts and before the filter popups open.
     */
    @Override
    public void closeBottomKey() {
        if (isFaceShown()) {
            changeChatFaceView(false);
        }
        if (isShowKeyBoard) {
            hideInput();
        } else {
            if (binding.llInput.getVisibility() == View.VISIBLE) {
                //动态改变底部输入框的高度
                ViewGroup.LayoutParams layoutParams = binding.llInput.getLayoutParams();
                layoutParams.height = binding.rlInput.getHeight() +
                        binding.vLine.getHeight();
                binding.llInput.setLayoutParams(layoutParams);
                binding.llInput.setVisibility(View.GONE);
            }
        }
        binding.chatEdit.setText("");
    }

    /**
     * −1 carries no id. startIndex drops in delMonents once the server has deleted the row.
     */
    @Override
    public void delItem(long recentId) {
        if (recentId != -1) {
            //删除动态
            delMonents(recentId);
        }
    }

    /**
     * Continuation for queryNewMonents; onComplate runs after the server query whether it
     * succeeded or failed.
     */
    interface QueryCallBack {
        void onComplate();
    }

    /**
     * Asks the server for changes since the stored client version and receives a map of recentId
     * to change code. With a callback only the callback runs; likes and comments use this to send
     * after the sync. Without one (pull-to-refresh) the whole feed reloads when needAllRefresh is
     * set, or the map goes to refreshMoments with needHeader true so queued new moments appear.
     */
    private void queryNewMonents(QueryCallBack queryCallBack) {
        RecentQueryProto.RecentQueryRequest request = RecentQueryProto.RecentQueryRequest.newBuilder()
                .setClientVersion(IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion)
                .build();
        IMCore.getInstance().getMomentsService().RecentQueryRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<Long, Integer>>() {
                    @Override
                    public void accept(Map<Long, Integer> RecentQueryResponse) throws Exception {
                        if (queryCallBack != null) {//客户端调用回调
                            queryCallBack.onComplate();
                        } else {//服务器推送动态回调
                            if (needAllRefresh) {
                                saveAddList.clear();
                                startIndex = 0;
                                mDataAdapter.getData().clear();
                                mDataAdapter.notifyDataSetChanged();
                                requestDataMore();//加载更多动态
                                getUnReadCommentaryCount();
                                needAllRefresh = false;
                            } else {
                                refreshMoments(RecentQueryResponse, true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed pull still needs refreshComplete to stop the header, and the
                        // callback still runs, so the like or comment goes ahead.
                        binding.momentsRecyclerview.refreshComplete(REQUEST_COUNT);
                        if (queryCallBack != null) {
                            queryCallBack.onComplate();
                        }
                    }
                });
    }

    /**
     * Applies a change map. Code 1 rebinds matching rows, 3 reloads the feed from offset 0, 2
     * removes matching rows, and 0 queues the id in saveAddList. Queued ids become rows only when
     * needHeader is true: pull-to-refresh passes true, and a push turns it true when an added
     * moment is the user's own. Ends by recounting unread comments and sending −1, even for a null
     * or empty map.
     */
    private synchronized void refreshMoments(Map<Long, Integer> RecentQueryResponse, boolean needHeader) {
        if (RecentQueryResponse != null && !RecentQueryResponse.isEmpty()) {
            List<Long> recentIdChange = new ArrayList<>();
            List<Long> recentIdDel = new ArrayList<>();
            List<Long> recentIdUnVisable = new ArrayList<>();
            for (Map.Entry<Long, Integer> longIntegerEntry : RecentQueryResponse.entrySet()) {
                Log.i("queryNewMonents", longIntegerEntry.getKey() + ": " + longIntegerEntry.getValue());
                if (longIntegerEntry.getValue() == 1) {//修改
                    recentIdChange.add(longIntegerEntry.getKey());
                } else if (longIntegerEntry.getValue() == 0) {//添加
                    Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(longIntegerEntry.getKey());
                    if (moments != null && moments.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                        needHeader = true;
                    }
                    // New ids go to the front, so the newest change comes first; an id already
                    // queued is not added again.
                    if (!saveAddList.contains(longIntegerEntry.getKey()))
                        saveAddList.add(0, longIntegerEntry.getKey());//增
                } else if (longIntegerEntry.getValue() == 2) {//删除
                    recentIdDel.add(longIntegerEntry.getKey());//删
                } else if (longIntegerEntry.getValue() == 3) {//不可见
                    recentIdUnVisable.add(longIntegerEntry.getKey());//不可见
                }
            }
            //改
            if (!recentIdChange.isEmpty()) {
                List<MomentsExt> momentses = mDataAdapter.getData();
                for (int i = 0; i < momentses.size(); i++) {
                    for (int j = 0; j < recentIdChange.size(); j++) {
                        if (momentses.get(i).recentId == recentIdChange.get(j)) {
                            mDataAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
            //不可见
            if (!recentIdUnVisable.isEmpty()) {
                // Any invisible moment forces a full reload, discarding the pending ids as well.
                saveAddList.clear();
                startIndex = 0;
                mDataAdapter.getData().clear();
                mDataAdapter.notifyDataSetChanged();

                requestDataMore();//加载更多动态
            }
            //删
            if (!recentIdDel.isEmpty()) {
                List<MomentsExt> momentses = mDataAdapter.getData();
                // Matches are collected first and removed in a second loop, so the index loop over
                // the adapter list is not disturbed by removals.
                List<MomentsExt> momentses2 = new ArrayList<>();//待删除数据列表
                for (int i = 0; i < momentses.size(); i++) {
                    for (int j = 0; j < recentIdDel.size(); j++) {//判断是否存咋数据
                        if (momentses.get(i).recentId == recentIdDel.get(j)) {
                            momentses2.add(momentses.get(i));
                        }
                    }
                }
                if (!momentses2.isEmpty()) {
                    for (Moments moments : momentses2) {//删除数据
                        momentses.remove(moments);
                        notifyDataSetChanged();
                        if (mPopupWindow != null && mPopupWindow.isShowing()
                                && mPopupWindow.getContentView().findViewById(R.id.ll_opreate) != null) {
                            mPopupWindow.dismiss();
                        }
                        // Each removed row lowers startIndex so the next page doesn't skip a
                        // database row; two deletions from startIndex 20 leave 18.
                        startIndex--;
                    }
                }
            }
        }
        //查询并执行增量
        if (!saveAddList.isEmpty() && needHeader) {
            // Each queued id is checked against the adapter first, so a moment already shown is
            // not inserted twice.
            for (Long aLong : saveAddList) {
                boolean add = true;
                for (MomentsExt data : mDataAdapter.getData()) {//判断动态ID是否存在
                    if (data.recentId == aLong) {
                        add = false;
                        break;
                    }
                }
                if (!add) {//上次查询已经加载过
                    continue;
                }
                Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentIdWithCanSee(aLong);
                if (moments == null)
                    continue;

                int sex = moments.ownerSex;
                int type = moments.ownerRelation;
                // Private moments (isPrivate 2), ids getbyRecentIdWithCanSee doesn't return, and
                // moments outside the active filters are dropped; sex 1 keeps owner sex 0 and sex
                // 2 keeps owner sex 1, matching the queries in requestDataMore.
                if (moments.isPrivate == 2)
                    continue;
                if (mSelectSex == 1
                        && sex != 0)
                    continue;
                else if (mSelectSex == 2
                        && sex != 1)
                    continue;
                else if (mSelectRange == 1 && type != 1)
                    continue;
                else if (mSelectRange == 2 && type != 2)
                    continue;
                addUpList.add(new MomentsExt(moments));
            }
            // The queue is emptied even when all its ids were filtered out, and every stored
            // moment is marked read.
            saveAddList.clear();
            IMCore.getDataBase().MomentsDao().updateALLReaded();
        }
        //更新头部总数
        getUnReadCommentaryCount();
        // Case −1 inserts addUpList and calls refreshComplete, which also ends a pull-to-refresh.
        mHandler.sendEmptyMessage(-1);
    }


    /**
     * Deletes one of the user's moments on the server; on result 1 the row is removed from the
     * adapter and the database and startIndex drops by one. The progress dialog closes on any
     * response or error, and an error shows a network toast.
     */
    private void delMonents(long recentId) {
        mCustonDialog.show();
        RecentDeleteProto.RecentDeleteRequest request = RecentDeleteProto.RecentDeleteRequest.newBuilder()
                .setRecentId(recentId)
                .build();
        IMCore.getInstance().getMomentsService().recentDeleteRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentDeleteProto.RecentDeleteResponse>() {
                    @Override
                    public void accept(RecentDeleteProto.RecentDeleteResponse recentDeleteResponse) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i("delMonents", "   " + recentDeleteResponse.getResult());
                        if (recentDeleteResponse.getResult() == 1) {//成功
                            List<MomentsExt> momentses = mDataAdapter.getData();
                            int pos = 0;
                            for (MomentsExt moments : momentses) {
                                if (moments.recentId == recentId) {
                                    startIndex--;
                                    IMCore.getDataBase().MomentsDao().delete(moments);
                                    momentses.remove(moments);
                                    mDataAdapter.notifyItemRemoved(pos);
                                    notifyDataSetChanged();
                                    // Returning right after the removal keeps the for-each loop
                                    // from going on over the changed list.
                                    return;
                                }
                                pos++;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCustonDialog.dismiss();
                        ToastUtils.showLong("网络连接错误");
                    }
                });

    }

    public void toMyInfo(View view) {
        MyMomentsActivity.startMe(this);
    }

    /**
     * Reacts to UI messages. A publish starts a pull-to-refresh, a push runs refreshMoments with
     * needHeader false so new moments wait in saveAddList unless one is the user's own, a delete
     * removes that moment's rows, a read-comments event recounts unread comments, and a visibility
     * change marks the feed for a full reload on the next pull.
     */
    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        if (UIMessage.MsgId.MOMENTS_PUBLISH.equals(message.getMsg_id())) {//发表动态
            if (binding != null && binding.momentsRecyclerview != null) {
                binding.momentsRecyclerview.refresh();//下拉刷新
            }
        } else if (UIMessage.MsgId.MOMENTS_PUSH.equals(message.getMsg_id())) {// 推送查询到新动态
            // Also closes a progress dialog left open by a successful like, comment or comment
            // deletion.
            mCustonDialog.dismiss();
            refreshMoments((Map<Long, Integer>) message.getData(), false);
        } else if (UIMessage.MsgId.MOMENTS_DEL.equals(message.getMsg_id())) {
            Moments moments = (Moments) message.getData();
            // Removes the row with the recentId of the Moments sent in the message.
            int sizeBefore = mDataAdapter.getData().size();
            mDataAdapter.getData().removeIf(m -> m.recentId == moments.recentId);
            // startIndex drops by the number of rows removed: 12 rows before and 11 after lower it
            // by 1, and no match leaves it unchanged.
            startIndex -= sizeBefore - mDataAdapter.getData().size();
            mDataAdapter.notifyDataSetChanged();
        } else if (UIMessage.MsgId.READED_COMMENTS.equals(message.getMsg_id())) {
            getUnReadCommentaryCount();
        } else if (UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE.equals(message.getMsg_id())) {
            Log.i("MomentsActivity", "MONENTS_CAN_SEE_STATUS_CHANGE");
            needAllRefresh = true;
        }

    }

    /**
     * Toggles the user's like on a moment: type 0 likes, type 1 cancels, chosen from the local
     * commentary record. Liking first syncs through queryNewMonents and sends from its callback;
     * cancelling sends at once. Each request carries a fresh sequence id from GenServId.
     */
    private void thumbsUpMonents(long recentId, View view, int position) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        int type = 1;
        Commentary commentary = IMCore.getDataBase().CommentaryDao().getZanStatusByUserId(recentId, IMCore.getInstance().getMyInfoService().getUserId());
        if (commentary == null || commentary.zanStatus == 1) {//未点赞
            type = 0;//点赞
        } else//已点赞
            type = 1;//取消点赞
        int finalType = type;
        if (type == 0) {//点赞前先查询服务器上动态状态
            queryNewMonents(new QueryCallBack() {
                @Override
                public void onComplate() {
                    mCustonDialog.show();
                    RecentThumbsUpProto.RecentThumbsUpRequest request = RecentThumbsUpProto.RecentThumbsUpRequest.newBuilder()
                            .setRecentId(recentId)
                            .setThumbsUpSeq(IMCore.getInstance().getChatMsgService().GenServId())
                            .setType(finalType)
                            .build();
                    IMCore.getInstance().getMomentsService().recentThumbsUpRequest(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<RecentThumbsUpProto.RecentThumbsUpResponse>() {
                                @Override
                                public void accept(RecentThumbsUpProto.RecentThumbsUpResponse recentThumbsUpResponse) throws Exception {
                                    Log.i("thumbsUpMonents", "   " + recentThumbsUpResponse.getResult());
                                    // Only failures close the dialog here; result 1005 also shows
                                    // the deleted-moment toast.
                                    if (recentThumbsUpResponse.getResult() != 1) {
                                        if (recentThumbsUpResponse.getResult() == 1005) {//动态已删除，无法点赞
                                            ToastUtils.showLong("该动态已删除，操作失败");
                                        }
                                        mCustonDialog.dismiss();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Log.i("thumbsUpMonents", "   " + throwable.getMessage());
                                    ToastUtils.showLong("网络连接错误");
                                    mCustonDialog.dismiss();
                                }
                            });
                }
            });
        } else {
            mCustonDialog.show();
            //取消点赞
            RecentThumbsUpProto.RecentThumbsUpRequest request = RecentThumbsUpProto.RecentThumbsUpRequest.newBuilder()
                    .setRecentId(recentId)
                    .setThumbsUpSeq(IMCore.getInstance().getChatMsgService().GenServId())
                    .setType(type)
                    .build();
            IMCore.getInstance().getMomentsService().recentThumbsUpRequest(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RecentThumbsUpProto.RecentThumbsUpResponse>() {
                        @Override
                        public void accept(RecentThumbsUpProto.RecentThumbsUpResponse recentThumbsUpResponse) throws Exception {
                            Log.i("thumbsUpMonents", "   " + recentThumbsUpResponse.getResult());
                            if (recentThumbsUpResponse.getResult() != 1) {
                                if (recentThumbsUpResponse.getResult() == 1005) {//动态已删除，无法点赞
                                    ToastUtils.showLong("该动态已删除，操作失败");
                                }
                                mCustonDialog.dismiss();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.i("thumbsUpMonents", "   " + throwable.getMessage());
                            ToastUtils.showLong("网络连接错误");
                            mCustonDialog.dismiss();
                        }
                    });
        }

    }

    /**
     * Posts a comment after syncing through queryNewMonents. The send button's tag, set in
     * onShortClick, picks a reply (isReply 1 with the target's user id) or a plain comment
     * (isReply 0); failures and errors close the dialog and show a toast.
     */
    private void commentsMonents(long recentId, String content, View btnView) {
        queryNewMonents(new QueryCallBack() {
            @Override
            public void onComplate() {
                mCustonDialog.show();
                RecentCommentAddProto.RecentCommentAddRequest.Builder builder = RecentCommentAddProto.RecentCommentAddRequest.newBuilder()
                        .setRecentId(recentId)
                        .setCommentSeq(IMCore.getInstance().getChatMsgService().GenServId())
                        .setComment(content);
                if (btnView.getTag() != null) {
                    //回复别人的评论
                    builder.setReplyCommentUserId((long) btnView.getTag());
                    builder.setIsReply(1);
                } else {
                    builder.setIsReply(0);
                }
                RecentCommentAddProto.RecentCommentAddRequest request = builder.build();
                IMCore.getInstance().getMomentsService().recentCommentAddRequest(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<RecentCommentAddProto.RecentCommentAddResponse>() {
                            @Override
                            public void accept(RecentCommentAddProto.RecentCommentAddResponse recentCommentAddResponse) throws Exception {
                                Log.i("commentsMonents", "   " + recentCommentAddResponse.getResult());
                                if (recentCommentAddResponse.getResult() != 1) {
                                    if (recentCommentAddResponse.getResult() == 1005) {//动态已删除，无法评论
                                        ToastUtils.showLong("该动态已删除，评论发送失败");
                                    }
                                    mCustonDialog.dismiss();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.i("thumbsUpMonents", "   " + throwable.getMessage());
                                ToastUtils.showLong("网络连接错误");
                                mCustonDialog.dismiss();
                            }
                        });
            }
        });


    }

    /**
     * Reads unread, undeleted comment notices on an io thread and keeps the summary row at adapter
     * position 0 in step: it updates the row's count and last user if present, queues a new row at
     * the head of addUpList for case −1 if not, and removes it when there are none. A null list
     * emits nothing, so the row is left as it is.
     */
    private void getUnReadCommentaryCount() {
        Observable.create(new ObservableOnSubscribe<List<NewCommentary>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<NewCommentary>> emitter) throws Exception {
                        List<NewCommentary> commentList = IMCore.getDataBase().newCommentaryDao().getUnReadAndUndel();
                        if (commentList != null) {
                            emitter.onNext(commentList);
                        }
                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NewCommentary>>() {
                               @Override
                               public void accept(List<NewCommentary> commentList) throws Exception {
                                   // Takes the activity's lock, the same one refreshMoments holds,
                                   // since both write addUpList.
                                   synchronized (MomentsActivity.this) {
                                       MomentsExt firstInAdapter = null;
                                       if (!mDataAdapter.getData().isEmpty())
                                           firstInAdapter = mDataAdapter.getData().get(0);
                                       if (!commentList.isEmpty()) {
                                           if (firstInAdapter != null && firstInAdapter.isNewMessage) {
                                               // Example: three unread notices give messageCount 3
                                               // and the owner of the first notice as lastUserId.
                                               firstInAdapter.messageCount = commentList.size();
                                               firstInAdapter.lastUserId = commentList.get(0).ownerUserId;
                                               mDataAdapter.notifyItemChanged(0);
                                           } else {
                                               MomentsExt newCommentMessage = new MomentsExt(commentList.get(0).ownerUserId, commentList.size());
                                               addUpList.add(0, newCommentMessage);
                                               mHandler.sendEmptyMessage(-1);
                                           }
                                       } else {
                                           if (firstInAdapter != null && firstInAdapter.isNewMessage) {
                                               mDataAdapter.getData().remove(firstInAdapter);
                                               mDataAdapter.notifyItemRemoved(0);
                                               // After row 0 is removed the remaining rows are
                                               // rebound so their positions update.
                                               mDataAdapter.notifyItemRangeChanged(0, mDataAdapter.getData().size());
                                           }
                                       }
                                   }
                               }
                           }

                );

    }

    /**
     * Bottom sheet for changing the cover: take a photo or pick from the album, each dismissing
     * the sheet. The window is dimmed to 0.7 while it shows and restored to 1 on dismiss.
     */
    private void showSelectPicPop(View view) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        // Returns early only when a popup and the progress dialog are both showing.
        if (mPopupWindow != null && mPopupWindow.isShowing() && mCustonDialog.isShowing()) {
            return;
        }

        View popView = getLayoutInflater().inflate(R.layout.bottom_standard_pop, null);
        TextView takePhotoText = (TextView) popView.findViewById(R.id.tv_take_photo);
        TextView descText = (TextView) popView.findViewById(R.id.tv_decs);
        TextView albumText = (TextView) popView.findViewById(R.id.tv_album);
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
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.stranger_popup_window);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);

            }
        });
        setBackgroundAlpha(0.7f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getWindow()
                .setAttributes(lp);

    }

    /**
     * Asks for audio, camera and storage permissions together; when all are granted it opens the
     * image picker for a single image with videos hidden, and the pick comes back as
     * REQUEST_CODE_PICK_PHOTO. A denial with don't-ask-again shows the settings dialog, while a
     * plain denial does nothing.
     */
    public void clickPhoto() {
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

    /**
     * Dialog that opens this app's settings page or just closes. The buttons are wired on a second
     * inflated copy of the layout, which setContentView at the end makes the dialog's content; the
     * dialog is the screen width less 60 px wide and can't be cancelled by back or outside taps.
     */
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
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });
        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(view);
    }

    /**
     * Target file of the current camera capture or crop; onActivityResult reads it to chain
     * capture, crop and upload.
     */
    Uri mNewPhotoUri = null;

    /**
     * Cover picture flow. An album pick (request 2) is cropped into a new file at mNewPhotoUri; a
     * crop result (4) is compressed and sent through setPyqTitlePic under the name MD5 of the user
     * id + a UUID + the original extension. A camera capture (3) is cropped the same way from the
     * captured file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && requestCode != REQUEST_CODE_SELECT_VIDEO) {
            if (requestCode == REQUEST_CODE_PICK_PHOTO) {//相册选取图片
                ArrayList<String> images = data.getStringArrayListExtra("selectItems");
                if (images == null || images.isEmpty()) {
                    //说明用户没选择图片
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

                mNewPhotoUri = CameraUtil.getOutputMediaFileUri(this, 1, true);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the image's width and height without loading
                // pixels; both are passed to cropImage twice.
                opts.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(path, opts);
                CameraUtil.cropImage(this, oriUri2, mNewPhotoUri, REQUEST_CODE_CROP_PHOTO, opts.outWidth, opts.outHeight, opts.outWidth, opts.outHeight);

            } else if (requestCode == REQUEST_CODE_CROP_PHOTO) {
                if (mNewPhotoUri != null) {//上传图片
                    String path1 = CameraUtil.getFilePath(this);
                    mCustonDialog.show();
                    // The suffix keeps the extension with its dot: "/x/crop.jpg" gives ".jpg".
                    String suffixPath = path1.substring(path1.lastIndexOf("."));
                    String serviceName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();
                    File file = CompressUtil.compressImage(this, path1);
                    setPyqTitlePic(serviceName + suffixPath, file.getAbsolutePath());
                } else {
                    ToastUtils.showLong(R.string.crop_failed);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_VIDEO) {
            // The camera result is read from mNewPhotoUri, set in takePhoto, so this branch
            // doesn't need data; a new file is then created for the crop output.
            Uri oriUri = mNewPhotoUri;

            mNewPhotoUri = CameraUtil.getOutputMediaFileUri(this, 1, true);
            CameraUtil.cropImage(this, oriUri, mNewPhotoUri, REQUEST_CODE_CROP_PHOTO, 0, 0, 500, 500);
        }
    }

    /**
     * Last touch position in window coordinates, updated by dispatchTouchEvent on every event and
     * used to place the long-press menus; static, so shared across instances.
     */
    static public int getX;
    static public int getY;
    /**
     * Screen Y of the bottom of the last tapped view inside a row; 0 means none, so
     * calculateDtToFit uses the row's own bottom.
     */
    int clickedViewLocationY = 0;

    /**
     * Long-press menu on a comment, whose view tag holds the comment id. Copy is always offered;
     * delete only when the comment's owner is the current user, so position 1 exists only in that
     * case.
     */
    private void showPopWindowsList(View view, MomentsExt itemModel) {
        List<String> contentList = new ArrayList<>();
        Commentary commentary = null;
        if (view.getTag() != null) {
            long commenID = (long) view.getTag();
            commentary = IMCore.getDataBase().CommentaryDao().getByCommentId(commenID);
        }


        contentList.add("复制" + "       ");
        if (commentary != null && commentary.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId())
            contentList.add("删除" + "       ");
        mPopupWindowList = new PopupWindowList(view.getContext());
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(contentList);
        mPopupWindowList.setModal(true);
        // Shown at the last touch point recorded by dispatchTouchEvent.
        mPopupWindowList.show(new int[]{getX, getY});
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (position == 0) {//复制
                    if (view.getTag() != null) {
                        long commenID = (long) view.getTag();
                        Commentary commentary = IMCore.getDataBase().CommentaryDao().getByCommentId(commenID);
                        if (commentary != null) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", commentary.content);
                            cm.setPrimaryClip(mClipData);
                        }
                    }
                } else if (position == 1) {//删除
                    if (view.getTag() != null) {
                        long commenID = (long) view.getTag();
                        delComments(commenID);
                    }
                }
                mPopupWindowList.hide();
            }
        });
    }

    /**
     * Long-press menu on a moment's text, tagged with its recentId: copy puts the words on the
     * clipboard, and collect saves them to the user's collection as a text message.
     */
    private void showPopWindowsList2(View view, MomentsExt itemModel) {
        List<String> contentList = new ArrayList<>();
        contentList.add("复制" + "       ");
        contentList.add("收藏" + "       ");
        mPopupWindowList = new PopupWindowList(view.getContext());
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(contentList);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(new int[]{getX, getY});
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (position == 0) {//复制
                    if (view.getTag() != null) {
                        long recentId = (long) view.getTag();
                        Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(recentId);
                        if (moments != null) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", moments.words);
                            cm.setPrimaryClip(mClipData);
                        }
                    }
                } else if (position == 1) {//收藏
                    if (view.getTag() != null) {
                        long recentId = (long) view.getTag();
                        Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(recentId);
                        if (moments != null) {
                            com.lx.longxin2.imcore.database.api.Entity.Message message = new com.lx.longxin2.imcore.database.api.Entity.Message();
                            message.MsgType = ChatMsgTypeEnum.TEXT.getState();
                            // The collection entry's id is the recentId plus toHash of the words,
                            // so recentId 1000 with words "ab" gives 1034; msgSN reuses it.
                            message.servId = moments.recentId + toHash(moments.words);
                            message.msgSN = message.servId;
                            message.roomId = 0L;
                            message.fromId = moments.ownerUserId;
                            message.time = moments.pushTime;
                            message.searchContent = "";
                            Map<String, String> contentMap = new HashMap<>();
                            contentMap.put("text", moments.words);
                            message.content = new Gson().toJson(contentMap);
                            IMCore.getInstance().getMyInfoService().userCollectionAddRequestForPYQ(message.servId, message, "")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer result) throws Exception {
                                            // For this request 0 means success; any other result,
                                            // or an error, shows the failure toast.
                                            if (result == 0) {//成功
                                                ToastUtils.showLong("收藏成功");
                                            } else {//失败
                                                ToastUtils.showLong("收藏失败");
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            ToastUtils.showLong("收藏失败");
                                        }
                                    });
                        }
                    }
                }
                mPopupWindowList.hide();
            }
        });
    }

    /**
     * Folds the text into an int: each step multiplies by 32, adds the char code minus 96 and
     * takes the remainder by 11113. Example "ab": 'a' gives (0 + 1) % 11113 = 1, then 'b' gives
     * (32 + 2) % 11113 = 34. Chars below code 96 add negative amounts and Java's % keeps the sign,
     * so the result can be negative; an empty string gives 0.
     */
    public int toHash(String word) {
        int res = 0;

        for (int j = 0; j < word.length(); j++) {
            res = ((res << 5) + (word.charAt(j) - 96)) % 11113;
        }

        return res;
    }

    /**
     * Records each touch's position before normal dispatch, so the popup menus can open where the
     * finger was.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getX = (int) ev.getX();
        getY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);//使其正常分发
    }

    /**
     * Deletes a comment by id on the server; a non-1 result shows a failure toast and an error a
     * network toast. The comment row is not touched in this method.
     */
    private void delComments(long commentID) {
        mCustonDialog.show();
        RecentCommentDeleteProto.RecentCommentDeleteRequest request = RecentCommentDeleteProto.RecentCommentDeleteRequest.newBuilder()
                .setCommentId(commentID)
                .build();
        IMCore.getInstance().getMomentsService().recentCommentDeleteRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentCommentDeleteProto.RecentCommentDeleteResponse>() {
                    @Override
                    public void accept(RecentCommentDeleteProto.RecentCommentDeleteResponse recentCommentAddResponse) throws Exception {
                        Log.i("delComments", "   " + recentCommentAddResponse.getResult());
                        if (recentCommentAddResponse.getResult() != 1) {
                            ToastUtils.showLong("删除失败");
                            mCustonDialog.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("网络连接错误");
                        mCustonDialog.dismiss();
                    }
                });
    }


    /**
     * Sends the new cover path, with the local file, to the moments service. On result 1 the
     * header image reloads from the new path and the path is saved into MyInfo in the database, so
     * the next initData shows it; other results only close the dialog, and an error is logged.
     */
    private void setPyqTitlePic(String serverPath, String localPath) {
        mCustonDialog.show();
        PyqTitlePicUrlSetProto.PyqTitlePicUrlSetRequest request = PyqTitlePicUrlSetProto.PyqTitlePicUrlSetRequest.newBuilder()
                .setPyqTitlePicUrl(serverPath)
                .build();
        IMCore.getInstance().getMomentsService().pyqTitlePicUrlSetRequest(request, localPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse>() {
                    @Override
                    public void accept(PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse response) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i("setPyqTitlePic", "   " + response.getResult());
                        if (response.getResult() == 1) {//成功
                            ImageView ivHeader = mMomentsRefreshHeader.findViewById(R.id.iv_header);
                            Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(serverPath),
                                    String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()));
                            Glide.with(MomentsActivity.this)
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


    /**
     * Request codes for onActivityResult; REQUEST_CODE_SELECT_VIDEO is the one takePhoto uses for
     * the camera capture.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 2;
    private static final int REQUEST_CODE_SELECT_VIDEO = 3;
    private static final int REQUEST_CODE_CROP_PHOTO = 4;

    /**
     * Takes a cover photo after camera and storage permissions are granted. It refuses while
     * NPMainActivity is open with chatType 2 (video call) or 1 (voice call); otherwise it creates
     * an output file in mNewPhotoUri and starts capture with request code 3, which
     * onActivityResult sends on to the crop.
     */
    @com.lx.longxin2.deal.annotation.Permission(value = Manifest.permission.CAMERA, tips = 3, toSetting = true)
    private void takePhoto() {
        RxPermissionUtils.checkPermissionRequestEachCombined(this, new RxPermissionUtils.PermissionResult() {
                    @Override
                    public void granted() {
                        if ((AppManager.getAppManager().getActivity(NPMainActivity.class) != null) && (NPMainActivity.chatType == 2)) {
                            ToastUtils.showLong("视频通话中,无法使用此功能");
                            return;
                        }
                        if ((AppManager.getAppManager().getActivity(NPMainActivity.class) != null) && (NPMainActivity.chatType == 1)) {
                            ToastUtils.showLong("语音通话中,无法使用此功能");
                            return;
                        }

                        mNewPhotoUri = CameraUtil.getOutputMediaFileUri(MomentsActivity.this, 1, false);
                        CameraUtil.captureImage(MomentsActivity.this, mNewPhotoUri, REQUEST_CODE_SELECT_VIDEO);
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


    @Override
    protected void onPause() {
        // Posts a MOMENTS_PUSH UI message with no data each time the screen is paused; should it
        // reach this activity's onMessage, refreshMoments treats the null map as no changes.
        super.onPause();
        //发送消息，同步朋友圈动态
        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.MOMENTS_PUSH));

    }

    // 屏幕状态变化时收起底部输入框
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        /**
         * Closes the input bar on screen off, screen on and unlock alike.
         */
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                closeBottomKey();
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                closeBottomKey();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
                // 解锁
                closeBottomKey();
            }
        }

    }

    /**
     * 没有动态时添加空状态占位，有其它数据时移除占位
     */
    private void contrEmptyPage() {
        // Keeps the empty-state placeholder consistent: one is added when the list is empty or
        // holds only the comment summary row, and the first placeholder found is removed once any
        // real moment is present. startIndex is untouched, since placeholders are not database
        // rows.
        if (mDataAdapter.getData().isEmpty()) {//全部删除了
            mDataAdapter.getData().add(new MomentsExt());
            mDataAdapter.notifyDataSetChanged();
        }
        if (mDataAdapter.getData().get(0).isNewMessage && mDataAdapter.getData().size() == 1) {//只有评论信息,添加一条空状态
            mDataAdapter.getData().add(new MomentsExt());
            mDataAdapter.notifyDataSetChanged();
        }
        boolean isAllEmpty = true;
        for (MomentsExt momentsExt : mDataAdapter.getData()) {//判断数据是否全部为空状态
            if (!momentsExt.isNewMessage && !momentsExt.isEmptyPage) {
                isAllEmpty = false;
                break;
            }
        }
        if (!isAllEmpty) {//有其它类型数据
            // Removal stops at the first match, so the for-each loop never continues over a list
            // it has just changed.
            for (MomentsExt momentsExt : mDataAdapter.getData()) {//删除空状态
                if (momentsExt.isEmptyPage) {
                    mDataAdapter.getData().remove(momentsExt);
                    mDataAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
