package com.lx.longxin2.imcore.base.message;

/**
 * The bytes a task sends: the 8-byte router+cmd prefix, then the protobuf body.
 */
public class TaskContext {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
