/*
 * Shows a passage of text converted by HtmlUtils and lets a long press copy all of it.
 * dispatchTouchEvent records each touch position in the static getX and getY before the event
 * reaches any view. When the long-press listener calls showPopWindowsList, the popup is placed at
 * that last touch point. The single menu entry puts the whole displayed text on the clipboard.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.HtmlUtils;
import com.lx.longxin2.main.databinding.QuanwenBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class QuanwenActivity extends LxBaseActivity<QuanwenBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.quanwen;
    }

    @Override
    public void initData() {
        super.initData();
        CharSequence charSequence = HtmlUtils.transformSpanStringWithDp(getIntent().getStringExtra("quanwen"), true, 18);
        binding.tvQuanwen.setText(charSequence);
        // Returning true consumes the long press, so no further long-click handling runs for this
        // view.
        binding.tvQuanwen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopWindowsList(v);
                return true;
            }
        });
    }

    @Override
    public void initViewObservable() {
    }

    public static void startMe(Context context, String msg) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(new Intent(context, QuanwenActivity.class)
                .putExtra("quanwen", msg));
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * These are static, so they hold the last touch of whichever instance dispatched most
     * recently. They are read only in showPopWindowsList.
     */
    public static int getX;
    public static int getY;

    /**
     * 拿到当前触摸的X坐标，Y坐标.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getX = (int) ev.getX();
        getY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    private PopupWindowList mPopupWindowList;

    private void showPopWindowsList(View view) {
        // A new popup is built on every long press and replaces the one held in mPopupWindowList.
        List<String> mListPopData = new ArrayList<>();
        mListPopData.add("复制       ");
        mPopupWindowList = new PopupWindowList(view.getContext());
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(mListPopData);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(new int[]{getX, getY});
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The item position is ignored because the list has one entry. The copied text is
                // the full content of tvQuanwen, not a selection.
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", binding.tvQuanwen.getText().toString());

                cm1.setPrimaryClip(clipData);
                mPopupWindowList.hide();
            }
        });
    }
}
