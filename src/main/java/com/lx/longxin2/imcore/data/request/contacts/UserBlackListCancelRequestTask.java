/*
 * Cancels a block on a user by sending the request to the contact router. When the server result
 * is 1 or 2, the local copy is brought in line: the isBlack flag is cleared on whichever rows
 * describe that user, and the Black row is removed. The user is first classified as friend,
 * stranger or neither, and that class decides which tables are touched. Every parsed result is
 * emitted to the subscriber, including results that cause no local change.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.UserBlackListCancelProto;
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

public class UserBlackListCancelRequestTask extends IMTask {

    private static final String TAG = UserBlackListCancelRequestTask.class.getName();
    /**
     * Holds the request between run() and subscription, where it is read again for the null check
     * and the send. A second run() call on the same instance replaces what an earlier, not yet
     * subscribed Single would send.
     */
    private UserBlackListCancelProto.UserBlackListCancelRequest request;

    public UserBlackListCancelRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    /**
     * Nothing is sent until the returned Single is subscribed, and each subscription repeats both
     * the send and the database updates.
     */
    public Single<UserBlackListCancelProto.UserBlackListCancelResponse> run(UserBlackListCancelProto.UserBlackListCancelRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<UserBlackListCancelProto.UserBlackListCancelResponse>() {
            @Override
            public void subscribe(SingleEmitter<UserBlackListCancelProto.UserBlackListCancelResponse> emitter) throws Exception {
                // A null request becomes an error signal here rather than an exception from run,
                // since run only stores it.
                if (UserBlackListCancelRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    // Only TaskException is caught below. A parse failure leaves subscribe, which
                    // declares throws Exception, and RxJava's Single.create turns it into an error
                    // signal.
                    UserBlackListCancelRequestTask.this.runTask(TAG, UserBlackListCancelRequestTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_USER_BLACK_LIST_CANCEL_REQUEST, 60, 60, false);
                    UserBlackListCancelProto.UserBlackListCancelResponse resp = UserBlackListCancelProto.UserBlackListCancelResponse.parseFrom(getRespData());
                    if (resp == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    // Results 1 and 2 both lead to local cleanup. Any other result is passed
                    // through with the database untouched.
                    if (resp.getResult() == 1 || resp.getResult() == 2) {
                        // Only userId is filled in, because this object serves solely as the
                        // argument to the blackDao delete at the end.
                        Black black = new Black();
                        black.userId = request.getBlackUserId();
                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(request.getBlackUserId());

                        Stranger stranger = null;
                        int blackListType = 0; //1 for friend, 2 for stranger, 3 for neither
                        // The friend table is checked first, so a user present in both the friend
                        // and stranger tables is handled as a friend, and the stranger row keeps
                        // its flag.
                        if (friend != null) {
                            blackListType = 1;
                        } else {
                            stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(request.getBlackUserId());
                            if(stranger == null){
                                blackListType = 3;
                            }else {
                                blackListType = 2;
                            }
                        }

                        // For type 3 nothing is updated and the Black row is left in place.
                        if(blackListType == 1 || blackListType == 2){
                            if (blackListType == 1) {
                                friend.isBlack = 0;
                                IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().update(friend);
                                // The recent-contact entry that the block marked is cleared with it.
                                RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(0, request.getBlackUserId());
                                if (recentContact != null) {
                                    recentContact.isBlack = 0;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                                }
                            } else {
                                // A stranger may also have stranger-number and follow rows. Each
                                // one that exists gets its isBlack cleared, and missing ones are
                                // skipped.
                                StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(request.getBlackUserId());
                                Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(request.getBlackUserId());
                                if (stranger != null) {
                                    stranger.isBlack = 0;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().update(stranger);
                                }
                                if (strangerNumber != null) {
                                    strangerNumber.isBlack = 0;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangerNumber);
                                }
                                if (follow != null) {
                                    follow.isBlack = 0;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().update(follow);
                                }
                            }

                            // The Black row is deleted after the flags are cleared, and only for
                            // types 1 and 2.
                            IMCore.getInstance().getImDatabaseManager().getDatabase().blackDao().delete(black);
                        }
                    }
                    // Reached for every parsed response, whether or not the database was changed.
                    emitter.onSuccess(resp);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
