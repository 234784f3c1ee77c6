package com.lx.longxin2.main.chat.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.lx.longxin2.main.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji of the face panel and the GIF stickers. An emoji is stored in the text as its character;
 * the bracketed name ("[微笑]") is turned into the character wherever it is found.
 */
public class SmileyParser {

    private static SmileyParser sInstance;
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");

    public static synchronized SmileyParser getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SmileyParser();
        }
        return sInstance;
    }

    /**
     * A copy of text with every known "[name]" replaced by its emoji; other spans are kept.
     */
    public CharSequence addSmileySpans(CharSequence text, boolean canClick) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = CODE.matcher(text);
        int shift = 0;
        while (matcher.find()) {
            String emoji = Smilies.MAP.get(matcher.group());
            if (emoji != null) {
                builder.replace(matcher.start() - shift, matcher.end() - shift, emoji);
                shift += matcher.group().length() - emoji.length();
            }
        }
        return builder;
    }

    public static class Smilies {
        public static final Map<String, String> MAP = new LinkedHashMap<>();

        static {
            String[][] faces = {
                    {"[微笑]", "\uD83D\uDE0A"}, {"[大笑]", "\uD83D\uDE04"}, {"[偷笑]", "\uD83D\uDE0F"}, {"[哭]", "\uD83D\uDE2D"},
                    {"[生气]", "\uD83D\uDE20"}, {"[惊讶]", "\uD83D\uDE2E"}, {"[害羞]", "\uD83D\uDE33"}, {"[色]", "\uD83D\uDE0D"},
                    {"[酷]", "\uD83D\uDE0E"}, {"[睡]", "\uD83D\uDE34"}, {"[亲亲]", "\uD83D\uDE18"}, {"[调皮]", "\uD83D\uDE1C"},
                    {"[尴尬]", "\uD83D\uDE05"}, {"[难过]", "\uD83D\uDE1E"}, {"[疑问]", "\uD83E\uDD14"}, {"[再见]", "\uD83D\uDC4B"},
                    {"[强]", "\uD83D\uDC4D"}, {"[弱]", "\uD83D\uDC4E"}, {"[握手]", "\uD83E\uDD1D"}, {"[胜利]", "\u270C"},
                    {"[爱心]", "\u2764"}, {"[心碎]", "\uD83D\uDC94"}, {"[玫瑰]", "\uD83C\uDF39"}, {"[太阳]", "\u2600"},
                    {"[月亮]", "\uD83C\uDF19"}, {"[蛋糕]", "\uD83C\uDF82"}, {"[礼物]", "\uD83C\uDF81"}, {"[咖啡]", "\u2615"},
            };
            for (String[] face : faces) {
                MAP.put(face[0], face[1]);
            }
        }
    }

    /**
     * GIF stickers: the message text is the sticker's name, e.g. "hello.gif".
     */
    public static class Gifs {
        public static final Map<String, Integer> MAP = new LinkedHashMap<>();

        static {
            MAP.put("hello.gif", R.drawable.gif_hello);
            MAP.put("ok.gif", R.drawable.gif_ok);
            MAP.put("thanks.gif", R.drawable.gif_thanks);
            MAP.put("bye.gif", R.drawable.gif_bye);
        }

        public static int textMapId(String text) {
            Integer id = MAP.get(text);
            return id == null ? -1 : id;
        }
    }
}
