/*
 * Shows a built-in animated sticker. fillData reads the text the way ChatHolderFactory does,
 * resolves it to a drawable resource id through SmileyParser.Gifs, and loads that resource as a
 * GIF. Taps on the bubble do nothing.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.SmileyParser;

import org.json.JSONObject;

/**聊天动态图处理布局*/
class GifViewHolder extends AChatHolderInterface {

    public GifViewHolder(View view, Boolean isMysend, Context context) {
        super(view, isMysend, context);
    }

    @Override
    protected void onRootClick(View v) {

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "GifViewHolder: "+this);
    }
    @Override
    public boolean enableSendRead() {
        return true;
    }

    ImageView mGifView;

    @Override
    public void initView(View view) {
        mGifView = view.findViewById(R.id.chat_gif_view);
        // The GIF image itself is used as the root view.
        mRootView=mGifView;
    }

    @Override
    public void fillData(Message mmessage) {
        // The message is stored as mdata before its content is read.
        this.mdata=mmessage;
        String gif = mdata.content;
        String text = "";
        try {
            text = new JSONObject(gif).getString("text");
        } catch (Exception e) {
            text = mdata.content;
        }
        int cid = SmileyParser.Gifs.textMapId(text);
        if(cid!=-1) {
            // Resource-only disk caching keeps the decoded 200x200 result rather than the source
            // data.
            GlideApp.with(mContext).asGif().load(cid).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(200, 200)).into(mGifView);
        }else {
            // An unresolved text clears any pending load and image, so a reused holder does not
            // keep showing the previous sticker.
            GlideApp.with(mContext).clear(mGifView);
            mGifView.setImageBitmap(null);
        }
    }


}
