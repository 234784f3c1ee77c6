/*
 * Builds display text for a TextView. With parsing off, the text is only wrapped. With parsing on,
 * the smiley parser swaps bracketed names for emoji characters, and each emoji found afterwards
 * gets an absolute size span.
 */
package com.lx.longxin2.main.chat.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.lx.longxin2.base.base.base.ContextHolder;

import java.util.Map;

/**
 * Comment and moment text with its emoji names shown as emoji.
 */
public class HtmlUtils {

    /**
     * With parseSmiley, each "[name]" becomes its emoji, drawn at sizeDp.
     */
    public static CharSequence transformSpanStringWithDp(String text, boolean parseSmiley, float sizeDp) {
        // Null text becomes an empty builder, so both returns are non-null.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (!parseSmiley) {
            return builder;
        }
        builder = new SpannableStringBuilder(SmileyParser.getInstance(ContextHolder.getContext()).addSmileySpans(builder, false));
        String s = builder.toString();
        for (Map.Entry<String, String> face : SmileyParser.Smilies.MAP.entrySet()) {
            // Searching again from i + 1 finds every occurrence, including emoji that were already
            // in the text before parsing. sizeDp is cut to an int, so 14.8 becomes 14 dp.
            for (int i = s.indexOf(face.getValue()); i != -1; i = s.indexOf(face.getValue(), i + 1)) {
                builder.setSpan(new AbsoluteSizeSpan((int) sizeDp, true), i, i + face.getValue().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
