// Stand-in for the app's server: speaks the app's encrypted JSON protocol on 127.0.0.1 and answers each path from a data folder.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The protocol, as NetRequest, HttpRequestTask and NetSecurity define it (every call is a POST of JSON):
 * <ul>
 * <li>{@code .../rest/appSecret/getAppSecretKey}: the body holds 046JJXZ0JDA (timestamp), HDAHHZELE0340
 * (AES(randomHex, FIXED_KEY)), LGAJDLSLJAGDADFH and SDLDAHLJHDHA (app and risk params, AES with decode(randomHex)),
 * 340U430QADFJ (sha256Hex of appName&appVersion&deviceId&deviceName&deviceVersion&appSystemType&timestamp&salt),
 * HFHDEY95307. The server checks the digest, makes a server key pair and a client key pair for the session and
 * answers {retCode, retMsg, requestTraceId, encryptKey = AES(randomHex', FIXED_KEY), content =
 * AES({responseCode, responseMessage, data:{clientPrivateKey, serverPublicKey}}, decode(randomHex')),
 * sign = sha256Hex(content)}.</li>
 * <li>Any other path: 0U9D0JADDGS0J = RSA(aesKey, serverPublicKey), 34YIHE0IADF = AES(request JSON, aesKey),
 * 340U430QADFJ = RSA signature of 34YIHE0IADF with the client private key (without 0U9D0JADDGS0J, for
 * {@code @TypeMarker(false)}, 34YIHE0IADF is the plain JSON). The session is the one whose server private key
 * opens 0U9D0JADDGS0J; none answers retCode 9995 (ServerErrorEnum.C9995: fetch the key again). The reply is
 * {retCode "0000", retMsg, requestTraceId, content = AES(inner JSON, aesKey'), encryptKey = RSA(aesKey',
 * clientPublicKey), sign = RSA signature of content with the server private key}. A request body without those
 * keys (encryption off, or {@code @TypeFlag(false)}) gets a plain reply: the envelope with the inner fields
 * merged into it and content as the inner JSON string (NetRequest reads responseCode at the top,
 * HttpRequestTask parses content).</li>
 * </ul>
 * Data folder: {@code <folder>/<path>.json} (e.g. rest/user/login.json) holds the inner reply object, the model
 * the client parses: {"responseCode":"0000","responseMessage":"...","data":{...}}; responseCode, responseMessage
 * and requestTraceId are added when missing. Rule for several answers on one path: a file
 * {"byField":"userName","cases":{"agent01":{...},"merchant01":{...},"*":{...}}} picks the case by that field of
 * the decrypted request (a dotted name reaches into nested objects), "*" when no case matches; a case may
 * select again by another field. Keys starting
 * with "$" at the top of the chosen object are server flags, not sent: "$badSign": true signs the reply
 * wrongly, "$retCode"/"$retMsg" answer an envelope-level error. A path with no file answers the business error
 * responseCode {@link #NO_DATA_CODE}. If the folder holds no file for the path, leading path segments are
 * dropped one by one (so a base URL with a prefix still finds rest/...).
 */
public final class StubServer {

    public static final String SUCCESS = "0000";
    public static final String NO_DATA_CODE = "9404";
    public static final String KEY_EXPIRED_CODE = "9995";
    public static final String KEY_PATH = "/rest/appSecret/getAppSecretKey";

    /** One logged request: path and decrypted JSON. */
    public record Req(String path, String json) {
        @Override
        public String toString() {
            return "POST " + path + " " + json;
        }
    }

    private record Session(KeyPair server, KeyPair client) {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Path dataFolder;
    private final List<Req> log = new CopyOnWriteArrayList<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Map<String, String[]> businessErrors = new ConcurrentHashMap<>();
    private volatile boolean badSign;
    private volatile boolean badKeySign;
    private volatile boolean keyExchangeFail;
    private final PhonePosGateway gateway = new PhonePosGateway();

    private StubServer(int port, Path dataFolder) throws IOException {
        this.dataFolder = dataFolder;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port, Path dataFolder) throws IOException {
        return new StubServer(port, dataFolder);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Decrypted requests in arrival order (the key exchange logs its decrypted app and risk params). */
    public List<Req> requests() {
        return new ArrayList<>(log);
    }

    /** The logged requests whose path ends with the given path. */
    public List<Req> requests(String path) {
        List<Req> out = new ArrayList<>();
        for (Req r : log) {
            if (r.path().endsWith(path)) {
                out.add(r);
            }
        }
        return out;
    }

    public void clearRequests() {
        log.clear();
    }

    /** Back to plain answers: no request logged, no error set. */
    public void reset() {
        log.clear();
        businessErrors.clear();
        badSign = false;
        badKeySign = false;
        keyExchangeFail = false;
    }

    /** Replies to data paths carry a signature that does not verify. */
    public void setBadSign(boolean on) {
        badSign = on;
    }

    /** The key reply's sign is not sha256Hex(content). */
    public void setBadKeySign(boolean on) {
        badKeySign = on;
    }

    /** getAppSecretKey answers retCode 9999 (the key exchange fails). */
    public void setKeyExchangeFail(boolean on) {
        keyExchangeFail = on;
    }

    /** The path (e.g. "/rest/user/login") answers inner responseCode code with message msg; null code clears it. */
    public void setBusinessError(String path, String code, String msg) {
        if (code == null) {
            businessErrors.remove(path);
        } else {
            businessErrors.put(path, new String[]{code, msg});
        }
    }

    /** Forgets every session key, as a restarted server would: the next request gets retCode 9995. */
    public void forgetKeys() {
        sessions.clear();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer s = start(port, data);
        System.out.println("stub server at " + s.url() + " data " + data.toAbsolutePath());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        JsonObject reply;
        if ("PUT".equals(ex.getRequestMethod())) {
            // A file upload to a URL that preUpload handed out: logged with its size and type, answered 200.
            JsonObject put = new JsonObject();
            put.addProperty("$put", raw.length);
            put.addProperty("contentType", ex.getRequestHeaders().getFirst("Content-Type"));
            record(path, put.toString());
            send(ex, new byte[0]);
            return;
        }
        if (PhonePosGateway.serves(path)) {
            String text;
            try {
                text = gateway.handle(this, path, body);
            } catch (Exception e) {
                System.out.println("[stub] " + path + " failed: " + e);
                text = "{\"retCode\":\"PP9999\",\"retMsg\":\"stand-in gateway error\"}";
            }
            send(ex, text.getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            reply = path.endsWith(KEY_PATH) ? keyExchange(path, body) : dataCall(path, body);
        } catch (Exception e) {
            System.out.println("[stub] " + path + " failed: " + e);
            reply = envelopeError("9999", "stand-in server error: " + e.getMessage());
        }
        send(ex, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject keyExchange(String path, String body) throws Exception {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String symKey = StubCrypto.symKeyDecoder.apply(StubCrypto.aesDecryptHex(str(req, "HDAHHZELE0340"), StubCrypto.FIXED_KEY));
        JsonObject app = JsonParser.parseString(StubCrypto.aesDecryptHex(str(req, "LGAJDLSLJAGDADFH"), symKey)).getAsJsonObject();
        JsonElement risk = JsonParser.parseString(StubCrypto.aesDecryptHex(str(req, "SDLDAHLJHDHA"), symKey));
        String timestamp = str(req, "046JJXZ0JDA");
        JsonObject logged = new JsonObject();
        logged.addProperty("timestamp", timestamp);
        logged.add("appParams", app);
        logged.add("riskParams", risk);
        logged.addProperty("HFHDEY95307", str(req, "HFHDEY95307"));
        record(path, logged.toString());
        if (keyExchangeFail) {
            return envelopeError("9999", "key exchange refused (stand-in switch)");
        }
        String digest = StubCrypto.sha256Hex(str(app, "ALKGJOW2434634") + "&" + str(app, "0UQNZRYDYYEWYW") + "&"
                + str(app, "03426IZXGFLDHD") + "&" + str(app, "43UZ0PZFDNFDHL") + "&" + str(app, "408054OGJGAMSD") + "&"
                + str(app, "READGJZXLG2046") + "&" + timestamp + "&" + StubCrypto.SIGN_SALT);
        if (!digest.equals(str(req, "340U430QADFJ"))) {
            System.out.println("[stub] key request digest does not match");
            return envelopeError("9996", "key request signature check failed");
        }
        Session s = new Session(StubCrypto.newRsaKeyPair(), StubCrypto.newRsaKeyPair());
        sessions.add(0, s);
        while (sessions.size() > 20) {
            sessions.remove(sessions.size() - 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("clientPrivateKey", StubCrypto.keyToString(s.client().getPrivate()));
        data.addProperty("serverPublicKey", StubCrypto.keyToString(s.server().getPublic()));
        JsonObject inner = new JsonObject();
        inner.add("data", data);
        completeInner(inner);
        String encodeSymKey = StubCrypto.randomHex();
        String content = StubCrypto.aesEncryptHex(inner.toString(), StubCrypto.symKeyDecoder.apply(encodeSymKey));
        JsonObject env = envelope(SUCCESS, "success", inner);
        env.addProperty("content", content);
        env.addProperty("encryptKey", StubCrypto.aesEncryptHex(encodeSymKey, StubCrypto.FIXED_KEY));
        env.addProperty("sign", StubCrypto.sha256Hex(badKeySign ? content + "x" : content));
        return env;
    }

    private JsonObject dataCall(String path, String body) throws Exception {
        JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        JsonObject req = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        if (!req.has("34YIHE0IADF")) {
            record(path, body);
            JsonObject inner = answer(path, req);
            JsonObject env = envelope(flag(inner, "$retCode", SUCCESS), flag(inner, "$retMsg", "success"), inner);
            stripFlags(inner);
            for (Map.Entry<String, JsonElement> e : inner.entrySet()) {
                env.add(e.getKey(), e.getValue());
            }
            env.addProperty("content", inner.toString());
            return env;
        }
        Session session = null;
        String json;
        if (req.has("0U9D0JADDGS0J")) {
            String aesKey = null;
            for (Session s : sessions) {
                aesKey = tryRsaDecrypt(str(req, "0U9D0JADDGS0J"), s.server().getPrivate());
                if (aesKey != null) {
                    session = s;
                    break;
                }
            }
            if (session == null) {
                record(path, "{\"$undecryptable\":true}");
                return envelopeError(KEY_EXPIRED_CODE, "secret key expired");
            }
            json = StubCrypto.aesDecryptHex(str(req, "34YIHE0IADF"), aesKey);
            record(path, json);
            if (!StubCrypto.verify(str(req, "34YIHE0IADF"), str(req, "340U430QADFJ"), session.client().getPublic())) {
                System.out.println("[stub] request signature does not verify (" + StubCrypto.signAlg + ")");
                return envelopeError("9996", "request signature check failed");
            }
        } else {
            json = str(req, "34YIHE0IADF");
            record(path, json);
            if (sessions.isEmpty()) {
                return envelopeError(KEY_EXPIRED_CODE, "secret key expired");
            }
            session = sessions.get(0);
        }
        JsonElement reqJson = JsonParser.parseString(json);
        JsonObject inner = answer(path, reqJson.isJsonObject() ? reqJson.getAsJsonObject() : new JsonObject());
        String retCode = flag(inner, "$retCode", SUCCESS);
        String retMsg = flag(inner, "$retMsg", "success");
        boolean wrongSign = badSign || (inner.has("$badSign") && inner.get("$badSign").getAsBoolean());
        stripFlags(inner);
        if (!SUCCESS.equals(retCode)) {
            return envelopeError(retCode, retMsg);
        }
        String aesKey = StubCrypto.randomAesKey();
        String content = StubCrypto.aesEncryptHex(inner.toString(), aesKey);
        JsonObject env = envelope(retCode, retMsg, inner);
        env.addProperty("content", content);
        env.addProperty("encryptKey", StubCrypto.rsaEncrypt(aesKey.getBytes(StandardCharsets.UTF_8), session.client().getPublic()));
        env.addProperty("sign", StubCrypto.sign(wrongSign ? content + "0" : content, session.server().getPrivate()));
        return env;
    }

    /** The inner reply for a path: switch, then data file (with byField/cases), else the no-data business error. */
    private JsonObject answer(String path, JsonObject req) throws IOException {
        for (Map.Entry<String, String[]> e : businessErrors.entrySet()) {
            if (path.endsWith(e.getKey())) {
                return errorInner(e.getValue()[0], e.getValue()[1]);
            }
        }
        Path file = dataFile(path);
        if (file == null) {
            return errorInner(NO_DATA_CODE, "stand-in server has no data for " + path);
        }
        // "${server}/" in a data file stands for this server's address (e.g. an upload URL it hands out).
        JsonObject obj = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8).replace("${server}/", url())).getAsJsonObject();
        // A case may itself select by another field.
        while (obj.has("byField") && obj.has("cases")) {
            String value = field(req, obj.get("byField").getAsString());
            JsonObject cases = obj.getAsJsonObject("cases");
            JsonElement c = value != null && cases.has(value) ? cases.get(value) : cases.get("*");
            if (c == null) {
                return errorInner(NO_DATA_CODE, "stand-in server has no case " + value + " for " + path);
            }
            obj = c.getAsJsonObject().deepCopy();
        }
        completeInner(obj);
        return obj;
    }

    private Path dataFile(String path) {
        String p = path.replaceAll("^/+", "");
        while (!p.isEmpty()) {
            Path f = dataFolder.resolve(p + ".json");
            if (Files.isRegularFile(f)) {
                return f;
            }
            int i = p.indexOf('/');
            p = i < 0 ? "" : p.substring(i + 1);
        }
        return null;
    }

    private static JsonObject errorInner(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", msg);
        completeInner(o);
        return o;
    }

    private static void completeInner(JsonObject o) {
        if (!o.has("responseCode")) {
            o.addProperty("responseCode", SUCCESS);
        }
        if (!o.has("responseMessage")) {
            o.addProperty("responseMessage", "success");
        }
        if (!o.has("requestTraceId")) {
            o.addProperty("requestTraceId", UUID.randomUUID().toString().replace("-", ""));
        }
    }

    private static JsonObject envelope(String retCode, String retMsg, JsonObject inner) {
        JsonObject env = new JsonObject();
        env.addProperty("retCode", retCode);
        env.addProperty("retMsg", retMsg);
        env.addProperty("requestTraceId", inner != null && inner.has("requestTraceId")
                ? inner.get("requestTraceId").getAsString() : UUID.randomUUID().toString().replace("-", ""));
        return env;
    }

    private static JsonObject envelopeError(String retCode, String retMsg) {
        return envelope(retCode, retMsg, null);
    }

    private static String flag(JsonObject o, String name, String dflt) {
        return o.has(name) ? o.get(name).getAsString() : dflt;
    }

    private static void stripFlags(JsonObject o) {
        o.keySet().removeIf(k -> k.startsWith("$"));
    }

    private static String field(JsonObject o, String dotted) {
        JsonElement cur = o;
        for (String part : dotted.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) {
                return null;
            }
            cur = cur.getAsJsonObject().get(part);
        }
        return cur == null || cur.isJsonNull() || !cur.isJsonPrimitive() ? null : cur.getAsString();
    }

    /** A missing or JSON-null value reads "null", as the client's string concatenation of a null would. */
    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "null" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String tryRsaDecrypt(String b64, PrivateKey key) {
        try {
            String k = new String(StubCrypto.rsaDecrypt(b64, key), StandardCharsets.UTF_8);
            return k.matches("[\\x21-\\x7e]{16}") ? k : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The phone-POS gateway's answer for a path from the data folder (byField/cases as for the app's paths), or null. */
    JsonObject gatewayAnswer(String path, JsonObject req) throws IOException {
        JsonObject inner = answer(path, req);
        String code = flag(inner, "responseCode", SUCCESS);
        if (code.equals(NO_DATA_CODE)) {
            return null;
        }
        if (!code.equals(SUCCESS)) {
            inner.addProperty("retCode", code);
            inner.addProperty("retMsg", flag(inner, "responseMessage", ""));
        }
        return inner;
    }

    void record(String path, String json) {
        Req r = new Req(path, json);
        log.add(r);
        System.out.println("[stub] " + r);
    }
}
