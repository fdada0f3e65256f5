// Stand-in for the app's backend server (https://api.partner.example, Utils/API.java), which cannot be had:
// a plain HTTP server on this machine serving the endpoints the app calls, replying in the envelope
// {"code":"200","msg":"…","data":…}. Data lives in memory, seeded from the JSON data in stubs/backend/.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {
    public static final String OK = "200";
    public static final String UNLOGIN = "1001";
    public static final String NOCONTENT = "1002";

    /** One endpoint: returns the envelope's data (null for none), or throws ApiError for another code. */
    public interface Handler {
        Object handle(Req req);
    }

    /** A business error: the reply's code and msg. */
    public static class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: query, form or JSON fields as text; uploaded files by field name. */
    public class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public String body = "";

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user id the token names; code 1001 when there is none. */
        public String user() {
            String user = tokens.get(get("token"));
            if (user == null) {
                throw new ApiError(UNLOGIN, "请先登录");
            }
            return user;
        }
    }

    /** The in-memory data: one JSON object whose top-level keys are tables (arrays) or values. */
    public final JSONObject db = new JSONObject();
    /** token -> user id */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** uploaded files by name, served back under /files/ */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    private String base = "";

    public Backend() {
        File[] seeds = new File(System.getProperty("ylt.seed", "stubs/backend")).listFiles();
        if (seeds != null) {
            for (File f : seeds) {
                if (f.getName().endsWith(".json")) {
                    try {
                        db.putAll(JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        Modules.register(this);
    }

    /** Serves the endpoint whose URL (an API constant) has this path. */
    public void route(String apiUrl, Handler handler) {
        routes.put(URI.create(apiUrl).getPath(), handler);
    }

    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** This server's address, e.g. http://127.0.0.1:8090 (for URLs of uploads). */
    public String base() {
        return base;
    }

    public synchronized Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/files/") && uploads.containsKey(path.substring(7))) {
            out = uploads.get(path.substring(7));
            type = "application/octet-stream";
        } else {
            JSONObject reply = new JSONObject(true);
            Handler h = routes.get(path);
            try {
                if (h == null) {
                    throw new ApiError("404", "no such endpoint: " + path);
                }
                Req req = parse(ex);
                Object data;
                synchronized (this) {
                    data = h.handle(req);
                }
                reply.put("code", OK);
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
            }
            out = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        form(req, ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/form-data")) {
            multipart(req, raw, ct.substring(ct.indexOf("boundary=") + 9));
        } else {
            req.body = new String(raw, StandardCharsets.UTF_8);
            if (ct.startsWith("application/json")) {
                JSONObject json = JSON.parseObject(req.body);
                if (json != null) {
                    for (Map.Entry<String, Object> e : json.entrySet()) {
                        req.params.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                    }
                }
            } else {
                form(req, req.body);
            }
        }
        return req;
    }

    private static void form(Req req, String query) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            req.params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(Req req, byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                req.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** Starts the stand-in: port 8090 unless the first argument gives another. */
    public static void main(String[] args) throws IOException {
        Backend b = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("backend stand-in on " + b.base());
    }
}
