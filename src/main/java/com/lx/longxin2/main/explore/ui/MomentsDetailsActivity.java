/*
 * Shows one feed post, looked up by recent id, together with its likes and comments, and lets the
 * viewer comment, reply, like, delete, copy, collect or change the post's privacy. The post is
 * read from the local database, with the Moments passed in the intent as a fallback. initHeadView,
 * initRecyViewZan and initRecyView build the screen from that data, and queryNewMonents then asks
 * the server for updates and rebuilds the same views. Each user action builds a protobuf request
 * and sends it through IMCore's moments service on an io thread, handling the result on the main
 * thread while mCustonDialog is shown. mMommentary is the comment the next send or sheet action
 * applies to, and MOMENTS_PUSH UI messages reload likes and comments through refreshData.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.im.protobuf.message.pyq.PrivateSetProto;
import com.im.protobuf.message.pyq.RecentCommentAddProto;
import com.im.protobuf.message.pyq.RecentCommentDeleteProto;
import com.im.protobuf.message.pyq.RecentDeleteProto;
import com.im.protobuf.message.pyq.RecentQueryProto;
import com.im.protobuf.message.pyq.RecentThumbsUpProto;
import com.lx.longxin2.base.base.glide.GlideApp;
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
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.LinkMovementClickMethod;
import com.lx.longxin2.main.chat.audio.SoftKeyBoardListener;
import com.lx.longxin2.main.chat.manager.InputManager;
import com.lx.longxin2.main.chat.ui.view.ChatFaceView;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.ActivityMomentsDetailsBinding;
import com.lx.longxin2.main.explore.ui.model.MomentDetailsZan;
import com.lx.longxin2.main.explore.view.MomentDetailsZanAdapter;
import com.lx.longxin2.main.explore.view.MomentsDetailsAdapter;
import com.lx.longxin2.main.explore.view.preview.MomentsPrviewModel;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MomentsDetailsActivity extends LxBaseActivity<ActivityMomentsDetailsBinding, BaseViewModel> implements PopupWindow.OnDismissListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
    /**
     * Comment the next action applies to: a reply target for sendComments, or the own comment that
     * the delete/copy sheet acts on. Null means a new top-level comment on the post. It is cleared
     * when a send finishes, when the sheet is dismissed and when the scroll view is touched.
     */
    Commentary mMommentary;
    /**
     * Full-width bottom sheet built by openPopupWindow. It serves both the privacy toggle and the
     * delete/copy actions for the viewer's own comments.
     */
    private PopupWindow popupWindow;
    /**
     * Small like/comment menu anchored to ivOperate. Tapping the anchor again while it is showing
     * dismisses it instead of opening a second one.
     */
    private PopupWindow mPopupWindow;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    List<String> list;
    /**
     * Recent id from the intent extra "id", or -1 when the extra is missing. Every database lookup
     * of the post, its likes and its comments uses this value.
     */
    long mRecentId;
    /**
     * Post being shown. queryNewMonents replaces it after the server query, and privateSet changes
     * its isPrivate in place.
     */
    Moments moments;
    private MomentsDetailsAdapter mAdapter;
    private MomentDetailsZanAdapter mMomentDetailsZanAdapter;
    private InputMethodManager mInputMethodManager;
    private ChatFaceView mChatFaceView;
    /**
     * Set true by showInput and keyBoardShow and false by hideInput. clickedEmotion reads it to
     * choose between hiding and showing the keyboard.
     */
    private boolean isShowKeyBoard;
    /**
     * Position of the most recent touch event, written in dispatchTouchEvent before any child view
     * sees the event, so a long-press popup list opens where the finger is. Being static, the
     * values are shared by all instances.
     */
    public static int getX;
    public static int getY;
    /**
     * Long-press list for copying, deleting or collecting. A new one is built on every long press,
     * and item clicks skip opening the comment sheet while it is showing.
     */
    private PopupWindowList mPopupWindowList;

    /**
     * Opens the screen with only the recent id, so the post must already be in the local database.
     * Otherwise initViewObservable finds no post and returns before building any views.
     * TimeUtils.isClickTooFast drops repeated taps so that a double tap does not start two copies.
     */
    public static void startctivity(Context context, long recentId) {
        if(TimeUtils.isClickTooFast()){
            return;
        }
        Intent intent = new Intent(context, MomentsDetailsActivity.class);
        intent.putExtra("id", recentId);
        context.startActivity(intent);
    }

    /**
     * Same as the id-only overload, but also puts the post into the intent as Serializable
     * "user_data". initViewObservable and queryNewMonents fall back to it when the database has no
     * row for the id.
     */
    public static void startctivity(Context context, long recentId, Moments monents) {
        if(TimeUtils.isClickTooFast()){
            return;
        }
        Intent intent = new Intent(context, MomentsDetailsActivity.class);
        intent.putExtra("id", recentId);
        intent.putExtra("user_data", monents);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moments_details;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Setup runs in a fixed order: subscribe to MOMENTS_PUSH, resolve the post, build the views
     * from local data, start the server query, then attach the input listeners. If neither the
     * database nor the intent gives a post, the method returns early and none of the listeners
     * below are attached.
     */
    @Override
    public void initViewObservable() {
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_PUSH);
        StatusBarUtils.setStatusBar(this, R.color.white, true);
        // Registers this activity for keyboard show/hide callbacks; keyBoardShow below uses them
        // to close the emoji panel.
        SoftKeyBoardListener.setListener(this,this);
        mRecentId=getIntent().getLongExtra("id",-1);
        mInputMethodManager= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The database row is preferred, and the serialized copy from the intent is used only when
        // no row exists for mRecentId.
        moments= IMCore.getInstance().getImDatabaseManager().getDatabase().MomentsDao().getbyRecentId(mRecentId);
        if (moments==null){
            moments=(Moments)getIntent().getSerializableExtra("user_data");
        }
        if (moments==null){
            return;
        }
        initHeadView();
        initRecyViewZan();
        initRecyView();

        queryNewMonents();
        // Long-pressing the post text opens the copy/collect list. Returning false leaves the
        // long-click event unconsumed.
        binding.tvDesc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showPopWindowsList2(view);
                return false;
            }
        });
        // Sends with whatever mMommentary holds at tap time, so the message goes out as a reply
        // after a comment was tapped and as a top-level comment otherwise.
        binding.sendBtn.setOnClickListener(v ->{
            sendComments(mMommentary);
        } );
        binding.chatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button is enabled only when the trimmed text is non-empty, so input
                // made only of spaces or line breaks keeps it disabled.
                if (TextUtils.isEmpty(editable.toString().trim())){
                    binding.sendBtn.setEnabled(false);
                }else {
                    binding.sendBtn.setEnabled(true);
                }
            }
        });

        binding.rlInput.setFocusable(true);
        binding.rlInput.setFocusableInTouchMode(true);
        // Any touch on the scroll view leaves reply mode: it hides the keyboard and the emoji
        // panel, drops the reply target and restores the default hint ("Leave an interesting
        // comment..."). Returning false lets the scroll view still scroll.
        binding.scrllview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideInput();
                changeChatFaceView(false);
                mMommentary=null;
                binding.chatEdit.setHint("来条有趣的评论吧...");
                return false;
            }
        });

    }


    /**
     * Returns without sending when the input box is empty; otherwise forwards the text and the
     * given reply target. The parameter hides the field of the same name, so callers decide the
     * target.
     */
    public void sendComments(Commentary mMommentary){
       if (TextUtils.isEmpty(binding.chatEdit.getText())){
           return;
       }
        commentsMonents(mMommentary,binding.chatEdit.getText().toString());
    }
    /**
     * Builds and sends a RecentCommentAddRequest. The post id comes from the replied comment when
     * there is one, otherwise from mRecentId, and commentSeq is a fresh id from GenServId. The
     * comment list is not changed here; it is reloaded by refreshData, which onMessage runs on
     * MOMENTS_PUSH.
     */
    private  void commentsMonents(Commentary momment, String content ){
        mCustonDialog.show();
        RecentCommentAddProto.RecentCommentAddRequest.Builder rawMessageBuilder = RecentCommentAddProto.RecentCommentAddRequest.newBuilder()
                .setRecentId(momment == null ? mRecentId : momment.recentId)
                .setCommentSeq(IMCore.getInstance().getChatMsgService().GenServId())
                .setComment(content);
        // A reply carries isReply 1 and the replied comment's owner as replyCommentUserId. A
        // top-level comment carries isReply 0 and no reply user.
        if (momment!=null){
            rawMessageBuilder.setReplyCommentUserId(momment.ownerUserId);
            rawMessageBuilder.setIsReply(1);
        }else {
            rawMessageBuilder.setIsReply(0);
        }

        RecentCommentAddProto.RecentCommentAddRequest recentCommentAddRequest = rawMessageBuilder.build();
        IMCore.getInstance().getMomentsService()
                .recentCommentAddRequest(recentCommentAddRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentCommentAddProto.RecentCommentAddResponse>() {
                    @Override
                    public void accept(RecentCommentAddProto.RecentCommentAddResponse recentCommentAddResponse) throws Exception {
                        // Every response resets the reply state and closes the emoji panel,
                        // whatever its result code.
                        mCustonDialog.dismiss();
                        binding.chatEdit.setHint("来条有趣的评论吧...");
                        mMommentary=null;
                        changeChatFaceView(false);
                        Log.i("thumbsUpMonents","   "+recentCommentAddResponse.getResult());
                        // The input is cleared only for result 1, so text that failed to send
                        // stays in the box and can be sent again.
                        if (recentCommentAddResponse.getResult()==1){
                            binding.chatEdit.setText("");
                        }

                        // Result 1005 shows a toast saying the post was deleted and the comment
                        // was not sent.
                        if (recentCommentAddResponse.getResult()==1005){
                            ToastUtils.showLong("该动态已删除，评论发送失败");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // On an error, the hint and the reply target are reset, but the typed text
                        // and the emoji panel are left as they were, and a connection-timeout
                        // toast is shown.
                        Log.i("thumbsUpMonents","   "+error.getMessage());
                        binding.chatEdit.setHint("来条有趣的评论吧...");
                        mMommentary=null;

                        mCustonDialog.dismiss();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });
    }

    /**
     * Shows the avatars of people who liked the post in an 8-column grid, so 10 likes fill one
     * full row and two cells of a second. Nested scrolling is turned off so that the outer scroll
     * view handles scrolling.
     */
    private void initRecyViewZan() {
        List<MomentDetailsZan> data = getZanData();
        mMomentDetailsZanAdapter = new MomentDetailsZanAdapter(this,data);
        gridLayoutManager = new GridLayoutManager(this, 8);
        binding.recyclerviewZan.setLayoutManager(gridLayoutManager);
        binding.recyclerviewZan.setAdapter(mMomentDetailsZanAdapter);
        binding.recyclerviewZan.setNestedScrollingEnabled(false);

    }

    /**
     * Turns the post's like records from the database into avatar entries and also shows or hides
     * the like row, so refreshData updates that row as a side effect. Every record adds one entry,
     * so 3 records give 3 entries and a visible row. Only records with commentType 1 and zanStatus
     * 0 get a url and user id; records that match no branch keep MomentDetailsZan's defaults.
     */
    private List<MomentDetailsZan> getZanData(){
        List<Commentary> commentarys = IMCore.getInstance().getImDatabaseManager().getDatabase().CommentaryDao().getByRecentIdByZan(mRecentId);
        List<MomentDetailsZan> list=new ArrayList<>();
        if (commentarys == null || commentarys.isEmpty()) {

        }else {
            Iterator<Commentary> it = commentarys.iterator();
            while(it.hasNext()) {
                Commentary x = it.next();
                MomentDetailsZan zan = new MomentDetailsZan();
                if (x.commentType == 1&& x.zanStatus==0){
                    // The viewer's own like uses their own profile: the idcard avatar when
                    // idcardBirthday is set, the normal small avatar otherwise. Likes by others
                    // are looked up as a Friend first and as a Follow second.
                    if (x.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()){
                        if (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)){
                            zan.setUrl(IMCore.getInstance().getMyInfoService().getMyInfo().avatarSmallUrl);
                        }else {
                            zan.setUrl(IMCore.getInstance().getMyInfoService().getMyInfo().idcardAvatarSmallUrl);
                        }
                        zan.setUserId(IMCore.getInstance().getMyInfoService().getMyInfo().userId);
                    }else {
                        Friend friend=IMCore.getDataBase().friendDao().getByUserId(x.ownerUserId);
                        if (friend!=null){
                            zan.setUrl(friend.avatarSmallUrl);
                            zan.setUserId(friend.userId);
                        }else {
                            Follow follow=IMCore.getDataBase().followDao().getByUserId(x.ownerUserId);
                            if (follow!=null){
                                zan.setUrl(follow.avatarSmallUrl);
                                zan.setUserId(follow.userId);
                            }
                        }
                    }
                }
                list.add(zan);
            }

        }
        // With no entries, both the like row and its icon are hidden; otherwise both are shown.
        if (list.isEmpty()){
            binding.rlZan.setVisibility(View.GONE);
            binding.ivZan.setVisibility(View.GONE);
        }else {
            binding.rlZan.setVisibility(View.VISIBLE);
            binding.ivZan.setVisibility(View.VISIBLE);
        }


        return list;
    }

    /**
     * Fills the author header, the text, location, time and media. It runs again after the server
     * query, so it first resets the conditional views (filter icon, scope badge, sex badge, delete
     * button, image area) to keep the previous pass's state from showing through.
     */
    private void initHeadView() {

        // ownerRelation 0 shows the title-bar menu that leads to the privacy toggle. The avatar
        // and name clicks below treat the same value as the viewer's own post.
        if (moments.ownerRelation == 0) {
            binding.titleRightIv.setVisibility(View.VISIBLE);

        }else {
            binding.titleRightIv.setVisibility(View.GONE);
        }

        // Applies the post's isPrivate before the owner branches below. For followType 2 and for
        // strangers, those branches then hide the input and operate views again.
        setStatus(moments.isPrivate);
        binding.ivFan.setVisibility(View.GONE);
        binding.ivQuan.setVisibility(View.GONE);
        binding.llRootSex.setVisibility(View.GONE);
        binding.tvDel.setVisibility(View.GONE);
        binding.llImage.removeAllViews();


        // The filter icon appears only on the viewer's own post with a non-zero filterMode, and
        // opens FilterActivity with that mode and the post's filters.
        if (moments.filterMode != 0 && moments.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
            binding.ivFan.setVisibility(View.VISIBLE);
            binding.ivFan.setOnClickListener(view -> FilterActivity.startMe(this, moments.filterMode, moments.filters));
        }
        // On the viewer's own post, visibleRange 2 and 3 each show their own scope badge; any
        // other value leaves the badge hidden.
        if (moments.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId() && moments.visibleRange==2){
            binding.ivQuan.setVisibility(View.VISIBLE);
            binding.ivQuan.setImageResource(R.drawable.explore_acquaintance);
        }else if (moments.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId() && moments.visibleRange==3){
            binding.ivQuan.setVisibility(View.VISIBLE);
            binding.ivQuan.setImageResource(R.drawable.explore_stranger);
        }

        // The viewer's own post takes name, avatar, sex, age and credit from the viewer's profile.
        // When idcardBirthday is set, the idcard name and avatar replace the nickname and small
        // avatar, and the sex badge is shown.
        if (IMCore.getInstance().getMyInfoService().getUserId() == moments.ownerUserId) {
            binding.tvDel.setVisibility(View.VISIBLE);
            String avatarScaleUrl;
            if (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)){
                avatarScaleUrl=ImageUrlUtils.getMyInfoImageUrl(IMCore.getInstance().getMyInfoService().getMyInfo().avatarSmallUrl);
                binding.tvName.setText(IMCore.getInstance().getMyInfoService().getMyInfo().nickname);
            }else {
                avatarScaleUrl=ImageUrlUtils.getMyInfoImageUrl(IMCore.getInstance().getMyInfoService().getMyInfo().idcardAvatarSmallUrl);
                binding.tvName.setText(IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);
            }
            GlideHelper.loadHead(this, avatarScaleUrl, binding.ivPhoto, "" + IMCore.getInstance().getMyInfoService().getUserId());
            if (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)){
                binding.llRootSex.setVisibility(View.GONE);
            }else {
                binding.llRootSex.setVisibility(View.VISIBLE);
            }

            binding.llRootCredit.setVisibility(View.VISIBLE);
            if (IMCore.getInstance().getMyInfoService().getMyInfo().idcardSex == 0) {
                binding.ivSex.setImageResource(R.drawable.nan_3);
                binding.llRootSex.setBackgroundResource(R.drawable.sex_bg_shape);
            } else {
                binding.ivSex.setImageResource(R.drawable.nv_3);
                binding.llRootSex.setBackgroundResource(R.drawable.sex_bg_shape2);
            }
            // Age is in whole 365-day years: the current epoch seconds minus the value that
            // TimeUtils.f_str_2_long parses from the yyyy-MM-dd birthday, divided by 31,536,000. A
            // difference of 946,080,000 gives 30. An empty birthday shows 0.
            binding.tvSex.setText(TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)?"0":String.valueOf((System.currentTimeMillis()/1000- Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday,
                new SimpleDateFormat("yyyy-MM-dd")))))/(60*60*24*365)));
            binding.tvCredit.setText(IMCore.getInstance().getMyInfoService().getMyInfo().valueLevel + "");
            binding.ivPhoto.setOnClickListener(view -> {
                if (moments.ownerRelation==0){
                    MyMomentsActivity.startMe(this);
                }else {
                    FriendDetailActivity.jumpToMe(this,moments.ownerUserId);
                }
            });
            binding.tvName.setOnClickListener(view -> {
                if (moments.ownerRelation==0){
                    MyMomentsActivity.startMe(this);
                }else {
                    FriendDetailActivity.jumpToMe(this,moments.ownerUserId);
                }
            });

        } else {
            // The author of another person's post is looked up as a Friend first, then a Follow,
            // then a Stranger. A Friend's remarkName wins over the nickname when it is set.
            Friend friend = IMCore.getDataBase().friendDao().getByUserId(moments.ownerUserId);

            if (friend != null) {
                String avatarScaleUrl=ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl);
                GlideHelper.loadHead(this, avatarScaleUrl, binding.ivPhoto, "" + friend.userId);
                binding.tvName.setText(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
                if (TextUtils.isEmpty(friend.idcardBirthday)){
                    binding.llRootSex.setVisibility(View.GONE);
                }else {
                    binding.llRootSex.setVisibility(View.VISIBLE);
                }
                if (friend.idcardSex == 0) {
                    binding.ivSex.setImageResource(R.drawable.nan_3);
                    binding.llRootSex.setBackgroundResource(R.drawable.sex_bg_shape);
                } else {
                    binding.ivSex.setImageResource(R.drawable.nv_3);
                    binding.llRootSex.setBackgroundResource(R.drawable.sex_bg_shape2);
                }
                binding.tvSex.setText(TextUtils.isEmpty(friend.idcardBirthday)?"0":String.valueOf((System.currentTimeMillis()/1000- Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(friend.idcardBirthday,
                        new SimpleDateFormat("yyyy-MM-dd")))))/(60*60*24*365)));
                binding.tvCredit.setText(friend.level + "");
            } else {
                Follow follow=IMCore.getDataBase().followDao().getByUserId(moments.ownerUserId);
                if (follow!=null){
                    String avatarScaleUrl=ImageUrlUtils.getMyInfoImageUrl(follow.avatarSmallUrl);
                    GlideHelper.loadHead(this, avatarScaleUrl, binding.ivPhoto, "" + follow.userId);
                    binding.tvName.setText(follow.nickname);
                    if (TextUtils.isEmpty(follow.idcardBirthday)){
                        binding.llRootSex.setVisibility(View.GONE);
                    }else {
                        binding.llRootSex.setVisibility(View.VISIBLE);
                    }

                    if (follow.idcardSex == 0) {
                        binding.ivSex.setImageResource(R.drawable.nan_3);
                        binding.llRootSex.setBackgroundResource(R.drawable.sex_bg_shape);
                    } else {
                        binding.ivSex.setImageResource(R.drawable.nv_3);
                        binding.llRootSex.setBackgroundResource(R.drawable.sex_bg_shape2);
                    }
                    binding.tvSex.setText(TextUtils.isEmpty(follow.idcardBirthday)?"0":String.valueOf((System.currentTimeMillis()/1000- Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(follow.idcardBirthday,
                            new SimpleDateFormat("yyyy-MM-dd")))))/(60*60*24*365)));
                    binding.tvCredit.setText(follow.level + "");
                    // An author followed with followType 2 gets the header only: likes, comments,
                    // input, operate button, delete button and menu are all hidden.
                    if (follow.followType == 2) {
                        binding.rlZan.setVisibility(View.GONE);
                        binding.ivZan.setVisibility(View.GONE);
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.line.setVisibility(View.GONE);
                        binding.recyclerviewZan.setVisibility(View.GONE);
                        binding.tvPrivate.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.ivOperate.setVisibility(View.GONE);
                        binding.tvDel.setVisibility(View.GONE);
                        binding.titleRightIv.setVisibility(View.GONE);
                    }
                }else {
                    // A Stranger author gets the same header-only view, applied without any
                    // further condition.
                    Stranger stranger=IMCore.getDataBase().strangerDao().getByUserId(moments.ownerUserId);
                    if (stranger!=null){
                        String avatarScaleUrl=ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl);
                        GlideHelper.loadHead(this, avatarScaleUrl, binding.ivPhoto, "" + stranger.userId);
                        binding.tvName.setText(stranger.nickname);
                        if (TextUtils.isEmpty(stranger.idcardBirthday)){
                            binding.llRootSex.setVisibility(View.GONE);
                        }else {
                            binding.llRootSex.setVisibility(View.VISIBLE);
                        }
                        if (stranger.idcardSex == 0) {
                            binding.ivSex.setImageResource(R.drawable.nan_3);
                            binding.llRootSex.setBackgroundResource(R.drawable.sex_bg_shape);
                        } else {
                            binding.ivSex.setImageResource(R.drawable.nv_3);
                            binding.llRootSex.setBackgroundResource(R.drawable.sex_bg_shape2);
                        }
                        binding.tvSex.setText(TextUtils.isEmpty(stranger.idcardBirthday)?"0":String.valueOf((System.currentTimeMillis()/1000- Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(stranger.idcardBirthday,
                                new SimpleDateFormat("yyyy-MM-dd")))))/(60*60*24*365)));
                        binding.tvCredit.setText(stranger.level + "");
                        binding.rlZan.setVisibility(View.GONE);
                        binding.ivZan.setVisibility(View.GONE);
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.line.setVisibility(View.GONE);
                        binding.recyclerviewZan.setVisibility(View.GONE);
                        binding.tvPrivate.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.ivOperate.setVisibility(View.GONE);
                        binding.tvDel.setVisibility(View.GONE);
                        binding.titleRightIv.setVisibility(View.GONE);
                    }
                }
            }
        }



        // Post text without links is set as plain text. With links, every occurrence is turned
        // into a clickable span through setTextHighLightWithClick, and the text view is shown
        // either way.
        if (TextUtils.isEmpty(moments.words)) {
            binding.tvDesc.setVisibility(View.GONE);
        } else {

            ArrayList<String> links = pullLinks(moments.words);

            if (links.size()<1){
                binding.tvDesc.setText(moments.words);
            }else {
                String[] linkArray = links.toArray(new String[links.size()]);
                setTextHighLightWithClick(binding.tvDesc, moments.words, linkArray, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Object obj = view.getTag();
                            if(null != obj){
                                String urlIndex = (String)obj;
                                String url = linkArray[Integer.valueOf(urlIndex)];
                                if(url.toLowerCase().startsWith("www")) {
                                    url = "http://" + url;
                                }
                                WebViewActivity.startActivity(MomentsDetailsActivity.this, url, "");
                            }
                        }catch (Exception e){}

                    }
                });
            }
            binding.tvDesc.setVisibility(View.VISIBLE);
        }

        // These click listeners are set for every author kind and replace the ones set in the
        // own-post branch. ownerRelation 0 opens MyMomentsActivity; other values open the author's
        // FriendDetailActivity.
        binding.ivPhoto.setOnClickListener(view -> {
            if (moments.ownerRelation==0){
                MyMomentsActivity.startMe(this);
            }else {
                FriendDetailActivity.jumpToMe(this,moments.ownerUserId);
            }
        });
        binding.tvName.setOnClickListener(view -> {
            if (moments.ownerRelation==0){
                MyMomentsActivity.startMe(this);
            }else {
                FriendDetailActivity.jumpToMe(this,moments.ownerUserId);
            }
        });
        binding.ivOperate.setOnClickListener(view -> {
            showOperatePop(binding.ivOperate);
        });
        String address="";
        String loaction="";
        // loaction holds "address,location": the part before the first comma is shown, and the
        // part after it is passed to navigation. For "Park,Gate 5" the text reads "Park" and
        // navigation gets "Gate 5". A value that is empty or only "," hides the location row.
        if (!TextUtils.isEmpty(moments.loaction)&&!",".equals(moments.loaction.trim())){
                String[] split = moments.loaction.split(",");
             if (split.length>0){
                  address=split[0];
              }
             if (split.length>1){
               loaction=split[1];
            }
                binding.tvLoaction.setText(address);
                binding.llLocation.setVisibility(View.VISIBLE);
            // Copies into effectively final locals so the click lambda can capture them;
            // navigation also parses longtude and latitude with Double.valueOf when tapped.
            String finalAddress = address;
            String finalLoaction = loaction;
            binding.llLocation.setOnClickListener(view -> {
                    if(moments!=null){
                        NavigationActivity.startActivity(this,Double.valueOf(moments.longtude),Double.valueOf(moments.latitude), finalLoaction, finalAddress,null);
                    }
                });
        }else {
            binding.llLocation.setVisibility(View.GONE);
        }


        binding.tvTime.setText(com.lx.longxin2.main.mine.utils.TimeUtils.getMomentTime(moments.pushTime,true));
        binding.tvDel.setOnClickListener(view -> {
            // Deleting the post first asks for confirmation in a dialog; only the confirm button
            // calls delMonents.
            DialogUtil.showConfirmDialog(this, "是否删除?", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moments!=null){
                        delMonents(moments);
                    }
                }
            });

        });
        // contentType 1 and 2 carry media, and mediaUrlList is a JSON array of strings. For
        // contentType 2, showPic uses element 0 as the cover and toPreview reads element 1 as the
        // video url.
        if (moments.contentType==1||moments.contentType==2){
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(moments.mediaUrlList).getAsJsonArray();
            showPic(binding.llImage,array,moments);

        }



    }

    /**
     * Asks the server to delete the post. Only result 1 changes anything locally: other results
     * just close the dialog, and an error shows a timeout toast.
     */
    final void  delMonents(Moments moments){
        mCustonDialog.show();
        RecentDeleteProto.RecentDeleteRequest request = RecentDeleteProto.RecentDeleteRequest.newBuilder().setRecentId(moments.recentId).build();
        IMCore.getInstance()
                .getMomentsService()
                .recentDeleteRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentDeleteProto.RecentDeleteResponse>() {
                    @Override
                    public void accept(RecentDeleteProto.RecentDeleteResponse recentDeleteResponse) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i("delMonents","   "+recentDeleteResponse.getResult());
                        if (recentDeleteResponse.getResult()==1){
                            // On success the database row is removed first, then MOMENTS_DEL is
                            // posted with the deleted post, which other subscribers can react to.
                            // Any CommentsActivity that AppManager tracks is also closed, and this
                            // screen finishes after a 500 ms timer.
                            IMCore.getDataBase().MomentsDao().delete(moments);
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<Moments>()
                                    .setMsg_id(UIMessage.MsgId.MOMENTS_DEL)
                                    .setData(moments));
                            AppManager.getAppManager().finishActivity(CommentsActivity.class);
                            Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            finish();
                                        }
                                    });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        mCustonDialog.dismiss();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });

    }

    /**
     * Builds the comment list from the database. The divider line is hidden when there are no
     * comments and is not shown again here. Starting to drag the list closes the keyboard and the
     * emoji panel.
     */
    private void initRecyView() {
        List<Commentary> data = IMCore.getInstance().getImDatabaseManager().getDatabase().CommentaryDao().getByRecentIdByComment(mRecentId);
        if (data.size() == 0) {
            binding.line.setVisibility(View.GONE);
        }
        mAdapter = new MomentsDetailsAdapter(this,data);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(mAdapter);
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideInput();
                    changeChatFaceView(false);
                }
            }

        });
        mAdapter.setmItemClickListener(new MomentsDetailsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Commentary commentary) {
                // Tapping a comment makes it the current target. For the viewer's own comment this
                // opens the delete/copy sheet, unless a long-press list is still showing.
                mMommentary=commentary;
                if (mMommentary.ownerUserId==IMCore.getInstance().getMyInfoService().getUserId()){
                    if (mPopupWindowList == null || !mPopupWindowList.isShowing()) {
                        openPopupWindow(false);
                    }

                }else {
                    // For someone else's comment the hint becomes "Reply <name>:", with the
                    // Friend's remark name or nickname, or the Follow nickname. If the author is
                    // neither, the previous hint stays. The keyboard is then opened.
                    Friend friend=IMCore.getDataBase().friendDao().getByUserId(mMommentary.ownerUserId);
                    if (friend!=null){
                         String hint="回复"+(TextUtils.isEmpty(friend.remarkName)?friend.nickname:friend.remarkName)+"：";
                        binding.chatEdit.setHint(hint);
                    }else {
                        Follow follow=IMCore.getDataBase().followDao().getByUserId(mMommentary.ownerUserId);
                        if (follow!=null){
                            String hint="回复"+follow.nickname+"：";
                            binding.chatEdit.setHint(hint);
                        }
                    }
                    showInput();
                }
            }

            @Override
            public void onItemLongClick(View v, Commentary commentary) {
                // Long-pressing a comment opens the copy list, which also offers delete for the
                // viewer's own comments.
                showPopWindowsList(v , commentary) ;
            }

            @Override
            public void onShortClick(View v) {
            }


        });
    }


    /**
     * Reuses the pop_moments_details layout for the viewer's own comment: tv_private is relabelled
     * "Delete" and tv_copy is shown as "Copy". Both actions act on mMommentary and then dismiss
     * the sheet. The keyboard and emoji panel are closed first.
     */
    private void showDelDialog(View view) {
        hideInput();
        changeChatFaceView(false);
        TextView private1 = (TextView) view.findViewById(R.id.tv_private);
        TextView copy = (TextView) view.findViewById(R.id.tv_copy);
        TextView cancel = (TextView) view.findViewById(R.id.add_cancel);
        copy.setVisibility(View.VISIBLE);
        private1.setText("删除");
        copy.setText("复制");

        private1.setOnClickListener(v -> {
            if (mMommentary != null) {
                delComments(mMommentary.commentId);
            }
            popupWindow.dismiss();
        });

        copy.setOnClickListener(v -> {
            if (mMommentary != null) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData  clipData =ClipData.newPlainText("Label", mMommentary.content);
                cmb.setPrimaryClip(clipData);
            }
            popupWindow.dismiss();
        });

        cancel.setOnClickListener(v -> popupWindow.dismiss());

        // Replaces the dismiss listener that openPopupWindow set, so this dismissal also restores
        // the default hint and drops the comment target, besides restoring the window alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
                binding.chatEdit.setHint("来条有趣的评论吧...");
                mMommentary=null;
            }
        });
    }

    /**
     * Sends a RecentCommentDeleteRequest for one comment id. On result 1, refreshData reloads
     * likes and comments from the local database; other results only close the dialog.
     */
    private void delComments(long commentId) {
        mCustonDialog.show();
        RecentCommentDeleteProto.RecentCommentDeleteRequest request= RecentCommentDeleteProto.RecentCommentDeleteRequest.newBuilder().
                setCommentId(commentId).build();
        IMCore.getInstance()
                .getMomentsService()
                .recentCommentDeleteRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentCommentDeleteProto.RecentCommentDeleteResponse>() {
                    @Override
                    public void accept(RecentCommentDeleteProto.RecentCommentDeleteResponse recentCommentDeleteResponse) throws Exception {
                        mCustonDialog.dismiss();
                        if (recentCommentDeleteResponse.getResult()==1){
                            refreshData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        mCustonDialog.dismiss();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });
    }


    @Override
    public void initData() {
        super.initData();
    }


    public void clickLeft(View view) {
        finish();
    }

    public void clickRight(View view) {
        // The title-bar menu opens the bottom sheet in its privacy-toggle form.
        openPopupWindow(true);
    }

    /**
     * Returns while a sheet is already showing. Otherwise it builds a new full-width sheet
     * anchored to the bottom of the root view. The background drawable together with
     * outside-touchable lets a tap outside close it, and the window is dimmed to 0.8 alpha until
     * onDismiss restores 1. isView true gives the privacy toggle; false gives comment delete/copy.
     */
    private void openPopupWindow(boolean isView) {
        if (null != popupWindow && popupWindow.isShowing()) return;
        //设置弹出窗口的布局
        View convertView = getLayoutInflater().inflate(R.layout.pop_moments_details, null);
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.phone_popup_window);
        popupWindow.showAtLocation(binding.getRoot().getRootView(),
                Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        if (isView) {
            setOnPopupViewClick(convertView);
        } else {
            showDelDialog(convertView);
        }
        //设置背景半透明
        setBackgroundAlpha(0.8f);
    }

    /**
     * The label names the state the toggle leads to: isPrivate 1 reads "Set private", any other
     * value "Set public". Tapping it calls privateSet and closes the sheet.
     */
    private void setOnPopupViewClick(View conentView) {
        hideInput();
        TextView mTextview1 = (TextView) conentView.findViewById(R.id.tv_private);
        TextView mTextview2 = (TextView) conentView.findViewById(R.id.add_cancel);
        if (moments.isPrivate==1) {
            mTextview1.setText("设为私密");
        } else {
            mTextview1.setText("设为公开");
        }
        mTextview1.setOnClickListener(v -> {
            privateSet();
            popupWindow.dismiss();
        });
        mTextview2.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Changes the alpha of the whole activity window, so 0.8 dims every view behind a sheet and 1
     * restores full opacity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1);
        popupWindow.dismiss();
    }

    /**
     * Does nothing for a post with isPrivate 2, whose input bar setStatus has hidden. Otherwise it
     * focuses the input box and asks the input method service to show the keyboard.
     */
    public void showInput() {
        if (moments.isPrivate==2){
           return;
        }
        isShowKeyBoard=true;
        binding.chatEdit.requestFocus();
        mInputMethodManager.showSoftInput(binding.chatEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the keyboard through the decor view's window token. peekDecorView can return null
     * before the window is set up, in which case only the flag is reset.
     */
    protected void hideInput() {
        isShowKeyBoard=false;
        View v = getWindow().peekDecorView();
        if (null != v) {
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void keyBoardShowChange(int keyBoardHeight) {

    }

    /**
     * Saves the keyboard height under "key_height" in SPUtils and closes the emoji panel so that
     * the panel and the keyboard are not open at the same time.
     */
    @Override
    public void keyBoardShow(int keyHeight) {
        isShowKeyBoard=true;
        SPUtils.getInstance().put("key_height", keyHeight);

        if (isFaceShown()) {
            changeChatFaceView(false);
        }
    }

    @Override
    public void keyBoardHide(int keyHeight) {
    }

    /**
     * Toggles the like/comment menu next to the operate button. It is built anew each time from
     * coments_operate_pop, as a focusable popup that closes on outside touches.
     */
    public void showOperatePop(View anchor) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.coments_operate_pop , null , false) ;
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true) ;
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null)) ;
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The comment action makes the next send a top-level comment. The dismissal runs at once,
        // while showInput runs 500 ms later through a timer delivered on the main thread.
        popView.findViewById(R.id.ll_pinlun).setOnClickListener((v )->{
            mMommentary=null;
            binding.chatEdit.setHint("来条有趣的评论吧...");
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showInput();
                        }
                    });
            mPopupWindow.dismiss();
        });
        // The like action closes the menu and then sends a toggle; thumbsUpMonents works out from
        // the database whether that means like or unlike.
        popView.findViewById(R.id.ll_zan).setOnClickListener((v )->{
            mPopupWindow.dismiss();
            if(moments!=null){
                thumbsUpMonents(moments.recentId);
            }
        });
        // When the viewer's like record has zanStatus 0, the button label becomes "Cancel", since
        // a tap will then remove the like.
        Commentary  commentarys = IMCore.getDataBase().CommentaryDao().getZanStatusByUserId(moments.recentId,IMCore.getInstance().getMyInfoService().getUserId());
        if ( commentarys!=null&& commentarys.zanStatus == 0 ){
            TextView tvZan = popView.findViewById(R.id.tv_zan) ;
            tvZan.setText("取消") ;
        }
        // measure(0, 0) measures with unspecified sizes to get the popup's natural size. The
        // negative offsets move it left by its width and up by its height from the anchor's
        // lower-left corner, so a 200x60 px popup ends just left of the button, with its bottom
        // level with the button's bottom.
        popView.measure(0, 0);
        int offsetX = -popView.getMeasuredWidth();
        int offsetY = -popView.getMeasuredHeight();
        mPopupWindow.showAsDropDown(anchor , offsetX, offsetY);
    }


    /**
     * Lays out the post's media in llPic. vlist collects the created views in array order so that
     * toPreview can match index i with the view it animates from. A null array leaves the area
     * unchanged.
     */
    private void showPic(LinearLayout llPic, JsonArray array, Moments moments) {


        if (array==null){
            return;
        }

        List<View> vlist=new ArrayList<View>();
        int length = array.size();
        // A video post shows only its cover, the first element, as a single tile.
        if (moments.contentType == 2){
            length=1;
        }

        if (length == 0) {
            llPic.removeAllViews();
        } else if (length == 1) {
            // A single tile is loaded as a bitmap first so its size can follow the image's shape:
            // portrait 126x186 dp, landscape 186x126 dp, square 186x186 dp. Old views are removed
            // only once the bitmap is ready.
            Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(array.get(0).getAsString()), ""+moments.ownerUserId);
            GlideApp.with(this).asBitmap()
                    .load(picture)
                    .apply(
                            new RequestOptions()
                                .centerCrop()
                                    .error(com.lx.longxin2.main.R.drawable.message_default1)
                                    .placeholder(com.lx.longxin2.main.R.drawable.message_default)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    ).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    llPic.removeAllViews();
                    int height2 = 186;
                    int width = 126;
                    if(bitmap.getHeight()<bitmap.getWidth()){
                        width=186;
                        height2=126;
                    }else if (bitmap.getHeight() == bitmap.getWidth()){
                        height2 = 186;
                        width = 186;
                    }
                    // A video cover goes inside the inflated video_item, whose rl_video is sized
                    // as computed above. A plain image is a new ImageView with the same size,
                    // cropped to fill. Either view opens the preview at index 0.
                    if (moments.contentType == 2){
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = ConvertUtils.dp2px(height2);
                        layoutParams.width = ConvertUtils.dp2px(width);
                        View videoView=LayoutInflater.from(MomentsDetailsActivity.this).inflate(R.layout.video_item,llPic,false);
                        RelativeLayout rlVideo = videoView.findViewById(R.id.rl_video);
                        rlVideo.setLayoutParams(layoutParams);

                        ImageView imageView = videoView.findViewById(R.id.iv_video);
                        imageView.setImageBitmap(bitmap);
                        llPic.addView(videoView);
                        vlist.add(videoView);
                        imageView.setOnClickListener(view -> toPreview(0,moments, array, imageView,vlist));
                    }else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = ConvertUtils.dp2px(height2);
                        layoutParams.width = ConvertUtils.dp2px(width);
                        ImageView imageView = new ImageView(MomentsDetailsActivity.this);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageBitmap(bitmap);
                        llPic.addView(imageView);
                        vlist.add(imageView);
                        imageView.setOnClickListener(view -> toPreview(0,moments, array, imageView,vlist));
                    }

                }

                @Override
                public void onLoadStarted(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {

                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                }
            });
        } else {
            // pics holds the number of tiles per row: fewer than 4 images give one row, 4 gives
            // 2+2, 5 or 6 gives 3 and the rest, and 7 or more gives 3, 3 and length-6. For
            // example, 5 images give [3, 2] and 9 give [3, 3, 3].
            final int pics[];
            int lineCount = 0;
            if (length < 4) {
                int i = 0;
                pics = new int[1];
                pics[i++] = length;
                lineCount = 1;
            } else if (length < 7) {
                int i = 0;
                pics = new int[2];
                if (length == 4) {
                    pics[i++] = 2;
                    pics[i++] = 2;
                } else {
                    pics[i++] = 3;
                    pics[i++] = length - 3;
                }
                lineCount = 2;
            } else {
                int i = 0;
                pics = new int[3];
                pics[i++] = 3;
                pics[i++] = 3;
                pics[i++] = length - 6;
                lineCount = 3;
            }

            llPic.removeAllViews();
            for (int j = 0; j < lineCount; j++) {
                LinearLayout oneLine = new LinearLayout(this);
                LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only the second row gets 2 dp top and bottom margins, which separates the three
                // possible rows.
                if (j==1){
                    linearParam.setMargins(0, ConvertUtils.dp2px(2), 0, ConvertUtils.dp2px(2));
                }
                oneLine.setLayoutParams(linearParam);
                oneLine.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < pics[j]; i++) {
                    // length counts the images not yet placed, so array.size()-length in
                    // createAndSetPic is the next array index. With 5 images the calls see 5, 4,
                    // 3, 2, 1 and load indices 0 to 4.
                    createAndSetPic(oneLine,i,moments,array,length,vlist);
                    length--;
                }
                llPic.addView(oneLine);
            }
        }
    }


    /**
     * Builds one preview entry per media item, with its url, its screen center and whether it was
     * the tapped item. The list goes to MomentsPreviewActivity as "msgs" with type 1, and the
     * tapped view is the start of the opening animation. lists must hold a view for every index it
     * reaches.
     */
    private void toPreview(int position, Moments monents, JsonArray array, View view, List<View> lists){

        List<MomentsPrviewModel> msgs = new ArrayList<>();

        for (int i = 0; i < array.size(); i++) {
            MomentsPrviewModel momentsPrviewModel=new MomentsPrviewModel();
            momentsPrviewModel.contentType=monents.contentType;
            momentsPrviewModel.recentId=monents.recentId;
            momentsPrviewModel.picUrl=array.get(i).getAsString();
            int[] position1 = new int[2];
            calculatePivotXY(lists.get(i), position1, this);
            momentsPrviewModel.locationX=position1[0];
            momentsPrviewModel.locationY=position1[1];
            if (position==i){
                momentsPrviewModel.isCurrent=true;
            }
            msgs.add(momentsPrviewModel);
            // A video post produces a single entry: its videoUrl is element 1 of mediaUrlList, and
            // the loop stops after it.
            if (monents.contentType == 2){
                momentsPrviewModel.videoUrl= new JsonParser().parse(monents.mediaUrlList).getAsJsonArray().get(1).getAsString();
                break;
            }


        }

        ActivityAnimationHelper.startActivity(this, new Intent(this, MomentsPreviewActivity.class).putExtra("msgs", (ArrayList) msgs).putExtra("type", 1), view);
    }

    /**
     * Writes the screen coordinates of the view's center into position, or the screen center when
     * view is null. A view at (100, 300) that is 92x92 px gives (146, 346).
     */
    private void calculatePivotXY(View view, int[] position, Context mContext) {
        int centerX = ScreenUtils.getScreenWidth(mContext) / 2;
        int centerY = ScreenUtils.getScreenHeight(mContext) / 2;

        if (view != null) {
            view.getLocationOnScreen(position);
            position[0] += view.getWidth() / 2;
            position[1] += view.getHeight() / 2;
        } else {
            position[0] = centerX;
            position[1] = centerY;
        }
    }


    /**
     * Adds one 92x92 dp tile to a row. The middle column (i == 1) gets 2 dp side margins. The
     * array index is array.size()-length, and it is computed once and used both for loading and
     * for the preview click.
     */
    private void createAndSetPic(LinearLayout linearLayout, int i, Moments moments, JsonArray array, int length,List<View> vlist) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height= ConvertUtils.dp2px(92);
        layoutParams.width=ConvertUtils.dp2px(92);
        if (i==1){
            layoutParams.setMargins(ConvertUtils.dp2px(2), 0, ConvertUtils.dp2px(2), 0);
        }
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        linearLayout.addView(imageView);
        vlist.add(imageView);
        Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(array.get(array.size()-length).getAsString()), ""+moments.ownerUserId);
        Glide.with(this)
                .load(picture)
                .apply(
                        new RequestOptions()
                                .error(com.lx.longxin2.main.R.drawable.message_default1)
                                .placeholder(com.lx.longxin2.main.R.drawable.message_default)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).into(imageView);

        imageView.setOnClickListener(view -> toPreview(array.size()-length,moments, array, imageView,vlist));

    }

    /**
     * Sends a like toggle with a fresh thumbsUpSeq from GenServId. On success nothing changes
     * locally; the like grid changes only when refreshData runs. Result 1005 shows a toast saying
     * the post was deleted and the action failed.
     */
    private void thumbsUpMonents(long recentId) {
        mCustonDialog.show();

        int type=1;
        //zanStatus 为 0 表示已点赞，此时 type 为 1，否则为 0
        Commentary oldStatus = IMCore.getDataBase().CommentaryDao().getZanStatusByUserId(recentId,IMCore.getInstance().getMyInfoService().getUserId());
        if (oldStatus==null||oldStatus.zanStatus==1){
            type=0;
        }
        RecentThumbsUpProto.RecentThumbsUpRequest request= RecentThumbsUpProto.RecentThumbsUpRequest.newBuilder()
                .setRecentId(recentId)
                .setThumbsUpSeq(IMCore.getInstance().getChatMsgService().GenServId())
                .setType(type).build();
        IMCore.getInstance()
                .getMomentsService()
                .recentThumbsUpRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentThumbsUpProto.RecentThumbsUpResponse>() {
                    @Override
                    public void accept(RecentThumbsUpProto.RecentThumbsUpResponse recentThumbsUpResponse) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i("thumbsUpMonents","   "+recentThumbsUpResponse.getResult());
                        if (recentThumbsUpResponse.getResult()==1){

                        }
                        if (recentThumbsUpResponse.getResult()==1005){
                            ToastUtils.showLong("该动态已删除，操作失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        Log.i("thumbsUpMonents","   "+error.getMessage());
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
    }



    /**
     * Re-reads the post from the database on each message and refreshes likes and comments only
     * for MOMENTS_PUSH while the row exists. The local variable hides the field, so the moments
     * field is not replaced here.
     */
    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        Moments moments=IMCore.getInstance().getImDatabaseManager().getDatabase().MomentsDao().getbyRecentId(mRecentId);
        if (UIMessage.MsgId.MOMENTS_PUSH.equals(message.getMsg_id())) {
            //刷新
            if (moments!=null){
                refreshData();
            }
        }
    }

    /**
     * Reloads the like entries, which also toggles the like row, and the comment list from the
     * database. The adapters are null when the screen returned early without a post, in which case
     * only the reads happen.
     */
    private void refreshData() {
        List<MomentDetailsZan> data = getZanData();
        if (mMomentDetailsZanAdapter!=null){
            mMomentDetailsZanAdapter.setData(data);
            mMomentDetailsZanAdapter.notifyDataSetChanged();

        }
             List<Commentary> data2 = IMCore.getInstance().getImDatabaseManager().getDatabase().CommentaryDao().getByRecentIdByComment(mRecentId);
            if (mAdapter!=null){
                mAdapter.setData(data2);
                mAdapter.notifyDataSetChanged();
            }
    }

    /**
     * Sends the opposite privacy state: isPrivate 1 sends 2, and any other value sends 1. On
     * result 1 the new value is written to the field and the database row, and setStatus redraws
     * the input area. Other results only close the dialog.
     */
    public void privateSet(){
        if (moments==null){
            return;
        }
        mCustonDialog.show();
        //普通动态(1公开,2私有
        int status=moments.isPrivate==1?2:1;
        PrivateSetProto.PrivateSetRequest request= PrivateSetProto.PrivateSetRequest.newBuilder().setIsPrivate(status).setRecentId(moments.recentId).build();
        IMCore.getInstance()
                .getMomentsService()
                .privateSetRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PrivateSetProto.PrivateSetResponse>() {
                    @Override
                    public void accept(PrivateSetProto.PrivateSetResponse privateSetResponse) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i("privateSet","   "+privateSetResponse.getResult());
                        if (privateSetResponse.getResult()==1){
                            moments.isPrivate=status;
                            IMCore.getDataBase().MomentsDao().update(moments);
                            setStatus(status);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        mCustonDialog.dismiss();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });
    }

    /**
     * Status 1 shows the input bar and the operate button. Any other value closes the emoji panel,
     * hides the input bar, makes the operate button INVISIBLE (it keeps its space) and shows the
     * "Private posts cannot be commented on" notice.
     */
    private void setStatus(int status) {
        //普通动态(1公开,2私有
        if (status==1){
            binding.rlInput.setVisibility(View.VISIBLE);
            binding.ivOperate.setVisibility(View.VISIBLE);
            binding.tvPrivate.setVisibility(View.GONE);
        }else {
            changeChatFaceView(false);
            binding.rlInput.setVisibility(View.GONE);
            binding.ivOperate.setVisibility(View.INVISIBLE);
            binding.tvPrivate.setText("私密动态不能评论");
            binding.tvPrivate.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns false until the emoji view stub has been inflated, and false again when the panel is
     * GONE.
     */
    public boolean isFaceShown(){
        if (null != mChatFaceView && mChatFaceView.getVisibility() != View.GONE) {
            return true;
        }
        return false;
    }

    /**
     * Cycles through three states. If the panel is hidden, it opens the panel and hides the
     * keyboard after 100 ms. If the panel is open with the keyboard up, it hides the keyboard. If
     * the panel is open with the keyboard down, it shows the keyboard and closes the panel. The
     * button icon shows the keyboard icon while the panel is open.
     */
    public void clickedEmotion(View view) {
        if(!isFaceShown()){
            binding.emotionBtn.setBackgroundResource(R.drawable.im_btn_keyboard_bg);
            changeChatFaceView(true);
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            hideInput();
                        }
                    });
        }else if(isShowKeyBoard){
            binding.emotionBtn.setBackgroundResource(R.drawable.im_btn_keyboard_bg);
            hideInput();
        }else{
            showInput();
            changeChatFaceView(false);
            binding.emotionBtn.setBackgroundResource(R.drawable.im_btn_emotion_bg);
        }
    }

    /**
     * Returns when the panel is already in the requested state. Because isFaceShown is false
     * before inflation, a call to hide never reaches the null mChatFaceView. The stub is inflated
     * and its listener attached the first time the panel is shown.
     */
    private void changeChatFaceView(boolean show){
        if(isFaceShown() == show) return;
        if(show){
            if (null == mChatFaceView) {
                mChatFaceView = (ChatFaceView) binding.chatFaceViewStub.getViewStub().inflate();
                mChatFaceView.setEmotionClickListener(new ChatFaceView.EmotionClickListener() {
                    @Override
                    public void onNormalFaceClick(SpannableString spannableString) {
                        // The "[del]" item works as backspace. Any other emoji is inserted at the
                        // cursor when the input box has focus, and appended at the end otherwise.
                        int index = binding.chatEdit.getSelectionStart();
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
                    public void onGifFaceClick(String url) {

                    }

                    @Override
                    public void onCollecionClick(String collectionUrl) {

                    }
                });
            }
            mChatFaceView.setVisibility(View.VISIBLE);
        }else{
            mChatFaceView.setVisibility(View.GONE);
            binding.emotionBtn.setBackgroundResource(R.drawable.im_btn_emotion_bg);
        }
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The coordinates are stored before the event is passed on, so a long-press handler
        // further down already reads this touch's position.
        getX = (int) ev.getX();
        getY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows "Copy" for every comment and adds "Delete" only for the viewer's own. Position 0
     * copies the comment text and position 1 deletes it by commentId. The list opens at the last
     * touch point and hides after any choice.
     */
    private void showPopWindowsList(View anchor, Commentary commentary) {
        int userId = IMCore.getInstance().getMyInfoService().getUserId();
        List<String> items = new ArrayList<>();
        items.add("复制       ");
        if (commentary.ownerUserId==userId) {
            items.add("删除       ");
        }

        mPopupWindowList = new PopupWindowList(anchor.getContext());
        mPopupWindowList.setAnchorView(anchor);
        mPopupWindowList.setItemData(items);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(new int[]{getX, getY});
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (moments != null) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", commentary.content);
                        cmb.setPrimaryClip(clipData);
                    }
                } else if (position == 1) {
                    if (commentary!=null){
                        delComments(commentary.commentId);
                    }
                }
                mPopupWindowList.hide();
            }
        });
    }

    /**
     * Offers "Copy" and "Collect" for the post text, opening at the last touch point. Position 0
     * puts moments.words on the clipboard; position 1 saves the text as a collection item.
     */
    private void showPopWindowsList2(View anchor) {
        List<String> items = new ArrayList<>();
        items.add("复制       ");
        items.add("收藏       ");

        mPopupWindowList = new PopupWindowList(anchor.getContext());
        mPopupWindowList.setAnchorView(anchor);
        mPopupWindowList.setItemData(items);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(new int[]{getX, getY});
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (moments != null) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", moments.words);
                        cmb.setPrimaryClip(clipData);
                    }
                } else if (position == 1) {
                    if (moments!=null){
                        // The collected item is a TEXT Message whose servId and msgSN are recentId
                        // + toHash(words), so the same post and text always give the same id. Its
                        // fromId is the author, its time is pushTime and its content is the JSON
                        // {"text": words}. A result of 0 shows a success toast; anything else, or
                        // an error, shows a failure toast.
                        Message message = new Message();
                        message.MsgType = ChatMsgTypeEnum.TEXT.getState();
                        message.servId = moments.recentId+toHash(moments.words);
                        message.msgSN = message.servId;
                        message.roomId = 0;
                        message.fromId = moments.ownerUserId;
                        message.time = moments.pushTime;
                        message.searchContent = "";
                        Map<String, String> content = new HashMap<>();
                        content.put("text", moments.words);
                        message.content = new Gson().toJson(content);
                        IMCore.getInstance().getMyInfoService().userCollectionAddRequestForPYQ(message.servId,message,"")
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        if (integer == 0) {
                                            ToastUtils.showLong("收藏成功");
                                        } else {
                                            ToastUtils.showLong("收藏失败");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        ToastUtils.showLong("收藏失败");
                                    }
                                });
                    }
                }
                mPopupWindowList.hide();
            }
        });
    }

    /**
     * For each char, shifts h left by 5 (multiplies by 32), adds the char code minus 96 and keeps
     * the remainder mod 11113. For "ab": a gives 1, and b gives 32 + 2 = 34. Chars below code 96,
     * such as digits, add negative amounts, and Java's % keeps the sign, so results lie between
     * -11112 and 11112.
     */
    public  int toHash(String str) {
        int h = 0;
        for (int i = 0; i < str.length(); i++) {
            h = (h << 5) + (str.charAt(i)-96);
            h=h%11113;
        }
        return h;
    }

    /**
     * Html and keywords places links
     * @param source			the source string
     * @param textView			the TextView
     * @param destKeywords		the highlights keywords
     * @param listener			the Click Listener
     */
    private void setTextHighLightWithClick(TextView textView, CharSequence source, String[] destKeywords, View.OnClickListener listener) {
        // A transparent highlight color removes the tap flash, and LinkMovementClickMethod makes
        // the spans respond to taps.
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementClickMethod.getInstance());

        SpannableString spannable = new SpannableString(source);
        int i = -1;
        for (String word : destKeywords) {
            // i is incremented before the empty check, so each span's index stays equal to its
            // keyword's position in destKeywords and in linkArray.
            i++;
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            // The keyword is matched literally, so characters in a URL, such as "." or "+", match
            // only themselves.
            String keyWords = word.replaceAll("\\?", "\\\\?");
            Pattern pattern = Pattern.compile(Pattern.quote(word));
            Matcher spanMatcher = pattern.matcher(spannable);
            while (spanMatcher.find()) {
                int start = spanMatcher.start();
                int end = spanMatcher.end();
                // Every literal occurrence of the keyword gets a #0342BD span without underline
                // that carries i. The escaped keyWords string is stored in the span, while the
                // click handler uses only the index.
                ClickableSpan clickableSpan = new MyClickSpan(Color.parseColor("#0342BD"), false, listener, keyWords, i);
                spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }

    private ArrayList<String> pullLinks(String text) {
        ArrayList<String> links = new ArrayList<String>();

        Matcher linkMatcher = Pattern.compile(
                "([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}.|[wW][aA][pP].|[fF][tT][pP].|[fF][iI][lL][eE].)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
                .matcher(text);
        while (linkMatcher.find()) {
            String urlStr = linkMatcher.group();
            if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
                urlStr = urlStr.substring(1, urlStr.length() - 1);
            }
            links.add(urlStr);
        }
        return links;
    }

    /**
     * Link span that passes its link's position to one listener shared by all links in the text.
     */
    class MyClickSpan extends ClickableSpan {
        //超链接颜色
        private int mHighLightColor = Color.BLUE;
        //是否显示下划线
        private boolean mUnderLine = false;
        //跳转点击
        private View.OnClickListener mClickListener;
        private String keyWord;
        //这是第几条
        private int index;

        public MyClickSpan(int highLightColor, boolean isUnderline, View.OnClickListener onClickListener, String keyWord, int index) {
            super();
            mHighLightColor = highLightColor;
            mUnderLine = isUnderline;
            mClickListener = onClickListener;
            this.keyWord = keyWord;
            this.index = index;

        }
        /**
         * This constructor keeps the default blue color and no underline; index stays 0.
         */
        public MyClickSpan(View.OnClickListener onClickListener) {
            super();

            mClickListener = onClickListener;
        }

        @Override
        public void onClick(View widget) {
            // The widget is the TextView itself. Its tag is set to the index as a string just
            // before the shared listener runs, which is how that listener knows which link was
            // tapped.
            if (null != mClickListener){
                widget.setTag(index + "");
                mClickListener.onClick(widget);
            }
        }

        //update the color and underline of link
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mHighLightColor);

            ds.setUnderlineText(mUnderLine);
        }
    }

    /**
     * Sends the viewer's pyqMofidyVersion as the client version. On success or on error, while the
     * activity is still alive, it re-reads the post and rebuilds the header, the like grid and the
     * comment list with new adapters.
     */
    private void queryNewMonents() {
        RecentQueryProto.RecentQueryRequest request = RecentQueryProto.RecentQueryRequest.newBuilder()
                .setClientVersion(IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion).build();
        IMCore.getInstance()
                .getMomentsService()
                .RecentQueryRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<Long, Integer>>() {
                    @Override
                    public void accept(Map<Long, Integer> map) throws Exception {
                        if (!isDestroyed() && !isFinishing()) {
                            // As at startup, the database row is preferred and the intent's
                            // "user_data" is the fallback. If both are missing, the return also
                            // skips the MOMENTS_PUSH post below.
                            moments = IMCore.getInstance().getImDatabaseManager().getDatabase().MomentsDao().getbyRecentId(mRecentId);
                            if (moments == null) {
                                moments = (Moments) getIntent().getSerializableExtra("user_data");
                            }
                            if (moments == null) {
                                return;
                            }
                            initHeadView();
                            initRecyViewZan();
                            initRecyView();
                        }
                        // The server's map is posted as MOMENTS_PUSH even after the activity has
                        // finished. While this activity is subscribed, its own onMessage receives
                        // it and calls refreshData.
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>()
                                .setMsg_id(UIMessage.MsgId.MOMENTS_PUSH)
                                .setData(map));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        if (!isDestroyed() && !isFinishing()) {
                            moments = IMCore.getInstance().getImDatabaseManager().getDatabase().MomentsDao().getbyRecentId(mRecentId);
                            if (moments == null) {
                                moments = (Moments) getIntent().getSerializableExtra("user_data");
                            }
                            if (moments == null) {
                                return;
                            }
                            initHeadView();
                            initRecyViewZan();
                            initRecyView();
                        }
                    }
                });
    }

}
