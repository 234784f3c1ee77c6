/*
 * Lists chat messages that carry a picture, video, file or location, drawing each as a dated row
 * with the sender's name and a type-specific preview inside a frame. Tapping a row opens a viewer
 * that depends on the message type. Long-pressing opens a popup whose actions are forward, collect
 * and, for some messages, delete. For forward and collect on file, picture and video messages, a
 * background check first confirms the file is still on disk or on the OSS store. The delete action
 * and the forward result are handed back to the owning search activity, which reloads the list and
 * receives the forward result.
 */
package com.lx.longxin2.main.chat.ui.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bumptech.glide.Glide;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.mucfile.DownDao;
import com.lx.longxin2.main.chat.mucfile.DownManager;
import com.lx.longxin2.main.chat.mucfile.MucFileDetails;
import com.lx.longxin2.main.chat.mucfile.bean.DownBean;
import com.lx.longxin2.main.chat.mucfile.bean.MucFileBean;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.chat.ui.SearchChatAttachedMessageActivity;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.ui.preview.PreviewActivity;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.chat.util.XfileUtils;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;
import com.lx.longxin2.main.mine.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

//显示聊天里包含图片，视频，地址，文件
public class SearchChatAttachedMessageAdapter extends RecyclerView.Adapter<SearchChatAttachedMessageAdapter.ViewHolder> {
    /**
     * Owning activity: used to inflate layouts and start other activities, and its progress dialog
     * and loadListView are driven from the popup actions.
     */
    private SearchChatAttachedMessageActivity mContext;
    /**
     * Messages shown, one per row. It may be null, and getItemCount then reports zero rows.
     */
    private List<Message> mData;
    /**
     * Replaced with a new popup on every long press; the item-click handler hides it after running
     * any action.
     */
    private PopupWindowList mPopupWindowList;

    /**
     * Keeps the activity and the list by reference, so later changes to the caller's list show up
     * in the adapter.
     */
    public SearchChatAttachedMessageAdapter(SearchChatAttachedMessageActivity mContext, List<Message> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Only swaps the list reference. The RecyclerView redraws from the new list after a notify
     * call made by the caller.
     */
    public void setmData(List<Message> mData) {
        this.mData = mData;
    }

    /**
     * Every row uses the same collection_item layout; passing the parent with attach set to false
     * keeps its layout params without adding the view twice.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.collection_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }


    /**
     * Sets the date, the sender name and the type-specific preview, and installs the click and
     * long-press handlers. Because holders are reused, every view that a previous bind may have
     * touched is reset here.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the click, long-press and network callbacks below keep the message bound
        // at this moment.
        final Message message = mData.get(position);
        // Parsed message content that supplies the remote file names, secret, local name, size and
        // place name for the previews drawn at the end of this method.
        CollectContent collecConten = ToCollectContent.getCollecConten(message.content);
        holder.collection_tv_date.setText(TimeUtils.getTime(message.time));
        // Click action depends on MsgType; types other than the four handled here do nothing on
        // tap.
        holder.itemView.setOnClickListener(v -> {
            // Pictures and videos both open PreviewActivity with a one-element list, so the viewer
            // shows only this message and not the rest of the chat.
            if (message.MsgType == MessageType.PIC_TYPE) {
                Intent intent = new Intent(mContext, PreviewActivity.class);
                List<Message4Preview> messageList = new ArrayList<>();
                messageList.add(new Message4Preview(message, true));
                // The cast holds because messageList was created as an ArrayList.
                intent.putParcelableArrayListExtra("msgs", (ArrayList<? extends Parcelable>) messageList);
                mContext.startActivity(intent);
            } else if (message.MsgType == MessageType.VIDEO_TYPE) {
                List<Message4Preview> messageList = new ArrayList<>();
                Intent intent = new Intent(mContext, PreviewActivity.class);
                messageList.add(new Message4Preview(message, true));
                intent.putParcelableArrayListExtra("msgs", (ArrayList<? extends Parcelable>) messageList);
                mContext.startActivity(intent);
            } else if (message.MsgType == MessageType.FILE_TYPE) {
                long filesize = 0;
                String filePath = "";
                String fileName = "";
                // For sent messages the file lives at localFile; size and name are filled only if
                // that file still exists, otherwise they stay 0 and "".
                if (message.isSend == 1) {
                    String localFile = message.localFile;
                    filePath = localFile;
                    File file = new File(localFile);
                    if (file.exists()) {
                        //存在
                        filesize = file.length();
                        fileName = message.localFile;
                    }
                    // When the local file exists but the download table has no record for this
                    // path, a record is inserted with state 5, the path as both url and name, and
                    // max set to the file size.
                    if (!TextUtils.isEmpty(localFile) && new File(localFile).exists()) {
                        DownBean downBean = DownDao.instance().query(localFile);
                        if (null == downBean) {
                            DownBean bean = new DownBean();
                            bean.state = 5;
                            bean.url = localFile;
                            bean.name = localFile;
                            bean.max = filesize;
                            DownDao.instance().insert(bean);
                        }
                    }
                } else {
                    // For received messages the path is the service URL built from fileName, and
                    // size and name come from fileSize and localName. If parsing fails, whatever
                    // was read before the failure is kept and the rest stay at their defaults.
                    try {
                        JSONObject jsonObject = new JSONObject(message.content);
                        filePath = MessageType.getFileServiceUrl4IM(jsonObject.getString("fileName"));//文件在阿里云的路径
                        filesize = Long.valueOf(jsonObject.getString("fileSize"));
                        fileName = jsonObject.getString("localName");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Type code comes from the extension after the last dot in filePath. For example
                // "/sdcard/Download/Report.PDF" gives "pdf" and code 10. png, jpg and gif leave
                // the code at 0, and a path with no dot also leaves it at 0.
                int type = 0;
                if (!TextUtils.isEmpty(filePath)) {
                    int index = filePath.lastIndexOf(".");
                    if (index != -1) {
                        String extName = filePath.substring(index + 1).toLowerCase();
                        if (!extName.equals("png") && !extName.equals("jpg") && !extName.equals("gif")) {
                            type = fillFileInco(extName);
                        }
                    }
                } else {
                    type = fillFileInco("");
                }
                MucFileBean mucFileBean = new MucFileBean();
                // Keeps only the part after the last slash and lowercases it, so
                // "/sdcard/Download/Report.PDF" becomes "report.pdf" for both nickname and name.
                int i = fileName.lastIndexOf("/");
                if (i > -1) {
                    fileName = fileName.substring(i + 1).toLowerCase();
                }
                mucFileBean.setNickname(fileName);
                // The same path serves as both the URL and the local path, and state starts at 0
                // for the details screen.
                mucFileBean.setUrl(filePath);
                mucFileBean.setLocalPath(filePath);
                mucFileBean.setName(fileName);
                mucFileBean.setSize(filesize);
                mucFileBean.setState(0);
                mucFileBean.setType(type);
                // optString yields an empty secret when the key is absent. Content that is not
                // JSON is caught and leaves the secret unset.
                try {
                    mucFileBean.setSecret(new JSONObject(message.content).optString("secret"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(mContext, MucFileDetails.class);
                intent.putExtra("data", mucFileBean);
                mContext.startActivity(intent);
            } else if (message.MsgType == MessageType.POSITION_TYPE) {
                double longitude = 0;
                double latitude = 0;
                String name = "";
                String address = "";
                try {
                    JSONObject jsonObject = new JSONObject(message.content);
                    longitude = Double.valueOf(jsonObject.getString("longitude"));
                    latitude = Double.valueOf(jsonObject.getString("latitude"));
                    name = jsonObject.getString("name");
                    address = jsonObject.getString("address");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NavigationActivity.startActivity(mContext, longitude, latitude, address, name, null);
            }
        });
        // Returning true consumes the long press, so the click handler above does not also fire.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopWindows(v, message);
                return true;
            }
        });
        // Name lookup order: the own profile for sent messages, using idcardName when set and
        // nickname otherwise. For received messages it tries a friend's remarkName or nickname,
        // then a stored stranger's nickname, and finally a server query.
        if (message.isSend == 1) {
            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            holder.collection_tv_name.setText(TextUtils.isEmpty(myInfo.idcardName) ? myInfo.nickname : myInfo.idcardName);
        } else {
            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(message.fromId);
            if (null != friend) {
                holder.collection_tv_name.setText(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
            } else {
                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(message.fromId);
                if (null != stranger) {
                    holder.collection_tv_name.setText(stranger.nickname);
                } else {
                    //本地没有该陌生人时向服务器查询
                    holder.collection_tv_name.setText("");
                    long userId = message.fromId;
                    QueryStrangerDetailProto.QueryStrangerDetailRequest queryStrangerDetailRequest = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder().setStrangerUserId(userId).build();
                    // The query runs on the io scheduler and its result is delivered on the main
                    // thread, where the TextView can be touched.
                    IMCore.getInstance().getFriendService().queryStrangerDetailRequest_synchr(queryStrangerDetailRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<QueryStrangerDetailProto.QueryStrangerDetailResponse>() {
                                @Override
                                public void accept(QueryStrangerDetailProto.QueryStrangerDetailResponse response) throws Exception {
                                    // Result code 1 is the only case handled; the nickname is then
                                    // read back from the local stranger table by userId.
                                    if (null != response && response.getResult() == 1) {
                                        Stranger queriedStranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(userId);
                                        // By the time the response arrives the holder may be bound
                                        // to another row. The name is written only if the holder's
                                        // current position is still valid and still holds a
                                        // message from the same user.
                                        int pos = holder.getAdapterPosition();
                                        if (null != queriedStranger && pos != RecyclerView.NO_POSITION && null != mData && pos < mData.size() && mData.get(pos).fromId == userId) {
                                            holder.collection_tv_name.setText(queriedStranger.nickname);
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    // Any failure of the query shows the connection-timeout toast;
                                    // the name stays empty.
                                    ToastUtils.showLong(R.string.connect_outtiem);
                                }
                            });
                }
            }
        }
        // The frame is emptied before each bind because a reused holder still holds the preview of
        // its previous message.
        holder.frameLayout.removeAllViews();
        // Pictures and videos share one thumbnail layout; only videos show the play overlay.
        if (message.MsgType == MessageType.VIDEO_TYPE || message.MsgType == MessageType.PIC_TYPE) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.chat_search_pictures_videos_item, null);
            holder.frameLayout.addView(inflate);
            ImageView iv_file = inflate.findViewById(R.id.iv_file);
            ImageView iv_play = inflate.findViewById(R.id.iv_play);
            if (message.MsgType == MessageType.PIC_TYPE) {
                iv_play.setVisibility(View.GONE);
                // A local copy is loaded directly. Otherwise a Picture built from the service URL
                // and the secret goes through GlideApp, with message_default1 shown if loading
                // fails.
                if (FileUtil.isExist(message.localFile)) {
                    Glide.with(mContext).load(message.localFile).into(iv_file);
                } else {
                    Picture picture = new Picture(MessageType.getFileServiceUrl4IM(collecConten.getFileName()), collecConten.getSecret());
                    GlideApp.with(mContext).load(picture).error(R.drawable.message_default1).into(iv_file);
                }
            } else {
                iv_play.setVisibility(View.VISIBLE);

                // Video thumbnails use localPicFile locally and firstPicName remotely instead of
                // the video file itself.
                if (FileUtil.isExist(message.localPicFile)) {
                    Glide.with(mContext).load(message.localPicFile).into(iv_file);
                } else {
                    Picture picture = new Picture(MessageType.getFileServiceUrl4IM(collecConten.getFirstPicName()), collecConten.getSecret());
                    GlideApp.with(mContext).load(picture).error(R.drawable.message_default1).into(iv_file);
                }
            }
        } else if (message.MsgType == MessageType.FILE_TYPE) {//文件
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.collection_file_item, null);
            TextView tv_file_name = inflate.findViewById(R.id.tv_file_name);
            TextView tv_file_size = inflate.findViewById(R.id.tv_file_size);
            ImageView iv_icon = inflate.findViewById(R.id.iv_file);

            if (!TextUtils.isEmpty(collecConten.getLocalName())) {
                int index = collecConten.getLocalName().lastIndexOf(".");
                if (index != -1) {
                    String extName = collecConten.getLocalName().substring(index + 1).toLowerCase();
                    if (!extName.equals("png") && !extName.equals("jpg") && !extName.equals("gif")) {
                        fillFileInco(extName, iv_icon);
                    }
                }
            } else {
                fillFileInco("", iv_icon);
            }
            tv_file_name.setText(collecConten.getLocalName());
            // Concatenating "" turns the formatted size into a String for setText.
            tv_file_size.setText(XfileUtils.fromatSize(collecConten.getFileSize()) + "");
            holder.frameLayout.addView(inflate);
        } else { //地址
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.collection_location_item, null);
            TextView tv_file_name = inflate.findViewById(R.id.tv_file_name);
            tv_file_name.setText(collecConten.getName());
            holder.frameLayout.addView(inflate);
        }
    }

    /**
     * Delegates to the default, so all rows share one view type; the per-type content is handled
     * by swapping children of the frame.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Maps a lowercase extension to the int type code stored in MucFileBean; the match is
     * case-sensitive, so callers lowercase first. Unknown extensions, including "", give 9.
     * Example: "docx" gives 6, "zip" gives 7.
     */
    private int fillFileInco(String extName) {
        int type = 0;
        if (extName.equals("mp3")) {
            type = 2;
        } else if (extName.equals("mp4") || extName.equals("avi")) {
            type = 3;
        } else if (extName.equals("xls") || extName.equals("xlsx")) {
            type = 5;

        } else if (extName.equals("doc") || extName.equals("docx")) {
            type = 6;
        } else if (extName.equals("ppt") || extName.equals("pptx")) {
            type = 4;
        } else if (extName.equals("pdf")) {
            type = 10;
        } else if (extName.equals("apk")) {
            type = 11;
        } else if (extName.equals("txt")) {
            type = 8;
        } else if (extName.equals("rar") || extName.equals("zip")) {
            type = 7;
        } else {
            type = 9;
        }
        return type;
    }

    /**
     * Picks the row icon drawable for a lowercase extension. Unlike the int overload, rar and zip
     * have no branch here and get the same fallback icon as unknown extensions.
     */
    private void fillFileInco(String extName, ImageView iv_file) {
        if (extName.equals("mp3")) {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_y);
        } else if (extName.equals("mp4") || extName.equals("avi")) {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_v);
        } else if (extName.equals("xls") || extName.equals("xlsx")) {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_x);
        } else if (extName.equals("doc") || extName.equals("docx")) {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_w);
        } else if (extName.equals("ppt") || extName.equals("pptx")) {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_p);
        } else if (extName.equals("pdf")) {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_f);
        } else if (extName.equals("apk")) {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_a);
        } else if (extName.equals("txt")) {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_t);
        } else {
            iv_file.setImageResource(R.drawable.ic_muc_flie_type_what);
        }
    }

    /**
     * Builds the long-press menu. Popup positions map to actions by index: 0 forward, 1 collect
     * and 2 delete, and index 2 exists only when the delete entry was added.
     */
    private void showPopWindows(View view, final Message message) {
        mPopupWindowList = new PopupWindowList(view.getContext());

        List<String> strings = new ArrayList<>();
        strings.add("转发                 ");
        strings.add("收藏                 ");
        // Delete is offered for received messages (isSend 0) and for sent messages older than
        // 120000 ms, which is two minutes. A message sent 30 s ago gives 30000, which is not above
        // 120000, so it gets no delete entry.
        if ((message.isSend == 1 && (getTimeLong(message) > 120000L)) || message.isSend == 0) {
            strings.add("删除                 ");
        }

        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(strings);
        mPopupWindowList.setModal(true);
        // Shown at the coordinates held in the activity's static getX and getY fields, not at the
        // anchor view's own position.
        mPopupWindowList.show(new int[]{SearchChatAttachedMessageActivity.getX, SearchChatAttachedMessageActivity.getY});
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forward: file, picture and video messages are first checked for a surviving copy
                // off the main thread; other types go straight to the contact selector.
                if (position == 0) {
                    if (message.MsgType == MessageType.FILE_TYPE || message.MsgType == MessageType.PIC_TYPE || message.MsgType == MessageType.VIDEO_TYPE) {
                        // Order for files: localFile, then the download directory joined with
                        // localName, then the OSS object named by fileName. Pictures and videos
                        // check localFile, then OSS. Either OSS exception counts as not found.
                        Observable.fromCallable(() -> {
                        boolean isExist = false;
                        OSS ossClient = IMCore.getInstance().getOssService().getOSSClient();
                        CollectContent collecConten = ToCollectContent.getCollecConten(message.content);
                        try {
                            if (message.MsgType == MessageType.FILE_TYPE) {
                                if (FileUtil.isExist(message.localFile)) {
                                    isExist = true;
                                } else {
                                    if (FileUtil.isExist(DownManager.instance().getFileDir() + File.separator + collecConten.getLocalName())) {
                                        isExist = true;
                                    }

                                    if (!isExist && ossClient.doesObjectExist("lx-im-data", collecConten.getFileName())) {
                                        isExist = true;
                                    }
                                }
                            } else {
                                if (FileUtil.isExist(message.localFile)) {
                                    isExist = true;
                                } else {
                                    if (ossClient.doesObjectExist("lx-im-data", collecConten.getFileName())) {
                                        isExist = true;
                                    }
                                }
                            }
                        } catch (ClientException e) {
                            e.printStackTrace();
                            isExist = false;
                        } catch (ServiceException e) {
                            e.printStackTrace();
                            isExist = false;
                        }
                        return isExist;
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(found -> {
                                    // Not found shows a type-specific "expired or cleared" toast
                                    // and stops; found opens the forward screen.
                                    if (!found) {
                                        if (message.MsgType == MessageType.FILE_TYPE) {
                                            ToastUtils.showLong("文件已过期或被清理");
                                        } else if (message.MsgType == MessageType.PIC_TYPE) {
                                            ToastUtils.showLong("图片已过期或被清理");
                                        } else if (message.MsgType == MessageType.VIDEO_TYPE) {
                                            ToastUtils.showLong("视频已过期或被清理");
                                        }
                                        return;
                                    }
                                    startForward(message);
                                }, Throwable::printStackTrace);
                    } else {
                        startForward(message);
                    }
                } else if (position == 1) {
                    // Collect: the activity's dialog is shown before any work, so each path below
                    // must dismiss it. The not-found and error branches do so here, and
                    // addCollection does it in both of its callbacks. Voice messages are checked
                    // too.
                    mContext.mCustonDialog.show();
                    if (message.MsgType == MessageType.FILE_TYPE || message.MsgType == MessageType.PIC_TYPE || message.MsgType == MessageType.VIDEO_TYPE || message.MsgType == MessageType.VOICE_TYPE) {
                        Observable.fromCallable(() -> {
                        boolean isExist = false;
                        OSS ossClient = IMCore.getInstance().getOssService().getOSSClient();
                        CollectContent collecConten = ToCollectContent.getCollecConten(message.content);
                        try {
                            // For files, OSS is checked before the download directory. A copy
                            // found only in the download directory is written back into
                            // message.localFile and saved through messageDao, on the io thread.
                            if (message.MsgType == MessageType.FILE_TYPE) {
                                if (FileUtil.isExist(message.localFile)) {
                                    isExist = true;
                                } else {
                                    if (ossClient.doesObjectExist("lx-im-data", collecConten.getFileName())) {
                                        isExist = true;
                                    } else {
                                        if (FileUtil.isExist(DownManager.instance().getFileDir() + File.separator + collecConten.getLocalName())) {
                                            message.localFile = DownManager.instance().getFileDir() + File.separator + collecConten.getLocalName();
                                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(message);
                                            isExist = true;
                                        }
                                    }
                                }
                            } else {
                                if (FileUtil.isExist(message.localFile)) {
                                    isExist = true;
                                } else {
                                    if (ossClient.doesObjectExist("lx-im-data", collecConten.getFileName())) {
                                        isExist = true;
                                    }
                                }
                            }
                        } catch (ClientException e) {
                            e.printStackTrace();
                            isExist = false;
                        } catch (ServiceException e) {
                            e.printStackTrace();
                            isExist = false;
                        }
                        return isExist;
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(found -> {
                                    if (!found) {
                                        if (message.MsgType == MessageType.FILE_TYPE) {
                                            ToastUtils.showLong("文件已过期或被清理");
                                        } else if (message.MsgType == MessageType.PIC_TYPE) {
                                            ToastUtils.showLong("图片已过期或被清理");
                                        } else if (message.MsgType == MessageType.VIDEO_TYPE) {
                                            ToastUtils.showLong("视频已过期或被清理");
                                        } else {
                                            ToastUtils.showLong("语音已过期或被清理");
                                        }
                                        mContext.mCustonDialog.dismiss();
                                        return;
                                    }
                                    addCollection(message);
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    ToastUtils.showLong("收藏失败");
                                    mContext.mCustonDialog.dismiss();
                                });
                    } else {
                        addCollection(message);
                    }
                } else if (position == 2) {//删除
                    //数据库删除
                    IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().delete(message);
                    //通知刷新聊天界面
                    if (message.destId != 0) {
                        UIMessage<Long> uiMessage = new UIMessage<Long>().setMsg_id(UIMessage.MsgId.REFRESH_CHAT).setData(message.destId);
                        IMBase.getInstance().getUiMessageService().post(uiMessage);
                    } else {
                        UIMessage<Long> uiMessage = new UIMessage<Long>().setMsg_id(UIMessage.MsgId.REFRESH_CHAT).setData(message.roomId);
                        IMBase.getInstance().getUiMessageService().post(uiMessage);
                    }
                    //刷新聊记录
                    mContext.loadListView();
                }
                // Runs after whichever item was chosen, including while a background check is
                // still in progress.
                mPopupWindowList.hide();

            }
        });
    }

    /**
     * Opens the contact selector with a Message4Preview built with false, unlike the preview
     * screens. The result comes back to the activity under FORWORD_RQUEST.
     */
    private void startForward(Message message) {
        Intent intent = new Intent(mContext, ForwardContactSelectorActivity.class);
        intent.putExtra("message", new Message4Preview(message, false));
        mContext.startActivityForResult(intent, SearchChatAttachedMessageActivity.FORWORD_RQUEST);
    }

    /**
     * Sends a collection request for the message's servId. Response 0 means success and anything
     * else, including null, is a failure. Both callbacks close the dialog opened by the collect
     * action.
     */
    private void addCollection(Message message) {
        IMCore.getInstance().getMyInfoService().userCollectionAddRequest(message.servId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer response) throws Exception {
                        if (null != response && response == 0) {
                            ToastUtils.showLong("收藏成功");
                        } else {
                            ToastUtils.showLong("收藏失败");
                        }
                        mContext.mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("收藏失败");
                        mContext.mCustonDialog.dismiss();
                    }
                });
    }

    /**
     * 距消息发送时间经过的毫秒数
     */
    private long getTimeLong(Message message) {
        // message.time must match "yyyy-MM-dd HH:mm:ss" and is read in the device's default time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date timel = null;
        try {
            timel = simpleDateFormat.parse(message.time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long time = timel.getTime();
        // Elapsed milliseconds since the message time; a time in the future gives a negative
        // value, which never passes the delete threshold.
        return System.currentTimeMillis() - time;
    }

    /**
     * Caches the date, name and content frame views of collection_item so that each bind avoids
     * repeated lookups; the frame's children are replaced on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView collection_tv_date;
        TextView collection_tv_name;
        FrameLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.fl_collection);
            collection_tv_date = itemView.findViewById(R.id.collection_tv_date);
            collection_tv_name = itemView.findViewById(R.id.collection_tv_name);
        }
    }
}
