/*
 * Shows moment media as a full-screen ViewPager, one page per preview model from the "msgs" intent
 * extra, in one of two modes read from the "type" extra. In browse mode the window is full screen
 * and a tap closes the screen. In operation mode a tap toggles top and bottom bars, and
 * changeMonentInfo fills them for the current page from the local database: date, text, like and
 * comment counts, like state and lock state. It reruns on resume, on page change, on matching push
 * or delete messages and after a successful delete or privacy change. Like, delete and privacy
 * requests go to the moments service on the io scheduler, with results handled on the main thread,
 * and each shows the progress dialog before sending.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.im.protobuf.message.pyq.PrivateSetProto;
import com.im.protobuf.message.pyq.RecentDeleteProto;
import com.im.protobuf.message.pyq.RecentThumbsUpProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxPicBaseActivity;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityPreviewMomentsBinding;
import com.lx.longxin2.main.explore.view.preview.MomentsImageFragment;
import com.lx.longxin2.main.explore.view.preview.MomentsPreviewAdapter;
import com.lx.longxin2.main.explore.view.preview.MomentsPrviewModel;
import com.lx.longxin2.main.explore.view.preview.MomentsVideoFragment;
import com.lx.longxin2.main.mine.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MomentsPreviewActivity extends LxPicBaseActivity<ActivityPreviewMomentsBinding, BaseViewModel> implements ViewPager.OnPageChangeListener {

    private MomentsPreviewAdapter mPreviewAdapter;
    private List<MomentsPrviewModel> mListData;
    private String paceId;
    /**
     * Moments row for the current page, replaced on every changeMonentInfo call and passed to the
     * details screen; stays null until that method first runs.
     */
    private Moments mMoments;
    private long currentMsgSN = -1;
    public long firstCueentItem = -1;
    private ViewPager mViewPage;
    /**
     * Mode values for the "type" extra: BROWSE_TYPE gives a full-screen preview that closes on
     * tap, and OPERATION_TYPE shows the info and action bars.
     */
    public static final int BROWSE_TYPE = 1;
    public static final int OPERATION_TYPE = 2;
    public int mCurrentType = BROWSE_TYPE;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_moments;
    }

    @Override
    public boolean needSetStatusBar() {
        // The mode is read from the intent only here, so initData, onResume and the tap and page
        // handlers all depend on this value; a missing extra means browse mode.
        mCurrentType = getIntent().getIntExtra("type", BROWSE_TYPE);
        if (mCurrentType == BROWSE_TYPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return false;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_PUSH);
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_DEL);
        // The pager starts on the first model flagged isCurrent, or stays on page 0 if none is
        // flagged.
        mListData = getIntent().getParcelableArrayListExtra("msgs");
        mViewPage = findViewById(R.id.viewpage);
        mPreviewAdapter = new MomentsPreviewAdapter(getSupportFragmentManager(), mListData);
        mViewPage.setAdapter(mPreviewAdapter);
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).isCurrent) {
                mViewPage.setCurrentItem(i);
                break;
            }
        }
        // The listener is added after the initial setCurrentItem, so the starting page raises no
        // onPageSelected; in operation mode onResume fills the bars for it instead.
        mViewPage.addOnPageChangeListener(this);
        // Same toggle as fragmentClicked: visible bars are hidden, and hidden bars bring back the
        // top bar, plus the bottom bar only when the current model's isFollow is 0.
        if (mCurrentType != BROWSE_TYPE) {
            if (findViewById(R.id.rl_top).getVisibility() == View.VISIBLE) {
                findViewById(R.id.rl_top).setVisibility(View.GONE);
                findViewById(R.id.rl_bottom).setVisibility(View.GONE);
            } else {
                findViewById(R.id.rl_top).setVisibility(View.VISIBLE);
                if (mListData.get(mViewPage.getCurrentItem()).isFollow == 0) {
                    findViewById(R.id.rl_bottom).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the bar contents from the database each time the screen returns to the
        // foreground.
        if (mCurrentType == OPERATION_TYPE) {
            changeMonentInfo();
        }
        // Both buttons open the details screen for the page current at click time, together with
        // whatever mMoments changeMonentInfo last loaded.
        findViewById(R.id.ll_zan).setOnClickListener(v -> MomentsDetailsActivity.startctivity(this, mListData.get(mViewPage.getCurrentItem()).recentId, mMoments));
        findViewById(R.id.ll_comments).setOnClickListener(v -> MomentsDetailsActivity.startctivity(this, mListData.get(mViewPage.getCurrentItem()).recentId, mMoments));
    }

    /**
     * Tap handler: in browse mode it goes through back, so a video player can first take the
     * press; in operation mode it toggles the bars.
     */
    public void fragmentClicked() {
        if (mCurrentType == BROWSE_TYPE) {
            back(null);
        } else {
            if (findViewById(R.id.rl_top).getVisibility() == View.VISIBLE) {
                findViewById(R.id.rl_top).setVisibility(View.GONE);
                findViewById(R.id.rl_bottom).setVisibility(View.GONE);
            } else {
                findViewById(R.id.rl_top).setVisibility(View.VISIBLE);
                if (mListData.get(mViewPage.getCurrentItem()).isFollow == 0) {
                    findViewById(R.id.rl_bottom).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reads the current page's model each call, so it must run after every page change or list
     * change to keep the bars in step with the pager.
     */
    private void changeMonentInfo() {
        TextView tvDate = findViewById(R.id.tv_date);
        TextView tvZanCount = findViewById(R.id.tv_zan_count);
        TextView tvCommentsCount = findViewById(R.id.tv_comments_count);
        ImageView ivToZan = findViewById(R.id.iv_to_zan);
        ImageView ivToZaned = findViewById(R.id.iv_to_zaned);
        TextView tvToZan = findViewById(R.id.tv_to_zan);
        TextView tvWord = findViewById(R.id.tv_word);
        ImageView ivSuo = findViewById(R.id.iv_suo);
        LinearLayout llToComments = findViewById(R.id.ll_to_comments);
        MomentsPrviewModel model = mListData.get(mViewPage.getCurrentItem());
        mMoments = IMCore.getDataBase().MomentsDao().getbyRecentId(model.recentId);
        // With no database row, a Moments is built from the preview model's fields. ownerRelation
        // becomes 1 for a friend with flevel above 0, 2 for any other friend or a followed user,
        // and keeps its default otherwise.
        if (mMoments == null) {
            mMoments = new Moments();
            mMoments.recentId = model.recentId;
            mMoments.contentType = model.contentType;
            mMoments.mediaUrlList = model.mediaUrlList;
            mMoments.isPrivate = model.isPrivate;
            mMoments.ownerUserId = model.ownerUserId;
            mMoments.pushTime = model.pushTime;
            mMoments.words = model.words;
            Friend friend = IMCore.getDataBase().friendDao().getByUserId(mMoments.ownerUserId);
            Follow follow = IMCore.getDataBase().followDao().getByUserId(mMoments.ownerUserId);
            if (friend != null) {
                if (friend.flevel > 0) {
                    mMoments.ownerRelation = 1;
                } else {
                    mMoments.ownerRelation = 2;
                }
            } else if (follow != null) {
                mMoments.ownerRelation = 2;
            }
        }

        List<Commentary> list = IMCore.getDataBase().CommentaryDao().getByRecentId(model.recentId);
        // An empty text hides the word area; a private moment shows it again further down so the
        // lock icon is visible.
        if (TextUtils.isEmpty(mMoments.words)) {
            tvWord.setText("");
            findViewById(R.id.rl_word).setVisibility(View.GONE);
        } else {
            tvWord.setText(mMoments.words);
            findViewById(R.id.rl_word).setVisibility(View.VISIBLE);
        }
        int dianZAn = 0;
        int plCount = 0;
        int isDianZan = 0;
        // commentType 1 with zanStatus 0 counts as a like (a cancelled like counts as nothing);
        // any other type counts as a comment. Example: three liked type-1 rows (one by me) and two
        // type-2 rows give 3 likes, 2 comments and isDianZan = 1.
        for (Commentary commentary : list) {
            if (commentary.commentType == 1) {
                if (commentary.zanStatus != 0) continue;
                dianZAn += 1;
                if (commentary.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                    isDianZan = 1;
                }
            } else {
                plCount++;
            }
        }
        tvDate.setText(TimeUtils.getMomentTime(mMoments.pushTime, true));
        // INVISIBLE rather than GONE hides a zero count but keeps its space in the layout.
        if (dianZAn == 0) {
            tvZanCount.setVisibility(View.INVISIBLE);
        } else {
            tvZanCount.setVisibility(View.VISIBLE);
        }
        if (plCount == 0) {
            tvCommentsCount.setVisibility(View.INVISIBLE);
        } else {
            tvCommentsCount.setVisibility(View.VISIBLE);
        }
        tvZanCount.setText(dianZAn + "");
        tvCommentsCount.setText(plCount + "");

        // The label text set here is what thumbsUpMonents later compares to decide which way to
        // flip the button.
        if (isDianZan != 0) {
            ivToZaned.setVisibility(View.VISIBLE);
            ivToZan.setVisibility(View.GONE);
            tvToZan.setText("取消");
        } else {
            ivToZaned.setVisibility(View.GONE);
            ivToZan.setVisibility(View.VISIBLE);
            tvToZan.setText("赞");
        }
        // Rebound on every call so the comment button always targets the recentId of the page now
        // shown.
        llToComments.setOnClickListener(v -> {
            ToCommentsActivity.startMe(this,model.recentId);
        });
        // With isFollow 0, a moment whose isPrivate is 2 shows the lock and hides the like and
        // comment buttons; any other isFollow value hides every action view and the bottom bar.
        if (model.isFollow == 0) {
            if (mMoments.isPrivate == 2) {
                findViewById(R.id.rl_word).setVisibility(View.VISIBLE);
                ivSuo.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_to_zan).setVisibility(View.GONE);
                findViewById(R.id.ll_to_comments).setVisibility(View.GONE);
            } else {
                ivSuo.setVisibility(View.GONE);
                findViewById(R.id.ll_to_zan).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_to_comments).setVisibility(View.VISIBLE);
            }
        } else {
            ivSuo.setVisibility(View.GONE);
            findViewById(R.id.ll_to_zan).setVisibility(View.GONE);
            findViewById(R.id.ll_to_comments).setVisibility(View.GONE);
            findViewById(R.id.ll_zan).setVisibility(View.GONE);
            findViewById(R.id.ll_comments).setVisibility(View.GONE);
            findViewById(R.id.v_dev).setVisibility(View.GONE);
            findViewById(R.id.rl_bottom).setVisibility(View.GONE);
        }
    }

    /**
     * Ignored when called again too quickly. type is passed on as the "type" extra.
     */
    public static void startMe(Context context, ArrayList<? extends Parcelable> list, int type) {
        if (com.lx.longxin2.base.base.utils.TimeUtils.isClickTooFast()) {
            return;
        }
        // These extras are read back by needSetStatusBar ("type") and initData ("msgs").
        context.startActivity(new Intent(context, MomentsPreviewActivity.class)
                .putExtra("msgs", list).putExtra("type", type));
    }


    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player handled the press itself, for example
        // by leaving its own full-screen state, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void back(View v) {
        // Same video check as onBackPressed, then the activity finishes.
        if (Jzvd.backPress()) {
            return;
        }
        finish();
    }

    /**
     * Toggles the like on the moment of the page currently shown.
     */
    public void toZan(View v) {
        thumbsUpMonents(mListData.get(mViewPage.getCurrentItem()).recentId);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.i("MomentsPreviewActivity", "" + position);
        // Only operation mode shows the bars, so only then is the new page's info loaded.
        if (mCurrentType == OPERATION_TYPE) {
            changeMonentInfo();
        }
    }

    @Override
    public int[] getCurrentLoactions() {
        // Gives the screen position stored on the current page's model as {locationX, locationY}.
        return new int[]{mListData.get(mViewPage.getCurrentItem()).locationX, mListData.get(mViewPage.getCurrentItem()).locationY};
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void thumbsUpMonents(long recentId) {
        mCustonDialog.show();
        // The request type comes from my own like row. No row, or zanStatus 1, sends type 0; any
        // other zanStatus sends type 1. For example, zanStatus 0, which the count loop treats as
        // liked, sends 1.
        Commentary commentary = IMCore.getDataBase().CommentaryDao().getZanStatusByUserId(recentId, IMCore.getInstance().getMyInfoService().getUserId());
        int type = 0;
        if (commentary == null || commentary.zanStatus == 1) {
            type = 0;
        } else {
            type = 1;
        }
        RecentThumbsUpProto.RecentThumbsUpRequest request = RecentThumbsUpProto.RecentThumbsUpRequest
                .newBuilder().setRecentId(recentId)
                .setThumbsUpSeq(IMCore.getInstance().getChatMsgService().GenServId()).setType(type).build();
        IMCore.getInstance().getMomentsService().recentThumbsUpRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentThumbsUpProto.RecentThumbsUpResponse>() {
                               @Override
                               public void accept(RecentThumbsUpProto.RecentThumbsUpResponse result) throws Exception {
                                   Log.i("thumbsUpMonents", "   " + result.getResult());
                                   // On result 1 the button flips by comparing its current label
                                   // rather than reloading from the database, and the dialog is
                                   // left open here; the MOMENTS_PUSH handler dismisses it.
                                   if (result.getResult() == 1) {
                                       TextView tvToZan = findViewById(R.id.tv_to_zan);
                                       ImageView ivToZan = findViewById(R.id.iv_to_zan);
                                       ImageView ivToZaned = findViewById(R.id.iv_to_zaned);
                                       if ("取消".equals(tvToZan.getText().toString())) {
                                           tvToZan.setText("赞");
                                           ivToZan.setVisibility(View.VISIBLE);
                                           ivToZaned.setVisibility(View.GONE);
                                       } else {
                                           tvToZan.setText("取消");
                                           ivToZan.setVisibility(View.GONE);
                                           ivToZaned.setVisibility(View.VISIBLE);
                                       }
                                   } else if (result.getResult() == 1005) {
                                       ToastUtils.showLong("该动态已删除，操作失败");
                                       mCustonDialog.dismiss();
                                   } else {
                                       mCustonDialog.dismiss();
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed call logs the message, shows a network error toast and
                                // closes the dialog.
                                Log.i("thumbsUpMonents", "   " + throwable.getMessage());
                                ToastUtils.showLong("网络连接错误");
                                mCustonDialog.dismiss();
                            }
                        });
    }


    @Override
    public void onMessage(UIMessage message) {
        // MOMENTS_PUSH carries a map from recentId to a status and always closes the progress
        // dialog, even when the map is empty.
        super.onMessage(message);
        if (UIMessage.MsgId.MOMENTS_PUSH.equals(message.getMsg_id())) {
            mCustonDialog.dismiss();
            Map<Long, Integer> map = (Map<Long, Integer>) message.getData();
            if (map == null || map.isEmpty()) {
                return;
            }
            long mRecentId = mListData.get(mViewPage.getCurrentItem()).recentId;
            for (Map.Entry<Long, Integer> defaultList : map.entrySet()) {
                // Both sides are unboxed to primitives, so ids compare by value. The bars reload
                // only when the current page's id maps to 1 in operation mode, at most once per
                // message.
                if (defaultList.getValue() == 1 && defaultList.getKey() == mRecentId) {
                    if (mCurrentType == OPERATION_TYPE) {
                        changeMonentInfo();
                        return;
                    }
                }
            }
        } else if (UIMessage.MsgId.MOMENTS_DEL.equals(message.getMsg_id())) {
            // MOMENTS_DEL carries the deleted Moments. Every model with its recentId is removed
            // from the list in place; then the pager and bars refresh, or the screen closes when
            // no pages are left.
            Moments recentId = (Moments) message.getData();
            if (recentId != null) {
                Iterator<MomentsPrviewModel> iterator = mListData.iterator();
                while (iterator.hasNext()) {
                    MomentsPrviewModel defaultList = iterator.next();
                    if (defaultList.recentId == recentId.recentId) {
                        iterator.remove();
                    }
                }
                if (mListData.size() > 0) {
                    mPreviewAdapter.setmList(mListData);
                    mPreviewAdapter.notifyDataSetChanged();
                    changeMonentInfo();
                } else {
                    finish();
                }
            }

        }
    }

    public void showMenu(View view) {
        // Throttled like startMe. It opens the bottom sheet of the current page's fragment if that
        // fragment is an image or video fragment; any other fragment type gets no menu.
        if (com.lx.longxin2.base.base.utils.TimeUtils.isClickTooFast()) {
            return;
        }
        Fragment obj = mPreviewAdapter.getFragment(mViewPage.getCurrentItem());
        MomentsPrviewModel model = mListData.get(mViewPage.getCurrentItem());
        if (obj instanceof MomentsImageFragment) {
            ((MomentsImageFragment) obj).showBottomSheetDialog();
        } else if (obj instanceof MomentsVideoFragment) {
            Log.i("obj", "1: " + obj);
            ((MomentsVideoFragment) obj).showBottomSheetDialog();
        }
    }

    //删除当前动态内容listData
    public void delMonents() {
        mCustonDialog.show();
        int currentItem = mViewPage.getCurrentItem();
        // The model is captured before the request, so the removal in the callback targets the
        // item that was asked for even if the user has paged on meanwhile.
        MomentsPrviewModel momentsPrviewModel = mListData.get(mViewPage.getCurrentItem());
        RecentDeleteProto.RecentDeleteRequest request = RecentDeleteProto.RecentDeleteRequest
                .newBuilder().setRecentId(momentsPrviewModel.recentId).build();
        IMCore.getInstance().getMomentsService().recentDeleteRequest(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentDeleteProto.RecentDeleteResponse>() {
                               @Override
                               public void accept(RecentDeleteProto.RecentDeleteResponse result) throws Exception {
                                   mCustonDialog.dismiss();
                                   Log.i("delMonents", "   " + result.getResult());
                                   if (result.getResult() == 1) {
                                       // Matching items are removed from a copy. The copy replaces
                                       // mListData only when it is non-empty; an empty result
                                       // finishes the activity instead.
                                       List<MomentsPrviewModel> mList = new ArrayList<>();
                                       mList.addAll(mListData);
                                       Iterator<MomentsPrviewModel> iterator = mList.iterator();
                                       while (iterator.hasNext()) {
                                           MomentsPrviewModel defaultList = iterator.next();
                                           if (defaultList.recentId == momentsPrviewModel.recentId) {
                                               iterator.remove();
                                           }
                                       }
                                       if (mList.size() > 0) {
                                           mListData = mList;
                                           mPreviewAdapter.setmList(mListData);
                                           mPreviewAdapter.notifyDataSetChanged();
                                           changeMonentInfo();
                                       } else {
                                           finish();
                                       }
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            // On a network error the dialog closes and the list is left unchanged.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mCustonDialog.dismiss();
                            }
                        });
    }

    //动态设置权限 isPrivate == 2 得只有自己能看
    public void privateSet() {
        mCustonDialog.show();
        MomentsPrviewModel model = mListData.get(mViewPage.getCurrentItem());
        // The privacy toggle needs a stored Moments row; without one the dialog closes and no
        // request is sent.
        Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(model.recentId);
        if (moments == null) {
            mCustonDialog.dismiss();
            return;
        }
        PrivateSetProto.PrivateSetRequest request = PrivateSetProto.PrivateSetRequest
                .newBuilder().setIsPrivate(moments.isPrivate == 1?2:1).setRecentId(model.recentId).build();
        IMCore.getInstance().getMomentsService().privateSetRequest(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PrivateSetProto.PrivateSetResponse>() {
                               @Override
                               public void accept(PrivateSetProto.PrivateSetResponse result) throws Exception {
                                   mCustonDialog.dismiss();
                                   Log.i("privateSet", "   " + result.getResult());
                                   // Any result other than 1 only closes the dialog, leaving the
                                   // lock state as it was.
                                   if (result.getResult() == 1) {
                                       changeMonentInfo();//返回成功之后重新计算
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mCustonDialog.dismiss();
                            }
                        });
    }


}
