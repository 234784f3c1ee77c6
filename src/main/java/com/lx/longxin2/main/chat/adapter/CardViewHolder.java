/*
 * Renders a chat row for a shared contact card and opens that contact's detail screen on tap.
 * fillData reads the card's user id from JSON content, which also carries nickName, avatarSmallUrl
 * and secret for an immediate display. When the content is a plain number, that number is the id.
 * The display is then overwritten from the best local source: the friend table first, then the
 * stranger table, and if both miss, a server query for stranger details. A card that points to the
 * current user is filled from the user's own profile instead. mFriend and mStranger record which
 * record was found, and onRootClick uses them to pick the user to open.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

class CardViewHolder extends AChatHolderInterface {
    ImageView ivCardImage;
    TextView tvPersonName;
    TextView tvPersonSex;
    LinearLayout ll_root_sex, ll_root_credit, ll_root_level;
    ImageView iv_sex;
    TextView tv_sex, tv_credit, tv_level;
    /**
     * Both are cleared at the start of every fillData and then set to whichever record supplied
     * the display, possibly later from the server callback.
     */
    private Stranger mStranger;
    private Friend mFriend;

    public CardViewHolder(View itemView, boolean isMySend, Context context) {
        super(itemView, isMySend, context);
    }

    @Override
    public void initView(View itemView) {
        this.ivCardImage = itemView.findViewById(R.id.iv_card_head);
        this.tvPersonName = itemView.findViewById(R.id.person_name);
        tvPersonSex = itemView.findViewById(R.id.person_sex);
        this.mRootView = itemView.findViewById(R.id.chat_warp_view);
        ll_root_sex = itemView.findViewById(R.id.ll_root_sex);
        ll_root_credit = itemView.findViewById(R.id.ll_root_credit);
        ll_root_level = itemView.findViewById(R.id.ll_root_level);
        iv_sex = itemView.findViewById(R.id.iv_sex);
        tv_sex = itemView.findViewById(R.id.tv_sex);
        tv_credit = itemView.findViewById(R.id.tv_credit);
        tv_level = itemView.findViewById(R.id.tv_level);
    }

    @Override
    public void fillData(Message mdata) {
        // Stored first so the asynchronous callback below can tell whether this holder has since
        // been bound to another message.
        this.mdata = mdata;
        mFriend = null;
        mStranger = null;
        long quoteUserId;
        JSONObject jsonObject;
        try {//下面现在是以json对象传递名字、头像
            jsonObject = new JSONObject(mdata.content);
            quoteUserId = jsonObject.getLong("userId");
        } catch (Exception e) { //确保兼容原有的传(直接传的userId)
            jsonObject = null;
            // If the content is neither JSON with a userId nor a plain number, Long.valueOf throws
            // here and the exception leaves fillData.
            quoteUserId = Long.valueOf(mdata.content);
        }
        if (jsonObject != null) {
            try {
                setUI(jsonObject.getString("nickName"), jsonObject.getString("avatarSmallUrl"), jsonObject.getString("secret"));
            } catch (Exception ignored) {
                // 名片缺少展示字段时，继续使用下面的数据库/服务器信息
            }
        }
        // The card is for someone else, so lookups go friend table, then stranger table, then
        // server.
        if (quoteUserId != IMCore.getInstance().getMyInfoService().getUserId()) {
            Log.i("card", quoteUserId + "     " + IMCore.getInstance().getMyInfoService().getUserId());
            Friend queryFriend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(quoteUserId);//查询数据库，从数据库拿名字和头像
            if (queryFriend != null) {
                mFriend = queryFriend;
                setUI(this.mFriend.nickname, this.mFriend.avatarSmallUrl, mFriend.userId + "");//根据好友信息设置名字头像
                // The age/sex badge shows only when a birthday is known; the credit badge always
                // shows.
                if (TextUtils.isEmpty(mFriend.idcardBirthday)) {
                    ll_root_sex.setVisibility(View.GONE);
                } else {
                    ll_root_sex.setVisibility(View.VISIBLE);
                }
                ll_root_credit.setVisibility(View.VISIBLE);

                // idcardSex 0 selects the first icon and background pair, and any other value
                // selects the second.
                if (queryFriend.idcardSex == 0) {
                    iv_sex.setImageResource(R.drawable.nan_3);
                    ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape);
                } else {
                    iv_sex.setImageResource(R.drawable.nv_3);
                    ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape2);
                }

                // The age is the current time in seconds minus the value TimeUtils.f_str_2_long
                // gives for the yyyy-MM-dd birthday, divided by 31536000 (365 days of seconds).
                // For example, 1,000,000,000 elapsed seconds shows 31. An empty birthday shows
                // "0".
                tv_sex.setText(TextUtils.isEmpty(mFriend.idcardBirthday) ? "0" : String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(mFriend.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / 31536000));
                tv_credit.setText("" + mFriend.level);
            } else {
                //查陌生人个人信息
                Stranger strangerEntity = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(quoteUserId);
                // Applies the same badge, age and credit rules as the friend branch, using the
                // cached stranger record.
                if (strangerEntity != null) {
                    mStranger = strangerEntity;
                    setUI(this.mStranger.nickname, this.mStranger.avatarSmallUrl, mStranger.userId + "");
                    if (TextUtils.isEmpty(strangerEntity.idcardBirthday)) {
                        ll_root_sex.setVisibility(View.GONE);
                    } else {
                        ll_root_sex.setVisibility(View.VISIBLE);
                    }
                    ll_root_credit.setVisibility(View.VISIBLE);

                    if (strangerEntity.idcardSex == 0) {
                        iv_sex.setImageResource(R.drawable.nan_3);
                        ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape);
                    } else {
                        iv_sex.setImageResource(R.drawable.nv_3);
                        ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape2);
                    }

                    tv_sex.setText(TextUtils.isEmpty(strangerEntity.idcardBirthday) ? "0" : String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(strangerEntity.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / 31536000));
                    tv_credit.setText("" + strangerEntity.level);

                } else {
                    //本地没有，向服务器查询陌生人信息
                    QueryStrangerDetailProto.QueryStrangerDetailRequest request = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                            .setStrangerUserId(quoteUserId).build();
                    // Copied into a local that is assigned once, because quoteUserId is assigned
                    // in both the try and the catch and so cannot be captured by the anonymous
                    // callback.
                    long finalQuoteUserId = quoteUserId;
                    IMCore.getInstance().getFriendService().queryStrangerDetailRequest_synchr(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<QueryStrangerDetailProto.QueryStrangerDetailResponse>() {
                                @Override
                                public void accept(QueryStrangerDetailProto.QueryStrangerDetailResponse queryStrangerDetailResponse) throws Exception {
                                    // Drops the response if the holder was rebound to another
                                    // message while the request was pending, so a late reply
                                    // cannot overwrite a newer card.
                                    if (CardViewHolder.this.mdata != mdata) return;
                                    if (queryStrangerDetailResponse != null && queryStrangerDetailResponse.getResult() == 1) {
                                        Stranger strangerEntity1 = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(finalQuoteUserId);
                                        if (strangerEntity1 != null) {
                                            mStranger = strangerEntity1;
                                            setUI(mStranger.nickname, mStranger.avatarSmallUrl, mStranger.userId + "");
                                            if (TextUtils.isEmpty(strangerEntity1.idcardBirthday)) {
                                                ll_root_sex.setVisibility(View.GONE);
                                            } else {
                                                ll_root_sex.setVisibility(View.VISIBLE);
                                            }
                                            ll_root_credit.setVisibility(View.VISIBLE);

                                            if (strangerEntity1.idcardSex == 0) {
                                                iv_sex.setImageResource(R.drawable.nan_3);
                                                ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape);
                                            } else {
                                                iv_sex.setImageResource(R.drawable.nv_3);
                                                ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape2);
                                            }

                                            tv_sex.setText(TextUtils.isEmpty(strangerEntity1.idcardBirthday) ? "0" : String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(strangerEntity1.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / 31536000));
                                            tv_credit.setText("" + strangerEntity1.level);
                                        }
                                    }
                                }

                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    // Any request failure only logs the error and shows a toast;
                                    // the fields set earlier from the JSON, if any, stay on
                                    // screen.
                                    ToastUtils.showLong(R.string.connect_outtiem);
                                }
                            });
                }
            }
        } else {

            // Own card: the identity-card name and avatar are used when a birthday is on file,
            // otherwise the nickname and regular avatar. The credit badge shows valueLevel rather
            // than level.
            MyInfo mMyInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            if (TextUtils.isEmpty(mMyInfo.idcardBirthday)) {
                tvPersonName.setText(mMyInfo.nickname);
                GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(mMyInfo.avatarSmallUrl), ivCardImage, mMyInfo.userId + "");
                ll_root_sex.setVisibility(View.GONE);
            } else {
                tvPersonName.setText(mMyInfo.idcardName);
                GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(mMyInfo.idcardAvatarSmallUrl), ivCardImage, mMyInfo.userId + "");
                ll_root_sex.setVisibility(View.VISIBLE);
            }
            ll_root_credit.setVisibility(View.VISIBLE);

            if (mMyInfo.idcardSex == 0) {
                iv_sex.setImageResource(R.drawable.nan_3);
                ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape);
            } else {
                iv_sex.setImageResource(R.drawable.nv_3);
                ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape2);
            }

            tv_sex.setText(TextUtils.isEmpty(mMyInfo.idcardBirthday) ? "0" : String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(mMyInfo.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / 31536000));
            tv_credit.setText("" + mMyInfo.valueLevel);
        }
    }

    /**
     * secret is passed as the last argument of GlideHelper.loadHead; the friend and stranger paths
     * fill it with the user id as a string, and the JSON path with the card's "secret" field.
     */
    private void setUI(String nickname, String avatar, String secret) {
        tvPersonName.setText(nickname);
        GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(avatar), ivCardImage, secret);
    }

    @Override
    protected void onRootClick(View v) {
        // sendReadMessage runs on every tap, even when no detail screen opens afterwards.
        sendReadMessage(mdata);
        long userId;
        if (mFriend != null) {
            userId = mFriend.userId;
        } else if (mStranger != null) {
            userId = mStranger.userId;
        } else {
            userId = IMCore.getInstance().getMyInfoService().getUserId();
        }
        if (userId == IMCore.getInstance().getMyInfoService().getUserId()) return;
        FriendDetailActivity.jumpToMe(mContext, userId);

    }

    @Override
    public boolean enableUnRead() {
        return false;
    }

    @Override
    public boolean enableFire() {
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "CardViewHolder: " + this);
    }
}
