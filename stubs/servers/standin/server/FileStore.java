// Stand-in for the cloud object store behind the OSS client: objects by bucket and key over HTTP, in memory.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * PUT /bucket/key stores the body (or, with header x-oss-copy-source: /bucket/key, a copy of that
 * object); GET and HEAD read it back. Writes need a security token handed out by
 * {@link #issueToken()} (the IM server gives them to clients as GetOSSToken). Reads are public,
 * addressed either by path (/bucket/key) or as the app builds them from fileServiceUrl, with the
 * bucket as the first label of the host name (http://bucket.127.0.0.1:port/key); such host names
 * reach this server when it is the HTTP proxy (see {@link Main#pointClientHere()}).
 */
public class FileStore {
    private final HttpServer server;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public FileStore(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** A new write token (security token of a federation credential). */
    public String issueToken() {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String name = host.matches("[\\d.]+|localhost|\\[.*\\]") ? path.substring(1)
                    : host.substring(0, host.indexOf('.') < 0 ? host.length() : host.indexOf('.')) + path;
            String method = ex.getRequestMethod();
            if ("PUT".equals(method)) {
                if (!tokens.contains(String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")))) {
                    reply(ex, 403, "AccessDenied");
                    return;
                }
                String source = ex.getRequestHeaders().getFirst("x-oss-copy-source");
                byte[] data = source == null ? readAll(ex.getRequestBody()) : objects.get(source.substring(1));
                if (data == null) {
                    reply(ex, 404, "NoSuchKey");
                    return;
                }
                objects.put(name, data);
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"");
                reply(ex, 200, "");
            } else {
                byte[] data = objects.get(name);
                if (data == null) {
                    reply(ex, 404, "NoSuchKey");
                } else if ("HEAD".equals(method)) {
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, data.length);
                    ex.getResponseBody().write(data);
                }
            }
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String text) throws IOException {
        byte[] body = text.getBytes("UTF-8");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        if ("HEAD".equals(ex.getRequestMethod()) || body.length == 0) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
