/*
 * Shows one Collect in full. The Collect travels as a serializable extra under the key "type", and
 * setData picks a view holder by Collect.type and adds its view to the frame layout. The point
 * button opens a bottom popup with forward and delete. A delete goes to the server first; only a
 * result of 1 removes the local row, closes the screen, and posts REFRESH_COLLECT so
 * CollectionActivity reloads. A sticky RxBus subscription can replace the collection field the
 * popup actions use, and onDestroy removes both the subscription and the sticky event.
 */
package com.lx.longxin2.main.mine.ui.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.im.protobuf.message.setting.UserCollectionDelProto;
import com.lx.longxin2.base.base.base.BaseViewHolder;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.databinding.CollectionDetailActiviyBinding;
import com.lx.longxin2.main.mine.viewmodel.CollectionChatViewHolder;
import com.lx.longxin2.main.mine.viewmodel.CollectionDetailVM;
import com.lx.longxin2.main.mine.viewmodel.CollectionFileDetailsViewHolder;
import com.lx.longxin2.main.mine.viewmodel.CollectionPicturesViewHolder;
import com.lx.longxin2.main.mine.viewmodel.CollectionVideoViewHolder;
import com.lx.longxin2.main.mine.viewmodel.CollectionVoiceViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 收藏详情
 **/
public class CollectionDetailsActivity extends LxBaseActivity<CollectionDetailActiviyBinding, CollectionDetailVM> implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Collect.type of the shown item; onBackPressed, onPause and onDestroy branch on it for video
     * (4) and voice (2).
     */
    private int type;
    private PopupWindow popupWindow;
    /**
     * Not assigned in this class, so it stays 0 and the popup is shown with no vertical offset.
     */
    private int navigationHeight;
    /**
     * Set only in the type 2 branch of setData, which is why onDestroy calls stopPlay only when
     * type is 2.
     */
    private CollectionVoiceViewHolder collectionVoiceViewHolder;
    /**
     * Read by the forward and delete actions and by delCollection; the sticky RxBus subscription
     * may replace it after the view was built.
     */
    private Collect collection;
    private Disposable rxObservable;

    /**
     * The whole Collect goes into the intent as a serializable extra, so Collect must be
     * Serializable; a click that TimeUtils reports as too fast opens nothing.
     */
    public static void startActivity(Context context, Collect collection) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, CollectionDetailsActivity.class);
        intent.putExtra("type", collection);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.collection_detail_activiy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        binding.ivPoint.setOnClickListener(this);

        collection = (Collect) getIntent().getSerializableExtra("type");
       setData(collection);


        // Sticky subscription: the latest Collect posted to RxBus is delivered at once, even if it
        // was posted before this screen opened. Each emission replaces collection; the view shows
        // the one of the intent.
        rxObservable = RxBus.getDefault().toObservableSticky(Collect.class).subscribe(collection -> {
            this.collection = collection;
        });

        RxSubscriptions.add(rxObservable);

    }

    /**
     * Mapping: 3 pictures, 4 video, 2 voice, 1 chat record (with its own title), 7 file; any other
     * type adds no view and leaves the frame empty.
     */
    private void setData(Collect collection) {
        type = collection.type;
        if (type == 3) {
            addView(collection,new CollectionPicturesViewHolder(this));
        } else if (type == 4) {
            addView(collection,new CollectionVideoViewHolder(this));
        } else if (type == 2) {
            collectionVoiceViewHolder = new CollectionVoiceViewHolder(this);
            addView(collection,collectionVoiceViewHolder);

        } else if (type ==1) {
            //聊天记录
            binding.tvTitle.setText("聊天记录详情");
            addView(collection,new CollectionChatViewHolder(this));
        }else if (type == 7){
            addView(collection,new CollectionFileDetailsViewHolder(this));
        }
    }

    private void addView(Object object,BaseViewHolder baseViewHolder){
        // The holder gets its data before its view is added, so the view is already filled when it
        // is attached.
        baseViewHolder.setData(object);
        binding.flCollectionDetails.addView(baseViewHolder.getView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除Collection的粘性事件
        RxBus.getDefault().removeStickyEvent(Collect.class);
        //取消Rxbus注册
        RxSubscriptions.remove(rxObservable);
        if (type == 2){
            collectionVoiceViewHolder.stopPlay();
        }
    }

    @Override
    public void onClick(View view) {
        openImagePopupWindow(view);
    }

    /**
     * The popup reuses a layout from another feature: the look and delete rows with their dividers
     * are hidden, and the album and photograph rows become forward and delete. The early return
     * stops a second popup while one is showing.
     */
    private void openImagePopupWindow(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View popupView = getLayoutInflater().inflate(R.layout.stranger_image_pop_up_window, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Giving the popup a background, together with focusable and outside-touchable, lets a
        // touch outside it or the back key close it, which then runs onDismiss.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.stranger_popup_window);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, navigationHeight);
        popupWindow.setOnDismissListener(this);
        View viewDel = popupView.findViewById(R.id.view_del);
        viewDel.setVisibility(View.GONE);
        View view_look = popupView.findViewById(R.id.view_look);
        view_look.setVisibility(View.GONE);

        View tvLook = popupView.findViewById(R.id.stranger_tv_look);
        tvLook.setVisibility(View.GONE);
        View tvDel = popupView.findViewById(R.id.stranger_tv_del);
        tvDel.setVisibility(View.GONE);

        TextView stranger_tv_album = popupView.findViewById(R.id.stranger_tv_album);
        TextView stranger_tv_photograph = popupView.findViewById(R.id.stranger_tv_photograph);
        // Voice items (type 2) get no forward entry, only delete and cancel.
        if (collection.type == 2){
            stranger_tv_album.setVisibility(View.GONE);
        }
        stranger_tv_album.setText(getResources().getString(R.string.collection_forward));
        stranger_tv_photograph.setText(getResources().getString(R.string.collection_del));
        stranger_tv_album.setOnClickListener(v -> {
            popupWindow.dismiss();
            //转发逻辑
            ForwardContactSelectorActivity.jumpToMe(this,collection);
        });
        stranger_tv_photograph.setOnClickListener(v -> {
            popupWindow.dismiss();
            delCollection();
        });
        // Dims the window while the popup is open; onDismiss sets alpha back to 1.
        setBackgroundAlpha(0.8f);
        TextView leftTextView = popupView.findViewById(R.id.add_cancel);
        leftTextView.setOnClickListener(arg0 -> popupWindow.dismiss());

    }

    /**
     * The server request uses collection.emojiId as the collection id. The response is handled on
     * the main thread, so the local delete below also runs there. Any result other than 1 does
     * nothing, and a failed request only prints the stack trace and shows a timeout toast.
     */
    private void delCollection() {
        UserCollectionDelProto.UserCollectionDelRequest request = UserCollectionDelProto.UserCollectionDelRequest.newBuilder()
                .setCollectionId(collection.emojiId).build();
        IMCore.getInstance().getMyInfoService().userCollectionDelRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserCollectionDelProto.UserCollectionDelResponse>() {
                    @Override
                    public void accept(UserCollectionDelProto.UserCollectionDelResponse userCollectionDelResponse) throws Exception {
                        if (userCollectionDelResponse.getResult() == 1) {
                            IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().delete(collection);
                            finish();
                            // finish only schedules the close, so the post still runs;
                            // CollectionActivity then deletes the same Collect from its database
                            // again and reloads its list.
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<Collect>()
                                    .setMsg_id(UIMessage.MsgId.REFRESH_COLLECT)
                                    .setData(collection));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });


    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }


    @Override
    public void onBackPressed() {
        // For video, when JCVideoPlayer.backPress reports it has handled the key itself, the
        // screen stays open.
        if (type == 4) {
            if (JCVideoPlayer.backPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players here stops video playback when the screen leaves the foreground.
        if (type == 4) {
            JCVideoPlayer.releaseAllVideos();
        }
    }
}
