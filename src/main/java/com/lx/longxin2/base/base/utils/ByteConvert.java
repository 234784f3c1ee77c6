package com.lx.longxin2.base.base.utils;

/**
 * int <-> 4 bytes, big-endian (the byte order of the 20-byte frame header).
 */
public class ByteConvert {
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static int bytesToInt(byte[] bytes, int off) {
        return ((bytes[off] & 0xff) << 24) | ((bytes[off + 1] & 0xff) << 16)
                | ((bytes[off + 2] & 0xff) << 8) | (bytes[off + 3] & 0xff);
    }
}
