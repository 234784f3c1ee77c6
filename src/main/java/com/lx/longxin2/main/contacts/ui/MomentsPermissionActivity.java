/*
 * Shows two switches for a contact's moments access and keeps them in step with the server and the
 * local database. The starting positions come from the Friend row for the id, or from the Follow
 * row when no friend exists. For a follow only one switch is shown, chosen by followType. A stored
 * value of 2 means on and anything else means off. Each toggle sends one request: success rewrites
 * the Friend or Follow row and its moments row, and failure or error puts the switch back.
 */
package com.lx.longxin2.main.contacts.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.im.protobuf.message.pyq.PyqAccessSetProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityMomentsPermissonBinding;
import com.suke.widget.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MomentsPermissionActivity extends LxBaseActivity<ActivityMomentsPermissonBinding, BaseViewModel> {
    /**
     * Request code passed to startActivityForResult, so the caller can match the RESULT_OK that
     * onBackPressed returns.
     */
    public final static int REQUEST_CODE_MOMENT_PERMISSION = 100;
    /**
     * User id from the "id" extra, or -1 when the extra is missing; every lookup and request uses
     * it.
     */
    private long mFriendId;

    public static void startActivity(Activity context, long friendId) {
        // Drops the launch when TimeUtils reports the click came too soon after the previous one,
        // so a double tap does not stack two screens.
        if (TimeUtils.isClickTooFast()) return;
        Intent intent = new Intent(context, MomentsPermissionActivity.class);
        intent.putExtra("id", friendId);
        context.startActivityForResult(intent, REQUEST_CODE_MOMENT_PERMISSION);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moments_permisson;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        mFriendId = getIntent().getLongExtra("id", -1);
        // The Friend row wins, and the Follow table is read only when no friend row exists for the
        // id.
        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(mFriendId);
        if (friend != null) {
            // swSeeMe mirrors pyqIsBeenAccess and swSeeHe mirrors pyqIsAccess; the listeners are
            // attached only after this, so these setChecked calls send no request.
            binding.swSeeMe.setChecked(friend.pyqIsBeenAccess == 2);
            binding.swSeeHe.setChecked(friend.pyqIsAccess == 2);
        } else {
            Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(mFriendId);
            if (follow != null) {
                // followType 1 hides the see-me row and any other type hides the see-he row; the
                // hidden side's field is set to 1 on this in-memory object only.
                if (follow.followType == 1) {
                    binding.clSeeMe.setVisibility(View.GONE);
                    follow.pyqIsBeenAccess = 1;
                    binding.swSeeHe.setChecked(follow.pyqIsAccess == 2);
                } else {
                    binding.clSeeHe.setVisibility(View.GONE);
                    follow.pyqIsAccess = 1;
                    binding.swSeeMe.setChecked(follow.pyqIsBeenAccess == 2);
                }
            }
        }

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.swSeeHe.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // swSeeHe is type 1; for example, turning it on sends type 1 with access 2, and
                // turning it off sends access 1.
                setMomentsPersission(1, isChecked ? 2 : 1);
            }
        });
        binding.swSeeMe.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // swSeeMe is type 2, with the same on/off mapping to 2 and 1.
                setMomentsPersission(2, isChecked ? 2 : 1);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Always RESULT_OK with an empty intent, whether or not any setting changed.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends one access setting for mFriendId. The local rows are updated only if the server
     * returns 0; otherwise the switch goes back to its previous position.
     */
    private void setMomentsPersission(int type, int access) {
        // The switch that fired, kept so both failure paths can turn it back.
        SwitchButton switchButton = type == 1 ? binding.swSeeHe : binding.swSeeMe;
        // The progress dialog stays up until one of the two consumers dismisses it.
        mCustonDialog.show();
        PyqAccessSetProto.PyqAccessSetRequest request = PyqAccessSetProto.PyqAccessSetRequest.newBuilder().setType(type).addAccess(access).addFriendsUserId(mFriendId).build();
        // The request runs on the io scheduler and the result arrives on the main thread, because
        // both consumers change views.
        IMCore.getInstance().getMomentsService().pyqAccessSetSyncherRequest(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // On a non-zero result, nothing local changes and the switch is put back.
                if (integer == 0) {
                    // The row is read again here, rather than reusing the objects from initData,
                    // so the update starts from the current stored values.
                    Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(mFriendId);
                    if (friend != null) {
                        if (type == 1) {
                            friend.pyqIsAccess = access;
                        } else if (type == 2) {
                            friend.pyqIsBeenAccess = access;
                        }

                        // friendType is 1 when flevel is above 0 and 2 otherwise.
                        int friendType;
                        if (friend.flevel > 0) {
                            friendType = 1;
                        } else {
                            friendType = 2;
                        }
                        int watchType;
                        long allowLookFor;

                        // oflevel decides the watch data: above 0 gives watchType 2 with the gap
                        // to pyqWatchOverTime, otherwise watchType 3 with the gap to
                        // pyqStrangerWatchOverTime.
                        if (friend.oflevel > 0) {
                            watchType = 2;
                            allowLookFor = TimeUtils.getTimeDifference(friend.pyqWatchOverTime);
                        } else {
                            watchType = 3;
                            allowLookFor = TimeUtils.getTimeDifference(friend.pyqStrangerWatchOverTime);
                        }
                        int friendIsBlack = 0;

                        // Counts as blacked when either isBeenBlack or isBlack is 1.
                        if (friend.isBeenBlack == 1 || friend.isBlack == 1) {
                            friendIsBlack = 1;
                        }
                        int sex = -1;
                        // sex is passed only when a birthday is stored, and is -1 otherwise.
                        if (!TextUtils.isEmpty(friend.idcardBirthday)) {
                            sex = friend.idcardSex;
                        }
                        // The moments row is written before the friend row and takes
                        // friend.pyqIsAccess, which already holds the new value when type is 1.
                        IMCore.getDataBase().MomentsDao().updateByUserId(friendType, sex, friend.pyqIsCanAccess, friend.pyqIsAccess, allowLookFor, 0, friend.userId, watchType, friendIsBlack);
                        IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().update(friend);
                    } else {
                        Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(mFriendId);
                        if (follow != null) {
                            if (type == 1) {
                                follow.pyqIsAccess = access;
                            } else if (type == 2) {
                                follow.pyqIsBeenAccess = access;
                            }
                            long allowLookFor = TimeUtils.getTimeDifference(follow.pyqWatchOverTime);
                            int friendIsBlack = 0;
                            if (follow.isBlack == 1) {
                                friendIsBlack = 1;
                            }
                            int sex = -1;

                            if (!TextUtils.isEmpty(follow.idcardBirthday)) {
                                sex = follow.idcardSex;
                            }
                            // The follow path always passes friendType 2 and watchType 3, and
                            // checks only isBlack.
                            IMCore.getDataBase().MomentsDao().updateByUserId(2, sex, follow.pyqIsCanAccess, follow.pyqIsAccess, allowLookFor, 0, follow.userId, 3, friendIsBlack);
                            IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().update(follow);
                        }
                    }
                } else {
                    // Without the effect the switch goes back at once and reports no change; the
                    // animated one would report it and send it again.
                    switchButton.setEnableEffect(false);
                    // access != 2 is the previous position: a failed turn-on (access 2) goes back
                    // to off, and a failed turn-off goes back to on.
                    switchButton.setChecked(access != 2);
                    switchButton.setEnableEffect(true);
                }
                mCustonDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // On error the switch goes back, as the stored value stays unchanged.
                mCustonDialog.dismiss();
                // The same timeout message is shown for any error the request raises.
                ToastUtils.showLong(R.string.connect_outtiem);
                switchButton.setEnableEffect(false);
                switchButton.setChecked(access != 2);
                switchButton.setEnableEffect(true);
            }
        });
    }
}
