/*
 * Wraps a native library behind IP2PController: a lazily created singleton loads that library on
 * first access, and initNet passes the server address and port from an Intent into native init and
 * then reports a local IPv4 address. Each public action method logs its arguments, forwards them
 * to the matching native method and returns its int result unchanged. Events flow the other way
 * through callbackOnEvent, which routes login results to the single login listener and other event
 * types to each registered receive listener. File progress goes out through onSendFile and
 * onRecvFile as Messages to a Handler. initNet must run before registryRequestEventListener,
 * because initNet creates the listener list.
 */
package com.lx.npsdk.vc.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lx.npsdk.ui.iface.ILoginEventListener;
import com.lx.npsdk.ui.iface.IP2PController;
import com.lx.npsdk.ui.iface.IReceiveEventListener;
import com.lx.npsdk.ui.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class P2PController implements IP2PController{

	private static String TAG = P2PController.class.getSimpleName();
	private static P2PController mInstance = null;
	/**
	 * Guards System.loadLibrary in getInstance and stays true for as long as the class stays
	 * loaded.
	 */
	private static boolean soloaded = false;
	/**
	 * Public and static: initNet skips all of its work while this is true, and uinit sets it back
	 * to false so that a later initNet runs native init again.
	 */
	public static boolean isInit = false;
	
	private ILoginEventListener loginEventListener;
	/**
	 * Null until initNet creates it, and replaced by an empty list each time initNet runs native
	 * init.
	 */
	private List<IReceiveEventListener> requestEventListenerList;
	private int screanX = 0;
	private int screanY = 0;
	/**
	 * Receives file progress Messages from onSendFile and onRecvFile; while it is null, those
	 * updates are only logged.
	 */
	private Handler fileHandler;
	
	private P2PController(){
		
	}

	/**
	 * The native library named P2PController is loaded here on the first call, and every native
	 * method below needs it loaded before it is called.
	 */
	public static P2PController getInstance() {
		if (mInstance == null) {
			mInstance = new P2PController();
			if(!soloaded){
				System.loadLibrary("P2PController");
				soloaded =true;
			}
		}
		return mInstance;
	}
	
	public void SetScreanSize(int x , int y){
		screanX = x;
		screanY = y;
	}
	
	/**初始化网络*/
	public void initNet(Context appContext, Intent paramIntent)
	{
		 if(!isInit)
	        {
	            Log.i(TAG,"p2pController.init begin...");
	            // A new list replaces any earlier one, so receive listeners registered before an
	            // initNet that follows uinit are dropped.
	            requestEventListenerList = new ArrayList<IReceiveEventListener>();
	         // 1 初始化
	            init(paramIntent.getStringExtra("serverAddr"),paramIntent.getIntExtra("serverPort", 0), VcConstants.IS_FORWARD, VcConstants.CHAT_TIMEOUT);
	            //2 设置本地出口IP和端口
	            int iLocal32Ip = NetworkUtil.getLocal32Ip(appContext);
	            // -1 means NetworkUtil could not supply an address this way. The fallback reads
	            // the address as text, checks it with isIp and converts it with ipToInt, again
	            // treating -1 as failure. Both branches pass port 0.
	            if (iLocal32Ip != -1)
	            {
	                setNetIPAndPort(iLocal32Ip,0);
	            }
	            else
	            {
	                String  sLocalNetIp = NetworkUtil.getLocalIPAddress();
	                if(NetworkUtil.isIp(sLocalNetIp))
	                {
	                    int iLocalNetIp = NetworkUtil.ipToInt(sLocalNetIp);
	                    if(iLocalNetIp != -1)
	                    {
	                    	setNetIPAndPort(iLocalNetIp, 0);
	                    }
	                    else
	                    {
	                        Log.w(TAG,"get local ip fail...");
	                    }
	                }
	                else
	                {
	                    Log.w(TAG,"get local ip fail...");
	                }
	            }
	            // Set even when no local address was found, so a failed lookup is not retried by a
	            // later initNet call.
	            isInit = true;
	            Log.i(TAG,"p2pController.init end...");
	        }
	}
	
	
	/**
	 * isInit is cleared before native uninit so the next initNet reinitialises. The login listener
	 * and the file handler stay set across this call.
	 */
	public void uinit()
	{
		isInit = false;
		uninit();
	}
	
	/**设置登陆监听*/
	public void setLoginEventListener( ILoginEventListener paramLoginEventListener)
	{
		this.loginEventListener = paramLoginEventListener;
	}
	
	/**设置文件handler监听*/
	public void setFileHandler(Handler hander)
	{
		fileHandler = hander;
	}

	/**注册事件监听*/
	public void registryRequestEventListener( IReceiveEventListener paramReceiveEventListener)
	{
		// Null and duplicate listeners are ignored, with duplicates judged by the listener's
		// equals. This requires initNet to have run, since the list is created there.
		if ((paramReceiveEventListener != null) && (!this.requestEventListenerList.contains(paramReceiveEventListener)))
			this.requestEventListenerList.add(paramReceiveEventListener);
	}
	
	/**解注册事件监听*/
	public void unRegistryRequestEventListener( IReceiveEventListener paramReceiveEventListener)
	{
		// Unlike registration, this tolerates a list that has not been created yet, and it ignores
		// null or unknown listeners.
		if ((paramReceiveEventListener != null) && (this.requestEventListenerList != null) && (this.requestEventListenerList.contains(paramReceiveEventListener)))
			this.requestEventListenerList.remove(paramReceiveEventListener);
	}
	
	public int getRemoteWidth(){
		return GetRemoteWidth();
	}
	
	public int getRemoteHeight(){
		return GetRemoteHeight();
	}
	
	public int getRemoteOSType(){
		return GetRemoteOSType();
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}
	
	/**
	 * Native entry points from the library loaded in getInstance; the wrappers below pass their
	 * int results back unchanged.
	 */
	native int init(String serverAddr, int serverPort, boolean isForward, int chatTimeout);

	native int uninit();

	native int logout(long account);

	native int login(long account, String key);

	native byte[] DownAudioSample(byte[] data);

	native byte[] AudioDataEncode(byte[] data);

	native byte[] AudioDataDecode(byte[] data);

	native int setIpAndPort(int ip, int port);

	native int request(long myAccount, long toAccount, int apn, int type,
			int width, int height, int osType);

	native int cancelRequest(long myAccount, long toAccount, int type);

	native int receive(long myAccount, long toAccount, int apn, int type,
			int cmd, int width, int height, int osType);

	native int close(long myAccount, long toAccount, int type);

	native int pause(long myAccount, long toAccount, int type);

	native int resume(long myAccount, long toAccount, int type);

	native int apnChanged(int net);

	native int switchToAudio(long toAccount);

	native int switchToAudioRsp(long toAccount);

	native int switchToVideo(long toAccount);

	native int sendText(long fromAccount, long toAccount, String msg);

	native int sendFile(long fromAccount, long toAccount, int type,
			String fileName, byte[] data);

	native int sendVideoData(long toAccount, byte[] nv21Data, int previewFormat, int surfaceWidth, 
			int surfaceHeight, int isRotate, int orientation, boolean mirror, int jniFormat, int index, long sysTime);

	native int setCameraAngleFix(int cameraId, int angle);

	native int p2pRequest(long account);

	native int GetRemoteWidth();

	native int GetRemoteHeight();

	native int GetRemoteOSType();
	
	/**登陆操作*/
	@Override
	public int userLogin(long account,String key)
	{
		// The native call runs before the log line so that the line can carry its result; the key
		// is not logged.
		int result = login(account, key);
		String info = "userLogin|account=" +account+",result="+result;
	    Log.i(TAG,info);
		return result;
	}
	
	/**注销操作*/
	@Override
	public int userLogOut(long account) {

		String info = "userLogOut|account="+account;
        Log.i(TAG,info);
		return logout(account);
	}

	@Override
	public int setNetIPAndPort(int ip, int port) {
		 // ip goes through intToIp for the log before the check. An ip of -1 never reaches native
		 // setIpAndPort, and the method then returns 0.
		 String info = "setNetIPAndPort|ip="+NetworkUtil.intToIp(ip)+",port="+port;
		 Log.i(TAG,info);
		 if(ip != -1 && !("").equals(ip))
		 {
			 return setIpAndPort(ip, port);
		 }
		return 0;
	}

	@Override
	public int requestAction(long myAccount, long toAccount, int apn, int type,
			int width, int height, int osType) {
		 // As in userLogin, the native call comes first so that its result can be logged
		 // afterwards.
		 int result = request(myAccount, toAccount, apn, type, width, height, osType);
		 String info = "requestAction|myAccount="+myAccount+",toAccount="+toAccount
				 +",apn="+apn+",type="+type+",width="+width+",height="+height+",osType="+osType;
		 Log.i(TAG,info);
		 return result;
	}

	@Override
	public int cancelAction(long myAccount, long toAccount, int type) {
		String info = "cancelAction|myAccount="+myAccount+",toAccount="+toAccount+",type="+type;
		 Log.i(TAG,info);
		return cancelRequest(myAccount, toAccount, type);
	}

	@Override
	public int receiveAction(long myAccount, long toAccount, int apn, int type,
			int cmd, int width, int height, int osType) {
		// The log line omits width and height, although both are passed to native receive.
		String info = "receiveAction|myAccount="+myAccount+",toAccount="+toAccount
				 +",apn="+apn+",type="+type+",cmd="+cmd+",osType="+osType;
		Log.i(TAG,info);
		return receive(myAccount, toAccount, apn, type, cmd, width, height, osType);
	}

	@Override
	public int closeAction(long myAccount, long toAccount, int type) {
		String info = "closeAction|myAccount="+myAccount+",toAccount="+toAccount+",type="+type;
        Log.i(TAG,info);
		return close(myAccount, toAccount, type);
	}

	@Override
	public int pauseAction(long myAccount, long toAccount, int type) {
		String info = "pauseAction|myAccount="+myAccount+",toAccount="+toAccount+",type="+type;
        Log.i(TAG,info);
		return pause(myAccount, toAccount, type);
	}

	@Override
	public int resumeAction(long myAccount, long toAccount, int type) {
		String info = "resumeAction|myAccount="+myAccount+",toAccount="+toAccount+",type="+type;
        Log.i(TAG,info);
		return resume(myAccount, toAccount, type);
	}
	

	@Override
	public int onApnChanged(int net) {
		String info = "onApnChanged|net="+net;
        Log.i(TAG,info);
        // Only NET_WIFI (1) and NET_MOBILE (2) reach native apnChanged. Any other value, for
        // example NET_NONE (0), returns 0 without notifying the native side.
        if((net == VcConstants.NET_WIFI) || (net == VcConstants.NET_MOBILE))
        {
        	return apnChanged(net);
        }
		return 0;
	}
	
	@Override
	public int switchAudioChat(long toAccount) {
		String info = "switchAudioChat|toAccount|"+toAccount;
        Log.i(TAG,info);
		return switchToAudio(toAccount);
	}

	@Override
	public int switchAudioChatRsp(long toAccount) {
		String info = "switchAudioChatRsp|toAccount|"+toAccount;
        Log.i(TAG,info);
		return switchToAudioRsp(toAccount);
	}

	@Override
	public int switchVideoChat(long toAccount) {
		String info = "switchVideoChat|toAccount"+toAccount;
        Log.i(TAG,info);
		return switchToVideo(toAccount);
	}

	@Override
	public void setCameraAngle(int cameraId, int angle) {
		String info = "setCameraAngle|cameraId"+cameraId+",angle="+angle;
		Log.i(TAG,info);
		// The native result is discarded, since this interface method returns void.
		setCameraAngleFix(cameraId,angle);
	}
	

	@Override
	public int sendMsg(long myAccount, long toAccount, String msg) {
		String info = "sendMsg|fromAccount="+myAccount+",toAccount="+toAccount+",msg="+msg;
		Log.i(TAG,info);
		return sendText(myAccount, toAccount, msg);
	}

	@Override
	public int sendFileToFriend(long myAccount, long toAccount,
			int oprType, String fileName, byte[] fileData) {
		// Unlike the other wrappers, this one logs nothing.
		int result = sendFile(myAccount, toAccount, oprType, fileName, fileData);
		return result;
	}
	
	/**
	 * Reports send progress to fileHandler as what=TYPE_FILE_SEND_ING, carrying
	 * only the two packet counts; account, type and name are not forwarded. Without a handler the
	 * update is dropped. Exceptions are printed and swallowed.
	 */
	private void onSendFile(long fromAccount, int oprType, byte[] fileNameByte, int count_packet, int curr_packet){
		try
        {
            if (this.fileHandler != null)
            {
                Message msg = new Message(); 
                msg.what = VcConstants.TYPE_FILE_SEND_ING;
                Bundle data = new Bundle();
                // These two keys match the ones in onRecvFile's bundle, so a handler can read
                // progress the same way for both message types.
                data.putInt("count_packet", count_packet);
                data.putInt("curr_packet", curr_packet);
                msg.setData(data);
                fileHandler.sendMessage(msg);
            }
            else
            {
                Log.w(TAG, "onSendFile|handlers is null");
            }
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}
	
	/**
	 * Posts each received packet as what=TYPE_FILE_RECV_ING. The handler reads
	 * it through the bundle keys below, so key names must stay in step with it.
	 */
	private void onRecvFile(long fromAccount, int oprType, byte[] fileNameByte, int len, byte[] data, int count_packet, int curr_packet){
		try
        {
            if (this.fileHandler != null)
            {
                Message msg = new Message(); 
                msg.what = VcConstants.TYPE_FILE_RECV_ING;
                Bundle bundle = new Bundle();
                bundle.putLong("fromAccount", fromAccount);
                bundle.putInt("type", oprType);
                bundle.putInt("len", len);
                bundle.putByteArray("fileNameByte", fileNameByte);
                bundle.putByteArray("packet_data", data);
                bundle.putInt("curr_packet", curr_packet);
                bundle.putInt("count_packet", count_packet);
                msg.setData(bundle);
                fileHandler.sendMessage(msg);
            }
            else
            {
                Log.w(TAG, "onSendFile|handlers is null");
            }
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}
	
	/**回调其他终端消息事件*/
	private void callbackOnEvent(int eventTyp, long fromAccount, byte[] detail)
	{
		// detail is logged only by its length, or as "empty" when it is null.
		Log.i(TAG,"callbackOnEvent|begin|eventId="+eventTyp+",fromAccount="+fromAccount+",detail="+((detail != null) ? Integer.valueOf(detail.length) : "empty"));
		// Login success and login failure go only to loginEventListener, and the two TCP
		// connection events are only logged. Every other type is handed to each receive listener.
		// Such events are dropped while the list is still null, that is, before initNet.
		if (eventTyp == VcConstants.TYPE_REPORT_SUCC)
        {
            if (this.loginEventListener != null)
            {
                this.loginEventListener.onLoginSucc(fromAccount, detail);
            }
        }
		else if(eventTyp == VcConstants.TYPE_REPORT_FAIL)
		{
			  if (loginEventListener != null)
              {
				  loginEventListener.onLoginFail(fromAccount, detail);
              }
		}
		else if ( eventTyp == VcConstants.TYPE_CONNECT_TCP_FAILED) {
			Log.i(TAG, "tcp connect fail");
		}
		else if (eventTyp == VcConstants.TYPE_TCP_CONN_SUCC) {
			Log.i(TAG, "tcp connect succ");
		}
		else if (this.requestEventListenerList != null)
		 {
			 Log.d(TAG, "callbackOnEvent|reqEventListenerList.size=" + this.requestEventListenerList.size());
			 for (IReceiveEventListener listener : this.requestEventListenerList)
			 {
				 if(listener != null)
				 {
					 listener.onReceiveEvent(eventTyp, fromAccount, detail);
				 }
			 }
	        
		 }
		Log.i(TAG,"callbackOnEvent|end");
	}
	
}
