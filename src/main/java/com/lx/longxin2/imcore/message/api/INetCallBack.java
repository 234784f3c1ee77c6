/*
 * Lists the callbacks the network layer calls: building and checking the long-link identify
 * packet, supplying server addresses, delivering incoming data, converting each task's request and
 * response between its user context and byte buffers, and reporting its end.
 */
package com.lx.longxin2.imcore.message.api;

import java.io.ByteArrayOutputStream;

public interface INetCallBack {

    /**
     * 发送长链路验证数据包
     */
    public int getLongLinkIdentifyCheckBuffer(ByteArrayOutputStream nioPacket, ByteArrayOutputStream _connectInfo, int[] lengths);

    /**
     * 解析长链路验证数据包
     */
    public boolean onLongLinkIdentifyResp(byte[] response, byte[] buffer);

    /**
     * 返回服务器地址列表
     */
    public String[] onNewDns(String host);

    /**
     * 收到平台PUSH消息/或某Task的响应
     */
    public void onPush(int cmdid, byte[] data);

    public boolean req2Buf(final int taskid,Object userContext,ByteArrayOutputStream reqbuffer,int[] errCode,
                           final int channelSelect);

    public int buf2Resp(final int taskid,Object userContext,byte[] response,
                         int[] error, final int channelSelect);

    /**
     * Reports a task's completion with its error type and code; IMNetServiceImpl passes this on as
     * a TaskMessage.
     */
    public int onTaskEnd(final int taskid,Object userContext,int errType,int errCode);

}
