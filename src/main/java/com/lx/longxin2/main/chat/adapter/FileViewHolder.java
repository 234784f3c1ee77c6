/*
 * Shows a file message as a bubble with an icon or thumbnail, the file name and a formatted size,
 * and opens a details screen on tap. fillData resets the shared fields fileSize, fileName,
 * filePath and secret. It fills them either from the local file, for a sent message whose file
 * still exists, or from the message's JSON content. It then chooses a thumbnail or a type icon and
 * sets typeIndex. onRootClick reads those same fields, so it relies on fillData having run for the
 * current message.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.mucfile.DownDao;
import com.lx.longxin2.main.chat.mucfile.MucFileDetails;
import com.lx.longxin2.main.chat.mucfile.bean.DownBean;
import com.lx.longxin2.main.chat.mucfile.bean.MucFileBean;
import com.lx.longxin2.main.chat.util.XfileUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**聊天文件布局*/
public class FileViewHolder extends AChatHolderInterface {

    ImageView ivCardImage;
    TextView tvPersonName, tvFileCount;

    public FileViewHolder(View view, boolean isMysend, Context context) {
        super(view, isMysend, context);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "FileViewHolder: "+this);
    }
    @Override
    protected void onRootClick(View v) {
        // Ignores taps that come too soon after the previous one.
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        sendReadMessage(mdata);

        MucFileBean mucFileBean = new MucFileBean();
        // For a sent message whose local file still exists, adds a DownDao record keyed by that
        // path, with the file size as max, unless one already exists. Querying first keeps
        // repeated taps from inserting duplicates.
        if (isMysend && !(TextUtils.isEmpty(filePath) || filePath.length() <= 0)) {
            if (new File(filePath).exists()) {
                if(DownDao.instance().query(filePath)==null) {
                    DownBean bean = new DownBean();
                    bean.name = filePath;
                    bean.url = bean.name;
                    bean.max = fileSize;
                    bean.state = 5;
                    DownDao.instance().insert(bean);
                }
            }
        }
        long fileSizes = fileSize;
        // The nickname is the last path segment in lower case, so "/sdcard/Doc/Report.PDF" becomes
        // "report.pdf". With no "/", lastIndexOf gives -1 and the whole path is used.
        int bm = filePath.lastIndexOf("/");
        mucFileBean.setNickname(filePath.substring(bm + 1).toLowerCase());
        // The same filePath serves as both URL and local path. It may be a disk path or a
        // file-service URL, depending on which branch of fillData set it.
        mucFileBean.setUrl(filePath);
        mucFileBean.setLocalPath(filePath);
        mucFileBean.setName(fileName);
        mucFileBean.setSize(fileSizes);
        mucFileBean.setState(0);
        mucFileBean.setType(typeIndex);
        mucFileBean.setSecret(secret);
        Intent intent = new Intent(mContext, MucFileDetails.class);
        intent.putExtra("data", mucFileBean);
        mContext.startActivity(intent);
    }

    @Override
    public boolean enableUnRead() {
        return false;
    }

    @Override
    public void initView(View view) {
        ivCardImage = view.findViewById(R.id.iv_card_head);
        tvPersonName = view.findViewById(R.id.person_name);
        tvFileCount = view.findViewById(R.id.filecount);
        mRootView = view.findViewById(R.id.chat_warp_view);
    }

    long fileSize;
    String fileName;
    String filePath;
    String secret;

    @Override
    public void fillData(Message message) {
        // The values are reset on every bind so a reused holder does not carry the previous
        // message's file data into the display or into onRootClick.
        fileSize = 0;
        fileName = "";
        filePath = "";
        secret = null;

        // fileName is set to the full local path here and cut down to its last segment near the
        // end of fillData.
        if (isMysend && !TextUtils.isEmpty(message.localFile)){
            filePath = message.localFile;
            File file = new File(filePath);
            if (file.exists()) {
                fileSize = file.length();
                fileName = message.localFile;
            } else {
                // The local file is gone, so the same JSON fields a received message uses are read
                // instead. getString throws on a missing key, which leaves the fields after it at
                // their reset values. For example, a missing "fileSize" keeps fileSize 0 and
                // fileName "".
                try {
                    JSONObject json = new JSONObject(message.content);
                    filePath = MessageType.getFileServiceUrl4IM(json.getString("fileName"));
                    fileSize = Long.valueOf(json.getString("fileSize"));
                    fileName = json.getString("localName");
                    secret = json.getString("secret");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }else {
            try {
                JSONObject json = new JSONObject(message.content);
                filePath = MessageType.getFileServiceUrl4IM(json.getString("fileName"));
                fileSize = Long.valueOf(json.getString("fileSize"));
                fileName = json.getString("localName");
                secret = json.getString("secret");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Thumbnails are drawn at 72x72 with corners rounded by 2.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(72, 72);
        if (!TextUtils.isEmpty(filePath)) {

            // The extension is the text after the last ".", in lower case. png, jpg and gif are
            // shown as thumbnails and other types get an icon. A path with no "." gets the generic
            // icon.
            int index = filePath.lastIndexOf(".");
            if (index != -1) {
                String subStr = filePath.substring(index + 1).toLowerCase();
                if (subStr.equals("png") || subStr.equals("jpg") || subStr.equals("gif")) {
                    Glide.with(mContext).load(filePath).apply(mRequestOptions).into(ivCardImage);
                } else {
                    fillFileInco(subStr, ivCardImage, message);
                }
            } else {
                fillFileInco("", ivCardImage, message);
            }
        } else {
            fillFileInco("", ivCardImage, message);
        }
        // fileSize is a byte count, formatted for display by XfileUtils.
        tvFileCount.setText("" + XfileUtils.fromatSize(fileSize));
        // Only a name containing "/" is trimmed and lower-cased; a bare name keeps its case. For
        // example, "/a/B.txt" becomes "b.txt", but "B.txt" stays "B.txt".
        int at = fileName.lastIndexOf("/");
        if(at>-1){
            fileName=fileName.substring(at+1).toLowerCase();
        }
        tvPersonName.setText(fileName);
        mSendingBar.setVisibility(View.GONE);
    }

    int typeIndex;

    /**
     * Maps a lower-case extension to an icon and a typeIndex, which onRootClick passes to
     * MucFileBean.setType. For example, "pptx" gives 4. An empty or unrecognised extension gets
     * the generic icon with 9, the same index as "apk".
     */
    private void fillFileInco(String subStr, ImageView ivCardImage, Message message) {
        if (subStr.equals("mp3")) {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_y);
            typeIndex = 2;
        } else if (subStr.equals("mp4") || subStr.equals("avi")) {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_v);
            typeIndex = 3;
        } else if (subStr.equals("xls") || subStr.equals("xlsx")) {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_x);
            typeIndex = 5;
        } else if (subStr.equals("doc") || subStr.equals("docx")) {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_w);
            typeIndex = 6;
        } else if (subStr.equals("ppt") || subStr.equals("pptx")) {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_p);
            typeIndex = 4;
        } else if (subStr.equals("pdf")) {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_f);
            typeIndex = 10;
        } else if (subStr.equals("apk")) {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_a);
            typeIndex = 9;
        } else if (subStr.equals("txt")) {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_t);
            typeIndex = 8;
        } else {
            ivCardImage.setImageResource(R.drawable.ic_muc_flie_type_what);
            typeIndex = 9;
        }
    }
}
