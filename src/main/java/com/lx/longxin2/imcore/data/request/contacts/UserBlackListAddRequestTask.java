/*
 * Asks the server to blacklist a user. When the reply's result is 1 or 2, it mirrors that locally
 * by flagging each known record of the user as black and inserting a Black entry. Each
 * subscription sends the stored request, parses the reply, and classifies the user as friend,
 * stranger or neither through DAO lookups. It emits the reply as success whatever its result. A
 * user found in neither the friend nor the stranger table gets no local change.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import android.text.TextUtils;

import com.im.protobuf.message.contacts.UserBlackListAddProto;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Black;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class UserBlackListAddRequestTask extends IMTask {

    private static final String TAG = UserBlackListAddRequestTask.class.getName();

    private UserBlackListAddProto.UserBlackListAddRequest request;

    public UserBlackListAddRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum,0);
    }

    public Single<UserBlackListAddProto.UserBlackListAddResponse> run(UserBlackListAddProto.UserBlackListAddRequest request) {
        this.request=request;
        return Single.create(new SingleOnSubscribe<UserBlackListAddProto.UserBlackListAddResponse>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<UserBlackListAddProto.UserBlackListAddResponse> emitter) throws Exception {
                if (UserBlackListAddRequestTask.this.request==null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG,UserBlackListAddRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_CONTACT,IMCoreConstant.CMD_USER_BLACK_LIST_ADD_REQUEST,60,60,false);
                    UserBlackListAddProto.UserBlackListAddResponse response=UserBlackListAddProto.UserBlackListAddResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    } else if (response.getResult() == 1 || response.getResult() == 2) {
                        Black black = new Black();
                        // The Black row is keyed by the blacklisted user id from the request. Its
                        // time, nickname and avatar are filled below, depending on where the user
                        // was found.
                        black.userId = UserBlackListAddRequestTask.this.request.getBlackUserId();

                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(UserBlackListAddRequestTask.this.request.getBlackUserId());
                        // 1 = friend, 2 = stranger, 3 = unknown contact
                        int contactSourceType=friend!=null?1:0;
                        // The stranger table is read only when no friend row exists, so a user
                        // present in both tables is handled as a friend and the stranger row is
                        // not flagged.
                        Stranger stranger=null;
                        if (friend==null) {
                            stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(UserBlackListAddRequestTask.this.request.getBlackUserId());
                            contactSourceType=stranger==null?3:2;
                        }

                        // Type 3 skips everything, including the Black insert, so blacklisting an
                        // unknown user makes no local change.
                        if (contactSourceType==1||contactSourceType==2) {
                            black.time = TimeUtils.getCurrentTime();
                            if (contactSourceType==1) {
                                // A set remark name takes priority over the nickname. For example,
                                // remark "A" with nickname "B" stores "A", and an empty remark
                                // stores "B".
                                black.nickname = TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName;
                                black.avatarSmallUrl = friend.avatarSmallUrl;
                                friend.isBlack = 1;
                                IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().update(friend);
                                // The recent-contact lookup uses contact type 0 and the user id;
                                // only an existing entry is flagged, and none is created.
                                RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(0, UserBlackListAddRequestTask.this.request.getBlackUserId());
                                if (recentContact != null) {
                                    recentContact.isBlack = 1;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                                }
                            } else {
                                // The stranger-number and follow rows are both loaded first, so
                                // their nicknames and avatars can act as fallbacks in a fixed
                                // order.
                                StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(UserBlackListAddRequestTask.this.request.getBlackUserId());
                                Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(UserBlackListAddRequestTask.this.request.getBlackUserId());
                                // The Black name and avatar come from the follow row first, then
                                // the stranger row, then the stranger-number row; each later
                                // source is used only while black.nickname is still empty. For
                                // example, with no follow row and a stranger named "s", the entry
                                // gets "s" even if a stranger-number row exists.
                                if(follow!=null) {
                                    black.nickname=follow.nickname;
                                    black.avatarSmallUrl=follow.avatarSmallUrl;
                                    follow.isBlack=1;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().update(follow);
                                }
                                if (stranger != null) {
                                    if (TextUtils.isEmpty(black.nickname)) {
                                        black.nickname = stranger.nickname;
                                        black.avatarSmallUrl = stranger.avatarSmallUrl;
                                    }
                                    // Each record that was found is flagged black, whether or not
                                    // it supplied the name.
                                    stranger.isBlack=1;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().update(stranger);
                                }
                                if (strangerNumber != null) {
                                    if (TextUtils.isEmpty(black.nickname)) {
                                        black.nickname = strangerNumber.nickname;
                                        black.avatarSmallUrl = strangerNumber.avatarSmallUrl;
                                    }
                                    strangerNumber.isBlack=1;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangerNumber);
                                }
                            }
                            // Inserted once, after every source record has been updated, in both
                            // the friend and stranger cases.
                            IMCore.getInstance().getImDatabaseManager().getDatabase().blackDao().insert(black);
                        }
                    }
                    // Reached for every parsed reply, so a subscriber also sees results other than
                    // 1 or 2 as success.
                    emitter.onSuccess(response);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
