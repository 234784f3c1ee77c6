/*
 * Keeps one TCP long link open over NIO, frames outgoing requests, heartbeats and incoming pushes,
 * and reconnects with a growing delay. A state-check thread moves the link through the NioNetState
 * values: connect, send the identify packet, time out, send heartbeats. A read thread drains the
 * selector into readBuffer and passes complete packets to the INetCallBack. Every packet is a
 * 20-byte header of five big-endian ints (header length, client version, command, sequence, body
 * length) followed by the body. OnClose returns any connecting-or-later state to UNCONNECT and
 * sets the next reconnect time; nothing connects until init supplies host and ports.
 */
package com.lx.longxin2.imcore.message.impl;

import android.os.SystemClock;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.message.api.INetCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

public class NioNetManager
{
	public static String TAG = NioNetManager.class.getName();
	/**
	 * Header size in bytes: five 4-byte ints.
	 */
	public static final int MARS_HEAD_LEN = 20;
	/**
	 * Both buffers hold 1048576 bytes, and isValidMarsHead rejects any packet whose header plus
	 * body would not fit in readBuffer.
	 */
	public static final int BUFF_SIZE = 1048576;
	/**
	 * Timeouts are in milliseconds and are compared against SystemClock.uptimeMillis, so they do
	 * not advance while the device is in deep sleep.
	 */
	public static final int    AUTH_TIMEOUT = 30 * 1000;
	public static final int    CONNECT_TIMEOUT = 30 * 1000;
	public static final       int SEND_HEART_TIMEOUT =3 *1000 * 60;// 3 分钟未发送则发送心跳包
	public static final  int READ_HEART_TIMEOUT = 4 * 1000 * 60;// 4 分钟未读取则断开
	private INetCallBack iNetCallBack;
	/**
	 * Set by init so that the first onNetworkChange after it does not close the link.
	 */
	private boolean      isFirst   = false;
	/**
	 * Gates new connection attempts in the check thread.
	 */
	private boolean      hasNet    = true;
	private String       host;
	/**
	 * Start time of the current CONNECTING or AUTHING phase, used by the 30-second timeouts.
	 */
	private long         checkTime;
	private int[]        ports;
	/**
	 * Uptime before which no reconnect may start; 0 allows one at once.
	 */
	private long        nextConnectTime;
	private Thread        checkThread;         //状态检测线程
	private Thread        readThread;          //读取线程
	private SocketChannel clientChannel;
	private long          lastSendTime;
	private long          lastReadTime;
	private Selector      selector;
	private ByteBuffer    readBuffer;          //读取消息存储
	private ByteBuffer    writeBuff;           //写入消息保存
	private volatile NioNetState nioNetState;   //连接状态
	/**
	 * Reconnect delays in seconds, indexed by retryConnectTimes and capped at the last entry; used
	 * when getMustNotify is false. After the sixth attempt the index is 6 or more, so the delay
	 * stays at 16 * 60 = 960 s.
	 */
	private int[] timoutInterval           = {0,
											  1 * 60,
											  2 * 60,
											  4 * 60,
											  8 * 60,
											  16 * 60};
	/**
	 * Raised once per connect round, and set back to 0 by a successful auth, onNetworkChange and
	 * makesureLongLinkConnected.
	 */
	private int retryConnectTimes;
	/**
	 * Delay table used when getMustNotify is true; it caps at 3 minutes instead of 16.
	 */
	private int[]   foregroundTimoutInterval = {0,
								   				1 * 60,
								   				1 * 60,
								   				1 * 60,
								   				2 * 60,
								   				3 * 60};

	//读取线程
	private final Runnable readCheck    = new Runnable()
	{
		// Reads only while AUTHING or AUTHED, because the channel is registered with the selector
		// only when auth starts.
		@Override
		public void run()
		{

			while (true)
			{
				try
				{
					while (nioNetState == NioNetState.AUTHING || nioNetState == NioNetState.AUTHED)
					{
						// select waits up to 100 ms, and when nothing is ready the loop sleeps
						// another 100 ms before it checks the state again.
						if (selector.select(100) == 0)
						{
							try
							{
								Thread.sleep(100);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
							continue;
						}

						Iterator<SelectionKey> it = selector.selectedKeys()
								.iterator();
						while (it.hasNext())
						{
							SelectionKey key = it.next();
							// The key is removed from the selected set so the next select does not
							// report it again.
							it.remove();
							if (key.isReadable())
							{
								SocketChannel client = (SocketChannel) key.channel();
								try
								{
									// processRead leaves the buffer in fill mode through compact;
									// a limit of 0 would leave no room to read into, so it is
									// reset.
									if (readBuffer.limit() == 0)
									{
										readBuffer.clear();
									}
									int readbytenum;
									// Reads until read returns 0, meaning no more data is waiting
									// or the buffer is full; -1 means the peer closed the link.
									do
									{
										readbytenum = client.read(readBuffer);
										if (readbytenum < 0)
										{
											OnClose();
											break;
										}
									}
									while (readbytenum != 0);
									// Records the read time for the 4-minute read timeout, then
									// parses every complete packet now buffered.
									lastReadTime = SystemClock.uptimeMillis();
									processRead();
								}
								catch (Exception e)
								{
									e.printStackTrace();
									client.close();
									OnClose();
								}
							}
							else
							{
								continue;
							}

						}
					}

				}
				catch (Exception e)
				{
					e.printStackTrace();
					try
					{
						Thread.sleep(1000);
					}
					catch (Exception e1)
					{
						e1.printStackTrace();
					}
				}
			}


		}
	};
	//状态检测线程
	private final Runnable taskCheck    = new Runnable()
	{
		// Runs the state machine about every 100 ms under the manager lock; an exception closes
		// the link and the outer loop starts again.
		@Override
		public void run()
		{
			while (true)
			{
				try
				{
					while (true)
					{
						//未初始化时等待
						if (nioNetState == NioNetState.UNINIT)
						{
							try
							{
								Thread.sleep(100);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
							continue;
						}
						synchronized (NioNetManager.this)
						{
							if (nioNetState == NioNetState.UNCONNECT)
							{
								if (hasNet && nextConnectTime < SystemClock.uptimeMillis())
								{
									// The state becomes CONNECTING before any thread starts, so
									// only the first ConnectThread to connect is kept.
									setNioNetState(NioNetState.CONNECTING);
									checkTime = SystemClock.uptimeMillis();
									retryConnectTimes ++;
									// With a null DNS result the host name is tried on each port;
									// otherwise one thread starts per ip and port pair, so 2 ips
									// and 3 ports start 6 threads.
									String[] ips = iNetCallBack.onNewDns(host);
									//无 ip
									if (ips == null)
									{
										for (int i = 0; i < ports.length; i++)
										{
											int port = ports[i];
											ConnectThread connectThread = new ConnectThread(
													host,
													port);
											connectThread.start();
										}
									}
									else
									{
										//每个 ip 与端口各尝试连接
										for (int i = 0; i < ports.length; i++)
										{
											for (String ip : ips)
											{
												int port = ports[i];
												ConnectThread connectThread
														= new ConnectThread(ip,
																			port);
												connectThread.start();
											}
										}
									}
								}
							}
							else if (nioNetState == NioNetState.CONNECTING)
							{
								if (SystemClock.uptimeMillis() - checkTime > CONNECT_TIMEOUT)
								{
									OnClose();
								}
							}
							else if (nioNetState == NioNetState.CONNECTED)
							{
								//发送 auth 请求
								ByteArrayOutputStream identifyReq
										= new ByteArrayOutputStream();
								ByteArrayOutputStream buffer = new ByteArrayOutputStream();

								int[] nTaskId = {0};
								iNetCallBack
										.getLongLinkIdentifyCheckBuffer(identifyReq,
																		buffer,
																		nTaskId);
								byte[] identifyReqsBuffer = identifyReq.toByteArray();
								//如果参数为空则不发送
								if (null == identifyReqsBuffer || identifyReqsBuffer.length == 0)
								{
									OnClose();
								}
								else
								{
									// Non-blocking mode and selector registration start here,
									// which is why the read thread only selects once the state
									// reaches AUTHING.
									clientChannel.configureBlocking(false);
									clientChannel.register(selector, SelectionKey.OP_READ);
									//自定义消息包头
									readBuffer.clear();
									writeBuff.clear();
									// The identify header is head length 20, client version 0,
									// command 8, sequence 0 and the body length; flip then readies
									// the buffer for write.
									writeBuff.putInt(MARS_HEAD_LEN);
									writeBuff.putInt(0);
									writeBuff.putInt(8);
									writeBuff.putInt(0);
									writeBuff.putInt(identifyReqsBuffer.length);
									writeBuff.put(identifyReqsBuffer);
									writeBuff.flip();
									clientChannel.write(writeBuff);
									// Starts both the heartbeat timer and the auth timeout.
									lastSendTime = SystemClock.uptimeMillis();
									checkTime = SystemClock.uptimeMillis();
									setNioNetState(NioNetState.AUTHING);
								}

							}
							else if (nioNetState == NioNetState.AUTHING)
							{
								//认证超过 30 秒则断开
								if (SystemClock.uptimeMillis() - checkTime > AUTH_TIMEOUT)
								{
									OnClose();
								}
							}
							else if (nioNetState == NioNetState.AUTHED)
							{
								//超过 3 分钟未发送则发送心跳
								if (SystemClock.uptimeMillis()
										- lastSendTime > SEND_HEART_TIMEOUT)
								{
									SendHeart();
								}
								//超过 4 分钟未读取则断开
								if (SystemClock.uptimeMillis()
										- lastReadTime > READ_HEART_TIMEOUT)
								{
									OnClose();
								}
							}
						}
						try
						{

							Thread.sleep(100);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					OnClose();
				}
			}

		}
	};

	/**
	 * Allocates both buffers and the selector, then starts both threads at once; they stay idle in
	 * UNINIT until init runs.
	 */
	NioNetManager(INetCallBack iNetCallBack)
	{
		setNioNetState(NioNetState.UNINIT);
		this.iNetCallBack = iNetCallBack;
		try
		{
			readBuffer = ByteBuffer.allocate(BUFF_SIZE);
			writeBuff = ByteBuffer.allocate(BUFF_SIZE);
			selector = Selector.open();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		start();
	}

	public void setNioNetState(NioNetState _nioNetState)
	{
		// Each transition is also posted to the UI message service as REFRESH_LONG_CONNECT_STATE,
		// carrying the new state.
		nioNetState = _nioNetState;
		IMBase.getInstance().getUiMessageService().post(
				new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_LONG_CONNECT_STATE).setData(_nioNetState)
				);
	}

	public NioNetState getNioNetState()
	{
		return nioNetState;
	}

	public void start()
	{
		// Each thread is created only once, so repeated calls to start do nothing.
		if (null == readThread)
		{
			//读线程
			readThread = new Thread(readCheck, "NET-READ-CHECK");
			readThread.start();
		}
		if (null == checkThread)
		{
			//状态检测线程
			checkThread = new Thread(taskCheck, "NET-STATE-CHECK");
			checkThread.start();
		}
	}

	//开始设置地址
	public void setLonglinkSvrAddr(String _host, int[] ports)
	{
		this.host = _host;
		this.ports = ports;
	}

	void init(String op_host, int[] ports)
	{
		synchronized (this)
		{
			isFirst = true;
			hasNet = true;
			// Clears the reconnect delay before UNCONNECT is set, so the check thread connects on
			// its next pass.
			makesureLongLinkConnected();
			//长连接地址
			setLonglinkSvrAddr(op_host, ports);
			//进入未连接状态
			setNioNetState(NioNetState.UNCONNECT);
		}

	}

	void uninit()
	{
		synchronized (this)
		{
			// Closes any live channel first, then UNINIT stops the check thread from reconnecting.
			OnClose();
			setNioNetState(NioNetState.UNINIT);
		}

	}
	boolean isForeground = true;
	public void onForeground(boolean foreground)
	{
		isForeground = foreground;
		// Clears the reconnect delay so that a disconnected link retries on the next check.
		makesureLongLinkConnected();
	}

	public void onNetworkChange(boolean has)
	{
		// Clears the delay and drops the current link so that it reconnects over the new network.
		// Right after init, isFirst suppresses this close once.
		retryConnectTimes = 0;
		nextConnectTime = 0;
		hasNet = has;
		if (!isFirst)
		{
			OnClose();
		}
		isFirst = false;
	}

	public void makesureLongLinkConnected()
	{
		// Has an effect only while the state is UNCONNECT and hasNet is true, because the check
		// thread reads these values only then.
		retryConnectTimes = 0;
		nextConnectTime = 0;
	}

	//解析消息协议头：头长度、客户端版本、命令、序列号、数据长度
	MarsHead ParseMarHead()
	{
		// Reads five ints from the current position and advances it by 20; the caller makes sure
		// at least 20 bytes remain.
		MarsHead marsHead = new MarsHead();
		marsHead.setHeadLen(readBuffer.getInt());
		marsHead.setClientVer(readBuffer.getInt());
		marsHead.setCmd(readBuffer.getInt());
		marsHead.setSn(readBuffer.getInt());
		marsHead.setDataLen(readBuffer.getInt());
		return marsHead;
	}

	//头长度与数据长度需在读取缓冲区容量之内
	private boolean isValidMarsHead(MarsHead marsHead)
	{
		// The lengths are widened to long so their sum cannot overflow. A headLen of 20 with a
		// dataLen of 1048556 exactly fills the buffer and passes; one more byte fails.
		long headLen = marsHead.getHeadLen();
		long dataLen = marsHead.getDataLen();
		return headLen >= MARS_HEAD_LEN && dataLen >= 0
				&& headLen + dataLen <= readBuffer.capacity();
	}
	//定义好报文格式，添加即可
	byte[] buildMarsHead(int headLen, int clientVer, int cmd, int sn, int dataLen)
	{
		// A fresh 20-byte buffer, separate from the writeBuff field; array returns the whole
		// backing array.
		ByteBuffer writeBuff = ByteBuffer.allocate(MARS_HEAD_LEN);
		writeBuff.putInt(headLen);
		writeBuff.putInt(clientVer);
		writeBuff.putInt(cmd);
		writeBuff.putInt(sn);
		writeBuff.putInt(dataLen);
		writeBuff.flip();
		return writeBuff.array();
	}

	//防止连接过多
	void setNextTime()
	{
		try
		{
			// getMustNotify picks the table. With retryConnectTimes 4 the foreground table gives 2
			// * 60 * 1000 = 120000 ms from now. An exception leaves nextConnectTime unchanged.
			if (IMCore.getInstance().getChatMsgService().getMustNotify())
			{
				if (retryConnectTimes >= foregroundTimoutInterval.length)
				{
					nextConnectTime = foregroundTimoutInterval[foregroundTimoutInterval.length - 1]
							* 1000 + SystemClock.uptimeMillis();
				}
				else
				{
					nextConnectTime =
							foregroundTimoutInterval[retryConnectTimes] * 1000
									+ SystemClock.uptimeMillis();
				}
			}
			else
			{
				if (retryConnectTimes >= timoutInterval.length)
				{
					nextConnectTime = timoutInterval[timoutInterval.length - 1] * 1000
							+ SystemClock.uptimeMillis();
				}
				else
				{
					nextConnectTime = timoutInterval[retryConnectTimes] * 1000
							+ SystemClock.uptimeMillis();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	void OnClose()
	{
		synchronized (this)
		{
			// Acts only from CONNECTING or later, so extra calls in UNCONNECT or UNINIT neither
			// close anything nor recompute the delay.
			if (nioNetState == NioNetState.AUTHING
					|| nioNetState == NioNetState.AUTHED
					|| nioNetState == NioNetState.CONNECTING
					|| nioNetState == NioNetState.CONNECTED)
			{
				try
				{
					if (clientChannel != null)
					{
						clientChannel.close();
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// The delay is based on the retry count of the attempt being closed.
				setNextTime();
				setNioNetState(NioNetState.UNCONNECT);
				clientChannel = null;
			}
		}

	}

	//发送心跳
	void SendHeart()
	{
		try
		{
			if (nioNetState == NioNetState.AUTHED)
			{
				synchronized (this)
				{
					// A header-only packet with command 6 and body length 0. writeBuff is shared
					// with the other senders, hence the lock.
					writeBuff.clear();
					writeBuff.putInt(MARS_HEAD_LEN);
					writeBuff.putInt(0);
					writeBuff.putInt(6);
					writeBuff.putInt(0);
					writeBuff.putInt(0);
					writeBuff.flip();
					clientChannel.write(writeBuff);
					lastSendTime = SystemClock.uptimeMillis();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Always reports exactly one onTaskEnd: success gives (0, 0), not AUTHED gives (-2, -3),
	 * req2Buf false gives (-1, -2) with nothing sent, and an exception gives (-1, -1). The link is
	 * closed if onTaskEnd throws.
	 */
	public void sendTask(IMTask imTask)
	{
		int errType = -1;
		int errCode;
		try
		{
			errCode = -2;
			if (nioNetState == NioNetState.AUTHED)
			{
				synchronized (this)
				{
					ByteArrayOutputStream reqByteBuff = new ByteArrayOutputStream();
					int handleType[] = new int[1];
					if (iNetCallBack.req2Buf(imTask.taskID,
										imTask.getUserContext(),
										reqByteBuff,
										handleType,
										0))
					{
						byte[] body = reqByteBuff.toByteArray();
						writeBuff.clear();
						// Command 8, with the taskID carried in the sequence field.
						writeBuff.put(buildMarsHead(MARS_HEAD_LEN,
													0,
													8,
													imTask.taskID,
													body.length));
						writeBuff.put(body);
						writeBuff.flip();
						int len = writeBuff.limit();
						int ret = clientChannel.write(writeBuff);
						// A partial write counts as failure: the codes stay -1 and -2,
						// lastSendTime is not advanced, and the link is dropped.
						if (ret == len)
						{
							lastSendTime = SystemClock.uptimeMillis();
							errType = 0;
							errCode = 0;
						}
						else
						{
							OnClose();
						}
					}
				}
			}
			else
			{
				errType = -2;
				errCode = -3;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			errCode = -1;
		}
		try
		{
			iNetCallBack.onTaskEnd(imTask.taskID,
								   imTask.getUserContext(),
								   errType,
								   errCode);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			OnClose();
		}

		return;
	}

	void processRead()
	{
		try
		{
			while (true)
			{
				// Each pass flips the buffer to read mode; with fewer than 20 bytes, compact
				// restores fill mode and the method waits for more data.
				readBuffer.flip();
				if (readBuffer.limit() < MARS_HEAD_LEN)
				{
					readBuffer.compact();
					return;
				}
				// While AUTHING, the first complete packet is the identify response; acceptance
				// resets the timers and retries, and the loop goes on to parse any bytes that
				// follow.
				if (nioNetState == NioNetState.AUTHING)
				{
					MarsHead marsHead = ParseMarHead();
					if (!isValidMarsHead(marsHead))
					{
						readBuffer.clear();
						OnClose();
						return;
					}
					// For an incomplete packet, position 0 makes compact keep the header too. A
					// header announcing 20 + 100 bytes with only 80 buffered waits for more data.
					if ((marsHead.getDataLen() + marsHead.getHeadLen()) > readBuffer.limit())
					{
						readBuffer.position(0);
						readBuffer.compact();
						return;
					}
					else
					{
						byte[] bodyBytes = new byte[marsHead.getDataLen()];
						readBuffer.get(bodyBytes, 0, marsHead.getDataLen());
						readBuffer.compact();
						if (iNetCallBack.onLongLinkIdentifyResp(bodyBytes, null))
						{
							lastSendTime = SystemClock.uptimeMillis();
							lastReadTime = SystemClock.uptimeMillis();
							retryConnectTimes = 0;
							setNioNetState(NioNetState.AUTHED);
							continue;
						}
						else
						{
							OnClose();
							return;
						}
					}

				}
				else if (nioNetState == NioNetState.AUTHED)
				{
					MarsHead marsHead = ParseMarHead();
					if (!isValidMarsHead(marsHead))
					{
						readBuffer.clear();
						OnClose();
						return;
					}
					if ((marsHead.getDataLen() + marsHead.getHeadLen()) > readBuffer.limit())
					{
						readBuffer.position(0);
						readBuffer.compact();
						return;
					}
					else
					{
						// Packets with an empty body are dropped; any other body goes to onPush
						// with its command, and the loop parses the next packet.
						if (marsHead.getDataLen() > 0)
						{
							byte[] bodyBytes = new byte[marsHead.getDataLen()];
							readBuffer.get(bodyBytes, 0, marsHead.getDataLen());
							readBuffer.compact();
							iNetCallBack.onPush(marsHead.getCmd(), bodyBytes);
						}
						else
						{
							readBuffer.compact();
							continue;
						}

					}
				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Makes one blocking connect attempt; if the state is still CONNECTING, the socket becomes
	 * clientChannel, otherwise it is closed. A failure is only printed.
	 */
	private class ConnectThread extends Thread
	{
		private String ip;
		private int    port;

		ConnectThread(String ip, int port)
		{
			this.ip = ip;
			this.port = port;
		}

		@Override
		public void run()
		{
			SocketChannel socketChannel = null;
			try
			{
				long start = SystemClock.uptimeMillis();
				socketChannel = SocketChannel.open(new InetSocketAddress(ip, port));
				if (socketChannel != null)
				{
					synchronized (NioNetManager.this)
					{
						if (nioNetState == NioNetState.CONNECTING)
						{
							setNioNetState(NioNetState.CONNECTED);
							clientChannel = socketChannel;
						}
						else
						{
							socketChannel.close();
						}
					}
				}
				long end = SystemClock.uptimeMillis();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}

		}
	}

	/**
	 * States in order of progress; OnClose handles the last four.
	 */
	public enum NioNetState
	{
		UNINIT, UNCONNECT, CONNECTING, CONNECTED, AUTHING, AUTHED,
	}
}
