package com.lx.npsdk.vc.core;

/**
 * @ClassName: VcConstants
 * @Description: 常量工具类
 * 
 */
public class VcConstants {
	/* / 是否本地日志或网络日志色彩 */
	public final static boolean isColorLog = false;

	/* / 接收包长度 */
	public final static int FILE_PACKET_LEN = 1024;
	
	/* 本地-服务器地址 */
	public static String SERVER_IP = System.getProperty("lx.vcServerIp", "203.0.113.10");
	
	/**服务器端口*/
	public static final int SERVER_PORT = Integer.getInteger("lx.vcServerPort", 10000);
	
	/**
	 * Passed to native init as isForward by P2PController.initNet.
	 */
	public final static boolean IS_FORWARD = false;
	/**　心跳事件 */
	public static final int  CHAT_TIMEOUT = 30; 

	/* 对方无响应 | TYPE = -3 */
	public static final int TYPE_REQUEST_TIMEOUT = -3;

	/* 异常 | TYPE =-1 */
	public static final int TYPE_ERROR = -1;

	/* 连接P2P服务器成功 | TYPE =20 */
	public static final int TYPE_CONNECT_P2P_SUCC = 20;

	/* 连接服务器失败 | TYPE = -5 */
	public static final int TYPE_CONNECT_SERVER_FAILED = -5;
	
	/* 连接Tcp服务器失败 | TYPE = -6 */
	public static final int TYPE_CONNECT_TCP_FAILED = -6;

	/* 连接P2P服务器失败 | TYPE = -2 */
	public static final int TYPE_CONNECT_P2P_FAILED = -2;

	/* 摄像头打开失败 | TYPE = -4 */
	public final static int TYPE_CAMERA_ERRO = -4;

	/* 登录失败 | TYPE = -9 */
	public final static int TYPE_REPORT_FAIL = -9;
	
	/* 登录成功 | TYPE = 23 */
	public final static int TYPE_REPORT_SUCC = 23;
	
	
	/**
	 * TCP connect success event; callbackOnEvent only logs it and never passes it to listeners.
	 */
	public static final int TYPE_TCP_CONN_SUCC = 24;
	/**
	 * 对方无响应 视频发起方停止等待 动画
	 */
	public final static int TYPE_VIDEO_TIMEOUT = 41;

	/**
	 * 对方无响应 音频发起方停止等待 动画
	 */
	public final static int TYPE_AUDIO_TIMEOUT = 42;

	/* 发起视频通话请求 | TYPE = 1 */
	public final static int TYPE_REQUEST_VIDEO_BY_FRIEND = 1;
	
	/* 发起音频通话请求 | TYPE = 2 */
	public final static int TYPE_REQUEST_AUDIO_BY_FRIEND = 2;
	
	/* 发起文件请求 | TYPE = 3 */
	public final static int TYPE_REQUEST_FILE_BY_FRIEND = 3;
	

	/* 中止视频通话请求 | TYPE=4 */
	public static final int TYPE_CANCEL_REQUEST_VIDEO_BY_FRIEND = 4;

	/* 中止音频通话请求 | TYPE=5 */
	public static final int TYPE_CANCEL_REQUEST_AUDIO_BY_FRIEND = 5;

	/* 中止文件请求 | TYPE=6 */
	public static final int TYPE_CANCEL_REQUEST_FILE_BY_FRIEND = 6;
	
	/* 接受视频通话请求 | TYPE=7 */
	public static final int TYPE_ACCEPT_VIDEO_BY_FRIEND = 7;
	
	/* 接受音频通话请求 | TYPE=8*/
	public static final int TYPE_ACCEPT_AUDIO_BY_FRIEND = 8;

	/* 接受文件请求 | TYPE=9 */
	public static final int TYPE_ACCEPT_FILE_BY_FRIEND = 9;

	/* 拒绝视频通话请求 | TYPE=10 */
	public static final int TYPE_REJECT_VIDEO_BY_FRIEND = 10;

	/* 拒绝音频通话请求 | TYPE=11 */
	public static final int TYPE_REJECT_AUDIO_BY_FRIEND = 11;

	/* 拒绝文件请求 | type=12 */
	public static final int TYPE_REJECT_FILE_BY_FRIEND = 12;
	
	/* 暂停视频通话 | type=13 */
	public static final int TYPE_PAUSE_VIDEO_BY_FRIEND = 13;
	 
	/* 恢复视频通话| type = 14 */
	public static final int TYPE_RESUME_VIDEO_BY_FRIEND = 14;

	/* 关闭视频通话 | TYPE =15 */
	public static final int TYPE_CLOSED_VIDEO_BY_FRIEND = 15;
	
	/* 关闭音频通话 | TYPE =18 */
	public static final int TYPE_CLOSED_AUDIO_BY_FRIEND = 18;
	
	/* 关闭文件传输 | TYPE=21 */
	public static final int TYPE_CLOSED_FILE_BY_FRIEND = 21;
	
	/* 收到文本聊天 | TYPE=22*/
	public static final int TYPE_MSG_FRIEND = 22;
	
	/* 对方未安装SDK | TYPE =19 */
	public static final int TYPE_SDK_NOT_SUPPORT_BY_FRIEND = 19;

	/*发送文件中*/
	public static final int TYPE_FILE_SEND_ING = 100;
	/*接收文件中*/
	public static final int TYPE_FILE_RECV_ING = 102;
	
	// 注册超时
    public static final int  TYPE_REGISTER_TIMEOUT          = 202;
    
    // 重发请求
    public static final int  TYPE_RESEND_REQUEST            = 200;
    
    // 请求重发 超时
    public static final int  TYPE_SEND_REQUEST_TIMEOUT      = 201;
    
    /**
     * No special case in callbackOnEvent, so this event reaches the request listeners.
     */
    public static final int  TYPE_SWITCH_AUDIO_FRIEND       = 29;
    
    public static final int  TYPE_SWITCH_VIDIO_FRIEND       = 30;

	/**
	 * Media kinds, a separate number space from the TYPE_* event codes even though the values 1 to
	 * 3 also appear there.
	 */
	public static final int AUDIO = 0X01;
	public static final int VIDEO = 0X02;
	public static final int FILE = 0X03;

	/**
	 * onApnChanged forwards only NET_WIFI and NET_MOBILE, so NET_NONE never reaches native
	 * apnChanged.
	 */
	public static final int NET_NONE = 0;

	/** 连接到wifi */
	public static final int NET_WIFI = 1;

	/** 连接的手机 */
	public static final int NET_MOBILE = 2;
	
}
