package stubserver;

import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.SM2;
import cn.hutool.crypto.symmetric.SM4;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the payment gateway that the phone-POS SDK talks to (paths ending in phonePos/...), as the
 * SDK's own code defines the protocol:
 * <ul>
 * <li>phonePos/getSignKey: a readable body with "timestamp" and "digest" (online flow) or "sign" (normal flow):
 * the SHA-256 hex of the sorted key=value&amp;... of the other top-level fields, checked here. The reply carries a fresh SM2 key pair for
 * the member (memberPrivateKey as the hex of d, memberPublicKey and serverPublicKey as uncompressed hex
 * points) and a 16-character SM4 key (desKey), with its own digest under the same name.</li>
 * <li>Every other call: the SDK's marked fields are SM4 ciphertexts (desKey, in hex: the SDK's "base64"
 * converter writes hex) and "sign", last in the body, is the SM2 signature (member key, hex) of the body as it
 * stands without it. The fields are
 * decrypted, the signature checked, and the reply {retCode "0000", ...} from the data folder goes back SM4
 * encrypted as {"encryptData": ...}.</li>
 * </ul>
 */
final class PhonePosGateway {

    static final String SUCCEED = "0000";

    private record Session(String desKey, SM2 member) {
    }

    private volatile Session session;

    static boolean serves(String path) {
        return path.matches(".*/phonePos/[A-Za-z]+$");
    }

    String handle(StubServer server, String path, String body) throws Exception {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        if (path.endsWith("/phonePos/getSignKey")) {
            return signKey(server, path, req);
        }
        Session s = session;
        JsonObject reply;
        if (s == null) {
            server.record(path, body);
            return error("PP9995", "no key: call phonePos/getSignKey first").toString();
        }
        String sign = req.has("sign") ? req.remove("sign").getAsString() : "";
        int at = body.lastIndexOf(",\"sign\":");
        String content = at < 0 ? body : body.substring(0, at) + "}";
        SM2 verifier = new SM2(null, s.member().getPublicKey());
        verifier.usePlainEncoding();
        boolean signed = !sign.isEmpty() && verifier.verify(content.getBytes(StandardCharsets.UTF_8), cn.hutool.core.util.HexUtil.decodeHex(sign));
        SM4 sm4 = new SM4(s.desKey().getBytes(StandardCharsets.UTF_8));
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()) {
                try {
                    e.setValue(new com.google.gson.JsonPrimitive(sm4.decryptStr(cn.hutool.core.util.HexUtil.decodeHex(e.getValue().getAsString()))));
                } catch (Exception notCiphertext) {
                    // a field the SDK sends as it is
                }
            }
        }
        server.record(path, req.toString());
        if (!signed) {
            reply = error("PP9996", "request signature check failed");
        } else {
            JsonObject data = server.gatewayAnswer(path, req);
            reply = data != null ? data : error("PP9404", "stand-in gateway has no data for " + path);
            if (!reply.has("retCode")) reply.addProperty("retCode", SUCCEED);
            if (!reply.has("retMsg")) reply.addProperty("retMsg", "success");
        }
        JsonObject out = new JsonObject();
        out.addProperty("encryptData", cn.hutool.core.util.HexUtil.encodeHexStr(sm4.encrypt(reply.toString())));
        return out.toString();
    }

    private String signKey(StubServer server, String path, JsonObject req) throws Exception {
        String named = req.has("digest") ? "digest" : "sign";
        String digest = req.has(named) ? req.remove(named).getAsString() : "";
        server.record(path, req.toString());
        if (!digest.equalsIgnoreCase(digest(req))) {
            return error("PP9996", "key request digest does not match").toString();
        }
        SM2 member = SmUtil.sm2();
        SM2 own = SmUtil.sm2();
        byte[] key = new byte[8];
        new SecureRandom().nextBytes(key);
        String desKey = cn.hutool.core.util.HexUtil.encodeHexStr(key).toUpperCase();
        session = new Session(desKey, member);
        JsonObject reply = new JsonObject();
        reply.addProperty("retCode", SUCCEED);
        reply.addProperty("retMsg", "success");
        reply.addProperty("memberPrivateKey", String.format("%064x", ((BCECPrivateKey) member.getPrivateKey()).getD()));
        reply.addProperty("memberPublicKey", point(member));
        reply.addProperty("serverPublicKey", point(own));
        reply.addProperty("desKey", desKey);
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        reply.addProperty(named, digest(reply));
        return reply.toString();
    }

    private static String point(SM2 keys) {
        return cn.hutool.core.util.HexUtil.encodeHexStr(((BCECPublicKey) keys.getPublicKey()).getQ().getEncoded(false));
    }

    private static JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        return o;
    }

    static String digest(JsonObject body) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            sorted.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
