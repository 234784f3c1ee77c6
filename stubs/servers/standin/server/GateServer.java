// Stand-in for the IM gate server: the TCP link (20-byte frames, token handshake, heartbeats, 3DES requests, pushes).
package standin.server;

import com.google.protobuf.Message;
import com.im.protobuf.message.KickoutPushProto;
import com.im.protobuf.message.LoginTokenAuthProto;
import com.lx.longxin2.base.base.utils.ByteConvert;
import com.lx.longxin2.base.base.utils.DesUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Frames are five big-endian ints (headLen 20, version, cmd, sn, dataLen) and dataLen bytes of body.
 * The first frame of a link is the plain LoginTokenAuth (router 99902, cmd 1002); after it come
 * heartbeats (cmd 6, answered by an empty frame) and requests (cmd 8, sn = task id) whose body is
 * router, cmd id and the protobuf 3DES-encrypted under the user's session key. Replies and pushes
 * carry router, cmd id, task id (0 for a push) and the encrypted protobuf. Handlers run one at a
 * time, under {@link #lock}, so the state they share needs no other locking.
 */
public class GateServer {
    /** Handles one request from a signed-in user; returns the reply, or null for none. */
    public interface Handler {
        Message handle(long userId, byte[] body) throws Exception;
    }

    public final Object lock = new Object();
    public final AtomicInteger heartbeats = new AtomicInteger();
    private final ServerSocket server;
    private final Accounts accounts;
    private final Map<Integer, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<Long, List<Link>> links = new ConcurrentHashMap<>();
    /** Builds the 1008 version push sent after a successful handshake. */
    public Function<Long, Message> versions;

    public GateServer(int port, Accounts accounts) throws IOException {
        this.accounts = accounts;
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> new Link(socket).run(), "gate-link");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "gate-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (List<Link> list : links.values()) {
            for (Link link : list) {
                link.close();
            }
        }
    }

    /** A request whose body parses as the prototype's type. */
    @SuppressWarnings("unchecked")
    public <T extends Message> void on(int cmd, T prototype, BiFunction<Long, T, Message> handler) {
        handlers.put(cmd, (userId, body) -> handler.apply(userId, (T) prototype.getParserForType().parseFrom(body)));
    }

    /** A request with an empty body. */
    public void on(int cmd, Function<Long, Message> handler) {
        handlers.put(cmd, (userId, body) -> handler.apply(userId));
    }

    /** Sends a push (task id 0) to every link of the user. */
    public void push(long userId, int cmd, Message message) {
        List<Link> list = links.get(userId);
        if (list == null) return;
        for (Link link : list) {
            link.send(8, 0, 0, cmd, 0, message.toByteArray(), true);
        }
    }

    private class Link {
        private final Socket socket;
        private DataOutputStream out;
        private long userId;
        private byte[] sessionKey;

        Link(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                while (true) {
                    int headLen = in.readInt();
                    in.readInt();
                    int cmd = in.readInt();
                    int sn = in.readInt();
                    int dataLen = in.readInt();
                    if (headLen < 20 || dataLen < 0 || headLen + dataLen > 1048576) break;
                    in.skipBytes(headLen - 20);
                    byte[] body = new byte[dataLen];
                    in.readFully(body);
                    if (sessionKey == null) {
                        if (!auth(body)) break;
                    } else if (cmd == 6) {
                        heartbeats.incrementAndGet();
                        send(6, 0, 0, 0, 0, null, false);
                    } else if (body.length >= 8) {
                        request(sn, body);
                    }
                }
            } catch (IOException e) {
                // link closed
            } finally {
                close();
            }
        }

        private boolean auth(byte[] body) throws IOException {
            LoginTokenAuthProto.LoginTokenAuthRequest req = LoginTokenAuthProto.LoginTokenAuthRequest.parseFrom(Arrays.copyOfRange(body, 8, body.length));
            Accounts.Account account = accounts.byId(req.getUserId());
            boolean ok = account != null && account.token != null && account.token.equals(req.getAuthToken());
            send(8, 0, 99902, 1002, 0, LoginTokenAuthProto.LoginTokenAuthResponse.newBuilder().setResult(ok ? 1 : 2).build().toByteArray(), false);
            if (!ok) return false;
            synchronized (lock) {
                userId = account.userId;
                sessionKey = account.sessionKey;
                // the user's earlier links hear when and on what device he signed in again
                byte[] kickout = KickoutPushProto.KickoutPushResponse.newBuilder().setLoginTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                        .setDevPlatform(req.getDevType() == 1 ? "Android" : req.getDevBrand()).build().toByteArray();
                List<Link> earlier = links.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
                for (Link link : earlier) link.send(8, 0, 0, 1101, 0, kickout, true);
                earlier.add(this);
                if (versions != null) {
                    send(8, 0, 0, 1008, 0, versions.apply(userId).toByteArray(), true);
                }
            }
            return true;
        }

        private void request(int taskId, byte[] body) {
            int router = ByteConvert.bytesToInt(body, 0);
            int cmd = ByteConvert.bytesToInt(body, 4);
            byte[] pb = body.length > 8 ? DesUtil.tDesDecrypt(Arrays.copyOfRange(body, 8, body.length), sessionKey, "CBC", "PKCS5Padding") : new byte[0];
            Handler handler = handlers.get(cmd);
            if (handler == null) {
                System.out.println("[gate] no handler for " + router + "/" + cmd);
                return;
            }
            try {
                Message reply;
                synchronized (lock) {
                    reply = handler.handle(userId, pb);
                }
                if (reply != null) {
                    send(8, taskId, router, cmd, taskId, reply.toByteArray(), true);
                }
            } catch (Exception e) {
                System.out.println("[gate] " + router + "/" + cmd + " failed: " + e);
            }
        }

        synchronized void send(int frameCmd, int sn, int router, int cmdId, int taskId, byte[] pb, boolean encrypt) {
            try {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (pb != null) {
                    body.write(ByteConvert.intToBytes(router));
                    body.write(ByteConvert.intToBytes(cmdId));
                    body.write(ByteConvert.intToBytes(taskId));
                    body.write(encrypt ? DesUtil.tDesEncrypt(pb, sessionKey, "CBC", "PKCS5Padding") : pb);
                }
                out.writeInt(20);
                out.writeInt(0);
                out.writeInt(frameCmd);
                out.writeInt(sn);
                out.writeInt(body.size());
                body.writeTo(out);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            List<Link> list = links.get(userId);
            if (list != null) list.remove(this);
        }
    }
}
