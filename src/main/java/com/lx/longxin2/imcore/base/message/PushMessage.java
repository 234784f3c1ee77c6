package com.lx.longxin2.imcore.base.message;

/**
 * A server push: its command id and the decrypted protobuf body (null when empty).
 */
public class PushMessage {
    private final int cmdId;
    private final byte[] data;

    public PushMessage(int cmdId, byte[] data) {
        this.cmdId = cmdId;
        this.data = data;
    }

    public int getCmdId() {
        return cmdId;
    }

    public byte[] getData() {
        return data;
    }
}
