package com.lx.longxin2.main.chat.util;

import java.text.DecimalFormat;

/**
 * Amount formats of the wallet screens and the pay-password rule.
 */
public class StringUtils {

    /**
     * Thousands separators and two decimals, e.g. 1234567.5 → "1,234,567.50".
     */
    public static String getThoSeq(double amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /**
     * Whole amounts without decimals, e.g. 12.0 → "12", 12.5 → "12.5".
     */
    public static String getDoubleInt(double amount) {
        return amount == (long) amount ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    /**
     * Two decimals, e.g. 3 → "3.00".
     */
    public static String getFormat(double amount) {
        return new DecimalFormat("0.00").format(amount);
    }

    /**
     * True for a weak pay password: all digits the same (111111) or running up or down (123456,
     * 654321).
     */
    public static boolean isNotPayPw(String password) {
        if (password == null || password.length() < 2) {
            return false;
        }
        boolean same = true, up = true, down = true;
        for (int i = 1; i < password.length(); i++) {
            int diff = password.charAt(i) - password.charAt(i - 1);
            same &= diff == 0;
            up &= diff == 1;
            down &= diff == -1;
        }
        return same || up || down;
    }
}
