/*
 * Shows the detail of a group invitation. It reads the inviter, invitee and room ids from the
 * intent extras and looks up each user's name and small avatar in the local database, trying
 * friends first and then strangers. It writes an "invite X into Y group" sentence in which the
 * quoted names are colored through MyClickSpan. Tapping tvRight sends a join-verify request for
 * the invitee on an io thread and handles the answer on the main thread, closing the screen when
 * the result is 1 or 2.
 */
package com.lx.longxin2.main.chat.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.im.protobuf.message.room.RoomJoinVerifyProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityInvitationDetailBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvitationDtailActivity extends LxBaseActivity<ActivityInvitationDetailBinding, BaseViewModel> {

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_detail;
    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    long operatiorId;//邀请人
    long byOperatiorId;//被邀请人
    long roomId;

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(view -> finish());
        // Missing extras default to -1, and that value is passed to the database lookups and the
        // request like any other id.
        operatiorId = getIntent().getLongExtra("operatior", -1);
        byOperatiorId = getIntent().getLongExtra("byOperatior", -1);
        roomId = getIntent().getLongExtra("roomId", -1);


        // Each array is {name, avatarUrl}; both entries are empty strings when the id matches
        // neither a friend nor a stranger.
        String[] strings = getNameAndUrl(operatiorId);
        String[] strings2 = getNameAndUrl(byOperatiorId);
        GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(strings[1]), binding.ivOperatior, operatiorId + "");
        GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(strings2[1]), binding.ivByOperatior, byOperatiorId + "");
        binding.tvOperatior.setText(strings[0]);
        binding.tvByOperatior.setText(strings2[0]);
        // The local group row for roomId supplies the room name used in the description sentence.
        ChatGroup byChatGroupId = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(roomId);
        // Example: invitee name "Amy" and room "Team" give 邀请"Amy"进"Team"群.
        String string = "邀请" + "\"" + strings2[0] + "\"" + "进" + "\"" + byChatGroupId.roomName + "\"" + "群";
        // The listener is null, so the spans only color the two names; MyClickSpan.onClick does
        // nothing without a listener.
        setTextHighLightWithClick(binding.tvDesc, string, new String[]{strings2[0], byChatGroupId.roomName}, null);
        binding.tvRight.setOnClickListener(v -> {
            // The progress dialog opened here is dismissed in both the success and the error
            // callback.
            mCustonDialog.show();
            // The request carries only the room id and the invitee's id; the inviter id is used
            // only for display.
            RoomJoinVerifyProto.RoomJoinVerifyRequest build = RoomJoinVerifyProto.RoomJoinVerifyRequest.newBuilder().setRoomId(roomId).setMemberUserId(byOperatiorId).build();
            IMCore.getInstance().getGroupService().roomJoinVerifyRequest(build).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RoomJoinVerifyProto.RoomJoinVerifyResponse>() {
                @Override
                public void accept(RoomJoinVerifyProto.RoomJoinVerifyResponse roomJoinVerifyResponse) throws Exception {
                    mCustonDialog.dismiss();
                    // Results 1 and 2 both close the screen, with different toasts; a null
                    // response or any other result shows the failure toast and keeps the screen
                    // open.
                    if (roomJoinVerifyResponse != null && roomJoinVerifyResponse.getResult() == 1) {
                        ToastUtils.showLong("确认邀请成功");
                        finish();
                    } else if (roomJoinVerifyResponse != null && roomJoinVerifyResponse.getResult() == 2) {
                        ToastUtils.showLong("已邀请成功");
                        finish();
                    } else {
                        ToastUtils.showLong("确认邀请失败");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mCustonDialog.dismiss();
                    ToastUtils.showLong("确认邀请失败");
                    throwable.printStackTrace();
                }
            });
        });
    }


    /**
     * Colors every literal occurrence of each keyword in the string. Each match gets a MyClickSpan
     * with color #6699FF, no underline and the given listener. LinkMovementMethod is what lets a
     * ClickableSpan receive taps at all.
     */
    private void setTextHighLightWithClick(TextView tv, String str, String[] keyword, View.OnClickListener mClickListener) {
        tv.setClickable(true);
        tv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString(str);
        for (String s : keyword) {
            // Pattern.quote makes regex characters in a user or room name match literally instead
            // of being read as pattern syntax.
            Pattern pattern = Pattern.compile(Pattern.quote(s));
            Matcher matcher = pattern.matcher(ss);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                //设置高亮文本的点击事件
                ss.setSpan(new MyClickSpan(Color.parseColor("#6699FF"), false, mClickListener, s), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The spans are attached before setText, so the TextView receives the fully styled text.
        tv.setText(ss);
    }

    //带点击事件的文本类
    class MyClickSpan extends ClickableSpan {
        private int mHighLightColor = 0xFF0000FF;//高亮文本的颜色，默认是蓝色
        private boolean mUnderLine = false; //高亮文本是否带下划线，默认是不带的
        private View.OnClickListener mClickListener;
        /**
         * Stored in the clicked view's tag just before the listener runs, so one listener can tell
         * which keyword was tapped.
         */
        private String keyWord;

        public MyClickSpan(int color, boolean isUnderLine, View.OnClickListener clickListener, String keyword) {
            mHighLightColor = color;
            mUnderLine = isUnderLine;
            mClickListener = clickListener;
            keyWord = keyword;
        }

        /**
         * Keeps the default blue color and no underline, and leaves keyWord null.
         */
        public MyClickSpan(View.OnClickListener clickListener) {
            mClickListener = clickListener;
        }

        //点击事件
        @Override
        public void onClick(View widget) {
            // A span built without a listener only draws its color; taps on it are ignored.
            if (mClickListener != null) {
                //这里点击事件执行view的点击
                widget.setTag(keyWord);
                mClickListener.onClick(widget);
            }
        }

        //设置样式
        @Override
        public void updateDrawState(TextPaint ds) {
            //高亮文字的颜色
            ds.setColor(mHighLightColor);
            //是否带下划线
            ds.setUnderlineText(mUnderLine);
        }
    }

    /**
     * Returns {displayName, avatarSmallUrl}. For a friend, the remark name is used when it is
     * non-empty and the nickname otherwise. Without a friend row, the stranger's nickname and
     * avatar are used. If neither row exists, both values stay "". The one-element arrays only
     * hold the values chosen in the branches.
     */
    private String[] getNameAndUrl(long id) {
        String[] strings = new String[]{""};//昵称
        String[] strings1 = new String[]{""};//头像
        Friend byUserId = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(id);
        if (byUserId != null) {
            strings[0] = TextUtils.isEmpty(byUserId.remarkName) ? byUserId.nickname : byUserId.remarkName;
            strings1[0] = byUserId.avatarSmallUrl;
        } else {
            Stranger byUserId1 = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(id);
            if (byUserId1 != null) {
                strings[0] = byUserId1.nickname;
                strings1[0] = byUserId1.avatarSmallUrl;
            }
        }
        return new String[]{strings[0], strings1[0]};
    }

    @Override
    public void initViewObservable() {

    }
}
