/*
 * Shows every contact label from the local database in a list that is reloaded each time the
 * activity resumes. Tapping a label opens EditLabelActivity with the label's member IDs.
 * Long-pressing shows a popup at the last touch point, offering edit (same as a tap) or delete.
 * Delete asks for confirmation, sends a tag-delete request through the friend service, and removes
 * the row only when the response result is 1. Touch coordinates pass from dispatchTouchEvent
 * through the static getX/getY fields into the popup position, and creating a label opens
 * AddContactActivity.
 */
package com.lx.longxin2.main.contacts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.im.protobuf.message.contacts.FriendTagDelProto.FriendTagDelRequest;
import com.im.protobuf.message.contacts.FriendTagDelProto.FriendTagDelResponse;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.adapter.AllLabelAdapter;
import com.lx.longxin2.main.databinding.ActivityAllLableBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AllLabelActivity extends LxBaseActivity<ActivityAllLableBinding, BaseViewModel> implements AllLabelAdapter.SlildItemClickListen {

    private AllLabelAdapter mAdapter;
    private List<Label> mData;
    private PopupWindowList mPopupWindowList;
    /**
     * Loading dialog obtained in initData; it is shown when a delete request starts and dismissed
     * on either outcome.
     */
    public CustomDialog mCustomDialog;


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_lable;
    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void initViewObservable() {
    }
    /**
     * Reloads labels on every resume, so the list reflects the database each time the activity
     * returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initRecycerViewList();
    }
    @Override
    public void initData() {
        super.initData();
        mCustomDialog = DialogUtil.showLoadingDialog(this, false);
        binding.back.setOnClickListener(__ -> finish());
    }

    /**
     * Reads all labels on an IO thread and installs them on the main thread; a null result emits
     * nothing, which leaves the current list in place, and an error leaves it in place as well.
     */
    private void initRecycerViewList() {
        Observable.create(new ObservableOnSubscribe<List<Label>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Label>> emitter) throws Exception {
                List<Label> all = IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getAll();
                if (all != null) {
                    emitter.onNext(all);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Label>>() {
                    @Override
                    public void accept(List<Label> labels) throws Exception {
                        // Each load builds a fresh adapter and layout manager instead of updating
                        // the existing ones; mData is the same list the delete path later edits by
                        // position.
                        mData = labels;
                        mAdapter = new AllLabelAdapter(AllLabelActivity.this, AllLabelActivity.this, mData);
                        binding.recycerview.setAdapter(mAdapter);
                        binding.recycerview.setLayoutManager(new LinearLayoutManager(AllLabelActivity.this));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


    }


    @Override
    public void doDeleteItem(View view, int position) {

    }

    /**
     * Ignores rapid repeat taps, then collects the label's member user IDs as strings and passes
     * them as a JSON array; members with IDs 5 and 9 give selectStr ["5","9"].
     */
    @Override
    public void onItemClikcListent(View view, int position) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        List<LabelMember> byLabelId = IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().getByLabelId(mData.get(position).labelId);
        List<String> strings = new ArrayList<>();
        for (LabelMember labelMember : byLabelId) {
            strings.add(String.valueOf(labelMember.userId));
        }
        Intent intent = new Intent(this, EditLabelActivity.class);
        intent.putExtra("selectStr", new Gson().toJson(strings));
        intent.putExtra("opTag", EditLabelActivity.EDIT_TAG);//编辑
        intent.putExtra("lableId", mData.get(position).labelId);
        startActivity(intent);


    }

    /**
     * Last touch position, written by dispatchTouchEvent before the event reaches the list, so a
     * long-press reads the coordinates of the press that triggered it.
     */
    public static int getX = 0;
    public static int getY = 0;

    @Override
    public void onItemLongClikcListent(View v, int position) {
        //这里设置传入当前的触屏位置getX,getY
        showPopWindows(v, new int[]{getX, getY}, position);
    }

    /**
     * Opens AddContactActivity with uiType 1, guarded against rapid repeat clicks.
     */
    public void onCreateLabel(View view) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(this, AddContactActivity.class);
        intent.putExtra("uiType", 1);//创建
        startActivity(intent);
    }

    //模拟数据
    private List<Label> getmList() {
        List<Label> mData = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            Label label = new Label();
            label.labelId = i + 1;
            label.labelName = "label" + i;
            mData.add(label);
        }
        return mData;
    }

    // 屏幕X Y
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        getX = (int) event.getX();
        getY = (int) event.getY();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Highlights the pressed row and shows a two-item menu at location: index 0 opens the editor
     * exactly as a tap does, and index 1 starts deletion. The popup is created once and reused,
     * and its listeners are replaced on each call so they capture the current row position.
     */
    private void showPopWindows(View v, int[] location, final int selectPosition) {
        v.setBackgroundResource(R.color.main_msg_bg);
        // 下拉popwindow中显示的数据源
        List<String> popwindowData = new ArrayList<>();
        popwindowData.add("编辑");
        popwindowData.add("删除");

        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(v.getContext());
        }

        // 设置锚定View  --绑定在哪个view下出现
        mPopupWindowList.setAnchorView(v);
        // 设置popwindow数据源
        mPopupWindowList.setItemData(popwindowData);
        mPopupWindowList.setModal(true);
        // 在触屏位置展示popwindow
        mPopupWindowList.show(location);

        // 设置popwindow子项点击监听
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    // 编辑 操作
                    List<LabelMember> byLabelId = IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().getByLabelId(mData.get(selectPosition).labelId);
                    List<String> strings = new ArrayList<>();
                    for (LabelMember labelMember : byLabelId) {
                        strings.add(String.valueOf(labelMember.userId));
                    }
                    Intent intent = new Intent(AllLabelActivity.this, EditLabelActivity.class);
                    intent.putExtra("selectStr", new Gson().toJson(strings));
                    intent.putExtra("opTag", EditLabelActivity.EDIT_TAG);//编辑
                    intent.putExtra("lableId", mData.get(selectPosition).labelId);
                    startActivity(intent);
                } else if (i == 1) {
                    // 删除 操作
                    DialogUtil.showConfirmDialog(AllLabelActivity.this, "标签中的联系人不会被删除，是否删除该标签？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCustomDialog.show();
                            FriendTagDelRequest friendTagDelRequest = FriendTagDelRequest.newBuilder().setTagId(mData.get(selectPosition).labelId).build();
                            IMCore.getInstance().getFriendService().friendTagDelRequest(friendTagDelRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<FriendTagDelResponse>() {
                                        @Override
                                        public void accept(FriendTagDelResponse friendTagDelResponse) throws Exception {
                                            // A result of 1 counts as success and removes the row
                                            // locally without reloading from the database; any
                                            // other result, or a null response, shows a failure
                                            // toast.
                                            if (friendTagDelResponse != null && friendTagDelResponse.getResult() == 1) {
                                                mData.remove(selectPosition);
                                                mAdapter.setmList(mData);
                                                mAdapter.notifyDataSetChanged();
                                            } else {
                                                ToastUtils.showLong("标签删除失败");
                                            }
                                            mCustomDialog.dismiss();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Any error from the request stream shows the
                                            // R.string.connect_outtiem message and closes the
                                            // loading dialog.
                                            ToastUtils.showLong(R.string.connect_outtiem);
                                            mCustomDialog.dismiss();
                                        }
                                    });
                        }
                    });

                }
                // Hides the menu right after either choice, so for delete the confirmation dialog
                // stays open after the menu is gone.
                mPopupWindowList.hide();
            }
        });
        // Restores the row's white background however the popup is closed.
        mPopupWindowList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setBackgroundResource(R.color.white);
            }
        });
    }
}
