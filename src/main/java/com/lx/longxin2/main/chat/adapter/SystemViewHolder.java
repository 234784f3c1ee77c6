/*
 * Renders one system or tip chat message as a single line of text, with the people named in it
 * shown as tappable highlighted names. `fillData` parses the message JSON into `TipElements`,
 * resolves display names, picks a string template by `MsgType`, and passes the text and an ordered
 * keyword list to `setTextHighLightWithClick`. That method wraps each matching name in a
 * `MyClickSpan`. On a tap, the span writes its keyword position into the view tag and calls the
 * shared listener, which reads the tag to decide where to navigate. When no name is known locally,
 * `getGounpMemberName` starts a background stranger lookup that later asks the holder listener to
 * refresh the row.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.InvitationDtailActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemViewHolder extends AChatHolderInterface {

    /**
     * Holds the whole tip sentence; it is also used as the root view, so row clicks land on the
     * text itself.
     */
    TextView mTvContent;


    public SystemViewHolder(View itemView, boolean group, Context mContext) {
        super(itemView, group, mContext);
    }

    @Override
    public void initView(View inflate) {
        // Binds both the content and time views and makes the content text the root view, so the
        // base holder's click handling applies to the tip text.
        mTvContent = inflate.findViewById(R.id.chat_content_tv);
        mTvTime = inflate.findViewById(R.id.time_tv);
        mRootView = mTvContent;

    }

    /**
     * Tapping the row outside a highlighted name does nothing; navigation happens only through the
     * spans built in `setTextHighLightWithClick`.
     */
    @Override
    protected void onRootClick(View v) {

    }

    @Override
    public void fillData(Message data) {
    // Any failure while parsing or formatting, such as malformed JSON, a missing resource argument
    // or a null field, falls through to the catch below, which shows the raw message content
    // instead.
    try {
        TipElements tipElements =
                new Gson().fromJson(data.content, TipElements.class);
        // The current user's id decides, for each side of the tip, whether that person is rendered
        // as the localized "you" word and left unclickable.
        long myUserId = IMCore.getInstance().getMyInfoService().getUserId();

            //获取群成员的昵称
           if(isGounp) {
               // For group chats the locally known name takes precedence over the nickname carried
               // in the JSON; if neither exists the field becomes an empty string, so later
               // concatenation never prints "null".
               String operatiorGroupName = getGounpMemberName(data.roomId, tipElements.operatior);
               tipElements.operatiorNickName = operatiorGroupName != null ? operatiorGroupName : (tipElements.operatiorNickName != null ? tipElements.operatiorNickName : "");
               String byOperatiorGroupName = getGounpMemberName(data.roomId, tipElements.byOperatior);
               tipElements.byOperatiorNickName = byOperatiorGroupName != null ? byOperatiorGroupName : (tipElements.byOperatiorNickName != null ? tipElements.byOperatiorNickName : "");
           }
        String nickName="";
        // One listener serves every span in this tip. The span's keyword position, written into
        // the view tag as text, selects the action: "0" opens the operator's profile, "1" opens
        // the affected user's profile, and "2" opens the invitation detail screen for this room.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view with no tag string is ignored. `MyClickSpan` always sets a tag before
                // calling this listener.
                if (TextUtils.isEmpty((String) v.getTag())) {
                    return;
                }
                if (((String) v.getTag()).equals("0")) {
                    // In a group that disallows private messages, a profile opens only if the
                    // target is a friend, or either side holds a role other than 3. For example,
                    // when both are role-3 members and not friends, the tap returns early.
                    if (isGounp) {//增强交互判断，角色 3 为普通成员
                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(tipElements.operatior);
                        GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(chatGroup.roomId, tipElements.operatior);
                        GroupMember myGproupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(chatGroup.roomId, IMCore.getInstance().getMyInfoService().getUserId());
                        if (chatGroup.isAllowPrivateMessage == 0 && friend == null
                                && (groupMember == null || groupMember.role == 3)
                                && (myGproupMember == null || myGproupMember.role == 3)) {
                            return;
                        }

                    }

                    // This line is reached either for one-to-one chats or when the group rule
                    // above lets the tap through.
                    FriendDetailActivity.jumpToMe(mContext, tipElements.operatior);
                } else if (((String) v.getTag()).equals("1")) {
                    // This applies the same private-message rule as the operator branch, but
                    // tested against the affected user.
                    if (isGounp) {//增强交互判断，角色 3 为普通成员
                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(tipElements.byOperatior);
                        GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(chatGroup.roomId, tipElements.byOperatior);
                        GroupMember myGproupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(chatGroup.roomId, IMCore.getInstance().getMyInfoService().getUserId());
                        if (chatGroup.isAllowPrivateMessage == 0 && friend == null
                                && (groupMember == null || groupMember.role == 3)
                                && (myGproupMember == null || myGproupMember.role == 3)) {
                            return;
                        }

                    }

                    FriendDetailActivity.jumpToMe(mContext, tipElements.byOperatior);
                } else if ("2".equals((String) v.getTag())) {
                    // The extras pass both user ids and the room id of the current group to the
                    // invitation detail screen.
                    Intent intent = new Intent(mContext, InvitationDtailActivity.class);
                    intent.putExtra("operatior", tipElements.operatior);
                    intent.putExtra("byOperatior", tipElements.byOperatior);
                    intent.putExtra("roomId",chatGroup.roomId);
                    mContext.startActivity(intent);
                }
            }
        };

            // 可点击的原始昵称及操作者角色前缀
            String operatiorName;
            // `operatiorName` is the bare nickname used as the click keyword, while
            // `operatiorNickName` becomes the display form inserted into the template. The two
            // must stay in step, because `setTextHighLightWithClick` only highlights a keyword
            // found directly inside curly quotes.
            String operatiorRoleName;
            // When the operator is the current user, an empty keyword is stored, so
            // `setTextHighLightWithClick` skips it and "you" stays plain text. The role prefix is
            // also dropped.
            if (tipElements.operatior == myUserId) {
                tipElements.operatiorNickName = ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_you);
                operatiorName = "";
                operatiorRoleName = "";
            } else {
                operatiorName = tipElements.operatiorNickName;
                // Role 1 gets the group-owner prefix, role 2 the admin prefix, and any other role
                // gets no prefix.
                if (tipElements.operatiorRole == 1)
                    operatiorRoleName = ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_group_owner);
                else if (tipElements.operatiorRole == 2)
                    operatiorRoleName = ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_admin);
                else
                    operatiorRoleName = "";
                // Example: a nickname of Amy becomes “Amy”, and the keyword stays Amy, so only the
                // quoted occurrence is turned into a link.
                tipElements.operatiorNickName = "“" + tipElements.operatiorNickName + "”";
            }

            String byOperatiorName;
            // The affected user is treated the same way as the operator: shown as "you" with an
            // empty keyword when it is the current user, otherwise wrapped in curly quotes. No
            // role prefix is used for this side.
            if (tipElements.byOperatior == myUserId) {
                tipElements.byOperatiorNickName = ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_you);
                byOperatiorName = "";
            } else {
                byOperatiorName = tipElements.byOperatiorNickName;
                tipElements.byOperatiorNickName = "“" + tipElements.byOperatiorNickName + "”";
            }


            // Each case formats a localized template with the prepared names and passes keywords
            // in a fixed order. Position 0 is the operator, position 1 the affected user, and
            // position 2 the "check" text. These positions become the tag values the listener
            // switches on.
            switch (data.MsgType) {
                case MessageType.BLACK_TYPE:
                    // A fixed string resource is shown here: no names are inserted and no spans
                    // are created.
                    mTvContent.setText(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_black);
                    break;
                case MessageType.CREATE_GROUP:

                    // The role prefix is concatenated in front of the template text itself rather
                    // than passed as an argument, so it appears before the template's own wording.
                    String str_create = String.format(operatiorRoleName + ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_create_group), tipElements.operatiorNickName);
                    String[] clickList_create = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_create, clickList_create, listener);

                    break;
                case MessageType.DISMISS_GROUP:

                    String str_dismiss = String.format(operatiorRoleName + ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_dismiss_group), tipElements.operatiorNickName);
                    String[] clickList_dismiss = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_dismiss, clickList_dismiss, listener);
                    break;
                case MessageType.RETREAT_GROUP:
                    // When the current user is the one affected, a different template is used that
                    // puts the affected user ("you") first and the operator second. The keyword
                    // order stays operator then affected user in both branches, so the tags keep
                    // the same meaning.
                    if (tipElements.byOperatior == myUserId) {
                        String str_byInvitation_in_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_by_retreat_group), tipElements.byOperatiorNickName, operatiorRoleName + tipElements.operatiorNickName);
                        String[] clickList_byInvitation_in_group = new String[]{operatiorName, byOperatiorName};
                        setTextHighLightWithClick(mTvContent, str_byInvitation_in_group, clickList_byInvitation_in_group, listener);
                    } else {
                        String str_byInvitation_in_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_retreat_group), operatiorRoleName + tipElements.operatiorNickName, tipElements.byOperatiorNickName);
                        String[] clickList_byInvitation_in_group = new String[]{operatiorName, byOperatiorName};
                        setTextHighLightWithClick(mTvContent, str_byInvitation_in_group, clickList_byInvitation_in_group, listener);
                    }
                    break;
                case MessageType.INVITATION_GROUP:
                    // The two-argument template receives the operator then the invitee. Either
                    // keyword may be empty if that person is the current user.
                    String str_invitation_in_group = String.format(operatiorRoleName + ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_invitation_group), tipElements.operatiorNickName, tipElements.byOperatiorNickName);


                    String[] clickList_invitation_in_group = new String[]{operatiorName, byOperatiorName};
                    setTextHighLightWithClick(mTvContent, str_invitation_in_group, clickList_invitation_in_group, listener);
                    break;
                case MessageType.EXIT_GROUP:
                    // No role prefix is added to this template, unlike the management actions
                    // below.
                    String str_quit_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_exit_group), tipElements.operatiorNickName);
                    String[] clickList_remove_quit_group = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_quit_group, clickList_remove_quit_group, listener);
                    break;
                case MessageType.SCAN_GROUP:
                    String str_scan_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_scan_group), tipElements.operatiorNickName);
                    String[] clickList_scan_group = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_scan_group, clickList_scan_group, listener);
                    break;
                case MessageType.TRANSFER_GROUP:
                    String str_New_Owner_Group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_transfer_group), tipElements.operatiorNickName, tipElements.byOperatiorNickName);
                    String[] clickList_New_Owner_Group = new String[]{operatiorName, byOperatiorName};
                    setTextHighLightWithClick(mTvContent, str_New_Owner_Group, clickList_New_Owner_Group, listener);
                    break;
                case MessageType.SET_MANAGER_GROUP:
                    // This puts the role prefix before the quoted operator name inside the first
                    // argument, for example an admin prefix followed by “Amy”.
                    String str_set_admin = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_set_manager_group), operatiorRoleName + tipElements.operatiorNickName, tipElements.byOperatiorNickName);
                    String[] clickList_set_admin = new String[]{operatiorName, byOperatiorName};
                    setTextHighLightWithClick(mTvContent, str_set_admin, clickList_set_admin, listener);
                    break;
                case MessageType.CANCEL_MANAGER_GROUP:
                    String str_remove_admin = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_cancel_manager_group), operatiorRoleName + tipElements.operatiorNickName, tipElements.byOperatiorNickName);
                    String[] clickList_remove_admin = new String[]{operatiorName, byOperatiorName};
                    setTextHighLightWithClick(mTvContent, str_remove_admin, clickList_remove_admin, listener);
                    break;
                case MessageType.RENAME_GROUP:
                    // The new group name is wrapped in ASCII double quotes, not curly ones. It is
                    // also not in the keyword list, so it is never linked.
                    String str_set_groupname = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_rename_manager_group), operatiorRoleName + tipElements.operatiorNickName, "\"" + tipElements.context + "\"");
                    String[] clickList_set_groupname = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_set_groupname, clickList_set_groupname, listener);
                    break;
                case MessageType.NOTICE_GROUP:
                    String str_set_notice = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_notice_manager_group), operatiorRoleName + tipElements.operatiorNickName, "\"" + tipElements.context + "\"");
                    String[] clickList_set_notice = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_set_notice, clickList_set_notice, listener);
                    break;

                case MessageType.INVITATION_GROUP_CONFIRM:

                    // A `curentStatus` of 1 selects the "opened" wording; any other value selects
                    // "closed". The same rule is used by the three status cases that follow.
                    String str_confirm_invite_stsu_of_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_invitation_group_confirm), operatiorRoleName + tipElements.operatiorNickName, tipElements.curentStatus == 1 ? ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_confirm_open) : ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_confirm_close));
                    String[] clickList_confirm_invite_stsu_of_group = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_confirm_invite_stsu_of_group, clickList_confirm_invite_stsu_of_group, listener);
                    break;
                case MessageType.REDUCE_GROUP_CONFIRM:

                    String str_confirm_reduce_stsu_of_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_reduce_group_confirm), operatiorRoleName + tipElements.operatiorNickName, tipElements.curentStatus == 1 ? ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_confirm_open) : ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_confirm_close));
                    String[] clickList_confirm_reduce_stsu_of_group = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_confirm_reduce_stsu_of_group, clickList_confirm_reduce_stsu_of_group, listener);
                    break;
                case MessageType.PRIVATE_GROUP_ALLOW:

                    String str_confirm_nofrendinvite_stsu_of_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_private_group_allow), operatiorRoleName + tipElements.operatiorNickName, tipElements.curentStatus == 1 ? ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_confirm_open) : ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_confirm_close));
                    String[] clickList_confirm_nofrendinvite_stsu_of_group = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_confirm_nofrendinvite_stsu_of_group, clickList_confirm_nofrendinvite_stsu_of_group, listener);
                    break;

                case MessageType.INVITATION_GROUP_ALLOW:

                    String str_confirm_strangerinvite_stsu_of_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_invitation_group_allow), operatiorRoleName + tipElements.operatiorNickName, tipElements.curentStatus == 1 ? ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_confirm_open) : ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_confirm_close));
                    String[] clickList_confirm_of_strangerinvite_stsu_group = new String[]{operatiorName};
                    setTextHighLightWithClick(mTvContent, str_confirm_strangerinvite_stsu_of_group, clickList_confirm_of_strangerinvite_stsu_group, listener);
                    break;
                case MessageType.JOIN_VERIFY_GROUP_ALLOW:

                    String str_confirm_verify_stsu_of_group = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_join_verify_group_allow), tipElements.operatiorNickName, (tipElements.byOperatiorNickName));
                    // This is the only case with a third keyword. The localized "check" word sits
                    // at position 2, so tapping it sets tag "2" and opens the invitation detail
                    // screen.
                    String[] clickList_linkcheck_confirm_verify_stsu_of_group = new String[]{operatiorName, byOperatiorName, ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_check)};
                    setTextHighLightWithClick(mTvContent, str_confirm_verify_stsu_of_group, clickList_linkcheck_confirm_verify_stsu_of_group, listener);
                    break;


                default:
                    //这里处理取消消息
                    if (data.receiveFlag == 5 && data.isSend == 0) {
                        if (isGounp) {
                            // `getGounpMemberName` may return null and start a background lookup,
                            // so this falls back to an empty name until a refresh re-renders the
                            // row.
                            nickName = getGounpMemberName(data.roomId, data.fromId);
                            if (nickName == null)
                                nickName = "";
                        } else {
                            // Messages from `Constant.LONG_XIN_HAO_ID` keep an empty name. Other
                            // senders are looked up as a friend first, preferring the remark over
                            // the nickname, and then as a stranger.
                            if (data.fromId != Constant.LONG_XIN_HAO_ID) {
                                Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(data.fromId);
                                if (friend != null) {
                                    nickName = TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName;
                                } else {
                                    Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(data.fromId);
                                    if (stranger != null)
                                        nickName = stranger.nickname;

                                }

                            }

                        }


                        // The name is wrapped in curly quotes to match the rule in
                        // `setTextHighLightWithClick`. An empty name yields a pair of empty quotes
                        // and no link.
                        String contentStr = String.format(ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_cancel_message), "" + "“" + nickName + "”");

                        String[] clickList = new String[]{nickName};
                        // This listener has only one keyword, so only tag "0" is acted on. In
                        // groups that disallow private messages the tap is ignored entirely, with
                        // no friend or role exceptions.
                        View.OnClickListener tipListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (((String) v.getTag()).equals("0")) {
                                    if (isGounp && chatGroup.isAllowPrivateMessage == 0)//增强交互判断
                                        return;
                                    FriendDetailActivity.jumpToMe(mContext, data.fromId);
                                }
                            }
                        };
                        setTextHighLightWithClick(mTvContent, contentStr, clickList, tipListener);
                    } else {
                        mTvContent.setText(tipElements.context);
                    }
                    break;
            }
        }catch (Exception e){
            mTvContent.setText(data.content);
        }
    }


    /**
     * Builds a `SpannableString` from `content` and links every occurrence of each keyword that is
     * directly enclosed in “ and ”. The one exception is the "check" word, which is linked
     * wherever it appears, as long as it is the third keyword. `index` counts positions in
     * `keyWordList`, including skipped empty entries, so keyword positions always match the tag
     * values the listeners expect.
     */
    private void setTextHighLightWithClick(TextView tvContent, String content
            , String[] keyWordList, View.OnClickListener listener) {
        // `LinkMovementMethod` is what routes taps to the `ClickableSpan` instances. The
        // transparent highlight colour hides the default pressed-link background.
        tvContent.setClickable(true);
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString sChatPart = new SpannableString(content);
        int index = -1;
        for (String keyWord : keyWordList) {
            index++;
            // Empty keywords, such as the current user's own name, are skipped but still use up
            // their index.
            if (TextUtils.isEmpty(keyWord))
                continue;
            // 按字面匹配昵称，避免昵称中的正则符号出错
            String keyWordRegex = Pattern.quote(keyWord);
            keyWord = keyWord.replaceAll("\\?", "\\\\?");
            Pattern pattern = Pattern.compile(keyWordRegex);
            // The matcher runs over the spannable text, which has the same characters as
            // `content`, so match offsets can be used directly with `content.substring`.
            Matcher matcher = pattern.matcher(sChatPart);
            while (matcher.find()) {
                // 获取匹配到内容的第一个字符的索引
                int start = matcher.start();
                // 获取匹配到内容的最后一个字符的下一个字符的索引，获取范围为[start,end)。
                int end = matcher.end();

                try {
                    // This checks the character before the match and, in the condition below, the
                    // character after it. A match at the very start or end of the text raises an
                    // index exception, which the catch treats as "do not link".
                    String keyWordTip = content.substring(start - 1, start);
                    // A span is added when the match is enclosed in curly quotes, or when the
                    // keyword is the localized "check" string at position 2. Otherwise the match
                    // is skipped, so a nickname appearing unquoted elsewhere in the sentence stays
                    // plain.
                    if ((!"“".equals(keyWordTip)
                            || !"”".equals(content.substring(end, end + 1)))
                            && (!ContextHolder.getContext().getString(com.lx.longxin2.imcore.R.string.imcore_data_sys_message_check).equals(keyWord)
                            || index != 2))
                        continue;
                } catch (Exception e) {
                    // 关键字位于文本首尾时越界，跳过
                    continue;
                }
                // The span records `index`, which becomes the click tag. Because
                // `SPAN_EXCLUSIVE_EXCLUSIVE` is used, text inserted at the span edges does not
                // extend the link.
                sChatPart.setSpan(new MyClickSpan(Color.parseColor("#6699FF")
                        , false, listener, keyWord, index), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Setting the spannable replaces any earlier text on this reused view.
        tvContent.setText(sChatPart);
    }

    /**
     * 自定义链接文字的点击事件和样式
     */
    class MyClickSpan extends ClickableSpan {
        /**
         * The defaults of blue with no underline apply only to the one-argument constructor;
         * `setTextHighLightWithClick` always passes its own colour.
         */
        private int mHighLightColor = Color.BLUE;
        private boolean mUnderLine = false;
        private View.OnClickListener mClickListener;
        private String keyWord;
        private int index;

        public MyClickSpan(int highLightColor, boolean underLine, View.OnClickListener clickListener, String keyWord, int index) {
            this.mHighLightColor = highLightColor;
            this.mUnderLine = underLine;
            this.mClickListener = clickListener;
            this.keyWord = keyWord;
            this.index = index;

        }

        /**
         * With this constructor `index` keeps its default of 0, so a click is reported as tag "0".
         */
        public MyClickSpan(View.OnClickListener clickListener) {
            this.mClickListener = clickListener;
        }


        @Override
        public void onClick(View widget) {
            if (mClickListener != null) {
                // The keyword position is converted to a string and placed in the view tag before
                // delegating. This is the only way the shared listener learns which name was
                // tapped.
                widget.setTag("" + index);
                mClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // This colours the link text with the configured colour and applies the underline
            // setting, overriding the default link appearance.
            ds.setColor(mHighLightColor);
            ds.setUnderlineText(mUnderLine);
        }

    }

    /**
     * Returns a display name for a user in a group by checking, in order: group remark, group
     * member name, friend remark, friend nickname, and stranger nickname. The first non-empty
     * value wins. If none is found it starts `syncStrangerInfo` and returns null, so callers must
     * supply their own fallback. Outside group chats it returns null without any lookup.
     */
    private String getGounpMemberName(long roomId, long userId) {
        if (isGounp) {
            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(userId);
            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(userId);
            GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(roomId, userId);
            //返回顺序：群备注，群昵称，好友备注，好友昵称，陌生人昵称
            if (groupMember != null && !TextUtils.isEmpty(groupMember.remarkName))
                return groupMember.remarkName;
            else if (groupMember != null && !TextUtils.isEmpty(groupMember.name))
                return groupMember.name;
            else if (friend != null && !TextUtils.isEmpty(friend.remarkName))
                return friend.remarkName;
            else if (friend != null && !TextUtils.isEmpty(friend.nickname))
                return friend.nickname;
            else if (stranger != null && !TextUtils.isEmpty(stranger.nickname))
                return stranger.nickname;
            else
                syncStrangerInfo(userId);
        }
        return null;

    }


    @Override
    public boolean isOnClick() {
        // This tells the base holder that this row type takes part in click handling.
        return true;
    }

    @Override
    public boolean isLongClick() {
        // Long-press is turned off for this row type.
        return false;
    }

    /**
     * Asks the server for the user's details on the IO scheduler, then handles the reply on the
     * main thread.
     */
    private  void syncStrangerInfo(long fromId) {
        QueryStrangerDetailProto.QueryStrangerDetailRequest queryStrangerDetailRequest = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder().setStrangerUserId(fromId).build();

        IMCore.getInstance().getFriendService().queryStrangerDetailRequest_synchr(queryStrangerDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryStrangerDetailProto.QueryStrangerDetailResponse>() {
                    @Override
                    public void accept(QueryStrangerDetailProto.QueryStrangerDetailResponse queryStrangerDetailResponse) throws Exception {
                        // Only a `getResult()` value of 1 is treated as success. On success, the
                        // holder listener is asked to refresh the item for this holder's current
                        // message id, so `fillData` runs again and can find the name locally.
                        if (queryStrangerDetailResponse != null && queryStrangerDetailResponse.getResult() == 1) {

                            if (mHolderListener != null)
                                mHolderListener.refreshStrangerItem(mdata.servId);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is only printed; the row keeps its fallback name
                        // and no retry is scheduled here.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public boolean enableNormal() {
        // This returns false for the base holder's normal-mode flag.
        return false;
    }

    @Override
    public boolean enableSendRead() {
        // This returns true for the base holder's send-read flag.
        return true;
    }
}
