// Stand-in for me.goldze.mvvmhabit.utils.StringUtils (MVVMHabit fork): the text helpers the app calls.
package me.goldze.mvvmhabit.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The index letter of a name's initial: A to Z upper-cased, anything else "#". */
    public static String getPatternMath(String initial) {
        if (isEmpty(initial)) {
            return "#";
        }
        char c = Character.toUpperCase(initial.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** The text without any whitespace. */
    public static String removeSpace(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    /** "a,b," gives "a,b"; text not ending in a comma is returned as it is. */
    public static String removeEndComma(String text) {
        if (text != null && text.endsWith(",")) {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }

    /** The number in the text, or 0 when it holds none. */
    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean isNetPath(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** An 11-digit mobile number spaced as "138 1234 5678"; other text unchanged. */
    public static String formatNumber(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = removeSpace(phone);
        if (digits.length() != 11) {
            return phone;
        }
        return digits.substring(0, 3) + " " + digits.substring(3, 7) + " " + digits.substring(7);
    }

    /** A 12-digit number with its 4-digit area code split off, as "0755-12345678"; other text unchanged. */
    public static String formatPhoneNumber(String phone) {
        if (phone == null || phone.length() != 12 || phone.contains("-")) {
            return phone;
        }
        return phone.substring(0, 4) + "-" + phone.substring(4);
    }

    public static String formatFileSize(String size) {
        return formatFileSize(parseLong(size));
    }

    /** A byte count in B, KB, MB or GB, e.g. 1536 gives "1.50KB". */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** The extension after the last dot of a path or URL, without the dot; "" when there is none. */
    public static String getFileSuffixName(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }

    /** The last part of a path. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The text with the part from index start up to fromEnd characters before its end in the given colour. */
    public static SpannableStringBuilder getRepayNumBuilder(String text, int color, int start, int fromEnd) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int end = text.length() - fromEnd;
        if (start >= 0 && start < end) {
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Shows the text in the view with the length characters from start (a name) clickable: a click there reaches the
     * listener while the view's tag is "head", a click elsewhere in the text while it is "decs".
     */
    public static void setPanClick(CharSequence text, int start, int length, TextView view,
                                   final View.OnClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int end = Math.min(start + length, builder.length());
        builder.setSpan(new TaggedClick("decs", listener, false), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TaggedClick("head", listener, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static class TaggedClick extends ClickableSpan {
        private final String tag;
        private final View.OnClickListener listener;
        private final boolean highlighted;

        TaggedClick(String tag, View.OnClickListener listener, boolean highlighted) {
            this.tag = tag;
            this.listener = listener;
            this.highlighted = highlighted;
        }

        @Override
        public void onClick(View widget) {
            widget.setTag(tag);
            listener.onClick(widget);
            widget.setTag(null);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            if (highlighted) {
                paint.setColor(paint.linkColor);
            }
            paint.setUnderlineText(false);
        }
    }
}
