/*
 * Shows the members of a group chat in a five-column grid, filtered against the local friend and
 * follow tables. startMe ignores rapid repeat taps and passes the group id and a pushType.
 * initData installs an empty adapter, then loads and filters the members on an io thread and
 * delivers the remaining list to the main thread, which sets the title count and the adapter's
 * data. The subscription is kept in mDisposable and disposed in onDestroy, so a late result does
 * not reach a destroyed activity.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.GroupMembersBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GroupMemberActivity extends LxBaseActivity<GroupMembersBinding, BaseViewModel> {


    private MemberAdapter mMemberAdapter;
    private Disposable mDisposable;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.group_members;
    }


    /**
     * type = 1 所有人
     * type = 2 群聊朋友
     * type = 3 为非群聊朋友
     * 传递过来的数据就是群成员
     * 判断是否是朋友
     */
    @Override
    public void initData() {
        super.initData();

        String groupId = getIntent().getStringExtra("groupId");
        // Defaults to 1, which keeps every member that passes the shared friend and follow checks.
        int pushType = getIntent().getIntExtra("pushType", 1);

        // Starts with a null list, so the grid shows no items until the background load delivers.
        mMemberAdapter = new MemberAdapter(this, null);
        binding.recyerview.setAdapter(mMemberAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.recyerview.setLayoutManager(layoutManager);

        mDisposable = Observable.create(new ObservableOnSubscribe<List<GroupMember>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<GroupMember>> emitter) throws Exception {
                        // With no group id nothing is emitted, so the title and the grid stay as
                        // the layout left them.
                        if(TextUtils.isEmpty(groupId)){
                            return;
                        }
                        // groupId must be a numeric string because it is parsed as a Long room id.
                        // A null result from the query also emits nothing.
                        List<GroupMember> memberList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomId(Long.valueOf(groupId));
                        if (memberList != null) {
                            Iterator<GroupMember> iterator = memberList.iterator();
                            // Removing through the iterator keeps the traversal valid while
                            // members are dropped in place.
                            while (iterator.hasNext()) {
                                GroupMember item = iterator.next();
                                // 判断是否是朋友
                                Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(item.userId);
                                Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(item.userId);

                                if (friend == null && follow == null) { // 即不是朋友也不是好友，就是陌生人，去掉
                                    iterator.remove();
                                } else if (follow != null && follow.followType == 1) { // 这里为粉丝信息，不是好友，所以去掉
                                    iterator.remove();
                                } else {
                                    // Example: a member with a friend record of flevel 2 and no
                                    // follow record stays for pushType 1 and 2 and is dropped for
                                    // 3. A member with only a follow record of followType 0 stays
                                    // for 1 and 3 and is dropped for 2, since it has no friend
                                    // record.
                                    if (pushType == 2) { //代表群聊朋友，如果  flevel<1 属于非好友，过滤掉。
                                        // For pushType 2 a member stays only with a friend record
                                        // of flevel at least 1 and no follow record at all.
                                        if (friend == null || friend.flevel < 1 || follow != null) {
                                            iterator.remove();
                                        }
                                    }else if (pushType == 3){ //代表非群聊朋友
                                        // Removes every member with a friend record of flevel
                                        // above 0, even one that also has a follow record.
                                        if (friend != null && friend.flevel > 0){
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            emitter.onNext(memberList);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GroupMember>>() {
                    @Override
                    public void accept(List<GroupMember> list) throws Exception {
                        // The count shown is the size after filtering, whatever the pushType.
                        binding.tvTitle.setText("群里的朋友("+list.size()+")");
                        mMemberAdapter.setData(list);
                        // A full refresh is needed because setData only replaces the list
                        // reference.
                        mMemberAdapter.notifyDataSetChanged();

                    }
                });
    }

    public static void startMe(Context context, String groupId, int pushType) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(new Intent(context, GroupMemberActivity.class)
                .putExtra("groupId", groupId)
                .putExtra("pushType", pushType));
    }




    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        // Disposing stops delivery to accept, which touches binding and the adapter.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<GroupMember> mList;

        public MemberAdapter(Context context, List<GroupMember> list) {
            this.mContext = context;
            this.mList = list;
        }

        public void setData(List<GroupMember> list) {
            this.mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.group_member_item, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            GroupMember item = mList.get(i);
            ViewHolder vh = (ViewHolder) viewHolder;
            vh.bind(item, i);
        }

        @Override
        public int getItemCount() {
            // A null list, as set in initData, counts as empty.
            return mList == null ? 0 : mList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_photo;
            TextView tv_name;
            public ViewHolder(View itemView) {
                super(itemView);
                iv_photo = itemView.findViewById(R.id.iv_photo);
                tv_name = itemView.findViewById(R.id.tv_name);
            }

            public void bind(GroupMember item, int position) {
                // The name comes straight from the group member record, not from the friend or
                // follow tables used for filtering.
                tv_name.setText(item.name);
                String photo = ImageUrlUtils.getMyInfoImageUrl(item.avatarSmallUrl);
                GlideHelper.loadHead(mContext, photo, iv_photo, R.drawable.touxiang_3, item.userId);
                // Clearing the listener stops a recycled row from keeping a click action, so grid
                // items do nothing when tapped.
                itemView.setOnClickListener(null);
            }
        }
    }
}
