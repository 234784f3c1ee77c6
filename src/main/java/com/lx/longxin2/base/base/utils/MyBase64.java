/*
 * Thin wrapper over the basic encoder and decoder of java.util.Base64.
 */
package com.lx.longxin2.base.base.utils;

import java.util.Base64;

/**
 * Standard Base64, no line breaks.
 */
public class MyBase64 {
    public static byte[] decode(String text) {
        // Text that isn't valid Base64 raises IllegalArgumentException.
        return Base64.getDecoder().decode(text);
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
