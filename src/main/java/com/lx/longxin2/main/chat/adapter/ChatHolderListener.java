/*
 * Callbacks a chat holder uses to reach its host: reporting clicks, long clicks, voice download
 * completion, bitmap loads and input text changes, and asking for an item view by position or a
 * bitmap by URL and size.
 */
package com.lx.longxin2.main.chat.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.lx.longxin2.imcore.database.api.Entity.Message;

public interface ChatHolderListener {

    void bitMapLoaded();

    void refreshStrangerItem(long stranger);

    void onItemClick(View view, AChatHolderInterface viewholder, Message message);

    void onItemLongClick(View view, View v, AChatHolderInterface viewholder, Message message);

    void onCompDownVoice(Message message);

    void onChangeInputText(String text);

    View getItemView(int position);

    Bitmap onLoadBitmap(String url, int w, int h);

}
