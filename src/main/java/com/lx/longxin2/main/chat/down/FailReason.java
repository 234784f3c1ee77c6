/*
 * Pairs a FailType with its exception. Downloader uses UNKNOWN only for a missing URL.
 */
package com.lx.longxin2.main.chat.down;

/**
 * Why a download failed, with the exception behind it.
 */
public class FailReason {

    public enum FailType {
        IO_ERROR, DECODING_ERROR, UNKNOWN
    }

    private final FailType type;
    private final Throwable cause;

    public FailReason(FailType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }

    public FailType getType() {
        return type;
    }

    public Throwable getCause() {
        return cause;
    }
}
