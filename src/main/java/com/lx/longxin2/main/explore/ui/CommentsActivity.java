/*
 * Shows the current user's moment comment and like notifications from the local database as a
 * list, either only the unread ones or all of them, depending on the "queryType" extra. Loading
 * runs on an io thread and hands the result to the main thread, where the activity's list and the
 * adapter's data become the same object. After each load, and again on destroy, unread comment ids
 * are sent to the server in batches and all rows are marked checked. New-comment, deleted-comment
 * and moment-push UI messages edit that shared list in place. A long press on a row opens a
 * one-item delete popup placed at the last recorded touch point.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.im.protobuf.message.pyq.RecentCommentReadedUpProto;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.anim.ActivityAnimationHelper;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.ScreenUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.manager.MyLinearLayoutManager;
import com.lx.longxin2.main.chat.util.HtmlUtils;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.ActivityCommentsBinding;
import com.lx.longxin2.main.explore.view.preview.MomentsPrviewModel;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommentsActivity extends LxBaseActivity<ActivityCommentsBinding, BaseViewModel> {

    /**
     * Replaced by each load and then passed to the adapter through setmData, so this field and the
     * adapter's mData are the same list. onMessage, the delete popup and delAll edit it directly
     * and rely on that sharing for the change to show.
     */
    List<NewCommentary> list = new ArrayList<>();
    CommentsAdapter mCommentsAdapter;
    /**
     * Values for the "queryType" extra. Any other value, including the default 0 when the extra is
     * missing, falls through to the full list.
     */
    public static final int UNREAD_QUERY = 1;
    public static final int ALL_QUERY = 2;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comments;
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
        // Registers for the three message ids handled in onMessage. Messages that arrive before
        // the first load finishes change the initial empty list, which the load later replaces.
        subscribeUIMessage(UIMessage.MsgId.NEW_COMMENTS);
        subscribeUIMessage(UIMessage.MsgId.DEL_COMMENTS);
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_PUSH);
        int queryType = getIntent().getIntExtra("queryType", 0);
        super.initData();

        // The adapter gets the still-empty list so the RecyclerView has an adapter before the
        // asynchronous load completes.
        mCommentsAdapter = new CommentsAdapter(CommentsActivity.this, list);
        binding.recyerview.setLayoutManager(new MyLinearLayoutManager(this));
        binding.recyerview.setAdapter(mCommentsAdapter);
        if (queryType == UNREAD_QUERY) {
            getUnReadComments();
        } else {
            getAllComments();
        }
    }

    /**
     * Reads the unread rows on an io thread and emits them. Still on that thread, it then reports
     * unread ids and marks every row checked. A null result emits nothing and marks nothing.
     */
    public void getUnReadComments() {
        Observable.create(new ObservableOnSubscribe<List<NewCommentary>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NewCommentary>> emitter) throws Exception {
                List<NewCommentary> lists = IMCore.getDataBase().newCommentaryDao().getUnRead();
                if (lists != null) {
                    emitter.onNext(lists);
                    commentReaded();
                    IMCore.getDataBase().newCommentaryDao().updateAllToChecked();
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<NewCommentary>>() {
            @Override
            public void accept(List<NewCommentary> lists) throws Exception {
                list = lists;
                // A footer row is appended when the read-count query is larger than the number
                // shown. Example: 3 unread shown and a count of 10 gives 7 > 0, so the footer
                // appears, and clicking it loads the full list.
                if (IMCore.getDataBase().newCommentaryDao().getReadedCount() - list.size() > 0) {
                    mCommentsAdapter.setNeedBottom(true);
                } else {
                    mCommentsAdapter.setNeedBottom(false);
                }
                mCommentsAdapter.setmData(list);
                mCommentsAdapter.notifyDataSetChanged();
                // Each load ends by updating the clear button's dimmed state, since both the list
                // and the read count may have changed.
                setClearButton();
            }
        });

    }

    /**
     * Same flow as getUnReadComments but with the full list and never a footer. The footer row in
     * unread mode also calls this, which switches the screen to the full list.
     */
    public void getAllComments() {
        Observable.create(new ObservableOnSubscribe<List<NewCommentary>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NewCommentary>> emitter) throws Exception {
                List<NewCommentary> lists = IMCore.getDataBase().newCommentaryDao().getAll();
                if (lists != null) {
                    emitter.onNext(lists);
                    commentReaded();
                    IMCore.getDataBase().newCommentaryDao().updateAllToChecked();
                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<NewCommentary>>() {
            @Override
            public void accept(List<NewCommentary> lists) throws Exception {
                list = lists;
                mCommentsAdapter.setNeedBottom(false);
                mCommentsAdapter.setmData(list);
                mCommentsAdapter.notifyDataSetChanged();
                setClearButton();
            }
        });

    }


    /**
     * Returns without starting anything when TimeUtils reports a click that came too fast. The
     * extra key must match the one read in initData.
     */
    public static void startMe(Context context, int queryType) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, CommentsActivity.class).putExtra("queryType", queryType);
        context.startActivity(intent);
    }

    /**
     * Every branch edits the list shared with the adapter. setClearButton runs afterwards for
     * every message, including ones with other ids.
     */
    @Override
    public void onMessage(UIMessage uiMessage) {
        super.onMessage(uiMessage);
        if (UIMessage.MsgId.NEW_COMMENTS.equals(uiMessage.getMsg_id())) {
            // The payload is cast from Object to long, so it must be a Long. Any other type throws
            // ClassCastException, and null throws NullPointerException.
            long commentId = (long) uiMessage.getData();
            NewCommentary newCommentary = IMCore.getDataBase().newCommentaryDao().getByCommentId(commentId);
            if (newCommentary != null) {
                // Only a row that the DAO already holds is inserted, at the top so the newest
                // shows first.
                list.add(0, newCommentary);
                mCommentsAdapter.notifyDataSetChanged();
            }
        } else if (UIMessage.MsgId.DEL_COMMENTS.equals(uiMessage.getMsg_id())) {
            long commentId = (long) uiMessage.getData();
            // The loop does not stop at a match, so del ends at the last matching index. If the
            // same commentId appears twice, only the later row is removed.
            int del = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).commentId==commentId) {
                    del = i;
                }
            }
            if (del != -1) {
                list.remove(del);
                mCommentsAdapter.notifyDataSetChanged();
            }
        }else if (UIMessage.MsgId.MOMENTS_PUSH.equals(uiMessage.getMsg_id())) {
            // The map's keys are moment recentIds. Only entries whose value is 2 are collected,
            // and every notification row pointing at one of those moments is removed from the
            // list.
            Map<Long, Integer> deleteMoments = (Map<Long, Integer>) uiMessage.getData();
            if(deleteMoments!=null&&!deleteMoments.isEmpty()){
                List<Long> list2 = new ArrayList<>();
                for (Map.Entry<Long, Integer> entry : deleteMoments.entrySet()) {
                    // The Integer value is unboxed for this comparison, so a null value would
                    // throw.
                    if (entry.getValue() == 2) {
                        list2.add(entry.getKey());
                    }
                }
                if(!list2.isEmpty()){
                    List<NewCommentary> data = mCommentsAdapter.getmData();
                    List<NewCommentary> temp = new ArrayList<>();
                    for(int k=0;k<data.size();k++){
                        for(int l=0;l<list2.size();l++){
                            if(data.get(k).recentId == list2.get(l)){
                                temp.add(data.get(k));
                            }
                        }
                    }
                    if(!temp.isEmpty()){
                        // remove(Object) drops the first equal element for each collected row.
                        // data is the same list as the activity's field, so the field shrinks too.
                        for (NewCommentary commentary : temp) {
                            data.remove(commentary);
                            mCommentsAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        }
        setClearButton();
    }

     /**
      * Repeats the reporting and marking so comments that arrived while the screen was open are
      * also covered. It then posts READED_COMMENTS so subscribers elsewhere can refresh their
      * counts.
      */
     @Override
    protected void onDestroy() {
        super.onDestroy();
        commentReaded();
        IMCore.getDataBase().newCommentaryDao().updateAllToChecked();
        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.READED_COMMENTS));
    }

    /**
     * Holds the most recent popup; each long press replaces it with a new one.
     */
    private PopupWindowList mPopupWindowList;

    /**
     * pos is the adapter position captured when the row was bound. The local list shadows the
     * field, so the click handler must use CommentsActivity.this.list. The popup opens at
     * getX/getY, the last touch recorded by dispatchTouchEvent.
     */
    private void showPopWindowsList(View view, int pos) {
        List<String> list = new ArrayList<>();
        list.add("删除                 ");
        mPopupWindowList = new PopupWindowList(view.getContext());
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(list);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(new int[]{getX, getY});
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    try {
                        // The database row is deleted by autoId before the list entry is removed.
                        // If pos is no longer a valid index, the exception is swallowed and the
                        // popup still hides.
                        NewCommentary commentary = CommentsActivity.this.list.get(pos);
                        IMCore.getDataBase().newCommentaryDao().delById(commentary.autoId);
                        CommentsActivity.this.list.remove(pos);
                        mCommentsAdapter.notifyDataSetChanged();
                        setClearButton();
                    } catch (Exception e) {
                        //什么也不操作
                    }
                }
                // Hides the popup for any item position, not only the delete entry.
                mPopupWindowList.hide();
            }
        });

    }


    //点击位置
    public static int getX;
    /**
     * Set on every touch before the touch is dispatched. Because these fields are static, they are
     * shared by every instance of this activity.
     */
    public static int getY;


    /**
     * Records coordinates before normal dispatch, so by the time a long press fires, the popup
     * position matches the finger.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getX = (int) ev.getX();
        getY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses two view types: 0 for a notification row and 1 for the optional footer placed after the
     * last row.
     */
    private class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * Controls whether getItemCount adds one extra position for the footer.
         */
        private boolean needBottom = false;

        public void setNeedBottom(boolean needBottom) {
            this.needBottom = needBottom;
        }


        public CommentsAdapter(Context mContext, List<NewCommentary> mData) {
            this.mContext = mContext;
            this.mData = mData;
        }

        public List<NewCommentary> getmData() {
            return mData;
        }

        public void setmData(List<NewCommentary> mData) {
            this.mData = mData;
        }

        /**
         * Set by the constructor and setmData to a list the activity also holds, so edits made
         * there show up after notifyDataSetChanged.
         */
        private List<NewCommentary> mData;


        /**
         * Any position at or past the data size is the footer. Example: 5 rows with needBottom
         * true gives a count of 6, and position 5 returns type 1.
         */
        @Override
        public int getItemViewType(int position) {
            if (position >= mData.size()) {
                return 1;
            } else {
                return 0;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.comments_item, parent, false);
                return new ViewHolder(view);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.comments_item_bottom, parent, false);
                return new ViewHolder2(view);
            }
        }

        /**
         * Has no views of its own; its click handler is set in onBindViewHolder.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {

            public ViewHolder2(@NonNull View itemView) {
                super(itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
            if (holder1 instanceof ViewHolder) {
                NewCommentary newCommentary = mData.get(position);
                ViewHolder holder = (ViewHolder) holder1;

                // Every optional view is reset first. Otherwise a recycled holder would keep
                // visibility from the row it showed before.
                holder.tv_is_reply.setVisibility(View.GONE);
                holder.tv_reply_name.setVisibility(View.GONE);
                holder.ll_comments.setVisibility(View.INVISIBLE);
                holder.iv_zan.setVisibility(View.GONE);
                holder.iv_first_pic.setVisibility(View.INVISIBLE);
                holder.tv_word.setVisibility(View.GONE);
                holder.iv_start.setVisibility(View.GONE);

                // A deleted state of 2 takes priority over the comment type. Type 1 shows only the
                // like icon with empty text, and every other type shows the comment content.
                if (newCommentary.delState == 2) {
                    holder.ll_comments.setVisibility(View.VISIBLE);
                    holder.tv_comments.setText("此评论已经删除");
                } else if (newCommentary.commentType == 1) {
                    holder.iv_zan.setVisibility(View.VISIBLE);
                    holder.tv_comments.setText("");
                } else {
                    holder.ll_comments.setVisibility(View.VISIBLE);
                    // A non-zero relationUserId marks a reply, which shows the reply label and the
                    // target's name before the content.
                    if (newCommentary.relationUserId != 0) {
                        holder.tv_is_reply.setVisibility(View.VISIBLE);
                        holder.tv_reply_name.setVisibility(View.VISIBLE);
                        // Replies to the current user show the ID card name when it is set,
                        // otherwise the nickname. For a friend, the remark name is shown, falling
                        // back to the nickname. For non-friends the label is cleared.
                        if (newCommentary.relationUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                            holder.tv_reply_name.setText((TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardName) ? IMCore.getInstance().getMyInfoService().getMyInfo().nickname : IMCore.getInstance().getMyInfoService().getMyInfo().idcardName) + "：");
                        } else {
                            Friend friend = IMCore.getDataBase().friendDao().getByUserId(newCommentary.relationUserId);
                            if (friend != null) {
                                holder.tv_reply_name.setText((TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName) + "：");
                            } else {
                                holder.tv_reply_name.setText("");
                            }
                        }
                        //首行缩进，让出回复人名的宽度
                        holder.tv_comments.post(new Runnable() {
                            @Override
                            public void run() {
                                CharSequence charSequence = HtmlUtils.transformSpanStringWithDp( newCommentary.content,true,14);
                                // The first-line indent equals the two labels' combined width.
                                // Example: a 40px label plus a 120px name indents the first line
                                // by 160px. The text is built inside post, so the widths are read
                                // after bind returns rather than during it.
                                int leftMagin = holder.tv_is_reply.getWidth() + holder.tv_reply_name.getWidth();
                                setSpanText(holder.tv_comments, charSequence, leftMagin);
                            }
                        });

                        //回复人名称点击
                        holder.tv_reply_name.setOnClickListener(v -> {
                            if (newCommentary.relationUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                                MyMomentsActivity.startMe(mContext);
                            } else {
                                FriendDetailActivity.jumpToMe(mContext, newCommentary.relationUserId);
                            }
                        });
                    } else {
                        // Non-reply content is also set inside post, keeping both paths on the
                        // same deferred timing.
                        holder.tv_comments.post(new Runnable() {
                            @Override
                            public void run() {
                                CharSequence charSequence = HtmlUtils.transformSpanStringWithDp( newCommentary.content,true,14);
                                holder.tv_comments.setText(charSequence);
                            }
                        });
                    }
                }

                // When no moment with this recentId is stored, the play marker, thumbnail and word
                // text all stay hidden.
                Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(newCommentary.recentId);
                if (moments != null) {
                    // contentType 2 shows the iv_start marker over the thumbnail.
                    if (moments.contentType == 2) {
                        holder.iv_start.setVisibility(View.VISIBLE);
                    }
                    // The first picture URL is preferred. Without one, the row shows the stored
                    // word text instead.
                    if (!TextUtils.isEmpty(newCommentary.firstPicUrl)) {
                        Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(newCommentary.firstPicUrl), moments.ownerUserId + "");
                        // A failed load shows message_default1 and a pending load shows
                        // message_default. Only decoded resources are disk-cached.
                        Glide.with(mContext).load(picture).apply(new RequestOptions()
                                .error(R.drawable.message_default1)
                                .placeholder(R.drawable.message_default)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.iv_first_pic);
                        holder.iv_first_pic.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_word.setVisibility(View.VISIBLE);
                        holder.tv_word.setText(newCommentary.word);
                    }
                }

                // The name and avatar are looked up as friend, then follow, then stranger. If none
                // matches, the name and avatar are cleared.
                Friend friend = IMCore.getDataBase().friendDao().getByUserId(newCommentary.ownerUserId);
                // Friends show their remark name when it is set; follows and strangers show their
                // nickname.
                if (friend != null) {
                    String friendUrl = ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl);
                    GlideHelper.loadHead(mContext, friendUrl, holder.iv_photo, friend.userId + "");
                    holder.tv_name.setText(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
                } else {
                    Follow follow = IMCore.getDataBase().followDao().getByUserId(newCommentary.ownerUserId);
                    if (follow != null) {
                        String followUrl = ImageUrlUtils.getMyInfoImageUrl(follow.avatarSmallUrl);
                        GlideHelper.loadHead(mContext, followUrl, holder.iv_photo, follow.userId + "");
                        holder.tv_name.setText(follow.nickname);
                    } else {
                        Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(newCommentary.ownerUserId);
                        if (stranger != null) {
                            String strangerUrl = ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl);
                            GlideHelper.loadHead(mContext, strangerUrl, holder.iv_photo, stranger.userId + "");
                            holder.tv_name.setText(stranger.nickname);
                        } else {
                            // Clears any request still pending for this recycled view so an
                            // earlier row's avatar cannot arrive after the reset.
                            Glide.with(mContext).clear(holder.iv_photo);
                            holder.iv_photo.setImageDrawable(null);
                            holder.tv_name.setText("");
                        }
                    }
                }
                // Uses the mine.utils TimeUtils, not the imported base TimeUtils that startMe
                // uses.
                holder.tv_time.setText(com.lx.longxin2.main.mine.utils.TimeUtils.getMomentTime(newCommentary.pushTime, true));
                // A row tap opens the moment's detail by recentId. The thumbnail's fallback
                // handler below reuses this click.
                holder.itemView.setOnClickListener(v -> MomentsDetailsActivity.startctivity(mContext, newCommentary.recentId));
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Passes the position captured at bind time, which later becomes the index
                        // that the delete in showPopWindowsList acts on.
                        showPopWindowsList(v, position);
                        return true;
                    }
                });

                holder.iv_photo.setOnClickListener(v -> FriendDetailActivity.jumpToMe(mContext, newCommentary.ownerUserId));
                holder.tv_name.setOnClickListener(v -> FriendDetailActivity.jumpToMe(mContext, newCommentary.ownerUserId));

                // For contentType 1, tapping the thumbnail previews every URL in mediaUrlList. The
                // first entry is always marked current, and every model gets the same pivot, the
                // thumbnail's center.
                if (moments != null && moments.contentType == 1) {
                    holder.iv_first_pic.setOnClickListener(v -> {
                        List<MomentsPrviewModel> moments1 = new ArrayList<>();
                        MomentsPrviewModel model;
                        // mediaUrlList must parse as a JSON array of strings, or the parse or
                        // getAsString throws inside the click handler.
                        JsonArray jsonArray = new JsonParser().parse(moments.mediaUrlList).getAsJsonArray();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            model = new MomentsPrviewModel();
                            model.contentType = moments.contentType;
                            model.recentId = moments.recentId;
                            model.picUrl = jsonArray.get(i).getAsString();

                            int[] location = new int[2];
                            calculatePivotXY(holder.iv_first_pic, location, mContext);
                            model.locationX = location[0];
                            model.locationY = location[1];
                            if (i == 0) {
                                model.isCurrent = true;
                            }
                            moments1.add(model);
                        }
                        ActivityAnimationHelper.startActivity(mContext,
                                new Intent(mContext, MomentsPreviewActivity.class).putExtra("msgs", (ArrayList<MomentsPrviewModel>) moments1).putExtra("type", 1), holder.iv_first_pic);
                    });
                } else {
                    // For any other content type, or with no stored moment, a thumbnail tap acts
                    // as a row tap.
                    holder.iv_first_pic.setOnClickListener(v -> {
                        holder.itemView.performClick();
                    });
                }

            } else {
                ((ViewHolder2) holder1).itemView.setOnClickListener(v -> {
                    // Loading all comments also sets needBottom to false, so the footer disappears
                    // after this click.
                    getAllComments();
                });
            }
        }

        /**
         * Writes the view's center in screen coordinates into location, or the screen center when
         * the view is null. Example: a view at (100, 400) sized 80x80 gives (140, 440).
         */
        private void calculatePivotXY(View view, int[] location, Context context) {
            int mScreenWidth = ScreenUtils.getScreenWidth(context) / 2;
            int mScreenHeight = ScreenUtils.getScreenHeight(context) / 2;
            if (view != null) {
                view.getLocationOnScreen(location);
                location[0] += view.getWidth() / 2;
                location[1] += view.getHeight() / 2;
            } else {
                location[0] = mScreenWidth;
                location[1] = mScreenHeight;
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives 0 rows. Otherwise the footer adds one position when needBottom is
            // set.
            return mData == null ? 0 : needBottom ? mData.size() + 1 : mData.size();
        }

        /**
         * Caches the row's child views once per holder so binding avoids repeated findViewById
         * calls.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_zan;
            RelativeLayout ll_comments;
            ImageView iv_first_pic;
            ImageView iv_photo;
            TextView tv_name;
            TextView tv_is_reply;
            TextView tv_reply_name;
            TextView tv_comments;
            TextView tv_time;
            TextView tv_word;
            ImageView iv_start;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_zan = itemView.findViewById(R.id.iv_zan);
                ll_comments = itemView.findViewById(R.id.ll_comments);
                iv_first_pic = itemView.findViewById(R.id.iv_first_pic);
                iv_photo = itemView.findViewById(R.id.iv_photo);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_is_reply = itemView.findViewById(R.id.tv_is_reply);
                tv_reply_name = itemView.findViewById(R.id.tv_reply_name);
                tv_comments = itemView.findViewById(R.id.tv_comments);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_word = itemView.findViewById(R.id.tv_word);
                iv_start = itemView.findViewById(R.id.iv_start);
            }
        }

        private void setSpanText(TextView textView, CharSequence charSequence, int leftMagin) {
            SpannableString spannableString = new SpannableString(charSequence);
            // LeadingMarginSpan.Standard(leftMagin, 0) indents only the first line of the
            // paragraph, and wrapped lines start at 0. The span covers the first character, or the
            // range 0 to 0 when the text is empty.
            spannableString.setSpan(new LeadingMarginSpan.Standard(leftMagin, 0), 0, spannableString.length() > 0 ? 1 : 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * Returns without a dialog under the same condition that dims the clear button. On confirm, it
     * deletes every database row, empties the shared list and hides the footer.
     */
    public void delAll(View view) {
        int readedCount = IMCore.getDataBase().newCommentaryDao().getReadedCount();
        if (list.isEmpty() && readedCount < 1) {
            return;
        }
        DialogUtil.showConfirmDialog(this,
                "清除所有评论消息？",
                "取消",
                "确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IMCore.getDataBase().newCommentaryDao().deleteAll();
                        list.clear();
                        mCommentsAdapter.setNeedBottom(false);
                        mCommentsAdapter.notifyDataSetChanged();
                        setClearButton();
                    }
                });
    }

    /**
     * Only changes alpha, to 0.4 or 1, and leaves the button clickable. delAll's own guard stops a
     * click when there is nothing to clear.
     */
    private void setClearButton() {
        int readedCount = IMCore.getDataBase().newCommentaryDao().getReadedCount();
        if (list.isEmpty() && readedCount < 1) {
            binding.tvOk.setAlpha(0.4f);
        } else {
            binding.tvOk.setAlpha(1f);
        }
    }

    /**
     * Sends unread, undeleted comment ids in batches of at most 100, on whatever thread calls it:
     * io during loads, main in onDestroy.
     */
    private void commentReaded() {
        List<Long> unreadCommentsIds = IMCore.getDataBase().newCommentaryDao().getUnReadAndUndel4ComentsId();
        if (unreadCommentsIds != null && !unreadCommentsIds.isEmpty()) {
            List<Long> temp = new ArrayList<>();
            for (int k = 0; k < unreadCommentsIds.size(); k++) {
                temp.add(unreadCommentsIds.get(k));
                // && binds tighter than ||, so a batch is sent when it reaches 100 or at the last
                // id. Example: 250 ids are sent as 100, 100, then 50.
                if (temp.size() < 100 && k == unreadCommentsIds.size() - 1 || temp.size() == 100) {
                    RecentCommentReadedUpProto.RecentCommentReadedUpRequest request =
                            RecentCommentReadedUpProto.RecentCommentReadedUpRequest.newBuilder().addAllCommentId(temp).build();
                    IMCore.getInstance().getMomentsService().recentCommentReadedUpRequest(request);
                    // A new list is started rather than cleared, because the request built above
                    // received temp through addAllCommentId.
                    temp = new ArrayList<>();
                }
            }
        }
    }

}
