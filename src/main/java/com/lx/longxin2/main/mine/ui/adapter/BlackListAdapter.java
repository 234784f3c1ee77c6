/*
 * Lists blocked users with avatar and nickname. A tap opens the friend detail screen. A long press
 * highlights the row and shows a popup with one remove entry, placed at a point read from static
 * fields of BlackListActivity. Choosing that entry sends an unblock request through IMCore's
 * friend service while the host activity's progress dialog is shown. On success the user is
 * dropped from the shared list and the rows refresh. The context has to be an LxBaseActivity,
 * because the dialog is reached through a cast.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.contacts.UserBlackListCancelProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Black;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.mine.holder.SlideViewHolder;
import com.lx.longxin2.main.mine.ui.activity.set.BlackListActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/***
 * 黑名单列表
 */
public class BlackListAdapter extends RecyclerView.Adapter<SlideViewHolder> {
    /**
     * Stored as given, so a successful unblock also removes the entry from the caller's list.
     * getData returns this same object.
     */
    private List<Black> data;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Created on the first long press and reused afterwards. Each show re-anchors it and replaces
     * its item list and both listeners.
     */
    private PopupWindowList mPopupWindowList;

    public BlackListAdapter(List<Black> data, Context context) {
        this.data = data;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = layoutInflater.inflate(R.layout.black_list_item, parent, false);
        return new SlideViewHolder(view);
    }

    public List<Black> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(SlideViewHolder holder, int position) {
        final Black b = data.get(position);
        GlideHelper.loadHead(context, ImageUrlUtils.getMyInfoImageUrl(b.avatarSmallUrl), holder.imageView, b.userId+"");
        holder.title.setText(b.nickname);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The popup position comes from coordinates the activity last stored in static
                // fields, not from the pressed view.
                final int[] location = new int[2];
                location[0] = BlackListActivity.getX;
                location[1] = BlackListActivity.getY;
                showPopWindows(v, location, position);
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });

        holder.itemView.setOnClickListener(v -> FriendDetailActivity.jumpToMe(context, b.userId));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void showPopWindows(View v, int[] location, int position) {
        // Highlights the pressed row. The dismiss listener set below restores a white background
        // when the popup closes by any route.
        v.setBackgroundResource(R.color.main_msg_bg);
        final List<String> list = new ArrayList<>();
        list.add("移出    ");
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(v.getContext());
        }
        mPopupWindowList.setAnchorView(v);
        mPopupWindowList.setItemData(list);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(location);
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                // The popup index p is ignored because the menu holds only one entry. The position
                // bound with the row picks the user.
                removeBlackList(data, position);
                mPopupWindowList.hide();
            }
        });

        mPopupWindowList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setBackgroundResource(R.color.white);
            }
        });
    }

    private void removeBlackList(List<Black> blackList, int position) {
        ((LxBaseActivity) context).mCustonDialog.show();
        // The request carries only the blocked user's id, taken from the list at the bound
        // position when the entry is chosen.
        UserBlackListCancelProto.UserBlackListCancelRequest userBlackListCancelRequest = UserBlackListCancelProto.UserBlackListCancelRequest.newBuilder().setBlackUserId(blackList.get(position).userId).build();
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can change the list and the views. Each callback dismisses the dialog.
        IMCore.getInstance().getFriendService().userBlackListCancelRequest(userBlackListCancelRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserBlackListCancelProto.UserBlackListCancelResponse>() {
            @Override
            public void accept(UserBlackListCancelProto.UserBlackListCancelResponse response) throws Exception {
                // Only a non-null response with result 1 counts as success. Any other outcome
                // shows a failure toast and leaves the list unchanged.
                if (response != null && response.getResult() == 1) {
                    blackList.remove(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showLong("设置失败");
                }
                ((LxBaseActivity) context).mCustonDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ((LxBaseActivity) context).mCustonDialog.dismiss();
                // Every error shows the same connection-timeout message.
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

}
