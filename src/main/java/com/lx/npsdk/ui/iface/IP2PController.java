package com.lx.npsdk.ui.iface;

/**
 * The call engine's actions, as P2PController offers them: login, call set-up and tear-down,
 * media switches, text and file transfer. Each returns the engine's result code, 0 for success.
 */
public interface IP2PController {

    int userLogin(long account, String key);

    int userLogOut(long account);

    int setNetIPAndPort(int ip, int port);

    int requestAction(long myAccount, long toAccount, int apn, int type, int width, int height, int osType);

    int cancelAction(long myAccount, long toAccount, int type);

    int receiveAction(long myAccount, long toAccount, int apn, int type, int cmd, int width, int height, int osType);

    int closeAction(long myAccount, long toAccount, int type);

    int pauseAction(long myAccount, long toAccount, int type);

    int resumeAction(long myAccount, long toAccount, int type);

    int onApnChanged(int net);

    int switchAudioChat(long toAccount);

    int switchAudioChatRsp(long toAccount);

    int switchVideoChat(long toAccount);

    void setCameraAngle(int cameraId, int angle);

    int sendMsg(long myAccount, long toAccount, String msg);

    int sendFileToFriend(long myAccount, long toAccount, int oprType, String fileName, byte[] fileData);
}
