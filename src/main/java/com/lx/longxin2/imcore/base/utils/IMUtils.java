package com.lx.longxin2.imcore.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Process;

import com.lx.longxin2.base.base.base.ContextHolder;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.List;
import java.util.UUID;

/**
 * Helpers of the IM core: pinyin of names, ids, the push process check and the group icon grid.
 */
public class IMUtils {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** Full pinyin of a name, upper case, other characters kept ("张三a" gives "ZHANGSANa"); "#" for no name. */
    public static String toChuanPing(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] py = null;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sb.append(py != null && py.length > 0 ? py[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /** True in the app's main process (push SDKs register only there). */
    public static boolean shouldInit() {
        Context context = ContextHolder.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid() && context.getPackageName().equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Height of a grid of count square cells, columns to a row, over width with gap between cells. */
    public static int getSubSize(int width, int columns, int gap, int count) {
        int cell = (width - gap * (columns - 1)) / columns;
        int rows = Math.max(1, (count + columns - 1) / columns);
        return rows * cell + (rows - 1) * gap;
    }

    /** Draws the bitmaps as square cells, columns to a row, on a white width x height bitmap. */
    public static Bitmap combineBitmap(int width, int height, int columns, int gap, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int cell = (width - gap * (columns - 1)) / columns;
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] == null) {
                continue;
            }
            int left = (i % columns) * (cell + gap);
            int top = (i / columns) * (cell + gap);
            canvas.drawBitmap(bitmaps[i], null, new Rect(left, top, left + cell, top + cell), null);
        }
        return result;
    }
}
