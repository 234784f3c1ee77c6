/*
 * Lists the members of one group for one of several management tasks, chosen by roomMemBersType.
 * initData loads the members of roomId from the local database on an io thread into
 * mListGroupMember, titles the screen by type and attaches RoomMemBersAdapter with this activity
 * as its listener. A row click reads the member at that position from mListGroupMember, works out
 * a checked state and opens the confirmation dialog for the type. Confirming the dialog calls the
 * matching request method.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.adapter.RoomMemBersAdapter;
import com.lx.longxin2.main.databinding.ActivityRoomMembersBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 群列表用于 禁言 设置管理员  隐身人
 */
public class RoomMemBersActivity extends LxBaseActivity<ActivityRoomMembersBinding, BaseViewModel> implements RoomMemBersAdapter.RoomMemBersAdapterClickListen {

    private RoomMemBersAdapter mAdapter;

    /**
     * 0 群成员  1 群主转让  2 指定管理员  10 禁言设置  其他 隐身人设置
     */
    private Integer roomMemBersType;

    /**
     * Starts the screen directly from the given context. The room id is stored as a boxed Long, so
     * a null mRoomID reaches initData as the default -1.
     */
    public static void toRoomMemBersActivity(Context mContext, int mType,Long mRoomID) {
        Intent intent = new Intent(mContext, RoomMemBersActivity.class);
        intent.putExtra("roomMemBersType", mType);
        intent.putExtra("room_id", mRoomID);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_room_members;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    List<GroupMember> mListGroupMember;
    private Long  roomId;//群id
    private GroupMember mRoomMember;

    @Override
    public void initData() {
        super.initData();

        roomId = getIntent().getLongExtra("room_id",-1l);
        // The query result is also kept in mListGroupMember, which the click handler indexes by
        // row position. A null result emits nothing, so the adapter keeps the list it was built
        // with.
        Observable.create(new ObservableOnSubscribe<List<GroupMember>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupMember>> emitter) throws Exception {
                mListGroupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomId(roomId);
                if (mListGroupMember!=null) {
                    emitter.onNext(mListGroupMember);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<GroupMember>>() {
            @Override
            public void accept(List<GroupMember> groupMembers) throws Exception {
                mAdapter.setmData(groupMembers);
                mAdapter.notifyDataSetChanged();
            }
        });

        roomMemBersType = getIntent().getIntExtra("roomMemBersType", 0);
        // Type 0 also relabels the right button and paints it red; any value other than 0, 1, 2
        // and 10 falls through to the invisible-person title.
        switch (roomMemBersType) {
            case  0:
                binding.tvTitle.setText("群成员");
                binding.rightSave.setText("删除");
                binding.rightSave.setBackground(getResources().getDrawable(R.drawable.send_bg_btn_red));
                break;
            case 1:
                binding.tvTitle.setText("群主转让");
                break;
            case 2:
                binding.tvTitle.setText("指定管理员");
                break;
            case  10:
                binding.tvTitle.setText("禁言设置");
                break;
            default:
                binding.tvTitle.setText("隐身人设置");
                break;
        }

        // mListGroupMember may still be unset here because the query is asynchronous; the loaded
        // list reaches the adapter through setmData in the consumer above.
        mAdapter = new RoomMemBersAdapter(this, mListGroupMember,roomMemBersType);
        mAdapter.setmRoomMemBersAdapterClickListen(this);
        binding.recycerview.setAdapter(mAdapter);
        binding.recycerview.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void roomMemBersAdapterClick(View mView, int postion,boolean mIsChecked) {
        boolean isChecked;
        if (mView instanceof AppCompatCheckBox) {
            AppCompatCheckBox checkBox = (AppCompatCheckBox) mView;

            checkBox.setChecked(!mIsChecked);
            isChecked = !mIsChecked;
        }else {
            isChecked = mIsChecked;
        }


        // postion must be a valid index into the list loaded in initData; for type 0 a click does
        // nothing further.
        GroupMember mRoomMember = mListGroupMember.get(postion);
        switch (roomMemBersType) {
            case 0:
                break;
            case 1:
                showPopWindTransferGroup(mRoomMember.userId+"",mListGroupMember.get(postion).name);
                break;
            case 2:
                // Unchecked gives 2, which showPopWindSettingAdmin treats as the set-admin prompt;
                // checked gives 3, which leads to the cancel-admin prompt.
                int mSetAdmin = isChecked ? 3 : 2;
                showPopWindSettingAdmin(mRoomMember, mSetAdmin, postion);
                break;
            case 10:
                showPopWindSettingBanner( isChecked,mRoomMember, postion);
                break;
            default:
                showPopWindSettingInvisibleGuardian(mRoomMember, isChecked, postion);
                break;
        }
    }
    //删除群成员
    public void reqeustRoomMemberDelete(String userId, int postion) {
    }

    //设置或取消群管理员
    public void requestRoomSetAdmin(GroupMember mRoomMember, int mSeteAdmin, int postion) {

    }

    //群主转让
    public void requestRoomTransfer(String userId) {
    }

    /**
     * 设置是否是隐身人
     */
    public void requestSetInvisibleGuardian(String userId, int invisibleState, int postion) {
    }

    /**
     * 设置个人禁言
     */
    public void roomForbidusertalk(GroupMember mAllowmember, int postion) {
        // Wraps the single member id as a string list, so userId 42 gives ["42"].
        List<String> idList = new ArrayList<>();
        idList.add(mAllowmember.userId + "");
    }

    /**
     * 解除个人禁言
     */
    public void roomAllowusertalk(GroupMember mAllowmember, int postion) {

        List<String> idList = new ArrayList<>();
    }


    private void showPopwindDeleteRoomMember(GroupMember mRoomMember, int position) {
        // Confirming passes the member id as a string, together with the row position, to
        // reqeustRoomMemberDelete.
        DialogUtil.showConfirmDialog(this, "确定删除" + mRoomMember.name + "？", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqeustRoomMemberDelete(mRoomMember.userId + "", position);
                return;
            }
        });
    }

    private void showPopWindSettingBanner(boolean isChecked,GroupMember mRoomMember, int postion) {
        // An unchecked state leads to the forbid-talk confirmation, which calls
        // roomForbidusertalk. A checked state leads to the allow-talk confirmation, which calls
        // roomAllowusertalk.
        if(!isChecked) {
            DialogUtil.showConfirmDialog(RoomMemBersActivity.this, "确定把" + mRoomMember.name + "禁言", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    roomForbidusertalk(mRoomMember, postion);

                }
            });
        }else {
            DialogUtil.showConfirmDialog(RoomMemBersActivity.this, "确定取消" + mRoomMember.name + "禁言", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    roomAllowusertalk(mRoomMember, postion);
                }
            });
        }
    }

    private void showPopWindTransferGroup(String userId,String mName) {
        // The dialog names the member, but confirming sends only the user id string to
        // requestRoomTransfer.
        DialogUtil.showConfirmDialog(RoomMemBersActivity.this, "确定转让群主给" + mName + "?", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRoomTransfer(userId);
            }
        });
    }

    private void showPopWindSettingAdmin(GroupMember mRoomMember, int mSeteAdmin, int postion) {
        // Both branches pass the same mSeteAdmin to requestRoomSetAdmin and differ only in prompt
        // text: 2 means set, and any other value means cancel.
        if (mSeteAdmin == 2) {
            DialogUtil.showConfirmDialog(RoomMemBersActivity.this, "确定把" + mRoomMember.name + "设置成群管理员", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestRoomSetAdmin(mRoomMember, mSeteAdmin, postion);
                }
            });
        } else {
            DialogUtil.showConfirmDialog(RoomMemBersActivity.this, "确定取消" + mRoomMember.name + "群管理员", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestRoomSetAdmin(mRoomMember, mSeteAdmin, postion);
                }
            });
        }


    }

    private void showPopWindSettingInvisibleGuardian(GroupMember mRoomMember, boolean finalIsChecked, int postion) {
        // Only members with role above 2 get a confirmation. Its wording follows role (4 asks to
        // cancel, other roles ask to set), while the value sent follows finalIsChecked: -1 when
        // checked, 4 otherwise. For example, role 3 and unchecked shows the set prompt and sends
        // 4. Roles 2 and below only see a prompt dialog.
        if(mRoomMember.role>2) {
            DialogUtil.showConfirmDialog(RoomMemBersActivity.this, mRoomMember.role == 4 ? "确定取消" + mRoomMember.name + "的隐身人" : "确定把群成员" + mRoomMember.name + "设置为隐身人", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSetInvisibleGuardian(mRoomMember.userId + "", finalIsChecked ? -1 : 4, postion);
                }
            });
        }else {
            DialogUtil.showPromptDialog(this,"群管理不能设置成隐身人");
        }
    }

}
