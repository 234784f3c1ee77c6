/*
 * Shows the user's saved collection items in a swipeable list and turns taps and long-presses into
 * forward or delete actions. Each item's numeric type (1 link, 2 voice, 3 picture, 4 video, 5
 * location, 7 file) is used as the RecyclerView view type, so onCreateViewHolder builds a matching
 * holder and onBindViewHolder casts to it. Taps are packed into a Message for the
 * CollectionItemClickHandler, with the behaviour chosen by collectionType. Long-presses on the two
 * collection screens open a shared popup whose delete entry calls the server, posts a refresh
 * event and then removes the row locally.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.setting.UserCollectionDelProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.holder.SlideViewHolder;
import com.lx.longxin2.main.mine.interf.OnItemClickListener;
import com.lx.longxin2.main.mine.thread.CollectionItemClickHandler;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionTypeActivity;
import com.lx.longxin2.main.mine.utils.SoftKeyboardUtil;
import com.lx.longxin2.main.mine.utils.TimeUtils;
import com.lx.longxin2.main.mine.utils.TypeUtils;
import com.lx.longxin2.main.mine.viewmodel.CollectionFileViewHolder;
import com.lx.longxin2.main.mine.viewmodel.CollectionLinkViewHolder;
import com.lx.longxin2.main.mine.viewmodel.CollectionLocationVM;
import com.lx.longxin2.main.mine.viewmodel.CollectionPicturesVideosVM;
import com.lx.longxin2.main.mine.viewmodel.CollectionVM;
import com.lx.longxin2.main.mine.viewmodel.CollectionVoiceVM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 收藏类型: 1链接 2语音 3图片 4视频 5位置 7文件
 */
public class RecyclerCollectionAdapter2 extends RecyclerView.Adapter<SlideViewHolder> implements
        OnItemClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list itself, so add and removeItem change that list in place; it must be
     * mutable and non-null for every method except getItemCount.
     */
    private List<Collect> data;
    /**
     * Receives every tap as a Message and is called directly on the current thread, not through a
     * message queue.
     */
    private CollectionItemClickHandler handler;
    private int collectionType;//0默认 1转发 2被删除
    /**
     * Only read in forward mode (collectionType 1), where it must be a CollectionVM or the cast in
     * onItemClick fails.
     */
    private BaseViewModel viewModel;

    public RecyclerCollectionAdapter2(Context context, List<Collect> datas, CollectionItemClickHandler handler, int type,
                                      BaseViewModel vm) {
        mContext = context;
        data = datas;
        this.handler = handler;
        collectionType = type;
        this.viewModel = vm;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row shares the collection_item frame; each branch adds its type-specific body into
        // frameLayout and then looks up its views in the combined tree.
        View contentView = mInflater.inflate(R.layout.collection_item, parent, false);
        CollectionFileViewHolder holder;
        CollectionLinkViewHolder linkHolder;
        CollectionPicturesVideosVM picturesVideosVM;
        CollectionVoiceVM voiceVM;
        CollectionLocationVM locationVM;
        if (viewType == 3 || viewType == 4) {//收藏图片、视频
            picturesVideosVM = new CollectionPicturesVideosVM(contentView);
            final View bodyView = mInflater.inflate(R.layout.collection_pictures_videos_item, null);
            picturesVideosVM.frameLayout.addView(bodyView);
            picturesVideosVM.ivPicturesVideos = (ImageView) contentView.findViewById(R.id.iv_file);
            picturesVideosVM.ivVideo = (ImageView) contentView.findViewById(R.id.iv_video);
            // The video marker can be set once here because RecyclerView only reuses a holder for
            // items of the same view type, so a type-4 holder is never bound to a picture.
            if (viewType == 4) {
                picturesVideosVM.ivVideo.setVisibility(View.VISIBLE);
            } else {
                picturesVideosVM.ivVideo.setVisibility(View.GONE);
            }
            return picturesVideosVM;
        } else if (viewType == 1) {//收藏链接
            linkHolder = new CollectionLinkViewHolder(contentView);
            final View bodyView = mInflater.inflate(R.layout.collection_link_item, null);
            linkHolder.frameLayout.addView(bodyView);
            linkHolder.linkName = (TextView) contentView.findViewById(R.id.tv_file_name);
            return (SlideViewHolder) linkHolder;
        } else if (viewType == 7) {//收藏文件
            holder = new CollectionFileViewHolder(contentView);
            final View bodyView = mInflater.inflate(R.layout.collection_file_item, null);
            holder.frameLayout.addView(bodyView);
            holder.filePic = (ImageView) contentView.findViewById(R.id.iv_file);
            holder.fileName = (TextView) contentView.findViewById(R.id.tv_file_name);
            holder.fileSize = (TextView) contentView.findViewById(R.id.tv_file_size);
            return (SlideViewHolder) holder;
        } else if (viewType == 2) {//收藏语音
            voiceVM = new CollectionVoiceVM(contentView);
            final View bodyView = mInflater.inflate(R.layout.collection_voice_item, null);
            voiceVM.frameLayout.addView(bodyView);
            voiceVM.voiceName = (TextView) contentView.findViewById(R.id.tv_file_name);
            return (SlideViewHolder) voiceVM;
        } else if (viewType == 5) {//收藏位置
            locationVM = new CollectionLocationVM(contentView);
            final View bodyView = mInflater.inflate(R.layout.collection_location_item, null);
            locationVM.frameLayout.addView(bodyView);
            locationVM.locationName = (TextView) contentView.findViewById(R.id.tv_file_name);
            return (SlideViewHolder) locationVM;
        } else {//Default为文件类型
            holder = new CollectionFileViewHolder(contentView);
            final View bodyView = mInflater.inflate(R.layout.collection_file_item, null);
            holder.frameLayout.addView(bodyView);
            return (SlideViewHolder) holder;
        }
    }

    @Override
    public void onBindViewHolder(final SlideViewHolder holder, final int position) {
        // Parses the item's stored content into a CollectContent that supplies the per-type fields
        // read below.
        Collect mItem = data.get(position);
        CollectContent collectContent = ToCollectContent.getCollecConten(mItem.content);
        int type = mItem.type;
        if (type == 3 || type == 4) {//收藏图片、视频
            CollectionPicturesVideosVM vm = (CollectionPicturesVideosVM) holder;
            String url;
            // Pictures load the stored file itself, while videos load their first-frame picture,
            // each with its own placeholder drawable.
            if (type == 3) {//收藏图片
                url = MessageType.getCollectFileUrl(collectContent.getFileName());
            } else {//收藏视频
                url = MessageType.getCollectFileUrl(collectContent.getFirstPicName());
            }
            if (!TextUtils.isEmpty(url)) {
                vm.ivPicturesVideos.setTag(R.id.image_user, url);
                if (url.equals(vm.ivPicturesVideos.getTag(R.id.image_user))) {
                    if (type == 3) {//图片
                        GlideHelper.loadCollecHead(mContext, url, vm.ivPicturesVideos, R.drawable.message_default1,collectContent.getSecret());
                    } else {//视频
                        GlideHelper.loadCollecHead(mContext, url, vm.ivPicturesVideos, R.drawable.video_coming_answer,collectContent.getSecret());
                    }
                }
            }
        } else if (type == 1) {//收藏链接
            CollectionLinkViewHolder vm = (CollectionLinkViewHolder) holder;
            vm.linkName.setText(collectContent.getText());
        } else if (type == 7) {//收藏文件
            CollectionFileViewHolder vm = (CollectionFileViewHolder) holder;
            int res = TypeUtils.getFileRes(collectContent.getFileName());
            vm.filePic.setImageResource(res);
            vm.fileName.setText(collectContent.getLocalName());
            vm.fileSize.setText(StringUtils.formatFileSize(collectContent.getFileSize()));

        } else if (type == 2) {//收藏语音
            CollectionVoiceVM vm = (CollectionVoiceVM) holder;
            vm.voiceName.setText(mContext.getResources().getString(R.string.collection_voice_time_length,
                    collectContent.getTime()));
        } else if (type == 5) {//收藏位置
            CollectionLocationVM vm = (CollectionLocationVM) holder;
            vm.locationName.setText(collectContent.getName());
        }

        //昵称
        if (mItem.fromId == Constant.LONG_XIN_HAO_ID) {//系统收藏
            holder.name.setText("龙信号");
        } else if (!TextUtils.isEmpty(mItem.roomName) && mItem.fromId != IMCore.getInstance().getMyInfoService().getUserId()) {//群聊房间
            holder.name.setText(mItem.roomName);
        } else {//不是群聊天
            holder.name.setText(mItem.nickName);
        }
        String time = TimeUtils.getTime(mItem.collectTime);
        //日期
        holder.date.setText(time);

        //单击事件
        holder.itemView.setOnClickListener((view) -> onItemClick(view, position));

        //长按 转发和删除
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The popup is placed at coordinates read from static fields on the hosting
                // activity. In forward mode a long-press acts like a tap. Returning true consumes
                // the press in every case, so no click follows it.
                if (mContext instanceof CollectionActivity && collectionType != 1) {//收藏首页
                    int[] location = new int[]{CollectionActivity.getX, CollectionActivity.getY};
                    showPopWindows(v, location, position);
                } else if (mContext instanceof CollectionTypeActivity && collectionType != 1) {//收藏类型首页
                    int[] location = new int[]{CollectionTypeActivity.getX, CollectionTypeActivity.getY};
                    showPopWindows(v, location, position);
                } else if (collectionType == 1) {//其他页面，比如转发选择页面
                    onItemClick(v, position);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw collection type, which is the viewType that onCreateViewHolder branches
        // on.
        return data.get(position).type;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * With isRefresh true the list is replaced; otherwise the new items are appended after the
     * existing ones. Either way the whole list is redrawn.
     */
    public void add(List<Collect> list, boolean isRefresh) {
        if (isRefresh) {
            data.clear();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    /**
     * Created on the first long-press and reused afterwards; each show replaces its data and
     * listeners, so the callbacks always see the current row.
     */
    private PopupWindowList mPopupWindowList;

    @Override
    public void onItemClick(final View v, final int position) {
        Message message = Message.obtain();
        if (collectionType == 1) {//转发功能
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putLong("toUserId", ((CollectionVM) viewModel).getFriendOrRoomId());
            bundle.putBoolean("isGroup", ((CollectionVM) viewModel).getmIsGroup());
            message.setData(bundle);
        } else if (collectionType == 2) {//删除功能
            message.what = 2;
        }
        message.obj = data.get(position);
        handler.handleMessage(message);
    }

    @Override
    public void onItemDelete(int position) {

    }

    @Override
    public void onItemForward(int position) {

    }

    @Override
    public void onScrolled() {
        // Assumes the adapter was built with an Activity context; any other Context fails the
        // cast.
        SoftKeyboardUtil.hideSoftKeyboard((Activity) mContext);
    }

    /**
     * 删除操作后调用的方法
     *
     * @param position 被删除元素的位置
     */
    public void removeItem(int position) {
        //UI局部刷新
        data.remove(position);
        // Example: with 5 items, removing position 1 leaves 4, so rows 1 to 3 are rebound (range
        // start 1, count 3).
        notifyItemRemoved(position);
        //后续条目重新绑定，使其点击事件持有正确的位置
        notifyItemRangeChanged(position, data.size() - position);
    }

    private void showPopWindows(final View v, int[] location, final int selectPosition) {
        // Highlights the pressed row; the dismiss listener below restores the white background.
        v.setBackgroundResource(R.color.main_msg_bg);
        final List<String> list = new ArrayList<>();
        // Voice items get no forward entry. Their menu is just ["删除"], so index 0 means delete for
        // them and the click handler checks the type before reading the index.
        if (data.get(selectPosition).type != 2) {//不是语音
            list.add("  转发        ");
        }
        list.add("  删除        ");
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(v.getContext());
        }
        mPopupWindowList.setAnchorView(v);
        mPopupWindowList.setItemData(list);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(location);
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (data.get(selectPosition).type == 2) {//语音，直接做删除
                    deleteCollect(selectPosition);
                } else {
                    if (i == 0) {//"转发"
                        ForwardContactSelectorActivity.jumpToMe(mContext,data.get(selectPosition));
                    } else if (i == 1) {
                        deleteCollect(selectPosition);
                    }
                }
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

    /**
     * 删除收藏
     */
    private void deleteCollect(final int selectPosition) {
        // The server request identifies the collection by the item's emojiId field.
        UserCollectionDelProto.UserCollectionDelRequest request =
                UserCollectionDelProto.UserCollectionDelRequest.newBuilder().setCollectionId(data.get(selectPosition).emojiId).build();
        // Runs the request on the io scheduler and delivers the response on the main thread,
        // because removeItem changes adapter state.
        IMCore.getInstance().getMyInfoService().userCollectionDelRequest(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserCollectionDelProto.UserCollectionDelResponse>() {
            @Override
            public void accept(UserCollectionDelProto.UserCollectionDelResponse userCollectionDelResponse) throws Exception {
                if (userCollectionDelResponse.getResult() == 1) {//删除收藏成功
                    // The refresh event is posted before removeItem because the item must still be
                    // at selectPosition; after removal that index points at the next item.
                    IMBase.getInstance().getUiMessageService().post(new UIMessage<Collect>().setMsg_id(UIMessage.MsgId.REFRESH_COLLECT).setData(data.get(selectPosition)));
                    removeItem(selectPosition);
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the row stays in the list and only a long toast is shown.
                throwable.printStackTrace();
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

}
