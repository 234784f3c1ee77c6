/*
 * Acts as a second signed-in user over the raw IM gate protocol. signIn posts the login to the
 * StandIns HTTP server, recovers the session key with RSA and hands it to the constructor. The
 * constructor connects, performs the token handshake synchronously and then starts a reader
 * thread. From then on, requests carry a task id and wait on a future in replies that the reader
 * completes, while frames with task id 0 go to the pushes queue that awaitPush drains. Every frame
 * is written through the synchronized write, so concurrent senders never interleave header and
 * body.
 */
package com.lx.longxin2.testsupport;

import com.google.gson.JsonObject;
import com.google.protobuf.Message;
import com.im.protobuf.message.LoginTokenAuthProto;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.base.base.utils.ByteConvert;
import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.base.base.utils.MyBase64;
import com.lx.longxin2.base.base.utils.RSAUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A second user speaking the IM protocol directly: signs in through the account service, opens the
 * gate link with the token handshake, then sends requests (3DES under its session key) and
 * collects replies and pushes. For tests where another user must act, or see what the app did.
 */
public class ImTestClient implements Closeable {
    public final long userId;
    /**
     * The 3DES session key recovered at sign-in; it encrypts each request body and decrypts each
     * reply and push.
     */
    private final byte[] key;
    private final Socket socket;
    private final DataOutputStream out;
    /**
     * Replies by task id, whether pending or finished. Whichever of the caller and the reader
     * comes first creates the future, so an early reply is not lost; replies to send-only tasks
     * are completed here but never read.
     */
    private final Map<Integer, CompletableFuture<byte[]>> replies = new ConcurrentHashMap<>();
    /**
     * Pushes in arrival order, as {command, decrypted body} pairs.
     */
    private final BlockingQueue<Object[]> pushes = new LinkedBlockingQueue<>();
    /**
     * Task ids start above a million and only grow, so they stay non-zero and are never taken for
     * pushes, which carry task id 0.
     */
    private final AtomicInteger taskIds = new AtomicInteger(1000000);
    /**
     * Static, so servIds are unique across all clients in the JVM. It is seeded from the clock
     * times 1000: a start at millisecond 5 hands out 5001 first.
     */
    private static final AtomicLong servIds = new AtomicLong(System.currentTimeMillis() * 1000);

    /** Signs in as the (registered) user and opens an authenticated link. */
    public static ImTestClient signIn(String phone, String password) throws Exception {
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, String> body = new LinkedHashMap<>();
        body.put("telephone", phone);
        body.put("devType", "1");
        // The password is sent hashed, in the form StandIns.passwordHash produces.
        body.put("password", StandIns.passwordHash(password));
        body.put("devBrand", "test");
        JsonObject reply = StandIns.post("loginSimple", body);
        // Any result other than "1" is a refused login, and the whole reply goes into the
        // exception.
        if (!"1".equals(reply.get("result").getAsString())) throw new IllegalStateException("login " + phone + ": " + reply);
        // The session key arrives RSA-encrypted and Base64-encoded, and is decrypted with the HTTP
        // server's public key.
        byte[] key = RSAUtils.decrypByPublicKey(MyBase64.decode(reply.get("sessionkey").getAsString()), StandIns.start().http.publicKey());
        return new ImTestClient(Long.parseLong(reply.get("userId").getAsString()), reply.get("authToken").getAsString(), key);
    }

    private ImTestClient(long userId, String token, byte[] key) throws IOException {
        this.userId = userId;
        this.key = key;
        socket = new Socket("127.0.0.1", StandIns.start().gate.port());
        out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] auth = LoginTokenAuthProto.LoginTokenAuthRequest.newBuilder().setDevId("test-" + userId).setUserId(userId)
                .setAuthToken(token).setDevType(1).setDevBrand("test").build().toByteArray();
        // The handshake frame has the same router, command and body layout that send uses, but its
        // body is the plain protobuf, not encrypted.
        write(8, 0, concat(ByteConvert.intToBytes(99902), ByteConvert.intToBytes(1002), auth));
        // The handshake reply is read on this thread before the reader starts, so the two never
        // compete for the stream.
        byte[] first = readFrame(in);
        // The reply's payload starts after a 12-byte prefix and is parsed without decryption; a
        // result other than 1 refuses the link.
        if (LoginTokenAuthProto.LoginTokenAuthResponse.parseFrom(Arrays.copyOfRange(first, 12, first.length)).getResult() != 1) {
            throw new IOException("auth refused for " + userId);
        }
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    byte[] body = readFrame(in);
                    // Bodies shorter than the 12-byte prefix carry no payload and are skipped.
                    if (body.length < 12) continue;
                    // Bytes 4 to 8 of the prefix hold the command and bytes 8 to 12 the task id.
                    int cmd = ByteConvert.bytesToInt(body, 4);
                    int taskId = ByteConvert.bytesToInt(body, 8);
                    byte[] pb = DesUtil.tDesDecrypt(Arrays.copyOfRange(body, 12, body.length), key, "CBC", "PKCS5Padding");
                    // Task id 0 marks a push; any other id answers a request.
                    if (taskId == 0) {
                        pushes.add(new Object[]{cmd, pb});
                    } else {
                        replies.computeIfAbsent(taskId, k -> new CompletableFuture<>()).complete(pb);
                    }
                }
            } catch (IOException e) {
                // closed
            }
        }, "im-test-client-" + userId);
        // As a daemon, the reader does not keep the JVM alive; it ends on the IOException raised
        // once close shuts the socket.
        reader.setDaemon(true);
        reader.start();
    }

    /** Sends a request and waits (10 s) for its reply, parsed as replyType. */
    @SuppressWarnings("unchecked")
    public <T extends Message> T request(int router, int cmd, Message body, T replyType) throws Exception {
        int taskId = taskIds.incrementAndGet();
        // The future is registered before sending, so the reader finds it whatever the timing.
        CompletableFuture<byte[]> reply = replies.computeIfAbsent(taskId, k -> new CompletableFuture<>());
        send(taskId, router, cmd, body);
        // get throws TimeoutException after 10 s without a reply; the cast is unchecked and relies
        // on replyType's parser.
        return (T) replyType.getParserForType().parseFrom(reply.get(10, TimeUnit.SECONDS));
    }

    /** Sends a request whose reply is not awaited (the app's send-only tasks). */
    public void send(int router, int cmd, Message body) throws IOException {
        send(taskIds.incrementAndGet(), router, cmd, body);
    }

    /** Waits for the next push of that command (earlier pushes of other commands are dropped). */
    @SuppressWarnings("unchecked")
    public <T extends Message> T awaitPush(int cmd, T type, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        // poll waits for the time left, but at least 1 ms, so no negative wait is passed. The loop
        // ends when a poll returns nothing, and every push of another command taken on the way is
        // dropped for good.
        for (Object[] push; (push = pushes.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null; ) {
            if ((Integer) push[0] == cmd) return (T) type.getParserForType().parseFrom((byte[]) push[1]);
        }
        throw new AssertionError("no push " + cmd + " for user " + userId + " within " + timeoutMillis + " ms");
    }

    /** Sends a text message to a user, as the chat screen does; returns its servId. */
    public long sendText(long toUserId, String text) throws IOException {
        long servId = servIds.incrementAndGet();
        // The content is JSON with a single text field, e.g. {"text":"hi"}.
        send(99908, 9001, SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest.newBuilder().setTo(toUserId).setMsgType(1)
                .setContent(new com.google.gson.Gson().toJson(java.util.Collections.singletonMap("text", text))).setServId(servId).build());
        return servId;
    }

    /** The messages in this user's inbox after the given sequence number. */
    public List<ChatMsgPullProto.ChatMsgObj> pull(long afterSeq) throws Exception {
        // Copies the protobuf's message list into a mutable ArrayList.
        return new ArrayList<>(request(99912, 9004, ChatMsgPullProto.ChatMsgPullRequest.newBuilder().setClientMsgSeq(afterSeq).build(),
                ChatMsgPullProto.ChatMsgPullResponse.getDefaultInstance()).getMsgList());
    }

    @Override
    public void close() throws IOException {
        // Closing the socket also stops the reader thread through its IOException.
        socket.close();
    }

    private void send(int taskId, int router, int cmd, Message body) throws IOException {
        // Each request body is the router, the command and then the 3DES-CBC-encrypted protobuf,
        // and the frame's sn carries the task id.
        write(8, taskId, concat(ByteConvert.intToBytes(router), ByteConvert.intToBytes(cmd),
                DesUtil.tDesEncrypt(body.toByteArray(), key, "CBC", "PKCS5Padding")));
    }

    /**
     * Writes a 20-byte header of five ints (header length 20, a zero, cmd, sn and body length) and
     * then the body. It is synchronized so that frames from different threads never interleave.
     */
    private synchronized void write(int cmd, int sn, byte[] body) throws IOException {
        out.writeInt(20);
        out.writeInt(0);
        out.writeInt(cmd);
        out.writeInt(sn);
        out.writeInt(body.length);
        out.write(body);
        out.flush();
    }

    private static byte[] readFrame(DataInputStream in) throws IOException {
        // The header length decides how many extra header bytes follow the five ints: a header of
        // 24 skips 4 bytes before the body.
        int headLen = in.readInt();
        in.readInt();
        in.readInt();
        in.readInt();
        // The three ints after the header length are read past unused, and the fifth int gives the
        // body length.
        byte[] body = new byte[in.readInt()];
        in.skipBytes(headLen - 20);
        // readFully blocks until the whole body has arrived, or throws EOFException if the stream
        // ends first.
        in.readFully(body);
        return body;
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (byte[] p : parts) b.write(p);
        return b.toByteArray();
    }
}
