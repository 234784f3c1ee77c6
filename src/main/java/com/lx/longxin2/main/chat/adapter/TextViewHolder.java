/*
 * Shows a text message: fillData takes the text out of the message content and adds emoji and link
 * spans. A received burn-after-reading message in a one-to-one chat is handed once to
 * ReadDelControler, which deletes it after READ_DEL_SECONDS.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.SmileyParser;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * Text bubble: emoji names shown as emoji, web links clickable. A received burn-after-reading
 * text is deleted after a countdown that starts when it is first shown (seconds on tv_secd).
 */
public class TextViewHolder extends AChatHolderInterface {

    static final long READ_DEL_SECONDS = 10;
    /**
     * msgSN values already handed to ReadDelControler in this process. The set is static, shared
     * by every holder, so a row bound again on scrolling does not restart the countdown.
     */
    private static final Set<Long> sCounting = new HashSet<>();
    TextView mTvContent;

    public TextViewHolder(View view, boolean isMysend, Context context) {
        super(view, isMysend, context);
    }

    @Override
    protected void initView(View view) {
        mTvContent = view.findViewById(R.id.chat_text);
        mRootView = view.findViewById(R.id.chat_warp_view);
    }

    @Override
    protected void fillData(Message message) {
        String text;
        // Content is normally JSON with a "text" field. If it does not parse or has no such field,
        // the raw content is shown as it is.
        try {
            text = new JSONObject(message.content).getString("text");
        } catch (Exception e) {
            text = message.content;
        }
        SpannableString content = new SpannableString(SmileyParser.getInstance(mContext).addSmileySpans(text == null ? "" : text, false));
        Linkify.addLinks(content, Linkify.WEB_URLS);
        mTvContent.setText(content);
        mTvContent.setMovementMethod(LinkMovementClickMethod.getInstance());
        // Long presses on the text reach the row's menu.
        mTvContent.setOnLongClickListener(this);

        // Only received, non-group messages with isReadDel == 1 and a non-zero msgSN count down;
        // the user's own messages and group messages never do.
        if (!isMysend && !isGounp && message.isReadDel == 1 && message.msgSN != 0) {
            synchronized (sCounting) {
                // Set.add returns false for a duplicate, so each msgSN is queued at most once.
                if (sCounting.add(message.msgSN)) {
                    ReadDelControler.getInstance().addNeedDelMessage(message, READ_DEL_SECONDS);
                }
            }
        }
    }

    @Override
    protected void onRootClick(View rootView) {
    }

    @Override
    public boolean enableFire() {
        return true;
    }
}
