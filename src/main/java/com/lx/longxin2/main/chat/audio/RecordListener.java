package com.lx.longxin2.main.chat.audio;

public interface RecordListener {

    /**
     * @param length recording length in seconds
     */
    void onRecordSuccess(String filePath, int length);

    void onRecordStart();

    void onRecordCancel();
}
