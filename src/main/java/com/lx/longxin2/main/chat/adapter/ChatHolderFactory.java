/*
 * Picks a chat view holder type for each message and builds the matching holder.
 * getChatHolderType(Message) chooses the type from the message type and send direction, and on the
 * way may rewrite the message's content, flags or database row. getHolder then inflates that
 * type's layout and wraps it in the right holder class. Types travel as enum ordinals, so
 * viewholderCount and getChatHolderType(int) turn ints back into ChatHolderType values. FROM_
 * types are chosen when the message counts as sent by this user, and their holders get isMysend
 * true; TO_ types get false.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.SmileyParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChatHolderFactory {

    /**
     * Ints handed out for types are ordinals, so the count is the number of enum constants.
     */
    public static int viewholderCount() {
        return ChatHolderType.values().length;
    }

    /**
     * Reverse of ordinal(): reordering the enum constants changes which type an int maps to, and
     * an index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    public static ChatHolderType getChatHolderType(int i) {
        return ChatHolderType.values()[i];
    }

    /**
     * Each case inflates with attachToRoot false, so the row view takes the parent's layout params
     * but is not added to the parent yet. The boolean passed to each holder is true for FROM_
     * layouts and false for TO_ layouts.
     */
    public static AChatHolderInterface getHolder(ChatHolderType mHolderType, Context mContext, ViewGroup parent) {
        AChatHolderInterface holderImp;
        switch (mHolderType) {
            case VIEW_SYSTEM_TIP:
                // The system tip holder is built with isMysend true, as it has no sent or received
                // variant.
                holderImp = new SystemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_item_system, parent, false), true, mContext);
                break;



            case VIEW_FROM_TEXT:
                holderImp = new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_text, parent, false), true, mContext);

                break;
            case VIEW_TO_TEXT:
                holderImp = new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_text, parent, false), false, mContext);
                break;

            case VIEW_FROM_IMAGE:
                holderImp = new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_image, parent, false), true, mContext);
                break;
            case VIEW_TO_IMAGE:
                holderImp = new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_image, parent, false), false, mContext);
                break;

            case VIEW_FROM_VOICE:
                holderImp = new VoiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_voice, parent, false), true, mContext);
                break;
            case VIEW_TO_VOICE:
                holderImp = new VoiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_voice, parent, false), false, mContext);
                break;

            case VIEW_FROM_VIDEO:
                holderImp = new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_video, parent, false), true, mContext);
                break;
            case VIEW_TO_VIDEO:
                holderImp = new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_video, parent, false), false, mContext);
                break;
            case VIEW_FROM_GIF:
                holderImp = new GifViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_gif, parent, false), true, mContext);
                break;
            case VIEW_TO_GIF:
                holderImp = new GifViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_gif, parent, false), false, mContext);
                break;



            case VIEW_FROM_LOCATION:
                holderImp = new LocationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_location, parent, false), true, mContext);
                break;
            case VIEW_TO_LOCATION:
                holderImp = new LocationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_location, parent, false), false, mContext);
                break;

            case VIEW_FROM_FILE:
                holderImp = new FileViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_file, parent, false), true, mContext);
                break;
            case VIEW_TO_FILE:
                holderImp = new FileViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_file, parent, false), false, mContext);
                break;
            case VIEW_FROM_CARD:
                holderImp = new CardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_card, parent, false), true, mContext);
                break;
            case VIEW_TO_CARD:
                holderImp = new CardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_card, parent, false), false, mContext);
                break;

            case VIEW_FROM_MEDIA_CALL:
                holderImp = new CallViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_from_item_call, parent, false), true, mContext);
                break;
            case VIEW_TO_MEDIA_CALL:
                holderImp = new CallViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_to_item_call, parent, false), false, mContext);
                break;

            default:
                holderImp = null;
                break;
        }
        // The holder keeps the type it was built for.
        holderImp.mHolderType = mHolderType;
        return holderImp;
    }

    /**
     * 取出ChatHolderType
     *
     * @param message
     * @return ChatHolderType
     */
    public static ChatHolderType getChatHolderType(Message message) {
        // Called while choosing a type, yet it changes the message passed in: recalled and
        // group-notice messages get new content, and a group notice may also be written back to
        // the database.
        int msgType = message.MsgType;
        boolean ismysend = message.isSend == 1;
        // 5: 已撤回的消息
        if (message.receiveFlag == 5) {
            // A recalled message's body is replaced with a {"context": ...} JSON recall notice
            // worded for the sender or the receiver. It is then shown as a system tip whatever its
            // original MsgType was.
            if (ismysend) {
                String tipss = "{\"context\":\"" + "你撤回了一条消息" + "\"}";
                message.content = tipss;
            } else {
                String tipss = "{\"context\":\"" + "对方撤回了一条消息" + "\"}";
                message.content = tipss;
            }
            return ChatHolderType.VIEW_SYSTEM_TIP;
        }
        switch (msgType) {
            case MessageType.TEXT_TYPE:

                String content = message.content;
                String text = "";
                try {
                    // Text content is normally JSON with a "text" key. Any failure, such as
                    // content that is not JSON or has no "text" key, falls back to the raw content
                    // string.
                    text = new JSONObject(content).getString("text");
                } catch (Exception e) {
                    text = message.content;
                }
                // A text counts as a sticker only if it ends in ".gif" and
                // SmileyParser.Gifs.textMapId resolves it (anything but -1). GifViewHolder runs
                // the same lookup to find the resource to show.
                if (text.endsWith(".gif") && (SmileyParser.Gifs.textMapId(text) != -1)) {
                    return ismysend ? ChatHolderType.VIEW_FROM_GIF : ChatHolderType.VIEW_TO_GIF;
                } else {
                    return ismysend ? ChatHolderType.VIEW_FROM_TEXT : ChatHolderType.VIEW_TO_TEXT;
                }
            case MessageType.NOTICE_GROUP:
                // Only content containing "context" is parsed as TipElements. Otherwise the
                // direction stays as taken from isSend.
                if(message.content.contains("context")) {
                    TipElements tips = new Gson().fromJson(message.content, TipElements.class);
                    // Direction comes from the operator in the tip, compared with the current
                    // user's id, not from the stored isSend flag.
                    ismysend = tips.getOperatior() == IMCore.getInstance().getMyInfoService().getUserId();
                    message.isSend=(ismysend?1:0);
                    // The database row is updated only while the message is unread or has no
                    // fromId, so later calls for the same row skip the write.
                    if ((message.isReaded == 0) || message.fromId == 0) {
                        message.isReaded = 1;
                        message.fromId = tips.getOperatior();
                        IMCore.getDataBase().messageDao().update(message);
                    }
                    // The tip is rewritten as {"text": "@所有人 " + context}, the same shape
                    // TEXT_TYPE content has above, and then shown as a text bubble.
                    Map<String, String> map = new HashMap<>();
                    map.put("text", "@所有人 " + tips.getContext());
                    message.content = (new Gson()).toJson(map);
                }
                return ismysend ? ChatHolderType.VIEW_FROM_TEXT : ChatHolderType.VIEW_TO_TEXT;
            case MessageType.VOICE_TYPE:
                return ismysend ? ChatHolderType.VIEW_FROM_VOICE : ChatHolderType.VIEW_TO_VOICE;
            case MessageType.PIC_TYPE:
                return ismysend ? ChatHolderType.VIEW_FROM_IMAGE : ChatHolderType.VIEW_TO_IMAGE;
            case MessageType.FILE_TYPE:
                return ismysend ? ChatHolderType.VIEW_FROM_FILE : ChatHolderType.VIEW_TO_FILE;
            case MessageType.POSITION_TYPE:
                return ismysend ? ChatHolderType.VIEW_FROM_LOCATION : ChatHolderType.VIEW_TO_LOCATION;
            case MessageType.CARD_TYPE:
                return ismysend ? ChatHolderType.VIEW_FROM_CARD : ChatHolderType.VIEW_TO_CARD;
            case MessageType.VIDEO_TYPE:
                return ismysend ? ChatHolderType.VIEW_FROM_VIDEO : ChatHolderType.VIEW_TO_VIDEO;
            // Voice and video calls share one call holder type.
            case MessageType.VOICE_CALL_TYPE:
            case MessageType.VIDEO_CALL_TYPE:
                return ismysend ? ChatHolderType.VIEW_FROM_MEDIA_CALL : ChatHolderType.VIEW_TO_MEDIA_CALL;

            // These group and control events are all shown as system tips. Any MsgType not listed
            // also falls through to the system tip after the switch.
            case MessageType.CANCEL_TYPE:
            case MessageType.BLACK_TYPE:
            case MessageType.CREATE_GROUP:
            case MessageType.DISMISS_GROUP:
            case MessageType.INVITATION_GROUP:
            case MessageType.RETREAT_GROUP:
            case MessageType.SCAN_GROUP:
            case MessageType.EXIT_GROUP:
                return ChatHolderType.VIEW_SYSTEM_TIP;
        }
        return ChatHolderType.VIEW_SYSTEM_TIP;
    }

}
