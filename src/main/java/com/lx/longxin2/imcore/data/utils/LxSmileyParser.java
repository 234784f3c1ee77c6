package com.lx.longxin2.imcore.data.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji in message text travel as codes in square brackets ("[smile]"); previews and
 * notifications show their Chinese names instead ("[微笑]"). Unknown codes stay as they are.
 */
public class LxSmileyParser {
    private static volatile LxSmileyParser inst = null;
    private static final Pattern CODE = Pattern.compile("\\[[a-z_]+\\]");
    private static final String[][] SMILEYS = {
            {"smile", "微笑"}, {"laugh", "大笑"}, {"grin", "呲牙"}, {"wink", "眨眼"}, {"shy", "害羞"},
            {"cry", "流泪"}, {"sob", "大哭"}, {"angry", "发怒"}, {"surprise", "惊讶"}, {"cool", "酷"},
            {"sleepy", "困"}, {"sweat", "流汗"}, {"kiss", "亲亲"}, {"love", "色"}, {"tongue", "调皮"},
            {"sad", "难过"}, {"doubt", "疑问"}, {"bye", "再见"}, {"thumbs_up", "强"}, {"ok", "OK"},
            {"clap", "鼓掌"}, {"heart", "爱心"}, {"broken_heart", "心碎"}, {"rose", "玫瑰"}};

    private final Map<String, String> names = new HashMap<>();

    private LxSmileyParser() {
        for (String[] s : SMILEYS) {
            names.put("[" + s[0] + "]", "[" + s[1] + "]");
        }
    }

    public static LxSmileyParser getInstance() {
        if (null == inst) {
            synchronized (LxSmileyParser.class) {
                if (null == inst) {
                    inst = new LxSmileyParser();
                }
            }
        }
        return inst;
    }

    /** The text with each known emoji code replaced by its Chinese name. */
    public String updateCnString(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = CODE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String name = names.get(m.group());
            m.appendReplacement(sb, Matcher.quoteReplacement(name != null ? name : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
