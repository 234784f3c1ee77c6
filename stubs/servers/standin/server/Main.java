// Starts the stand-in servers (file store, IM gate server, account HTTP service) on 127.0.0.1 and prints where they listen.
package standin.server;

import com.im.protobuf.message.QueryModifyVersionProto;

import java.io.IOException;

/**
 * {@code mvn -q exec:java -Dexec.mainClass=standin.server.Main} runs them until stopped. In-process
 * users (tests, the README's start command) call {@link #start()} then {@link #pointClientHere()}.
 */
public class Main {
    public final Accounts accounts = new Accounts();
    public final FileStore files;
    public final GateServer gate;
    public final AccountServer http;
    public final Profiles profiles;

    private Main() throws IOException {
        files = new FileStore(0);
        gate = new GateServer(0, accounts);
        profiles = new Profiles(gate, accounts, files);
        Contacts contacts = new Contacts(gate, accounts, profiles);
        Chat chat = new Chat(gate, contacts);
        Rooms rooms = new Rooms(gate, profiles, chat);
        Moments moments = new Moments(gate, profiles, contacts);
        Calls calls = new Calls(gate, contacts);
        gate.versions = userId -> QueryModifyVersionProto.QueryModifyVersionResponse.newBuilder()
                .setFriendMofidyVersion(contacts.friendVersion(userId)).setFollowMofidyVersion(contacts.followVersion(userId))
                .setRoomModifyVersion(rooms.version(userId)).setMaxMsgSeq(chat.maxSeq(userId))
                .setVvMofidyVersion(calls.version(userId)).setPyqMofidyVersion(moments.version(userId)).build();
        http = new AccountServer(0, accounts, gate.port(), files.url());
    }

    /** All servers, each on a free port of 127.0.0.1. */
    public static Main start() throws IOException {
        return new Main();
    }

    /**
     * Points the app at these servers through the lx.* settings, and makes this JVM reach the
     * file store for the bucket host names the app builds (http://bucket.127.0.0.1:port/key) by
     * using it as the HTTP proxy; 127.0.0.1 and localhost themselves stay direct.
     */
    public void pointClientHere() {
        System.setProperty("lx.baseUrl", http.url());
        System.setProperty("lx.sessionKeyPublicKey", http.publicKey());
        System.setProperty("lx.ossEndpoint", files.url());
        // VcConstants' call server: the media server the call replies name (Calls' vvUrl), not the code's fixed default
        System.setProperty("lx.vcServerIp", "127.0.0.1");
        System.setProperty("lx.vcServerPort", "10000");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(files.port()));
    }

    public void stop() {
        http.stop();
        gate.stop();
        files.stop();
    }

    public static void main(String[] args) throws IOException {
        Main main = start();
        System.out.println("account service: " + main.http.url() + "   (lx.baseUrl)");
        System.out.println("IM gate server:  127.0.0.1:" + main.gate.port());
        System.out.println("file store:      " + main.files.url() + "   (lx.ossEndpoint)");
        System.out.println("lx.sessionKeyPublicKey=" + main.http.publicKey());
    }
}
