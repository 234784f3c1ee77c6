// Starts the stand-in servers (file store, IM gate server, account HTTP service) on 127.0.0.1 and prints where they listen.
package standin.server;

import java.io.IOException;

/**
 * {@code mvn -q exec:java -Dexec.mainClass=standin.server.Main} runs them until stopped. In-process
 * users (tests, the README's start command) call {@link #start()} then {@link #pointClientHere()}.
 */
public class Main {
    public final Accounts accounts = new Accounts();
    public final FileStore files;
    public final AccountServer http;

    private Main() throws IOException {
        files = new FileStore(0);
        http = new AccountServer(0, accounts, 0, files.url());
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
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(files.port()));
    }

    public void stop() {
        http.stop();
        files.stop();
    }

    public static void main(String[] args) throws IOException {
        Main main = start();
        System.out.println("account service: " + main.http.url());
        System.out.println("file store:      " + main.files.url());
        System.out.println("session key public key (lx.sessionKeyPublicKey): " + main.http.publicKey());
    }
}
