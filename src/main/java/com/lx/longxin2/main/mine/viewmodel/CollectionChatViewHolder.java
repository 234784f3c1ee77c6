/*
 * Renders one collected chat text in a list. refreshView turns the Collect's content into
 * CollectContent and pulls out URL-like substrings. setTextHighLightWithClick wraps each one in a
 * colored MyClickSpan, whose tap stores the link's array position in the view tag for the shared
 * listener, which opens WebViewActivity. A long press offers copying the whole text.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.base.BaseViewHolder;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.LinkMovementClickMethod;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;
import com.lx.longxin2.main.mine.utils.TimeUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CollectionChatViewHolder extends BaseViewHolder {



    private TextView tv_collection_chat;
    private TextView tvName;
    private TextView tvTime;

    public CollectionChatViewHolder(Context context) {
        super(context);
    }

    @Override
    protected void onInitializeView(View itemView) {
        tv_collection_chat = (TextView) itemView.findViewById(R.id.tv_collection_text);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
    }

    @Override
    protected int initResourceId() {
        //返回当前项的布局文件
        return R.layout.collection_chat_layout;
    }

    @Override
    protected void refreshView(Object data) {
        // The item must be a Collect; any other type throws ClassCastException here.
        Collect collect = (Collect) data;

        CollectContent collecConten = ToCollectContent.getCollecConten(collect.content);
        ArrayList<String> list = pullLinks(collecConten.getText());
        if(list.size()<1){
            //集合为空，
            tv_collection_chat.setText(collecConten.getText());
        }else{
            // The array order fixes each link's index: the span for entry 2 carries index 2, and
            // the click listener reads linkArray[2] back.
            final String[] linkArray = list.toArray(new String[list.size()]);
            //设置自我TextView的点击事件
            setTextHighLightWithClick(tv_collection_chat, collecConten.getText(), linkArray, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (v.getTag() != null) {
                            // The tag is the span's index as a string, so "1" selects
                            // linkArray[1]. A bad tag or an out-of-range index lands in the empty
                            // catch, and the tap does nothing.
                            String tag = (String) v.getTag();
                            int index = Integer.valueOf(tag);
                            String s = linkArray[index];
                            if (s.toLowerCase().startsWith("www")) {
                                s = "http://" + s;
                            }
                            WebViewActivity.startActivity(getContext(), s,"");
                        }
                    } catch (Exception exception) {
                    }
                }
            });
        }

        // This listener is installed on every refresh and replaces any earlier one. Returning
        // false leaves the long click unconsumed.
        tv_collection_chat.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBottomSheetDialog(collecConten.getText());
                return false;
            }
        });

        tvTime.setText(TimeUtils.getTime(collect.collectTime));

        // With an empty or null roomName only nickName shows; otherwise the text is roomName, two
        // spaces, then nickName.
        tvName.setText(TextUtils.isEmpty(collect.roomName)?collect.nickName:collect.roomName+"  "+collect.nickName);

    }

    /**
     * Points at the most recently shown sheet. The button lambdas read it only when clicked, so
     * they dismiss that latest sheet.
     */
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * The url parameter receives the full collected text from the long-press handler. The copy
     * button puts that text on the clipboard under the label "Label"; the other button only
     * dismisses.
     */
    public void showBottomSheetDialog(String url){
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.item_sheet_dialog, null);

        TextView save_camer = (TextView) dialogView.findViewById(R.id.save_camer);
        TextView collection = (TextView) dialogView.findViewById(R.id.collection);
        save_camer.setText(R.string.copy);
        save_camer.setOnClickListener(v->{
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", url));
            mBottomSheetDialog.dismiss();
        });

        collection.setOnClickListener(v->{
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(dialogView);
        mBottomSheetDialog.show();
    }

    private void setTextHighLightWithClick(TextView textView, CharSequence content, final String[] keywords, View.OnClickListener clickListener) {
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementClickMethod.getInstance());

        CharSequence c = content;
        SpannableString textSpannalbe = new SpannableString(c);

        // Starts at -1 and is incremented before the empty check, so each span's index equals its
        // keyword's array position even when empty entries are skipped.
        int index=-1;
        for (String keyword : keywords) {
            index++;
            if(TextUtils.isEmpty(keyword)){
                continue;
            }

            // The keyword is matched literally, so characters in a URL, such as "." or "+", match
            // only themselves.
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            Matcher matcher = pattern.matcher(textSpannalbe);

            // Every occurrence gets its own span with the same index. A link that appears twice
            // yields two list entries that point at the same URL.
            while (matcher.find()){
                int content_start = matcher.start();
                int content_end = matcher.end();
                textSpannalbe.setSpan(new MyClickSpan(Color.parseColor("#0342BD"), false,clickListener,keyword,index), (content_start), (content_end), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(textSpannalbe);
    }

    /**
     * Collects matches from left to right, duplicates included. An empty list sends refreshView
     * down the plain setText path.
     */
    private ArrayList<String> pullLinks(String text) {
        ArrayList<String> links = new ArrayList<String>();

        //url的正则
        String regex = "([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}.|[wW][aA][pP].|[fF][tT][pP].|[fF][iI][lL][eE].)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        // A match needs one of the listed prefixes, matched in any case, plus at least two more
        // characters. The last character cannot be . , : ; ? or !, so trailing punctuation stays
        // out of the link.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            String url = m.group();
            //url被括号包裹时去掉两端的括号
            if (url.startsWith("(") && url.endsWith(")")) {
                url = url.substring(1, url.length() - 1);
            }
            links.add(url);
        }
        return links;
    }

    /**
     * Draws the matched text in its color, without underline by default. When tapped, it stores
     * its index in the widget's tag and then calls the shared listener.
     */
    class MyClickSpan extends ClickableSpan {

        private int mHighLightColor = Color.BLUE;// 高亮颜色
        private boolean mUnderLine = false;// 是否下划线
        private View.OnClickListener mClickListener; // 点击事件
        private String keyWord;
        private int index;

        public MyClickSpan(int highLightColor, boolean isUnderLine, View.OnClickListener clickListener,String k,int index) {
            mHighLightColor = highLightColor;
            mUnderLine = isUnderLine;
            mClickListener = clickListener;
            keyWord=k;
            this.index=index;
        }

        public MyClickSpan(View.OnClickListener clickListener) {
            mClickListener = clickListener;
        }

        @Override
        public void onClick(View widget) {
            if (mClickListener != null) {
                // The tag is written just before the listener runs, so the listener reads the
                // tapped span's index. With a null listener nothing happens.
                widget.setTag(""+index);
                mClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Applied when the span's text is drawn, using the color and underline flag given in
            // the constructor.
            ds.setColor(mHighLightColor);
            ds.setUnderlineText(mUnderLine);
        }
    }

}
