/*
 * Callback contract through which chat rows report user actions on a message to their host:
 * delete, copy, forward, collect, resend, clicks on messages, tips, nicknames and avatars, and
 * taps on empty space. Some callbacks also pass a position.
 */
package com.lx.longxin2.main.chat.adapter;

import com.lx.longxin2.imcore.database.api.Entity.Message;

public interface MessageEventListener {
    void onMessageDel(Message message, int postion);

    void onMessageBack(Message message, int postion);

    void onMessageCopy(Message message);

    void onSendAgain(Message message, int postion);

    void onMessageForwarding(Message message);

    void onMessageLongClick(Message message);

    void onMessageCollection(Message message);

    void onMessageClick(Message message);

    void onTipMessageClick(Message message);

    void onEmptyTouch();

    void onNickNameClick(String promoterId);

    void onFriendAvatarClick(String friendId);

    void onMyAvatarClick();

    void LongAvatarClick(Message mdata);

    void onCallListener(int msgtype);
}
