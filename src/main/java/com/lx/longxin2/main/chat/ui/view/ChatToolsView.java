/*
 * Ties each tile of the panel to the matching ChatBottomListener call and hides the tiles that fit
 * only one-to-one chats. init must run once the tiles are in the view and before any tap, since
 * the click lambdas read mListener. setEquipment and setGroup recompute the visibility when the
 * chat changes.
 */
package com.lx.longxin2.main.chat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lx.longxin2.main.R;

/**
 * The "more" panel of the chat input. Calls and burn-after-reading are one-to-one only, so they
 * are hidden in groups (and when talking to one's own device).
 */
public class ChatToolsView extends LinearLayout {

    private ChatBottomView.ChatBottomListener mListener;
    /**
     * Either flag hides the call and rhjh tiles; both stay false until init sets them.
     */
    private boolean isEquipment, isGroup;

    public ChatToolsView(Context context) {
        super(context);
    }

    public ChatToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(ChatBottomView.ChatBottomListener listener, boolean isEquipment, boolean isGroup, boolean showTransfer) {
        mListener = listener;
        this.isEquipment = isEquipment;
        this.isGroup = isGroup;
        findViewById(R.id.tool_photo).setOnClickListener(v -> mListener.clickPhoto());
        findViewById(R.id.tool_camera).setOnClickListener(v -> mListener.clickCamera());
        findViewById(R.id.tool_call).setOnClickListener(v -> mListener.clickAudio());
        findViewById(R.id.tool_file).setOnClickListener(v -> mListener.clickFile());
        findViewById(R.id.tool_location).setOnClickListener(v -> mListener.clickLocation());
        findViewById(R.id.tool_card).setOnClickListener(v -> mListener.clickCard());
        findViewById(R.id.tool_rhjh).setOnClickListener(v -> mListener.clickRhjh());
        findViewById(R.id.tool_collection).setOnClickListener(v -> mListener.clickCollection());
        findViewById(R.id.tool_transfer).setOnClickListener(v -> mListener.clickTransferMoney());
        // The transfer tile's visibility is set only here, so it keeps what init chose.
        findViewById(R.id.tool_transfer).setVisibility(showTransfer ? VISIBLE : GONE);
        update();
    }

    public void setEquipment(boolean equipment) {
        isEquipment = equipment;
        update();
    }

    public void setGroup(boolean group) {
        isGroup = group;
        update();
    }

    private void update() {
        // Visible only when the chat is neither a group nor the user's own device; e.g. isGroup
        // true makes both tiles GONE.
        int oneToOne = isGroup || isEquipment ? View.GONE : View.VISIBLE;
        findViewById(R.id.tool_call).setVisibility(oneToOne);
        findViewById(R.id.tool_rhjh).setVisibility(oneToOne);
    }
}
