// Stand-in for the app's backend (not available here): a small HTTP server on localhost that
// answers every path the app calls, routing by path only (the app's hosts are placeholders and the
// `api.server` setting sends every request here). HTTP plumbing only; answers come from State.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request handler. */
    public interface Handler { Resp handle(Req r); }

    private static final class Route {
        final String method; final String[] segs; final Handler h;
        Route(String method, String pattern, Handler h) {
            this.method = method; this.segs = split(pattern); this.h = h;
        }
        Map<String, String> match(String[] path) {
            if (path.length != segs.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.equals("**")) { vars.put("**", path[i]); continue; }
                if (s.startsWith("{") && s.endsWith("}")) vars.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return vars;
        }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final State state;
    private final List<Route> routes = new ArrayList<>();
    /** Prefix routes: every path under the prefix (e.g. the files host). */
    private final List<Object[]> prefixRoutes = new ArrayList<>();

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::dispatch);
        new HomeRoutes(state).register(this);
        new AuthRoutes(state).register(this);
        new ScanRoutes(state).register(this);
        new BalanceRoutes(state).register(this);
    }

    /** Starts a server on the loopback interface (port 0 = any free port), state seeded from dataFile. */
    public static StubServer start(int port, Path dataFile) {
        try {
            StubServer s = new StubServer(port, State.load(dataFile));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }
    public State state() { return state; }
    public void stop() { server.stop(0); pool.shutdownNow(); }
    public int routeCount() { return routes.size() + prefixRoutes.size(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StubServer s = start(port, data);
        System.out.println("[stub] backend stand-in on http://127.0.0.1:" + s.port() + " (" + s.routeCount()
                + " routes, data " + data + ")");
    }

    // ---- route registration -------------------------------------------------------------------
    public void get(String p, Handler h) { routes.add(new Route("GET", p, h)); }
    public void post(String p, Handler h) { routes.add(new Route("POST", p, h)); }
    public void put(String p, Handler h) { routes.add(new Route("PUT", p, h)); }
    public void delete(String p, Handler h) { routes.add(new Route("DELETE", p, h)); }
    /** Any GET below the prefix; the rest of the path is in pathVar("**"). */
    public void getPrefix(String prefix, Handler h) { prefixRoutes.add(new Object[]{normalize(prefix) + "/", h}); }

    private static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? "/" : p;
    }

    private static String[] split(String path) {
        String p = normalize(path);
        return p.equals("/") ? new String[0] : p.substring(1).split("/");
    }

    // ---- dispatch ----------------------------------------------------------------------------
    private void dispatch(HttpExchange ex) throws IOException {
        Resp resp;
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = normalize(ex.getRequestURI().getRawPath() == null ? "/" : decode(ex.getRequestURI().getRawPath()));
        try {
            Req req = Req.read(ex, method, path);
            resp = route(req);
        } catch (ApiError e) {
            resp = e.toResp();
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = Resp.fail("服务器内部错误: " + e.getMessage(), "500").status(500);
        }
        System.out.println("[stub] " + method + " " + path + " -> " + resp.status);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        byte[] body = resp.body;
        if (method.equals("HEAD")) { ex.sendResponseHeaders(resp.status, -1); ex.close(); return; }
        ex.sendResponseHeaders(resp.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        ex.close();
    }

    private Resp route(Req req) {
        String[] segs = split(req.path);
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> vars = r.match(segs);
            if (vars == null) continue;
            pathKnown = true;
            if (!r.method.equals(req.method) && !(req.method.equals("HEAD") && r.method.equals("GET"))) continue;
            req.pathVars = vars;
            return r.h.handle(req);
        }
        if (req.method.equals("GET") || req.method.equals("HEAD")) {
            for (Object[] pr : prefixRoutes) {
                String prefix = (String) pr[0];
                if (req.path.startsWith(prefix)) {
                    req.pathVars = Collections.singletonMap("**", req.path.substring(prefix.length()));
                    return ((Handler) pr[1]).handle(req);
                }
            }
        }
        if (pathKnown) return Resp.fail("方法不支持: " + req.method, "405").status(405);
        return Resp.fail("接口不存在: " + req.path, "404").status(404);
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"); } catch (Exception e) { return s; }
    }

    // ---- request -----------------------------------------------------------------------------
    /** An uploaded file from a multipart body. */
    public static final class Upload {
        public final String field, filename, contentType; public final byte[] bytes;
        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field; this.filename = filename; this.contentType = contentType; this.bytes = bytes;
        }
    }

    public static final class Req {
        public String method, path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();
        public JsonElement json;
        public Map<String, String> pathVars = Collections.emptyMap();

        static Req read(HttpExchange ex, String method, String path) throws IOException {
            Req r = new Req();
            r.method = method; r.path = path;
            ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)); });
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
            byte[] body = readAll(ex.getRequestBody());
            String ct = r.headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
            if (body.length > 0) {
                if (ct.startsWith("multipart/")) parseMultipart(body, r.headers.get("content-type"), r);
                else if (ct.contains("json") || (!ct.contains("urlencoded") && looksLikeJson(body))) {
                    try { r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }
                    catch (RuntimeException e) { throw new ApiError("请求体不是合法的JSON"); }
                } else parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
            }
            return r;
        }

        private static boolean looksLikeJson(byte[] b) {
            for (byte x : b) { if (x == ' ' || x == '\n' || x == '\r' || x == '\t') continue; return x == '{' || x == '['; }
            return false;
        }

        /** A parameter from the path, the query, the form, the JSON object body or a multipart field. */
        public String param(String name) {
            if (pathVars.containsKey(name)) return pathVars.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.isJsonObject()) {
                JsonElement e = ((JsonObject) json).get(name);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** The first non-blank parameter among the names (the app's helpers spell some keys differently). */
        public String param(String... names) {
            for (String n : names) { String v = param(n); if (v != null && !v.trim().isEmpty()) return v.trim(); }
            return null;
        }

        public String paramOr(String name, String def) { String v = param(name); return v == null || v.trim().isEmpty() ? def : v.trim(); }

        public int intParam(String name, int def) {
            String v = param(name);
            try { return v == null || v.trim().isEmpty() ? def : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
        }

        /** Required parameter: answers result false with a message when missing. */
        public String need(String name, String message) {
            String v = param(name);
            if (v == null || v.trim().isEmpty() || v.equals("null")) throw new ApiError(message);
            return v.trim();
        }

        /** A decimal parameter (e.g. a coordinate), or null when blank. */
        public Double doubleParam(String name) {
            String s = param(name);
            if (s == null || s.trim().isEmpty() || s.equals("null")) return null;
            try { return Double.parseDouble(s.trim()); } catch (NumberFormatException e) { throw new ApiError(name + "格式不正确: " + s); }
        }

        /** A time bound in ms (values below 1e11 are taken as seconds), or null when blank or 0. */
        public Long timeParam(String name) {
            Double v = doubleParam(name);
            if (v == null || v == 0) return null;
            long t = v.longValue();
            return t < 100_000_000_000L ? t * 1000 : t;
        }

        public String pathVar(String name) { return pathVars.get(name); }
        public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

        /** The token of an `Authorization: <type> <token>` header, or null. */
        public String bearer() {
            String h = header("Authorization");
            if (h == null) return null;
            String[] p = h.trim().split("\\s+");
            String t = p[p.length - 1];
            return t.isEmpty() || t.equals("null") ? null : t;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) { into.put(k, v); }
        }
    }

    private static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new ApiError("multipart 缺少 boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4, dataEnd = next - 2; // strip CRLF before delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null, filename = null, ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) ctype = line.substring(13).trim();
            }
            if (name != null) {
                if (filename != null) r.files.add(new Upload(name, filename, ctype, data));
                else r.form.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- response ----------------------------------------------------------------------------
    public static final class Resp {
        int status = 200; String contentType = "application/json;charset=utf-8"; byte[] body = new byte[0];

        public Resp status(int s) { status = s; return this; }

        /** Envelope `{data, result, resultDesc, statusCode, pageBean, errorMsg, jsonData}`. */
        static Map<String, Object> envelope(Object data, boolean result, String desc, String code, Object pageBean) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data", data); m.put("result", result); m.put("resultDesc", desc); m.put("statusCode", code);
            m.put("pageBean", pageBean); m.put("errorMsg", result ? null : desc); m.put("jsonData", null);
            return m;
        }
        public static Resp ok(Object data) { return json(envelope(data, true, "操作成功", "200", null)); }
        public static Resp ok(Object data, String desc) { return json(envelope(data, true, desc, "200", null)); }
        public static Resp page(Page<?> p, Function<Object, Object> shape) {
            List<Object> out = new ArrayList<>();
            for (Object o : p.items) out.add(shape.apply(o));
            return json(envelope(out, true, "操作成功", "200", p.pageBean()));
        }
        public static Resp fail(String desc) { return fail(desc, "0"); }
        public static Resp fail(String desc, String code) { return json(envelope(null, false, desc, code, null)); }
        /** A bare JSON body (no envelope). */
        public static Resp json(Object o) {
            Resp r = new Resp(); r.body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8); return r;
        }
        public static Resp bytes(String contentType, byte[] b) { Resp r = new Resp(); r.contentType = contentType; r.body = b; return r; }
        public static Resp html(String s) { return bytes("text/html;charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    /** Thrown by handlers and State: answers `result:false` (HTTP 200) or, for auth, HTTP 401. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final String code;
        public ApiError(String message) { this(message, 200, "0"); }
        public ApiError(String message, String code) { this(message, 200, code); }
        public ApiError(String message, int status, String code) { super(message); this.status = status; this.code = code; }
        public static ApiError unauthorized() { return new ApiError("未登录或登录已失效，请重新登录", 401, "401"); }
        public static ApiError notFound(String what) { return new ApiError(what + "不存在", 404, "404"); }
        Resp toResp() { return Resp.fail(getMessage(), code).status(status); }
    }

    // ---- paging ------------------------------------------------------------------------------
    /** One page of a list: by `uuidLimit` cursor (items after that uuid) or by `pageNo`, with `pageSize`. */
    public static final class Page<T> {
        public final List<T> items; final int total, pageNo, pageSize;
        Page(List<T> items, int total, int pageNo, int pageSize) { this.items = items; this.total = total; this.pageNo = pageNo; this.pageSize = pageSize; }
        Map<String, Object> pageBean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pageCount", pageSize == 0 ? 0 : (total + pageSize - 1) / pageSize);
            m.put("pageDataCount", String.valueOf(total));
            m.put("pageNo", pageNo);
            m.put("pageSize", pageSize);
            return m;
        }
        public static <T> Page<T> of(List<T> all, Req r, Function<T, String> uuidOf) {
            int size = r.intParam("pageSize", 0);
            if (size <= 0) size = Math.max(1, all.size());
            int start;
            String cursor = r.param("uuidLimit");
            if (cursor != null && !cursor.trim().isEmpty() && uuidOf != null) {
                start = all.size();
                for (int i = 0; i < all.size(); i++) if (cursor.trim().equals(uuidOf.apply(all.get(i)))) { start = i + 1; break; }
            } else {
                start = (Math.max(1, r.intParam("pageNo", 1)) - 1) * size;
            }
            int from = Math.min(start, all.size()), to = Math.min(all.size(), from + size);
            return new Page<>(new ArrayList<>(all.subList(from, to)), all.size(), from / size + 1, size);
        }
    }

    /** A LinkedHashMap from key/value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- PNG (no AWT: a tiny encoder and a 5x7 digit font) -------------------------------------
    public static final class Png {
        private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

        public static byte[] encode(int w, int h, int[] rgb) {
            try {
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                for (int y = 0; y < h; y++) {
                    raw.write(0);
                    for (int x = 0; x < w; x++) { int c = rgb[y * w + x]; raw.write(c >> 16 & 255); raw.write(c >> 8 & 255); raw.write(c & 255); }
                }
                ByteArrayOutputStream z = new ByteArrayOutputStream();
                try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
                java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
                chunk(out, "IHDR", ihdr.array());
                chunk(out, "IDAT", z.toByteArray());
                chunk(out, "IEND", new byte[0]);
                return out.toByteArray();
            } catch (IOException e) { throw new IllegalStateException(e); }
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
            out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
            byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
            out.write(t); out.write(data);
            CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
            out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }

        /** A captcha picture of the digits, with noise from the given random source. */
        public static byte[] captcha(String digits, java.util.Random rnd) {
            int scale = 4, w = 24 * digits.length() + 16, h = 40;
            int[] px = new int[w * h];
            java.util.Arrays.fill(px, 0xEEF3F7);
            for (int i = 0; i < 120; i++) px[rnd.nextInt(w * h)] = rnd.nextInt(0xFFFFFF);
            for (int k = 0; k < digits.length(); k++) {
                String glyph = DIGITS[digits.charAt(k) - '0'];
                int ox = 8 + k * 24 + rnd.nextInt(4), oy = 4 + rnd.nextInt(6), color = 0x203050 + rnd.nextInt(0x404040);
                for (int gy = 0; gy < 7; gy++) for (int gx = 0; gx < 5; gx++) {
                    if (glyph.charAt(gy * 5 + gx) != '1') continue;
                    for (int sy = 0; sy < scale; sy++) for (int sx = 0; sx < scale; sx++) {
                        int x = ox + gx * scale + sx, y = oy + gy * scale + sy;
                        if (x < w && y >= 0 && y < h) px[y * w + x] = color;
                    }
                }
            }
            int y0 = rnd.nextInt(h);
            for (int x = 0; x < w; x++) { int y = Math.floorMod(y0 + x / 6, h); px[y * w + x] = 0x5080B0; }
            return encode(w, h, px);
        }

        /** A plain picture: a vertical gradient from the colour, with a light band. */
        public static byte[] picture(int w, int h, int color) {
            int[] px = new int[w * h];
            for (int y = 0; y < h; y++) {
                double f = 0.65 + 0.35 * y / Math.max(1, h - 1);
                int r = (int) ((color >> 16 & 255) * f), g = (int) ((color >> 8 & 255) * f), b = (int) ((color & 255) * f);
                int c = (r << 16) | (g << 8) | b;
                boolean band = y > h * 2 / 5 && y < h * 3 / 5;
                for (int x = 0; x < w; x++) px[y * w + x] = band && (x / 8 + y / 8) % 2 == 0 ? 0xFFFFFF : c;
            }
            return encode(w, h, px);
        }
    }
}
