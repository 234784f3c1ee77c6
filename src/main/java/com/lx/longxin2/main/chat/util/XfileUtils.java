/*
 * Formats file sizes for display and picks the icon for a file type code. Sizes step up by factors
 * of 1024 and keep two decimals from KB upward. The string overload parses first and falls back to
 * zero.
 */
package com.lx.longxin2.main.chat.util;

import android.widget.ImageView;

import com.lx.longxin2.main.R;

import java.text.DecimalFormat;

public class XfileUtils {

    /**
     * Human-readable size, e.g. 512 → "512B", 2048 → "2.00KB", 3145728 → "3.00MB".
     */
    public static String fromatSize(long size) {
        // DecimalFormat follows the default locale, so the decimal mark may be a comma.
        DecimalFormat format = new DecimalFormat("0.00");
        // Below 1024 the count is printed raw, so 0 gives "0B", and a negative size also lands
        // here, e.g. -5 → "-5B".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024d * 1024)) + "MB";
        }
        // Anything from 1 GB up stays in GB, e.g. 5497558138880 → "5120.00GB".
        return format.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * The same for a size held as text (a message's "fileSize"); unreadable text counts as 0.
     */
    public static String fromatSize(String size) {
        try {
            // Trimming lets " 2048 " read as 2048 → "2.00KB". Null or non-numeric text throws and
            // is caught, giving "0B".
            return fromatSize(Long.parseLong(size.trim()));
        } catch (RuntimeException e) {
            return fromatSize(0L);
        }
    }

    /**
     * Size in megabytes, e.g. 15728640 → 15.0.
     */
    public static double fromatSizeM(long size) {
        // No rounding, e.g. 1572864 → 1.5.
        return size / (1024d * 1024);
    }

    /**
     * File type codes: 2 audio, 3 video, 4 ppt, 5 xls, 6 doc, 7 zip, 8 txt, 9 other, 10 pdf, 11 apk.
     */
    public static void setFileInco(int type, ImageView imageView) {
        int res;
        switch (type) {
            case 2:
                res = R.drawable.ic_muc_flie_type_y;
                break;
            case 3:
                res = R.drawable.ic_muc_flie_type_v;
                break;
            case 4:
                res = R.drawable.ic_muc_flie_type_p;
                break;
            case 5:
                res = R.drawable.ic_muc_flie_type_x;
                break;
            case 6:
                res = R.drawable.ic_muc_flie_type_w;
                break;
            case 11:
                res = R.drawable.ic_muc_flie_type_a;
                break;
            case 8:
                res = R.drawable.ic_muc_flie_type_t;
                break;
            case 10:
                res = R.drawable.ic_muc_flie_type_f;
                break;
            // Codes without a case, such as 7 and 9, and any unknown code share this icon.
            default:
                res = R.drawable.ic_muc_flie_type_what;
                break;
        }
        imageView.setImageResource(res);
    }
}
