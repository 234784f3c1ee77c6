/*
 * Shows the members of one group chat so the user can pick some of them and apply one of five
 * actions: remove members, mute members, hand over ownership, set managers, or set invisible
 * members. The action code and room id come in through the Intent built by startActivity. initData
 * uses the code to set the title and button, wires the adapter, and starts getGrooupData. That
 * method loads the members on an IO thread and passes them to one filter method per action, which
 * fills mData and any preselected ids. Taps update mCheckString, which is shared with the adapter,
 * and the save button sends the matching request built from those ids.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.im.protobuf.message.room.RoomDelMemberProto;
import com.im.protobuf.message.room.RoomSetForbidMemberProto;
import com.im.protobuf.message.room.RoomSetInVisibleMemberProto;
import com.im.protobuf.message.room.RoomSetManagerProto;
import com.im.protobuf.message.room.RoomTransferOwnerProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.adapter.GroupListAdapter;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;
import com.lx.longxin2.main.contacts.util.ListUtils;
import com.lx.longxin2.main.databinding.ActivityGroupListBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GroupListActivity extends LxBaseActivity<ActivityGroupListBinding, BaseViewModel>
    implements
    RecycerViewOnItemClickListener,
    SideBar.OnChooseLetterChangedListener {

  /**
   * Read from the Intent with -1 as the default when no id was passed.
   */
  private Long mRoomId;//房间id
  /**
   * Every branch in initData, onItemClick, the save handler and the load callback switches on this
   * code, so all of them must agree on the numbering.
   */
  private int mFuncType;//功能类型 1 删除群成员 2 设置禁言成员 3 转让群主 4 指定管理员 5 设置隐身成员
  /**
   * Built in initData; it holds a reference to mCheckString, so ticks made here show up in the
   * rows after the next notify.
   */
  GroupListAdapter groupListAdapter;

  /**
   * Compared with the first selected id before the save button is enabled; as shown it is never
   * assigned, so it stays null.
   */
  private String isCheckString;
  /**
   * Selected user ids stored as decimal strings (userId + ""); each request method parses them
   * back with Long.parseLong.
   */
  private ArrayList<String> mCheckString = new ArrayList<>();//存储选中Id
  /**
   * Ids that already had the role when the list loaded (muted, manager or invisible); onItemClick
   * compares against this set so saving an unchanged selection stays disabled.
   */
  private ArrayList<String> misRoluString = new ArrayList<>();//存储禁言 管理员已有的Id

  /**
   * Replaced in the load callback by the list read from the database.
   */
  private List<GroupMember> mAllData = new ArrayList<>();//请求返回所有
  /**
   * Members the current action may pick from; search filters this list and never mAllData.
   */
  private List<GroupMember> mData = new ArrayList<>();//当前功能可选的成员
  /**
   * Reused for every non-empty query: it is cleared and refilled on each keystroke.
   */
  private List<GroupMember> mSearchData = new ArrayList<>();
  private List<String> sideList = new ArrayList<>();
  /**
   * Passed to the adapter's constructor; only set to false for ownership transfer, so it must be
   * set before the adapter is built.
   */
  boolean isMucCs = true;
  /**
   * Written on the IO thread before the list is emitted, so it is already set when
   * getDelConstactData reads its role on the main thread.
   */
  GroupMember myGroupMeber;//自己的 群成员

  /**
   * Both extra keys here must match the strings read in initData exactly, including the spelling
   * of the action key.
   */
  public static void startActivity(Context context, Long roomId, int funcType) {
    // A second tap within the click-throttle window is dropped, so two copies of the screen are
    // not opened.
    if (TimeUtils.isClickTooFast()) {
      return;
    }
    Intent intent = new Intent(context, GroupListActivity.class);
    intent.putExtra("room_id", roomId);
    intent.putExtra("funcaion_type", funcType);
    context.startActivity(intent);
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_group_list;
  }

  @Override
  public int initVariableId() {
    return 0;
  }

  @Override
  public void initData() {
    super.initData();
    // An unknown or missing code (default 0) matches no branch, which leaves the title and button
    // text unset and nothing loaded into the list.
    mFuncType = getIntent().getIntExtra("funcaion_type", 0);
    mRoomId = getIntent().getLongExtra("room_id", -1);

    if (mFuncType == 1) {//删除成员
      binding.rightSave.setText("删除");
      // The red background marks removal as the only destructive action; the other codes keep the
      // layout's default button look.
      binding.rightSave.setBackground(getResources().getDrawable(R.drawable.send_bg_btn_red));
      binding.title.setText("群成员");
    } else if (mFuncType == 2) {//设置静音成员
      binding.title.setText("设置禁言成员");
      binding.rightSave.setText("完成");
    } else if (mFuncType == 3) {// 转让群主
      binding.title.setText("选择新群主");
      binding.rightSave.setText("完成");
      isMucCs = false;
    } else if (mFuncType == 4) {//设置管理员
      binding.title.setText("指定管理员");
      binding.rightSave.setText("完成");
    } else if (mFuncType == 5) {//设置隐身人
      binding.title.setText("指定隐身人");
      binding.rightSave.setText("完成");
    }
    // The tap handler checks mFuncType again, so each button sends only the request for the action
    // chosen at start.
    binding.rightSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mFuncType == 1) {//删除成员
          deleteGroupContact();
        } else if (mFuncType == 2) {//设置静音成员
          addSilentContact();
        } else if (mFuncType == 3) {// 转让群主
          // Only an ownership transfer asks for confirmation first; setOwnerContact runs from the
          // dialog's confirm button.
          DialogUtil.showConfirmDialog(GroupListActivity.this,
              "确定将群主转让给别人？", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  setOwnerContact();
                }
              });
        } else if (mFuncType == 4) {//设置管理员
          setAdminid();
        } else if (mFuncType == 5) {//设置隐身人
          setInvisible();
        }
      }
    });
    groupListAdapter = new GroupListAdapter(this, null, isMucCs);
    groupListAdapter.setmRecycerViewOnItemClickListener(this);
    binding.recyerview.setLayoutManager(new LinearLayoutManager(this));
    // The adapter gets the live selection list, so later add and remove calls on mCheckString need
    // no copy; setmCheckStrin is still called again after changes.
    groupListAdapter.setmCheckStrin(mCheckString);
    binding.recyerview.setAdapter(groupListAdapter);
    // Loading starts only after the adapter is attached, because the load callback writes straight
    // into groupListAdapter.
    getGrooupData();

    binding.searchetContactsContent.setAddTextChangedListener(
        new CustomSearchVIew.addTextChangedListener() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty query puts back the full filtered list mData instead of the last search
            // result.
            if (TextUtils.isEmpty(s.toString())) {//如果软键盘搜索框为空
              groupListAdapter.getFristPingYinHas().clear();
              groupListAdapter.setmData(mData);
              groupListAdapter.notifyDataSetChanged();
            } else {
              groupListAdapter.getFristPingYinHas().clear();
              mSearchData.clear();
              for (int i = 0; i < mData.size(); i++) {
                GroupMember sfriends = mData.get(i);

                // A member matches when the query is a case-sensitive substring of a non-empty
                // remark name or of the name. The else-if runs whenever the remark test fails, so
                // a member can match on either field but is added only once.
                if (!TextUtils.isEmpty(sfriends.remarkName)
                    && sfriends.remarkName.contains(s.toString())) {
                  mSearchData.add(mData.get(i));
                } else if (sfriends.name.contains(s.toString())) {
                  mSearchData.add(mData.get(i));
                }
              }
              groupListAdapter.setmData(mSearchData);
              groupListAdapter.notifyDataSetChanged();
            }
            // The side bar is rebuilt from whatever the adapter now shows, so its letters always
            // follow the filtered list.
            resetSideBar();
          }
        });
  }

  @Override
  public void initViewObservable() {
    binding.sdContactsSort.setOnChooseLetterChangedListener(this);
  }

  @Override
  public void onItemClick(View view, int position) {
    // Transfer is single-choice: the list is cleared and holds one id, so setOwnerContact can read
    // index 0. The other actions toggle the tapped id in or out.
    if (mFuncType == 3) {//转让群主
      mCheckString.clear();
      mCheckString.add((groupListAdapter.getmData().get(position).userId) + "");
      groupListAdapter.setmCheckStrin(mCheckString);
      groupListAdapter.getFristPingYinHas().clear();
      groupListAdapter.notifyDataSetChanged();
    } else {
      if (mCheckString.contains(
          groupListAdapter.getmData().get(position).userId + "")) {
        mCheckString.remove(
            groupListAdapter.getmData().get(position).userId + "");
        groupListAdapter.setmCheckStrin(mCheckString);
        // Only the tapped row is refreshed; the boolean payload tells the adapter the new checked
        // state.
        groupListAdapter.notifyItemChanged(position, false);
      } else {
        mCheckString.add(
            groupListAdapter.getmData().get(position).userId + "");
        groupListAdapter.setmCheckStrin(mCheckString);
        groupListAdapter.notifyItemChanged(position, true);
      }
    }

    // Base rule: enable save when at least one id is picked. For transfer this is the only rule
    // applied.
    if (mCheckString.size() > 0 && !mCheckString.get(0).equals(isCheckString)) {
      binding.rightSave.setEnabled(true);
      binding.rightSave.setAlpha(1.0f);
    } else {
      binding.rightSave.setEnabled(false);
      binding.rightSave.setAlpha(0.4f);
    }

    // For mute, manager and invisible, this block replaces the base rule. If the counts differ,
    // save is enabled, even for an empty selection that clears every existing holder. If the
    // counts match, save is enabled only when some picked id is new. Example: managers {7,9} at
    // load; untick 9 gives 1 vs 2, enabled; tick 9 again gives the same set, disabled.
    if (mFuncType == 4 || mFuncType == 5 || mFuncType == 2) {// 对于管理员 隐身 禁言 为了点击完成按钮 确定是重新设置权限 需要比较 当前选的与之前已设置是否一样

      if (mCheckString.size() == misRoluString.size()) {
        boolean isSetOk = false;
        for (int i = 0; i < mCheckString.size(); i++) {
          if (!misRoluString.contains(mCheckString.get(i))) {
            isSetOk = true;
          }
        }
        if (isSetOk) {
          binding.rightSave.setEnabled(true);
          binding.rightSave.setAlpha(1.0f);
        } else {
          binding.rightSave.setEnabled(false);
          binding.rightSave.setAlpha(0.4f);
        }
      } else {
        binding.rightSave.setEnabled(true);
        binding.rightSave.setAlpha(1.0f);
      }
    }
  }

  /**
   * Long presses are accepted by the listener interface but do nothing here.
   */
  @Override
  public void onLongClickListener(View view, float x, float y, int position) {

  }

  private void getGrooupData() {
    // The progress dialog is dismissed only in the onNext callback; a null list emits nothing, so
    // the callback never runs.
    mCustonDialog.show();
    int myId = IMCore.getInstance().getMyInfoService().getUserId();
    // Both database reads run on the IO scheduler; the result is handled on the main thread, where
    // the adapter and views may be touched.
    Observable.create(new ObservableOnSubscribe<List<GroupMember>>() {
          @Override
          public void subscribe(ObservableEmitter<List<GroupMember>> emitter)
              throws java.lang.Exception {
            List<GroupMember> groupData =
                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao()
                    .getByRoomIdWithPinYin(mRoomId);
            myGroupMeber =
                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao()
                    .getByRoomIdAndUserId(mRoomId, myId);

            if (groupData != null) {
              emitter.onNext(groupData);
            }
          }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<GroupMember>>() {
          @Override
          public void accept(List<GroupMember> list) throws java.lang.Exception {
            mCustonDialog.dismiss();
            mAllData = list;
            // Each action keeps its own subset of mAllData, and for some actions also the ids to
            // preselect.
            if (mFuncType == 1) {//删除成员
              getDelConstactData();
            } else if (mFuncType == 2) {//设置静音成员
              getSilentData();
            } else if (mFuncType == 3) {//转让群主
              getOwnerTransferData();
            } else if (mFuncType == 4) {//设置管理员
              AdminiData();
            } else if (mFuncType == 5) {//隐身
              invisibleData();
            }
          }
        });
  }

  /**
   * The role test keeps only members whose number is greater than the user's own role number, so
   * the user and anyone of equal or higher rank are left out.
   */
  private void getDelConstactData() {
    //只保留角色低于自己的成员
    for (int i = 0; i < mAllData.size(); i++) {
      if (mAllData.get(i).role > myGroupMeber.role) {
        mData.add(mAllData.get(i));
      }
    }
    // Sorted before it reaches the adapter so that resetSideBar collects letters in display order.
    letterNumberData(mData);
    groupListAdapter.setmData(mData);
    groupListAdapter.notifyDataSetChanged();
    resetSideBar();
  }

  /**
   * Only members with role 3 may be muted; those already muted (isForbidTalk == 1) start ticked
   * and are also stored as the original state.
   */
  private void getSilentData() {
    //禁言成员
    for (int i = 0; i < mAllData.size(); i++) {
      if (mAllData.get(i).role == 3) {
        mData.add(mAllData.get(i));
      }
    }

    for (int i = 0; i < mData.size(); i++) {
      if (mData.get(i).isForbidTalk == 1) {
        mCheckString.add(mData.get(i).userId + "");
        misRoluString.add(mData.get(i).userId + "");
      }
    }
    letterNumberData(mData);
    groupListAdapter.setmData(mData);
    groupListAdapter.setmCheckStrin(mCheckString);
    groupListAdapter.notifyDataSetChanged();
    resetSideBar();
  }

  /**
   * Everyone except role 1 can be made invisible; current invisible members (isInVisibleMan == 1)
   * start ticked and are recorded in misRoluString.
   */
  private void invisibleData() {
    // 隐身人设置 role=1不能设置
    for (int i = 0; i < mAllData.size(); i++) {
      if (mAllData.get(i).role != 1) {
        mData.add(mAllData.get(i));
        if (mAllData.get(i).isInVisibleMan == 1) {
          misRoluString.add(mAllData.get(i).userId + "");
          mCheckString.add(mAllData.get(i).userId + "");
        }
      }
    }
    letterNumberData(mData);
    groupListAdapter.setmData(mData);
    groupListAdapter.notifyDataSetChanged();
    resetSideBar();
  }

  /**
   * Everyone except role 1 is listed; members with role 2 are treated as the current managers, so
   * they start ticked and are recorded as the original state.
   */
  private void AdminiData() {
    //管理员设置  role=1不能设置
    for (int i = 0; i < mAllData.size(); i++) {
      if (mAllData.get(i).role != 1) {
        mData.add(mAllData.get(i));
        if (mAllData.get(i).role == 2) {
          misRoluString.add(mAllData.get(i).userId + "");
          mCheckString.add(mAllData.get(i).userId + "");
        }
      }
    }
    letterNumberData(mData);
    groupListAdapter.setmData(mData);
    groupListAdapter.notifyDataSetChanged();
    resetSideBar();
  }

  /**
   * mData is set to the same list object as mAllData, so removing role-1 entries here removes them
   * from mAllData as well.
   */
  private void getOwnerTransferData() {//群主转让 排除群主自己
    mData = mAllData;
    for (int i = 0; i < mData.size(); i++) {
      if (mData.get(i).role == 1) {
        mData.remove(i);
      }
    }
    letterNumberData(mData);
    groupListAdapter.setmData(mData);
    groupListAdapter.setmCheckStrin(mCheckString);
    groupListAdapter.notifyDataSetChanged();
    resetSideBar();
  }

  /**
   * Sorting is done in place by ListUtils; callers pass mData and then hand that same list to the
   * adapter.
   */
  private void letterNumberData(List<GroupMember> list) {
    ListUtils.sortGroupMemberData(list);
  }

  /**
   * All ticked ids go into one removal request. Result 1 closes the screen, results 2 and 3 show a
   * toast, and any other result only dismisses the dialog.
   */
  private void deleteGroupContact() {
    mCustonDialog.show();
    RoomDelMemberProto.RoomDelMemberRequest.Builder builder =
        RoomDelMemberProto.RoomDelMemberRequest.newBuilder().setRoomId(mRoomId);
    for (int i = 0; i < mCheckString.size(); i++) {
      builder.addMemberUserId(Long.parseLong(mCheckString.get(i)));
    }
    IMCore.getInstance().getGroupService().roomDelMemberRequest(builder.build())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
        new Consumer<RoomDelMemberProto.RoomDelMemberResponse>() {
          @Override
          public void accept(RoomDelMemberProto.RoomDelMemberResponse response)
              throws java.lang.Exception {
            // Every branch checks for null, so a null response falls through to dismissing the
            // dialog.
            if (response != null && response.getResult() == 1) {
              finish();
            } else if (response != null && response.getResult() == 2) {
              ToastUtils.showLong("删除失败，群ID不存在");
            } else if (response != null && response.getResult() == 3) {
              ToastUtils.showLong("删除失败，无添加群成员权");
            }
            mCustonDialog.dismiss();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws java.lang.Exception {
            throwable.printStackTrace();
            // A stream error is reported with the connection timeout text and also dismisses the
            // dialog, so it does not stay open.
            ToastUtils.showLong(R.string.connect_outtiem);
            mCustonDialog.dismiss();
          }
        });
  }

  /**
   * Sends the full ticked set, not only the changes, so ids that were muted and then unticked are
   * left out of the list sent. Results 1 and 5 close the screen; 2 to 4 show a reason.
   */
  private void addSilentContact() {
    mCustonDialog.show();
    RoomSetForbidMemberProto.RoomSetForbidMemberRequest.Builder builder =
        RoomSetForbidMemberProto.RoomSetForbidMemberRequest.newBuilder().setRoomId(mRoomId);
    for (int i = 0; i < mCheckString.size(); i++) {
      builder.addMemberUserId(Long.parseLong(mCheckString.get(i)));
    }
    IMCore.getInstance().getGroupService().roomSetForbidMemberRequest(builder.build())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
        new Consumer<RoomSetForbidMemberProto.RoomSetForbidMemberResponse>() {
          @Override
          public void accept(RoomSetForbidMemberProto.RoomSetForbidMemberResponse response)
              throws java.lang.Exception {
            if (response != null && response.getResult() == 1) {
              // finish() only marks the activity to close, so the toast shown after it still
              // appears.
              finish();
              ToastUtils.showLong("设置成功");
            } else if (response != null && response.getResult() == 2) {
              ToastUtils.showLong("设置失败，群ID不存在");
            } else if (response != null && response.getResult() == 3) {
              ToastUtils.showLong("设置失败，无此用户ID");
            } else if (response != null && response.getResult() == 4) {
              ToastUtils.showLong(" 设置失败，无此权限");
            } else if (response != null && response.getResult() == 5) {
              finish();
            }
            mCustonDialog.dismiss();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws java.lang.Exception {
            throwable.printStackTrace();
            ToastUtils.showLong(R.string.connect_outtiem);
            mCustonDialog.dismiss();
          }
        });
  }

  /**
   * Reads only index 0 of the selection, which onItemClick keeps to one id in transfer mode; the
   * button is enabled only when that id exists.
   */
  final void setOwnerContact() {
    mCustonDialog.show();

    RoomTransferOwnerProto.RoomTransferOwnerRequest request =
        RoomTransferOwnerProto.RoomTransferOwnerRequest.newBuilder().setRoomId(mRoomId).setToUserId(
            Long.parseLong(mCheckString.get(0))).build();
    IMCore.getInstance().getGroupService().roomTransferOwnerRequest(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
        new Consumer<RoomTransferOwnerProto.RoomTransferOwnerResponse>() {
          @Override
          public void accept(RoomTransferOwnerProto.RoomTransferOwnerResponse response)
              throws java.lang.Exception {
            if (response != null && response.getResult() == 1) {
              // On success this opens the group settings screen for the same room; this screen is
              // not finished here.
              MucSettingActivity.startActivity(GroupListActivity.this, mRoomId);
              ToastUtils.showLong("转让成功");
            } else if (response != null && response.getResult() == 2) {
              ToastUtils.showLong("转让失败，群ID不存在");
            } else if (response != null && response.getResult() == 3) {
              ToastUtils.showLong(" 转让失败，无此待转让的用户");
            }
            mCustonDialog.dismiss();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws java.lang.Exception {
            ToastUtils.showLong(R.string.connect_outtiem);
            mCustonDialog.dismiss();
          }
        });
  }

  /**
   * Like the mute request, the whole ticked set is sent, so unticking an existing manager leaves
   * that id out of the list sent.
   */
  private void setAdminid() {
    mCustonDialog.show();
    RoomSetManagerProto.RoomSetManagerRequest.Builder builder =
        RoomSetManagerProto.RoomSetManagerRequest.newBuilder().setRoomId(mRoomId);
    for (int i = 0; i < mCheckString.size(); i++) {
      builder.addMemberUserId(Long.parseLong(mCheckString.get(i)));
    }
    IMCore.getInstance().getGroupService().roomSetManagerRequest(builder.build())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
        new Consumer<RoomSetManagerProto.RoomSetManagerResponse>() {
          @Override
          public void accept(RoomSetManagerProto.RoomSetManagerResponse response)
              throws Exception {
            if (response != null && response.getResult() == 1) {
              finish();
              ToastUtils.showLong("设置成功");
            } else if (response != null && response.getResult() == 2) {
              ToastUtils.showLong("设置失败，群ID不存在");
            } else if (response != null && response.getResult() == 3) {
              ToastUtils.showLong("设置失败，无此用户ID");
            } else if (response != null && response.getResult() == 4) {
              ToastUtils.showLong("设置失败，无此权限");
            }
            mCustonDialog.dismiss();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws java.lang.Exception {
            throwable.printStackTrace();
            ToastUtils.showLong(R.string.connect_outtiem);
            mCustonDialog.dismiss();
          }
        });
  }

  /**
   * Same request pattern as the manager request: the room id plus every ticked id. Result 1 closes
   * the screen.
   */
  private void setInvisible() {// 隐身
    mCustonDialog.show();
    RoomSetInVisibleMemberProto.RoomSetInVisibleMemberRequest.Builder builder =
        RoomSetInVisibleMemberProto.RoomSetInVisibleMemberRequest.newBuilder().setRoomId(mRoomId);
    for (int i = 0; i < mCheckString.size(); i++) {
      builder.addMemberUserId(Long.parseLong(mCheckString.get(i)));
    }
    IMCore.getInstance().getGroupService().roomSetInVisibleMemberRequest(builder.build())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
        new Consumer<RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse>() {
          @Override
          public void accept(RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse response)
              throws java.lang.Exception {
            if (response != null && response.getResult() == 1) {
              finish();
            } else if (response != null && response.getResult() == 2) {
              ToastUtils.showLong("设置失败，群ID不存在");
            } else if (response != null && response.getResult() == 3) {
              ToastUtils.showLong("设置失败，无此用户ID");
            } else if (response != null && response.getResult() == 4) {
              ToastUtils.showLong("设置失败，无此权限");
            }
            mCustonDialog.dismiss();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws java.lang.Exception {
            throwable.printStackTrace();
            ToastUtils.showLong(R.string.connect_outtiem);
            mCustonDialog.dismiss();
          }
        });
  }

  /**
   * Walks the adapter's current rows. Each pyInitial is normalized in place and added the first
   * time it appears, so sorted initials A, A, B, D give the letters A, B, D.
   */
  private void resetSideBar() {//根据当前列表重建侧边字母栏
    sideList.clear();
    for (GroupMember s : groupListAdapter.getmData()) {
      // This writes back into the GroupMember object itself, so every later rebuild sees the
      // normalized value.
      s.pyInitial = StringUtils.getPatternMath(s.pyInitial);//规范拼音首字母

      if (!sideList.contains(s.pyInitial)) {
        String letter = s.pyInitial;
        sideList.add(letter);
      }
    }

    String[] array = new String[sideList.size()];
    array = sideList.toArray(array);
    // invalidate makes the side bar redraw with the new letter array.
    binding.sdContactsSort.setLetters(array);
    binding.sdContactsSort.invalidate();
  }

  /**
   * 字母列表 触屏触发的listener
   */
  @Override
  public void onChooseLetter(String s) {
    /** * 该字母首次出现的位置 */
    if (groupListAdapter.getFristPingYinHas().containsKey(s.toUpperCase())) {
      // The stored index is used to get a child of the RecyclerView, and that child's Y offset
      // becomes the scroll target of the outer scroll view.
      int position =
          (int) binding.recyerview.getChildAt(
              groupListAdapter.getFristPingYinHas().get(s.toUpperCase())).getY();
      binding.nestescContacts.smoothScrollTo(0, position);
    }
    // The chosen letter is shown in the overlay hint until onNoChooseLetter hides it again.
    binding.tvHint.setText(s);
    binding.tvHint.setVisibility(View.VISIBLE);
  }

  @Override
  public void onNoChooseLetter() {
    binding.tvHint.setVisibility(View.GONE);
  }

  /**
   * 求字符串的ASCII值
   *
   * @param value 字符串
   * @return ASCII值
   */
  public static int SumStrAscii(String value) {
    // A null string returns 0 instead of throwing.
    if (value == null) {
      return 0;
    }

    int sum = 0;
    // getBytes uses the platform default charset, and Java bytes are signed, so bytes above 0x7F
    // add negative amounts. For plain ASCII, "AB" gives 65 + 66 = 131.
    byte[] bytes = value.getBytes();

    for (int i = 0; i < bytes.length; i++) {
      sum += bytes[i];
    }

    return sum;
  }
}
