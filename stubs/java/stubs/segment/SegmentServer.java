// Stand-in for Segment's two servers, the settings CDN and the events API, which can't be had. The
// app's analytics (the served core com.segment.analytics.kotlin:core, built by the Android entry's
// stand-in in stubs/java/com/segment) fetches its settings here and uploads its batches here, over
// HTTPS on localhost with the self-signed certificate of stubs/server. It records every event that
// arrives, per write key.
package stubs.segment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * {@code GET /v1/projects/<writeKey>/settings} answers the plainest settings (the Segment.io
 * destination with the key), 404 for another key. {@code POST /v1/b} takes a batch, gzipped when
 * Content-Encoding says so: its write key (Basic auth's user name, else the body's writeKey) must
 * be this server's (401 otherwise), a body that isn't a batch answers 400, and each event of the
 * batch is recorded as it arrived. Start with {@link #start()}, stop with {@link #stop()}.
 */
public class SegmentServer {
    public static final int PORT = 8443;
    /** The write key that AnalyticsManager passes. */
    public static final String APP_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY";

    public final String writeKey;
    public final int port;
    private final File dataDir;
    private final Map<String, List<JsonObject>> events = new LinkedHashMap<>();
    private HttpsServer server;
    private ExecutorService executor;

    /** Port 8443, the app's write key, the certificate of stubs/server. */
    public SegmentServer() {
        this(APP_WRITE_KEY, PORT, new File("stubs/server"));
    }

    public SegmentServer(String writeKey, int port, File dataDir) {
        this.writeKey = writeKey;
        this.port = port;
        this.dataDir = dataDir;
    }

    public synchronized SegmentServer start() throws IOException, GeneralSecurityException {
        if (server != null) return this;
        executor = Executors.newFixedThreadPool(2, r -> {
            Thread thread = new Thread(r, "segment-server");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** The events that arrived with the write key, in arrival order. */
    public synchronized List<JsonObject> events(String key) {
        return new ArrayList<>(events.getOrDefault(key, new ArrayList<>()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && path.equals("/v1/projects/" + writeKey + "/settings")) {
                JsonObject segmentIo = new JsonObject();
                segmentIo.addProperty("apiKey", writeKey);
                JsonObject integrations = new JsonObject();
                integrations.add("Segment.io", segmentIo);
                JsonObject settings = new JsonObject();
                settings.add("integrations", integrations);
                answer(exchange, 200, settings.toString());
            } else if (method.equals("POST") && path.equals("/v1/b")) {
                upload(exchange);
            } else {
                answer(exchange, 404, "{\"error\":\"not found\"}");
            }
        } finally {
            exchange.close();
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        JsonObject body;
        try {
            JsonElement parsed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !body.has("batch") || !body.get("batch").isJsonArray()) {
            answer(exchange, 400, "{\"error\":\"not a batch\"}");
            return;
        }
        String key = basicUser(exchange.getRequestHeaders().getFirst("Authorization"));
        if (key == null && body.has("writeKey") && body.get("writeKey").isJsonPrimitive()) {
            key = body.get("writeKey").getAsString();
        }
        if (!writeKey.equals(key)) {
            answer(exchange, 401, "{\"error\":\"missing or wrong write key\"}");
            return;
        }
        synchronized (this) {
            List<JsonObject> received = events.computeIfAbsent(key, k -> new ArrayList<>());
            for (JsonElement event : body.getAsJsonArray("batch")) {
                if (event.isJsonObject()) received.add(event.getAsJsonObject());
            }
        }
        answer(exchange, 200, "{\"success\":true}");
    }

    /** The user name of a Basic authorization header, null without one. */
    private static String basicUser(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) return null;
        try {
            String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon < 0 ? pair : pair.substring(0, colon);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** TLS with localhost-cert.pem and its PKCS#8 key localhost-key.pem. */
    private SSLContext sslContext() throws IOException, GeneralSecurityException {
        Certificate cert;
        try (InputStream in = new FileInputStream(new File(dataDir, "localhost-cert.pem"))) {
            cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        String pem = new String(Files.readAllBytes(new File(dataDir, "localhost-key.pem").toPath()), StandardCharsets.US_ASCII);
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        PrivateKey key = KeyFactory.getInstance(cert.getPublicKey().getAlgorithm()).generatePrivate(new PKCS8EncodedKeySpec(der));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        char[] password = "changeit".toCharArray();
        store.setKeyEntry("localhost", key, password, new Certificate[]{cert});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}
