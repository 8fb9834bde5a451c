/*
 * Stand-in for the app's backend at HttpCom.domainUrl (http://app-server.example), which can't be
 * reached here. Point the app at it with the system property backend.url (= url()).
 * POST/GET /app/<p> answers {"code":200,"msg":"success","data":<stubs/server/data/<p>.json>}, a path
 * without a file answers an error envelope, /mobile/... answers a plain HTML page and /down/...
 * a file of DOWNLOAD_SIZE bytes (or the byte range asked for), sent in about two seconds as over a
 * phone's network. The data's http://localhost/down/ and /mobile/ links answer with this server's
 * address. Every call is recorded with its decoded form/query params for tests.
 * Served by okhttp's MockWebServer, which writes Content-Length as named (Aria reads it so).
 */
package stub.server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendServer {

    /** One recorded call: its path (e.g. /app/game/index) and its params. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final Pattern LOCAL_LINK = Pattern.compile("http://localhost(?=/(down|mobile)/)");
    /** The size of each /down/ file. */
    public static final int DOWNLOAD_SIZE = 256 * 1024;

    private final MockWebServer http = new MockWebServer();
    private final Path dataDir = Paths.get(System.getProperty("backend.data", "stubs/server/data"));
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, String> failures = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public void stop() {
        try {
            http.shutdown();
        } catch (IOException ignored) {
        }
    }

    public List<Call> requests() {
        return new ArrayList<>(calls);
    }

    /** The newest call whose path ends with pathEnd, or null. */
    public Call last(String pathEnd) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.endsWith(pathEnd)) return calls.get(i);
        }
        return null;
    }

    public void clear() {
        calls.clear();
    }

    /** Calls whose path ends with pathEnd answer an error envelope with msg until reset(). */
    public void fail(String pathEnd, String msg) {
        failures.put(pathEnd, msg);
    }

    public void reset() {
        failures.clear();
    }

    private MockResponse handle(RecordedRequest ex) {
        String path = ex.getRequestUrl().encodedPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestUrl().encodedQuery(), params);
        byte[] body = ex.getBody().readByteArray();
        String type = String.valueOf(ex.getHeader("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        calls.add(new Call(path, params));

        String reply;
        String contentType = "application/json; charset=utf-8";
        if (path.startsWith("/down/")) {
            return download(ex.getHeader("Range"));
        } else if (path.startsWith("/mobile/")) {
            reply = "<html><head><title>backend stand-in</title></head><body><h1>backend stand-in</h1><p>"
                    + path + "</p></body></html>";
            contentType = "text/html; charset=utf-8";
        } else {
            reply = LOCAL_LINK.matcher(envelope(path)).replaceAll(url());
        }
        return new MockResponse().setHeader("Content-Type", contentType).setBody(reply);
    }

    /** A file of DOWNLOAD_SIZE bytes, or the part that a "bytes=from-[to]" range asks for. */
    private static MockResponse download(String range) {
        long from = 0, to = DOWNLOAD_SIZE - 1;
        Matcher m = range == null ? null : RANGE.matcher(range);
        MockResponse reply = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setHeader("Accept-Ranges", "bytes");
        if (m != null && m.matches()) {
            from = Long.parseLong(m.group(1));
            to = m.group(2).isEmpty() ? to : Math.min(to, Long.parseLong(m.group(2)));
            reply.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + DOWNLOAD_SIZE);
        }
        return reply.setBody(new Buffer().write(new byte[(int) (to - from + 1)])).throttleBody(DOWNLOAD_SIZE / 8, 250, TimeUnit.MILLISECONDS);
    }

    private String envelope(String path) {
        for (Map.Entry<String, String> f : failures.entrySet()) {
            if (path.endsWith(f.getKey())) return error(f.getValue());
        }
        Path file = path.startsWith("/app/") ? dataDir.resolve(path.substring(5) + ".json") : null;
        if (file == null || !Files.isRegularFile(file)) {
            return error("接口不存在");
        }
        try {
            return "{\"code\":200,\"msg\":\"success\",\"data\":" + new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim() + "}";
        } catch (IOException e) {
            return error(e.toString());
        }
    }

    private static String error(String msg) {
        return "{\"code\":0,\"msg\":\"" + msg.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts keep their value; a file part records its file name. */
    private static void parseMultipart(String body, String boundary, Map<String, String> into) {
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = PART_NAME.matcher(part);
            if (split < 0 || !m.find() || m.start() > split) continue;
            String value = m.group(2) != null ? m.group(2) : part.substring(split + 4, part.length() - 2);
            into.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8686);
        BackendServer server = start(port);
        System.out.println("backend stand-in at " + server.url() + " (data: " + server.dataDir.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }
}
