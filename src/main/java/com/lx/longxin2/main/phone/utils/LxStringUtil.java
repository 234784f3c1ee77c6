/*
 * String helpers that append, insert at an index, or remove characters. Null or empty input is
 * returned unchanged, or the other operand is returned in its place.
 */
package com.lx.longxin2.main.phone.utils;

import android.text.TextUtils;

public class LxStringUtil {
    private static final String TAG = "LxStringUtil";

    /**
     * 字符串相加拼接
     *
     * @param host
     * @param string
     * @return
     */
    public static String stringAddString(String host, String string) {
        return host + string;
    }

    public static String stringAddString(String host,String string,int location){
        if (TextUtils.isEmpty(host)) return string;
        else {
            // Inserts at a 0-based index that must lie between 0 and host.length(): host "123",
            // string "9", location 1 gives "1"+"9"+"23" = "193".
            return host.substring(0, location) + string + host.substring(location);
        }
    }

    /**
     * 删除字符串的最后一个
     *
     * @param host
     * @return
     */
    public static String stringDletetString(String host) {
        if (TextUtils.isEmpty(host)) return host;
        else {
            // Drops the final character: "123" becomes "12".
            return host.substring(0, host.length() - 1);
        }
    }

    public static String stringDletetStringByLong(String host,int label){
        if (TextUtils.isEmpty(host)) return host;
        else {
            // Keeps characters from index label-1 up to, but not including, the last one: "12345"
            // with label 2 gives "234".
            return host.substring(label-1, host.length() - 1);
        }
    }


    public static String stringDletetString(String host,int location){
        // When location equals the length, this removes the last character through the
        // one-argument overload.
        if (host.length() == location){
            return stringDletetString(host);
        }


        if (TextUtils.isEmpty(host)) return host;
        else {
            // Removes the character at 1-based position location: "12345" with location 2 gives
            // "1"+"345" = "1345".
            String h = host.substring(0,location-1);
            String s = host.substring(location,host.length());
            return h+s;
        }
    }

}
