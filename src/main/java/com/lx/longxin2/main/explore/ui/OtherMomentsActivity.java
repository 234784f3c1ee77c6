/*
 * Shows one other user's moments timeline in a pull-to-refresh list, under a collapsing header
 * with the user's name, avatar, signature and cover picture. initData looks the user up as a
 * friend, then as a follow, then as a stranger, copies the access and watch-window settings into
 * fields, and starts the first load. Friends and followType-1 follows page through the local
 * Moments table and top up from the server through getFollowedMoments; other follows and strangers
 * get one server query through getStrangerMoments. Their success callbacks fill adDownList and
 * send -2 to mHandler, which appends the buffer to MyDataAdapter on the main thread and advances
 * the paging counters. onResume fetches recent changes and posts them as a MOMENTS_PUSH message,
 * and onMessage uses it to remove deleted moments from the list.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.protobuf.message.pyq.RecentAppointQueryProto;
import com.im.protobuf.message.pyq.RecentFriendsAppointQueryProto;
import com.im.protobuf.message.pyq.RecentQueryProto;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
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
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class OtherMomentsActivity extends LxBaseActivity<ActivityMyMomentsBinding, BaseViewModel> {
    /**
     * Count passed to refreshComplete after a pull-to-refresh or an error, while a load-more
     * completion passes PAGE_COUNT instead.
     */
    private static final int REQUEST_COUNT = 1;
    private MyDataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MomentsRefreshHeader mMomentsRefreshHeader = null;
    /**
     * Screen y of the first adapter item's view, rewritten on every scroll and layout pass and
     * used to fade between the two title bars.
     */
    private int totalDy = 0;
    /**
     * Header height in dp; it is converted to pixels when offsetH is computed.
     */
    private static final int initHeadHeight = 196;
    /**
     * Scroll distance in pixels over which the title bars cross-fade; it stays 0 until the first
     * scroll or layout callback computes it once.
     */
    private int offsetH;
    /**
     * Buffer for the next page of older moments, filled by the local query or a server callback
     * and drained by the -2 handler case.
     */
    private List<Moments> adDownList = new ArrayList<>();
    /**
     * Buffer for items to insert at position 1 on refresh; the -1 handler case drains it.
     */
    private List<Moments> addUpList = new ArrayList<>();
    Friend friend = null;
    Follow follow = null;
    /**
     * Set only when the user is found in neither the friend nor the follow table, so the footer
     * check in the adapter sees it only in that case.
     */
    Stranger stranger = null;
    private static final int PAGE_COUNT = 20;
    /**
     * Offset into the local Moments table for the next getLimitByUserId call: it grows by the real
     * items added and shrinks by one for each removed item.
     */
    private int startIndex = 0;
    /**
     * Real items in the last page appended; load-more asks for another page only when it equals
     * PAGE_COUNT.
     */
    private int mCurrentCounter = 0;

    /**
     * Watch-window code from the user's record; -1 means none was copied, and the adapter then
     * skips the watch-window footer texts.
     */
    private int mPyqWatchOverTime = -1;
    private int mPyqIsCanAccess;
    private int mPyqIsAccess;

    private boolean isBlack = false;

    /**
     * Runs the UI part of each load on the main thread, so background threads and Rx callbacks
     * only post a what code here.
     */
    private WeakHandler mHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Refresh completion: pending items go in after the first row, then the list's
                // refresh spinner is stopped.
                case -1:

                    if (!addUpList.isEmpty()) {
                        addItems(1, (ArrayList<Moments>) addUpList);
                        addUpList.clear();
                    }
                    binding.momentsRecyclerview.refreshComplete(REQUEST_COUNT);
                    break;
                // Load-more completion: an empty page is still passed to addItems so that it
                // appends the end-of-list placeholder row.
                case -2:

                    if (!adDownList.isEmpty()) {
                        addItems((ArrayList<Moments>) adDownList);
                        adDownList.clear();
                    } else {
                        addItems(new ArrayList<>());
                    }
                    binding.momentsRecyclerview.refreshComplete(PAGE_COUNT);
                    break;
                // Error state: stops the spinner, redraws, and makes the list's retry action run
                // requestData.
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

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_moments;
    }


    @Override
    public void initData() {
        super.initData();
        // Subscribing here lets onMessage receive the MOMENTS_PUSH map that queryNewMonents posts
        // from onResume.
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_PUSH);
        StatusBarUtils.setStatusBar(this, R.color.white, true);
        binding.momentsRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The refresh header is inflated from my_moments_header and also holds the user's profile
        // views looked up below.
        mMomentsRefreshHeader = new MomentsRefreshHeader(this, R.layout.my_moments_header);

        binding.momentsRecyclerview.setRefreshHeader(mMomentsRefreshHeader);
        TextView tv_owner_name = mMomentsRefreshHeader.findViewById(R.id.tv_owner_name);
        ImageView iv_icon = mMomentsRefreshHeader.findViewById(R.id.iv_icon);
        TextView tv_mark = mMomentsRefreshHeader.findViewById(R.id.tv_mark);
        ImageView iv_header = mMomentsRefreshHeader.findViewById(R.id.iv_header);
        // Tapping the avatar or the name closes the screen.
        iv_icon.setOnClickListener(v -> {
            finish();
        });
        tv_owner_name.setOnClickListener(v -> {
            finish();
        });
        binding.ivNewMessage.setVisibility(View.GONE);
        binding.ivNewMessage2.setVisibility(View.GONE);
        // A missing extra gives userId 0, which then matches no stored record and leaves every
        // header field at its default.
        long userId = getIntent().getLongExtra("userId", 0);

        // Friend, then follow, then stranger: the first table that has the user supplies the
        // header data and the access fields, and later tables are not read.
        friend = IMCore.getDataBase().friendDao().getByUserId(userId);
        String pic_url = "";
        if (friend != null) {
            // A non-empty remark name is shown in place of the nickname, in the header and both
            // title bars.
            tv_owner_name.setText(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
            GlideHelper.loadHead(OtherMomentsActivity.this, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), iv_icon, "" + friend.userId);
            tv_mark.setText(friend.description);
            binding.tvTitle.setText(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
            binding.tvTitle2.setText(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
            pic_url = friend.pyqTitlePicUrl;
            mPyqIsCanAccess = friend.pyqIsCanAccess;
            isBlack = friend.isBlack == 1;
            mPyqIsAccess = friend.pyqIsAccess;
            // Friends with oflevel above 0 use pyqWatchOverTime; the rest use
            // pyqStrangerWatchOverTime; getFollowedMoments makes the same choice when it filters
            // server results.
            if (friend.oflevel > 0) {
                mPyqWatchOverTime = friend.pyqWatchOverTime;
            } else {
                mPyqWatchOverTime = friend.pyqStrangerWatchOverTime;
            }
        } else {
            follow = IMCore.getDataBase().followDao().getByUserId(userId);
            if (follow != null) {
                tv_owner_name.setText(follow.nickname);
                GlideHelper.loadHead(OtherMomentsActivity.this, ImageUrlUtils.getMyInfoImageUrl(follow.avatarSmallUrl), iv_icon, "" + follow.userId);
                // This local variable shadows the stranger field, so the field stays null when the
                // user is found as a follow.
                Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(userId);
                if (stranger != null) {
                    tv_mark.setText(stranger.description);
                } else {
                    tv_mark.setText("");
                }
                binding.tvTitle.setText(follow.nickname);
                binding.tvTitle2.setText(follow.nickname);
                pic_url = follow.pyqTitlePicUrl;
                mPyqIsCanAccess = follow.pyqIsCanAccess;
                mPyqIsAccess = follow.pyqIsAccess;
                // Only followType 1 copies a watch window; other follows leave mPyqWatchOverTime
                // at -1.
                if (follow.followType == 1) {
                    mPyqWatchOverTime = follow.pyqWatchOverTime;
                }
            } else {
                // Last lookup, which sets the stranger field; if it also finds nothing, all access
                // fields keep their defaults and no load is started.
                stranger = IMCore.getDataBase().strangerDao().getByUserId(userId);
                if (stranger != null) {
                    tv_owner_name.setText(stranger.nickname);
                    GlideHelper.loadHead(OtherMomentsActivity.this, ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl), iv_icon, "" + stranger.userId);
                    tv_mark.setText(stranger.description);
                    binding.tvTitle.setText(stranger.nickname);
                    binding.tvTitle2.setText(stranger.nickname);
                    pic_url = stranger.pyqTitlePicUrl;
                    mPyqIsCanAccess = stranger.pyqIsCanAccess;
                    mPyqIsAccess = stranger.pyqIsAccess;
                    mPyqWatchOverTime = stranger.pyqWatchOverTime;
                }
            }
        }
        // The cover is requested through the file service with the user id attached; a failed or
        // missing URL falls back to the default cover drawable.
        Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(pic_url), userId + "");

        Glide.with(this).load(picture)
                .apply(new RequestOptions().error(R.drawable.explore_default_cover1).placeholder(R.drawable.explore_default_cover1).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(iv_header);

        // The adapter starts empty and is wrapped in LRecyclerViewAdapter, which the list needs
        // for its refresh header and load-more footer.
        List<Moments> list = new ArrayList<>();
        mDataAdapter = new MyDataAdapter(R.layout.my_moments_item, list);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        binding.momentsRecyclerview.setAdapter(mLRecyclerViewAdapter);
        binding.momentsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.momentsRecyclerview.setRefreshProgressStyle(23);
        binding.momentsRecyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        binding.momentsRecyclerview.setLoadingMoreProgressStyle(22);


        // Pull-to-refresh only drains addUpList through requestData; it does not query the
        // database or the server.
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
                // A page shorter than PAGE_COUNT means the data ran out, so the footer switches to
                // no-more instead of issuing another query; for example, 20 real items ask again,
                // 7 do not.
                if (mCurrentCounter >= PAGE_COUNT) {
                    // Only friends and followType-1 follows can page further; users loaded with
                    // getStrangerMoments get one batch only.
                    if ((follow != null && follow.followType == 1) || friend != null) {
                        requestDataMore();
                    } else {
                        binding.momentsRecyclerview.setNoMore(true);
                    }
                } else {
                    binding.momentsRecyclerview.setNoMore(true);
                }
            }
        });

        binding.momentsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("scrollState", "newState: " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs only when the list has rows and the view at adapter position 0 is bound; if
                // that view has been recycled, the solid title bar is shown in full.
                if (binding.momentsRecyclerview.getLayoutManager().getItemCount() > 0) {
                    RecyclerView.ViewHolder itemViewType = binding.momentsRecyclerview.findViewHolderForAdapterPosition(0);

                    if (itemViewType != null && itemViewType.itemView != null) {

                        int[] location = new int[2];
                        itemViewType.itemView.getLocationOnScreen(location);

                        totalDy = location[1];

                        Log.i("onScrolled2", offsetH + "  " + dx + "   " + dy + "   " + totalDy);
                        // Computed once: header height minus the status bar, or minus twice the
                        // status bar on KitKat and below, for example dp2px(196)=588 minus 72
                        // gives 516.
                        if (offsetH == 0) {
                            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                offsetH = ConvertUtils.dp2px(initHeadHeight) - getStatusBarHeight();
                            } else {
                                offsetH = ConvertUtils.dp2px(initHeadHeight) - 2 * getStatusBarHeight();
                            }
                        }
                        // With offsetH 516 and the first row's top at -464, the ratio is about
                        // 0.9, so rlTitle gets alpha 0.9 and rlTitle2 0.1; at -200 the ratio is
                        // 0.39, so only rlTitle2 shows; beyond -516 only rlTitle shows.
                        if (offsetH >= Math.abs(totalDy)) {

                            if ((float) Math.abs(totalDy) / offsetH > 0.8) {
                                binding.rlTitle.setAlpha((float) Math.abs(totalDy) / offsetH);
                                binding.rlTitle2.setAlpha(1 - (float) Math.abs(totalDy) / offsetH);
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
        // Both title bars are padded by the status bar height so their content sits below it.
        binding.rlTitle.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.rlTitle2.setPadding(0, getStatusBarHeight(), 0, 0);

        // Repeats the scroll fade on each layout pass, so the title bars are right after data
        // arrives or the layout changes without the user scrolling.
        binding.momentsRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (binding.momentsRecyclerview.getLayoutManager().getItemCount() > 0) {
                    RecyclerView.ViewHolder itemViewType = binding.momentsRecyclerview.findViewHolderForAdapterPosition(0);

                    if (itemViewType != null && itemViewType.itemView != null) {

                        int[] location = new int[2];
                        itemViewType.itemView.getLocationOnScreen(location);

                        Log.i("hidenkey", "  " + location[0] + " " + location[1]);
                        totalDy = location[1];
                        if (offsetH == 0) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                offsetH = ConvertUtils.dp2px(initHeadHeight) - getStatusBarHeight();
                            } else {
                                offsetH = ConvertUtils.dp2px(initHeadHeight) - 2 * getStatusBarHeight();
                            }
                        }
                        if (offsetH >= Math.abs(totalDy)) {

                            if ((float) Math.abs(totalDy) / offsetH > 0.8) {
                                binding.rlTitle.setAlpha((float) Math.abs(totalDy) / offsetH);
                                binding.rlTitle2.setAlpha(1 - (float) Math.abs(totalDy) / offsetH);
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

        // First load: friends and followType-1 follows page through local data plus the server;
        // other follows that are not blacklisted, and strangers not blacklisted on either side,
        // get one server query; anyone else gets no request.
        if ((follow != null && follow.followType == 1) || friend != null) {
            requestDataMore();
        } else if (follow != null && follow.isBlack == 0) {
            getStrangerMoments(follow.userId);
        } else if (stranger != null && stranger.isBlack == 0 && stranger.isBeenBlack == 0) {
            getStrangerMoments(stranger.userId);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so deletions made elsewhere are removed from this list when the
        // user returns.
        queryNewMonents();
    }

    private void queryNewMonents() {
        // Sends the client's stored pyqMofidyVersion and posts the resulting id-to-status map as a
        // MOMENTS_PUSH UI message; failures are dropped without any UI change.
        RecentQueryProto.RecentQueryRequest request = RecentQueryProto.RecentQueryRequest.newBuilder().setClientVersion(IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion).build();
        IMCore.getInstance().getMomentsService().RecentQueryRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<Long, Integer>>() {
                    @Override
                    public void accept(Map<Long, Integer> map) throws Exception {
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<Map<Long, Integer>>().setMsg_id(UIMessage.MsgId.MOMENTS_PUSH).setData(map));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * The thread does no work of its own and only posts -1, so the insert and the end of the
     * refresh happen on the main thread.
     */
    private void requestData() {
        new Thread() {
            @Override
            public void run() {
                super.run();

                mHandler.sendEmptyMessage(-1);

            }
        }.start();

    }

    /**
     * Loads the next page on a background thread, because the database calls below may not run on
     * the main thread; startIndex and the userId extra select the page.
     */
    private void requestDataMore() {
        new Thread() {
            @Override
            public void run() {
                super.run();

                // Reads up to PAGE_COUNT stored moments from offset startIndex that are not newer
                // than the current time.
                adDownList = IMCore.getDataBase().MomentsDao().getLimitByUserId(startIndex, PAGE_COUNT, getIntent().getLongExtra("userId", 0), System.currentTimeMillis());

                // A full local page goes straight to the handler; a short one is topped up from
                // the server, which then posts -2 itself.
                if (adDownList.size() < PAGE_COUNT) {//如果本地数据不够，则向好友请求数据
                    String pushTime = "";
                    // The server cursor is the current Shanghai time when nothing is shown or
                    // stored yet, otherwise the pushTime of the last shown item, or of the last
                    // local item if the list is still empty.
                    if (adDownList.size() == 0 && mDataAdapter.getData().size() == 0) {
                        Date date = new Date();
                        SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        startFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                        pushTime = startFormat.format(date);
                    } else {
                        if (mDataAdapter.getData().size() > 0) {
                            pushTime = mDataAdapter.getData().get(mDataAdapter.getData().size() - 1).pushTime;
                        } else {
                            pushTime = adDownList.get(adDownList.size() - 1).pushTime;
                        }

                    }
                    // Asks for the missing count plus one; with 5 local rows this requests 20 - 5
                    // + 1 = 16.
                    getFollowedMoments(getIntent().getLongExtra("userId", 0), pushTime, PAGE_COUNT - adDownList.size() + 1);

                } else {
                    mHandler.sendEmptyMessage(-2);
                }


            }
        }.start();

    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    private void addItems(ArrayList<Moments> newItems) {
        int less = 0;
        // A short page gets an empty Moments appended, whose recentId is 0, and the adapter draws
        // it as the end-of-list footer row; less subtracts it again so the counters count only
        // real items.
        if (newItems.size() < PAGE_COUNT) {
            Moments moments = new Moments();
            newItems.add(moments);
            less = -1;
        }
        mDataAdapter.addAll(newItems);
        // With 5 real items, 6 go into the adapter while mCurrentCounter and the startIndex step
        // both use 5; a full page of 20 adds no placeholder and keeps load-more active.
        mCurrentCounter = newItems.size() + less;
        startIndex = startIndex + newItems.size() + less;
    }

    private void addItems(int position, ArrayList<Moments> newItems) {

        // Inserts at the given adapter position and advances startIndex by every inserted item,
        // with no placeholder logic.
        mDataAdapter.addAll(position, newItems);

        startIndex = startIndex + newItems.size();
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Reads the system dimension status_bar_height in pixels, used for the title bar padding
        // and for offsetH.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    public static void startMe(Context context, long userId) {
        // Repeated rapid taps are dropped so only one screen is opened.
        if (TimeUtils.isClickTooFast()) {
            return;
        }

        Intent it = new Intent(context, OtherMomentsActivity.class);
        // initData and requestDataMore read this extra back, with 0 as the default.
        it.putExtra("userId", userId);
        context.startActivity(it);
    }

    @Override
    public void onMessage(UIMessage msg) {
        super.onMessage(msg);
        // The map runs from moment id to a status code; the code's own comment marks status 2 as
        // deletion, and other statuses are ignored here.
        if (UIMessage.MsgId.MOMENTS_PUSH.equals(msg.getMsg_id())) {
            Map<Long, Integer> longIntegerMap = (Map<Long, Integer>) msg.getData();
            if (longIntegerMap != null && !longIntegerMap.isEmpty()) {
                List<Long> deleteMonents = new ArrayList<>();
                Iterator<Map.Entry<Long, Integer>> iterator = longIntegerMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Long, Integer> entry = iterator.next();
                    if (entry.getValue() == 2) {//删除
                        deleteMonents.add(entry.getKey());
                    }
                }
                if (!deleteMonents.isEmpty()) {
                    List<Moments> mData = mDataAdapter.getData();
                    List<Moments> monentsList = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        for (int j = 0; j < deleteMonents.size(); j++) {
                            // The Long from the list is unboxed, so ids compare by numeric value
                            // rather than by object identity.
                            if (mData.get(i).recentId == deleteMonents.get(j)) {
                                monentsList.add(mData.get(i));
                            }
                        }

                    }
                    if (!monentsList.isEmpty()) {
                        // Matches are gathered first and removed afterwards, so the index loop
                        // above never runs over a shrinking list.
                        for (Moments moments : monentsList) {
                            mData.remove(moments);
                            notifyDataSetChanged();
                            // Each removal moves the local read offset back by one so the next
                            // getLimitByUserId page does not skip a stored row.
                            startIndex--;
                        }
                    }
                }
            }

        }
    }

    private void getStrangerMoments(long userId) {
        // Loads moments for a user who is neither a friend nor a followType-1 follow in one
        // request, with a progress dialog shown until the response or an error arrives.
        mCustonDialog.show();

        RecentAppointQueryProto.RecentAppointQueryRequest request = RecentAppointQueryProto.RecentAppointQueryRequest.newBuilder()
                .setPublishUserId(userId)
                .build();
        IMCore.getInstance().getMomentsService().recentAppointQueryRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentAppointQueryProto.RecentAppointQueryResponse>() {
                    @Override
                    public void accept(RecentAppointQueryProto.RecentAppointQueryResponse RecentAppointQueryResponse) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i(OtherMomentsActivity.class.getSimpleName(), " " + RecentAppointQueryResponse.getResult());
                        // Result 1 means the batch can be parsed; any other result still posts -2
                        // below, which ends the load with only the placeholder row.
                        if (RecentAppointQueryResponse.getResult() == 1) {
                            int sum = RecentAppointQueryResponse.getModifyContentCount();

                            for (int i = 0; i < sum; i++) {
                                JsonObject jsonObject = new JsonParser().parse(RecentAppointQueryResponse.getModifyContent(i)).getAsJsonObject();
                                int type = jsonObject.get("type").getAsInt();
                                if (type == 201) {//朋友圈内容
                                    JsonObject recentObj = jsonObject.getAsJsonObject("recentObj");
                                    Moments moments = new Moments();
                                    moments.pushTime = recentObj.get("publishTime").getAsString();
                                    moments.longtude = recentObj.get("lng").getAsDouble() + "";
                                    moments.latitude = recentObj.get("lat").getAsDouble() + "";
                                    moments.filters = recentObj.get("whoWatchUserIds").getAsJsonArray().toString();
                                    moments.filterMode = recentObj.get("whoWatchType").getAsInt();
                                    moments.words = recentObj.get("words").getAsString();
                                    moments.mediaUrlList = recentObj.get("mediaUrlList").getAsJsonArray().toString();
                                    moments.ownerUserId = recentObj.get("publishUserId").getAsLong();
                                    moments.contentType = recentObj.get("mediaType").getAsInt();
                                    moments.loaction = recentObj.get("publishAddress").getAsString() + "," + recentObj.get("publishAddr").getAsString();
                                    moments.isPrivate = recentObj.get("isPrivate").getAsInt();
                                    moments.visibleRange = recentObj.get("whichGroupWatch").getAsInt();
                                    moments.recentId = recentObj.get("recentId").getAsLong();
                                    moments.ownerRelation = 2;
                                    moments.isFollow = 1;
                                    // Only entries with isPrivate 1, whichGroupWatch other than 2
                                    // and whoWatchType other than 1 are kept for display.
                                    if (moments.isPrivate == 1) {
                                        if (moments.visibleRange != 2 && moments.filterMode != 1) {
                                            adDownList.add(moments);
                                        }
                                    }
                                }
                            }
                        }
                        // Posted for every successful response; the error callback below only
                        // dismisses the dialog and posts nothing to the handler.
                        mHandler.sendEmptyMessage(-2);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i(OtherMomentsActivity.class.getSimpleName(), " " + throwable.getMessage());
                        mCustonDialog.dismiss();
                    }
                });
    }

    private void getFollowedMoments(long userId, String starTime, int pageCount) {
        // Called from the requestDataMore thread, so these lookups run off the main thread; the
        // same records decide the access gate and the watch window.
        Friend mFriend = IMCore.getDataBase().friendDao().getByUserId(userId);
        Follow mFollow = IMCore.getDataBase().followDao().getByUserId(userId);
        // When either record has pyqIsCanAccess 2, no request is sent and -2 is posted at once, so
        // the load ends with only what the local query found.
        if ((mFriend != null && mFriend.pyqIsCanAccess == 2) || (mFollow != null && mFollow.pyqIsCanAccess == 2)) {
            if (!isDestroyed() && !isFinishing()) {
                mHandler.sendEmptyMessage(-2);
            }
            return;
        }

        // The server returns up to pageCount entries starting from starTime, which holds a
        // pushTime string in yyyy-MM-dd HH:mm:ss form.
        RecentFriendsAppointQueryProto.RecentFriendsAppointQueryRequest request = RecentFriendsAppointQueryProto.RecentFriendsAppointQueryRequest.newBuilder()
                .setPublishUserId(userId)
                .setStartTime(starTime)
                .setPageCount(pageCount)
                .build();
        IMCore.getInstance().getMomentsService().recentFriendsAppointQueryRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse>() {
                    @Override
                    public void accept(RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse RecentFriendsAppointQueryResponse) throws Exception {

                        Log.i("getFollowedMoments", "" + RecentFriendsAppointQueryResponse.getResult());

                        // Each entry is JSON with a type field: 201 holds a moment in recentObj
                        // and 301 a comment in commentObj, per the code's own comments; other
                        // types are skipped.
                        if (RecentFriendsAppointQueryResponse.getResult() == 1) {
                            int sum = RecentFriendsAppointQueryResponse.getModifyContentCount();

                            for (int i = 0; i < sum; i++) {
                                JsonObject jsonObject = new JsonParser().parse(RecentFriendsAppointQueryResponse.getModifyContent(i)).getAsJsonObject();
                                int type = jsonObject.get("type").getAsInt();
                                if (type == 201) {//朋友圈内容
                                    JsonObject recentObj = jsonObject.getAsJsonObject("recentObj");
                                    // Builds a Moments row from the JSON; the location is stored
                                    // as publishAddress and publishAddr joined by a comma, which
                                    // the adapter splits again.
                                    Moments moments = new Moments();
                                    moments.pushTime = recentObj.get("publishTime").getAsString();
                                    moments.longtude = recentObj.get("lng").getAsDouble() + "";
                                    moments.latitude = recentObj.get("lat").getAsDouble() + "";
                                    moments.filters = recentObj.get("whoWatchUserIds").getAsJsonArray().toString();
                                    moments.filterMode = recentObj.get("whoWatchType").getAsInt();
                                    moments.words = recentObj.get("words").getAsString();
                                    moments.mediaUrlList = recentObj.get("mediaUrlList").getAsJsonArray().toString();
                                    moments.ownerUserId = recentObj.get("publishUserId").getAsLong();
                                    moments.contentType = recentObj.get("mediaType").getAsInt();
                                    moments.loaction = recentObj.get("publishAddress").getAsString() + "," + recentObj.get("publishAddr").getAsString();
                                    moments.isPrivate = recentObj.get("isPrivate").getAsInt();
                                    moments.visibleRange = recentObj.get("whichGroupWatch").getAsInt();
                                    moments.recentId = recentObj.get("recentId").getAsLong();
                                    moments.ownerRelation = 2;
                                    moments.isFollow = 0;

                                    // publishTime is parsed as Shanghai time to get epoch
                                    // milliseconds for the watch-window check.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                                    moments.pushTimeStamp = dateFormat.parse(moments.pushTime).getTime();

                                    //需要判断是否在有效时间
                                    if (mFriend != null) {

                                        // Friends pick the watch window from oflevel as in
                                        // initData; the follow check below applies the follow's
                                        // own pyqWatchOverTime.
                                        int watchOverTime = 0;
                                        if (mFriend.oflevel > 0) {
                                            watchOverTime = mFriend.pyqWatchOverTime;
                                        } else {
                                            watchOverTime = mFriend.pyqStrangerWatchOverTime;
                                        }

                                        // With window 1 the cutoff is now minus 259,200,000 ms; a
                                        // moment posted four days ago is older, so break ends the
                                        // whole entry loop and no later entry in this response is
                                        // read.
                                        if (System.currentTimeMillis() - getTimeDifference(watchOverTime) >=
                                                moments.pushTimeStamp) {
                                            break;
                                        }
                                    }
                                    if (mFollow != null) {
                                        if (System.currentTimeMillis() - getTimeDifference(mFollow.pyqWatchOverTime) >=
                                                moments.pushTimeStamp) {
                                            break;
                                        }
                                    }

                                    // Drops any moment whose recentId is already buffered in
                                    // adDownList or already shown, so overlapping server pages add
                                    // no duplicates.
                                    boolean isNeedAdd= true;
                                    for (Moments moments1 : adDownList) {
                                        if (moments1.recentId == moments.recentId) {
                                            isNeedAdd=false;
                                            break;
                                        }
                                    }

                                    for (Moments moments1 : mDataAdapter.getData()) {
                                        if (moments1.recentId == moments.recentId) {
                                            isNeedAdd=false;
                                            break;
                                        }
                                    }
                                    if(isNeedAdd) {
                                        adDownList.add(moments);
                                    }
                                } else if (type == 301) {//评论
                                    // Comments are written to the database only, not to the list;
                                    // reply target and comment text are read only when present in
                                    // the JSON.
                                    JsonObject commentObj = jsonObject.getAsJsonObject("commentObj");
                                    Commentary commentary = new Commentary();
                                    commentary.commentSeq = commentObj.get("commentSeq").getAsLong();
                                    if (commentObj.get("replyCommentUserId") != null) {
                                        commentary.relationUserId = commentObj.get("replyCommentUserId").getAsLong();
                                    }
                                    commentary.recentId = commentObj.get("recentId").getAsLong();
                                    commentary.commentId = commentObj.get("commentId").getAsLong();
                                    if (commentObj.get("comment") != null) {
                                        commentary.content = commentObj.get("comment").getAsString();
                                    }
                                    commentary.commentType = commentObj.get("type").getAsInt();
                                    commentary.pushTime = commentObj.get("commentTime").getAsString();
                                    commentary.ownerUserId = commentObj.get("commentUserId").getAsLong();

                                    //服务端返回过来的有时候是重复消息,所以需要在插入前先判断下
                                    Commentary back_commentary = IMCore.getDataBase().CommentaryDao().getByCommentId(commentary.commentId);
                                    // For commentType 1 the duplicate check looks for an existing
                                    // entry by the same user on the same moment instead of by
                                    // commentId.
                                    if (commentary.commentType == 1) {
                                        back_commentary = IMCore.getDataBase().CommentaryDao().getZanStatusByUserId(commentary.recentId, commentary.ownerUserId);
                                    }
                                    // Inserted only when no matching row exists, the commenter is
                                    // followed, and the reply target is 0 or followed as well.
                                    if (back_commentary == null
                                            && isFollowed(commentary.ownerUserId)
                                            && (commentary.relationUserId == 0 || isFollowed(commentary.relationUserId))) {//如果没有这条评论,则插入
                                        IMCore.getDataBase().CommentaryDao().insert(commentary);
                                    }
                                }
                            }

                        }

                        // Posted after the whole batch, success or not, unless the activity is
                        // being torn down; the error callback posts -2 under the same guard.
                        if (!isDestroyed() && !isFinishing()) {
                            mHandler.sendEmptyMessage(-2);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isDestroyed() && !isFinishing()) {
                            mHandler.sendEmptyMessage(-2);
                        }
                    }
                });
    }

    /**
     * Returns the watch window in milliseconds: 1 gives 3 days, 2 gives 30 days and 3 gives 183
     * days, per the code's own comments.
     */
    private long getTimeDifference(int watchOverTime) {
        if (watchOverTime == 1) {//最近3天
            return 86400000L * 3;
        } else if (watchOverTime == 2) {//最近1个月
            return 86400000L * 30;
        } else if (watchOverTime == 3) {//最近半年
            return 86400000L * 183;
        } else {
            // Any other code returns the current time, so now minus it is 0 and the cutoff only
            // stops at a timestamp of 0 or below.
            return System.currentTimeMillis();
        }
    }

    /**
     * Binds Moments rows into my_moments_item and builds the preview list when a media row is
     * tapped; the data list is shared with the activity's paging and removal code.
     */
    private class MyDataAdapter extends BaseRvAdapter<Moments> {
        /**
         * Preview entries, rebuilt from the whole adapter data on each tap by toPreview.
         */
        List<MomentsPrviewModel> msgs = new ArrayList<>();

        public MyDataAdapter(int item, List<Moments> data) {
            super(item, data);
        }

        @Override
        public void onBindItemHolder(BaseViewHolder holder, Moments bean) {

        }

        /**
         * The four image slots in a picture row; setPic fills them in order.
         */
        int[] pic = new int[]{R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.iv_pic4};

        /**
         * Each row chooses one of three layouts: a blacklist notice, the end-of-list footer for
         * the placeholder row, or the normal moment content with a date header.
         */
        @Override
        public void onBindItemHolder(BaseViewHolder holder, Moments bean, int position) {
            TextView tv_word = holder.getView(R.id.tv_word);
            TextView tv_year = holder.getView(R.id.tv_year);
            TextView tv_day = holder.getView(R.id.tv_day);
            TextView tv_month = holder.getView(R.id.tv_month);
            TextView tv_today = holder.getView(R.id.tv_today);
            TextView tv_word2 = holder.getView(R.id.tv_word2);
            TextView tv_pic_count = holder.getView(R.id.tv_pic_count);
            LinearLayout ll_pic = holder.getView(R.id.ll_pic);
            LinearLayout ll_content = holder.getView(R.id.ll_content);
            RelativeLayout ll_pic_desc = holder.getView(R.id.ll_pic_desc);
            LinearLayout ll_pic_group = holder.getView(R.id.ll_pic_group);
            RelativeLayout rl_video_pic = holder.getView(R.id.rl_video_pic);
            ImageView iv_video_pic = holder.getView(R.id.iv_video_pic);
            RelativeLayout rl_range = holder.getView(R.id.rl_range);
            TextView tv_location = holder.getView(R.id.tv_loaction);
            TextView tv_bottom_decs = holder.getView(R.id.tv_bottom_decs);
            RelativeLayout rl_bottom = holder.getView(R.id.rl_bottom);

            // When the user is blacklisted every row shows only the bottom notice, with content
            // and year hidden.
            if (isBlack) {
                rl_bottom.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
                tv_year.setVisibility(View.GONE);
            } else if (position == mData.size() - 1 && 0 == bean.recentId) {//最后一条显示提示
                // The last row with recentId 0 is the placeholder from addItems; its text depends
                // on the access fields and on whether it is the only row.
                ll_content.setVisibility(View.GONE);
                tv_year.setVisibility(View.GONE);

                // When it is the only row and either access field is 2, the bottom area shows with
                // no text; otherwise, if pyqIsCanAccess is not 0, the only row reads 暂无动态.
                if ((mPyqIsCanAccess == 2 || mPyqIsAccess == 2) && bean.recentId == 0 && mData.size() == 1) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    tv_bottom_decs.setVisibility(View.GONE);
                } else if (bean.recentId == 0 && mData.size() == 1 && mPyqIsCanAccess != 0) {//暂无动态
                    rl_bottom.setVisibility(View.VISIBLE);
                    tv_bottom_decs.setVisibility(View.VISIBLE);
                    tv_bottom_decs.setText("暂无动态");
                } else if (mPyqWatchOverTime != -1) {
                    // Watch-window codes 1, 2 and 3 show a three-day, one-month or half-year
                    // notice; code 0 shows the bare bottom area only when the list is empty apart
                    // from this row.
                    if (mPyqWatchOverTime == 1) {
                        rl_bottom.setVisibility(View.VISIBLE);
                        tv_bottom_decs.setVisibility(View.VISIBLE);
                        tv_bottom_decs.setText("朋友仅展示最近三天的朋友圈");
                    } else if (mPyqWatchOverTime == 2) {
                        rl_bottom.setVisibility(View.VISIBLE);
                        tv_bottom_decs.setVisibility(View.VISIBLE);
                        tv_bottom_decs.setText("朋友仅展示最近一个月的朋友圈");
                    } else if (mPyqWatchOverTime == 3) {
                        rl_bottom.setVisibility(View.VISIBLE);
                        tv_bottom_decs.setVisibility(View.VISIBLE);
                        tv_bottom_decs.setText("朋友仅展示最近半年的朋友圈");
                    } else if (mPyqWatchOverTime == 0 && mData.size() == 1) {
                        rl_bottom.setVisibility(View.VISIBLE);
                    } else {
                        rl_bottom.setVisibility(View.GONE);
                    }
                } else if (stranger != null && mData.size() == 1) {
                    // A user loaded as a stranger with nothing else listed gets the bottom area
                    // without text.
                    rl_bottom.setVisibility(View.VISIBLE);
                    tv_bottom_decs.setVisibility(View.GONE);
                }
                // The placeholder row stops here, so no content or date binding runs for it.
                return;
            } else {
                rl_bottom.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                tv_year.setVisibility(View.VISIBLE);
            }

            // Every optional view is hidden first, because recycled holders may still show views
            // from an earlier row.
            tv_location.setVisibility(View.GONE);
            tv_word.setVisibility(View.GONE);
            ll_pic_desc.setVisibility(View.GONE);
            ll_pic.setVisibility(View.GONE);
            rl_range.setVisibility(View.GONE);
            rl_video_pic.setVisibility(View.GONE);
            tv_pic_count.setVisibility(View.GONE);
            // The stored location is split on commas: the first part is the text shown and the
            // second is passed on as the detailed address, along with the coordinates, when the
            // location is tapped.
            if (!TextUtils.isEmpty(bean.loaction)) {
                String[] loaction_array = bean.loaction.split(",");
                String address = "";
                if (loaction_array.length > 0) {
                    address = loaction_array[0];
                }
                String addr = "";
                if (loaction_array.length > 1) {
                    addr = loaction_array[1];

                }
                tv_location.setVisibility(View.VISIBLE);
                tv_location.setText(address);
                String finalAddr = addr;
                String finalAddress = address;
                tv_location.setOnClickListener(v -> {
                    NavigationActivity.startActivity(mContext, Double.valueOf(bean.longtude), Double.valueOf(bean.latitude), finalAddr, finalAddress, null);
                });
            }


            // contentType 3 is plain text; 1 is a picture set; any other type is drawn as a video
            // whose cover is the first entry of mediaUrlList.
            if (bean.contentType == 3) {//文本
                tv_word.setVisibility(View.VISIBLE);
                tv_word.setText(bean.words);
            } else {//图片或者视频
                tv_word2.setText(bean.words);

                // A malformed or empty mediaUrlList throws here and the row is left without media.
                try {
                    JsonArray jsonArray = new JsonParser().parse(bean.mediaUrlList).getAsJsonArray();
                    if (bean.contentType == 1) {

                        ll_pic_desc.setVisibility(View.VISIBLE);
                        rl_range.setVisibility(View.VISIBLE);
                        String[] picUrl = new String[jsonArray.size()];
                        for (int i = 0; i < jsonArray.size(); i++) {
                            picUrl[i] = jsonArray.get(i).getAsString();
                        }
                        // The count label appears only for two or more pictures, for example 共5张
                        // for five URLs.
                        if (picUrl.length > 1) {
                            tv_pic_count.setVisibility(View.VISIBLE);
                            tv_pic_count.setText("共" + picUrl.length + "张");
                        }

                        setPic(holder, picUrl, bean);
                    } else {

                        // A video row shows only the cover image; the video URL at index 1 is used
                        // by the preview, not here.
                        ll_pic_desc.setVisibility(View.VISIBLE);
                        rl_video_pic.setVisibility(View.VISIBLE);
                        String[] picUrl = new String[1];
                        picUrl[0] = jsonArray.get(0).getAsString();
                        Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(picUrl[0]), bean.ownerUserId + "");
                        GlideApp.with(mContext).load(picture).apply(new RequestOptions().error(R.drawable.message_default1).placeholder(R.drawable.message_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv_video_pic);
                    }
                } catch (Exception e) {
                }
            }

            if (!TextUtils.isEmpty(bean.pushTime)) {

                // pushTime is stored in Shanghai time and converted to the device zone; the
                // substrings below assume yyyy-MM-dd at the start, so 0-4 is the year, 5-7 the
                // month and 8-10 the day.
                String newTime =
                        TimeUtils.transformTime(bean.pushTime, TimeZone.getTimeZone("Asia/Shanghai"), TimeZone.getDefault());


                String year = newTime.substring(0, 4) + "年";
                String month = newTime.substring(5, 7) + "月";
                String day = newTime.substring(8, 10);
                tv_year.setText(year);
                tv_month.setText(month);
                tv_day.setText(day);

                tv_year.setVisibility(View.VISIBLE);
                tv_month.setVisibility(View.VISIBLE);
                tv_day.setVisibility(View.VISIBLE);
                tv_today.setVisibility(View.GONE);

                // The first row compares with today in the device zone: the same year hides the
                // year, and the same date swaps day and month for the today label.
                if (position == 0) {
                    Date date = new Date();
                    String pushTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    if (pushTime.substring(0, 4).equals(newTime.substring(0, 4))) {
                        tv_year.setVisibility(View.GONE);
                    }
                    if (pushTime.substring(8, 10).equals(newTime.substring(8, 10)) &&
                            pushTime.substring(5, 7).equals(newTime.substring(5, 7)) &&
                            pushTime.substring(0, 4).equals(newTime.substring(0, 4))) {
                        tv_day.setVisibility(View.GONE);
                        tv_month.setVisibility(View.GONE);

                        tv_today.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later rows compare with the row above: the year shows only when it changes,
                    // so moments from 2023-05-01 and 2022-12-30 in a row show the year on the
                    // second.
                    String pushTime = TimeUtils.transformTime(mData.get(position - 1).pushTime, TimeZone.getTimeZone("Asia/Shanghai"), TimeZone.getDefault());
                    if (pushTime.substring(0, 4).equals(newTime.substring(0, 4))) {
                        tv_year.setVisibility(View.GONE);
                    } else {
                        tv_year.setVisibility(View.VISIBLE);
                    }
                }
                // Day and month are hidden when the row above has the same date, so one date
                // header covers all that day's moments.
                if (position > 0) {

                    String pushTime = TimeUtils.transformTime(mData.get(position - 1).pushTime, TimeZone.getTimeZone("Asia/Shanghai"), TimeZone.getDefault());
                    if (pushTime.substring(8, 10).equals(newTime.substring(8, 10)) &&
                            pushTime.substring(5, 7).equals(newTime.substring(5, 7)) &&
                            pushTime.substring(0, 4).equals(newTime.substring(0, 4))) {
                        tv_day.setVisibility(View.GONE);
                        tv_month.setVisibility(View.GONE);
                    } else {
                        tv_day.setVisibility(View.VISIBLE);
                        tv_month.setVisibility(View.VISIBLE);
                    }
                }

            }

            // Text rows open the details screen; picture and video rows open the preview of every
            // media item in the list, starting at this moment.
            holder.itemView.setOnClickListener(v -> {
                if (bean.contentType == 3) {
                    MomentsDetailsActivity.startctivity(mContext, bean.recentId, bean);
                } else {
                    toPreview(bean.recentId);
                }
            });

        }

        /**
         * Shows up to four pictures in the fixed slots; extra URLs are not drawn, and the second
         * group is hidden when there is only one picture.
         */
        private void setPic(BaseViewHolder holder, String[] pics, Moments bean) {
            LinearLayout ll_pic = holder.getView(R.id.ll_pic);
            RelativeLayout ll_pic_desc = holder.getView(R.id.ll_pic_desc);
            LinearLayout ll_pic_group = holder.getView(R.id.ll_pic_group);
            if (pics == null || pics.length == 0) {
                ll_pic.setVisibility(View.GONE);
                ll_pic_desc.setVisibility(View.GONE);
                return;
            } else {
                ll_pic.setVisibility(View.VISIBLE);
                ll_pic_desc.setVisibility(View.VISIBLE);
                if (pics.length == 1) {
                    ll_pic_group.setVisibility(View.GONE);
                } else {
                    ll_pic_group.setVisibility(View.VISIBLE);
                }

            }

            // Slots past the last URL are hidden, so a row recycled from one with more pictures
            // shows no stale images.
            for (int i = 0; i < pic.length; i++) {
                ImageView iv_pic = holder.getView(pic[i]);
                if (pics.length > i) {
                    iv_pic.setVisibility(View.VISIBLE);
                    Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(pics[i]), bean.ownerUserId + "");
                    GlideApp.with(mContext).load(picture).apply(new RequestOptions().error(R.drawable.message_default1).placeholder(R.drawable.message_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv_pic);
                } else {
                    iv_pic.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Adds one preview entry per media URL, marking isCurrent on entries from the tapped
         * moment.
         */
        private void addPrviewModel(Moments message, JsonArray jsonArray, long recentId) {
            for (int i = 0; i < jsonArray.size(); i++) {
                MomentsPrviewModel momentsPrviewModel = new MomentsPrviewModel();
                momentsPrviewModel.contentType = message.contentType;
                momentsPrviewModel.recentId = message.recentId;
                momentsPrviewModel.mediaUrlList = message.mediaUrlList;
                momentsPrviewModel.picUrl = jsonArray.get(i).getAsString();
                momentsPrviewModel.ownerUserId = message.ownerUserId;
                momentsPrviewModel.pushTime = message.pushTime;
                momentsPrviewModel.isPrivate = message.isPrivate;
                momentsPrviewModel.words = message.words;
                momentsPrviewModel.isFollow = message.isFollow;
                if (momentsPrviewModel.recentId == recentId) {
                    momentsPrviewModel.isCurrent = true;
                }
                msgs.add(momentsPrviewModel);
                // A video adds a single entry whose picUrl is the first URL and whose videoUrl is
                // the second, then stops, so the loop runs once.
                if (message.contentType == 2) {//视频
                    jsonArray = new JsonParser().parse(message.mediaUrlList).getAsJsonArray();
                    momentsPrviewModel.videoUrl = jsonArray.get(1).getAsString();
                    break;
                }

            }
        }


        /**
         * Collects the media of every picture or video row in list order so the preview can swipe
         * across moments; rows whose media list fails to parse are skipped.
         */
        private void toPreview(long recentId) {
            msgs.clear();
            for (Moments message : mData) {
                if (message.contentType == 1 || message.contentType == 2) {
                    try {
                        JsonArray jsonArray = new JsonParser().parse(message.mediaUrlList).getAsJsonArray();
                        addPrviewModel(message, jsonArray, recentId);
                    } catch (Exception e) {

                    }
                }
            }
            MomentsPreviewActivity.startMe(mContext, (ArrayList<MomentsPrviewModel>) msgs, MomentsPreviewActivity.OPERATION_TYPE);
        }
    }

    public void toComments(View v) {
        // Opens the comments screen in its all-comments query mode.
        CommentsActivity.startMe(this, CommentsActivity.ALL_QUERY);
    }

    /**
     * Counts a user as followed when they are a friend or a follow of any type other than 2;
     * getFollowedMoments uses it to decide which comments are stored.
     */
    private boolean isFollowed(long userId) {
        Friend friend = IMCore.getDataBase().friendDao().getByUserId(userId);
        Follow follow = IMCore.getDataBase().followDao().getByUserId(userId);
        return friend != null || (follow != null && follow.followType != 2);
    }

}
