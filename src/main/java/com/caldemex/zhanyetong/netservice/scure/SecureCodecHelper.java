/*
 * Runs request and response bodies through an optional crypto layer chosen by an integer codec
 * type. Type 1 selects the shared DefaultSecureCodec; with any other type, requests go out as
 * plain JSON and responses come back raw. A request gets encryptFields first and then encode, and
 * decryptFields works on a model that has already been parsed. DefaultSecureCodec does nothing
 * while AppConfig reports encryption off. It shares keys with the rest of the app through
 * UserInfoCache: encoding the key request stores a derived local key, decoding the key response
 * stores the client private key and server public key, and every other encrypted call reads them,
 * so the key exchange has to run first.
 */
package com.caldemex.zhanyetong.netservice.scure;

import android.text.TextUtils;

import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.common.util.secure.DigestUtil;
import com.caldemex.common.util.secure.RsaUtil;
import com.caldemex.zhanyetong.cache.UserInfoCache;
import com.caldemex.zhanyetong.config.AppConfig;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;
import com.caldemex.zhanyetong.netservice.request.system.YTGetKeyRequest;
import com.caldemex.zhanyetong.netservice.response.system.YTGetKeyModel;
import com.caldemex.zhanyetong.netservice.scure.annotation.FieldMarker;
import com.caldemex.zhanyetong.netservice.scure.annotation.TypeMarker;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 安全编解码帮助类
 */
public class SecureCodecHelper {

    public SecureCodecHelper() {
    }

    /**
     * 验签
     *
     * @param codecType 编解码类型
     * @param body 待验签的报文体
     * @param requestKey 接口标识
     */
    public static boolean verifySign(int codecType, String requestKey, String body, Class dataClass) {
        // A class annotated TypeMarker(false) is not verified as a whole and passes at once; an
        // unannotated class or TypeMarker(true) goes on to the codec.
        TypeMarker typeMarker = (TypeMarker) dataClass.getAnnotation(TypeMarker.class);
        if (typeMarker != null && !typeMarker.value()) {
            return true;
        }
        SecureCodec secureCodec = getCodec(codecType);
        if (secureCodec != null) {
            return secureCodec.checkSign(body, dataClass);
        }
        // A codec type with no codec accepts every body.
        return true;
    }

    /**
     * 编码请求
     *
     * @param codecType 编解码类型
     * @param requestKey 接口标识
     * @param requestModel 待加密的字段对象
     */
    public static String encodeRequest(int codecType, String requestKey, Object requestModel) {
        // Marked fields are encrypted before encode serializes the model, so the JSON already
        // holds their ciphertext.
        SecureCodec secureCodec = getCodec(codecType);
        if (secureCodec != null) {
            secureCodec.encryptFields(requestModel);
            return secureCodec.encode(requestModel);
        }
        return JsonUtils.toJson(requestModel);
    }

    /**
     * 解密返回的参数
     *
     * @param codecType    编解码类型
     * @param requestKey    接口标识
     * @param responseModel 待解密的字段对象
     */
    public static void decryptFields(int codecType, String requestKey, Object responseModel) {
        SecureCodec secureCodec = getCodec(codecType);
        if (secureCodec != null) {
            secureCodec.decryptFieldValues(responseModel);
        }
    }

    /**
     * 解码响应
     *
     * @param codecType 编解码类型
     * @param requestKey 接口标识
     * @param body 响应的报文体
     * @param dataClass 解码的目标类
     */
    public static String decodeResponse(int codecType, String requestKey, String body, Class dataClass) {
        // A TypeMarker(false) body was not encrypted as a whole, so it is returned untouched; its
        // marked fields are handled later by decryptFields.
        TypeMarker typeMarker = (TypeMarker) dataClass.getAnnotation(TypeMarker.class);
        if (typeMarker != null && !typeMarker.value()) {
            return body;
        }
        SecureCodec secureCodec = getCodec(codecType);
        if (secureCodec != null) {
            return secureCodec.decode(body, dataClass);
        }
        return body;
    }

    /**
     * 获取编解码器
     *
     * @param codecType 编解码类型
     */
    public static SecureCodec getCodec(int codecType) {
        // Only 1 maps to a codec, so a new codec type needs its own case here.
        switch (codecType) {
            case 1:
                return defaultCodec;
            default:
                return null;
        }
    }

    /**
     * One shared instance is enough because DefaultSecureCodec has no fields; its keys live in
     * UserInfoCache.
     */
    public static DefaultSecureCodec defaultCodec = new DefaultSecureCodec();

    /**
     * 加解密器
     */
    public interface SecureCodec {

        /**
         * 验签
         *
         * @param body 待验签的报文体
         * @param dataClass 对应的data类
         */
        boolean checkSign(String body, Class dataClass);

        /**
         * 编码请求
         *
         * @param encryptModel 待加密的字段对象
         */
        String encode(Object encryptModel);

        /**
         * 解密
         *
         * @param dencryptModel 待解密的字段对象
         */
        void decryptFieldValues(Object dencryptModel);

        /**
         * 解码响应
         *
         * @param body 响应的报文体
         * @param dataClass 解码的目标类
         */
        String decode(String body, Class dataClass);

        /**
         * 加密
         * @param encryptModel 待加密的字段对象
         */
        void encryptFields(Object encryptModel);

    }

    /**
     * 默认的加解密器
     */
    public static class DefaultSecureCodec implements SecureCodec {

        /**sign验签*/
        @Override
        public boolean checkSign(String body, Class dataClass) {

            // With encryption off, every body passes.
            if (!AppConfig.getInstance().isEncrypt()) {
                return true; //非加密版本返回true
            }
            try {
                // The body must be a JSON object with string data and sign entries; a missing
                // entry gives a null that throws below, and the catch turns that into false.
                HashMap responseMap = JsonUtils.parseJson(body, HashMap.class);
                String data = (String) responseMap.get("data");
                String sign = (String) responseMap.get("sign");

                //获取密钥
                if (dataClass.equals(YTGetKeyModel.class)) {
                    // The key response arrives before any server public key is cached, so it is
                    // checked by comparing sign with a hex digest of its body entry rather than by
                    // RSA.
                    String bodytext = (String) responseMap.get("body");

                    String hexDigest = DigestUtil.digestHex(bodytext);//摘要
                    if (sign.equals(hexDigest)) {
                        return true;
                    } else {
                        return false;
                    }
                }

                // Every other response is checked by RSA over the UTF-8 bytes of data, using the
                // server public key stored during the key exchange.
                byte[] btBody = data.getBytes("UTF-8");
                byte[] btSign = sign.getBytes("UTF-8");
                //公钥验签
                boolean b =RsaUtil.verifySignature(btBody,btSign,UserInfoCache.getInstance().getServerPublicKey());

                if (b) {
                    return true;
                }

            } catch (Exception e) {
                // 解析或验签异常时视为验签失败
            }
            // Reached when verification fails or anything throws.
            return false;
        }

        /**sign与data编码*/
        @Override
        public String encode(Object requestModel) {
            // With encryption off, the model goes out as plain JSON.
            if (!AppConfig.getInstance().isEncrypt()) {
                return JsonUtils.toJson(requestModel);
            }

            // TypeMarker(false) requests are not wrapped; their marked fields were already
            // encrypted one by one in encryptFields.
            TypeMarker typeMarker = requestModel.getClass().getAnnotation(TypeMarker.class);
            if (typeMarker != null && !typeMarker.value()) {
                return JsonUtils.toJson(requestModel);
            }

            // Only YTBaseRequest subclasses carry the appMsg, timestamp and token used below.
            if (!(requestModel instanceof YTBaseRequest)) {
                return JsonUtils.toJson(requestModel);
            }

            YTBaseRequest baseRequest = (YTBaseRequest) requestModel;

            //开始加密的key
            if (requestModel instanceof YTGetKeyRequest) {
                YTGetKeyRequest getKeyRequest = (YTGetKeyRequest) requestModel;

                YTBaseRequest.AppMsg appMsg = getKeyRequest.getAppMsg();
                // Joins app and device fields with the request's timestamp and token, using fixed
                // two-letter separators; for example, an appName of "a" and an appVersion of "1"
                // start the text as "aEE1LL…", which becomes "AEE1LL…" after upper-casing.
                String keyText = "" + appMsg.getAppName() +
                        "EE" + appMsg.getAppVersion() +
                        "LL" + appMsg.getDeviceId() +
                        "II" + appMsg.getDeviceName() +
                        "PP" + appMsg.getDeviceVersion() +
                        "AA" + getKeyRequest.getTimestamp() +
                        "YY" + getKeyRequest.getToken();
                keyText = keyText.toUpperCase();

                // The local key is characters 5 to 14 of the SHA-1 hex (10 characters) plus a
                // fixed six-character suffix, 16 in all. The key itself is never sent, only the
                // fields it comes from, so the receiving side has to rebuild it from the same
                // fields in the same order, and changing either breaks the exchange.
                String shaHex = CryptoUtil.sha1Hex(keyText);

                keyText = shaHex.substring(5, 15);
                keyText += "rusfde";
                // The key request body is appMsg flattened into a map plus timestamp, token and
                // deviceId at the top level, and it is sent unencrypted.
                HashMap keyParamsMap = JsonUtils.parseJson(JsonUtils.toJson(appMsg), HashMap.class);
                keyParamsMap.put("timestamp", baseRequest.getTimestamp());
                keyParamsMap.put("token", baseRequest.getToken());
                keyParamsMap.put("deviceId", appMsg.getDeviceId());
                // Stored so that decode can decrypt the key response body; another key request
                // overwrites it.
                UserInfoCache.getInstance().setLocalKey(keyText);
                return JsonUtils.toJson(keyParamsMap);
            } else {
                HashMap map = new HashMap();

                // userId is filled from the device id, not from an account.
                map.put("userId", baseRequest.getAppMsg().getDeviceId());

                // A fresh random key is made for each request and encrypts data; only its
                // RSA-encrypted form travels, as encryptKey.
                try {
                    //加密key生成
                    String localKeyText = CryptoUtil.generateRandomKey();
                    //获取公钥对加密参数进行处理
                    byte[] locakKeyData = localKeyText.getBytes("UTF-8");
                    // Encrypting with the server public key means only the holder of the matching
                    // private key can recover the random key and so read data.
                    byte[] unencodeLocalKey = RsaUtil.encryptWithPublicKey(locakKeyData,UserInfoCache.getInstance().getServerPublicKey());
                    String encodeLocakKey = new String(unencodeLocalKey, "UTF-8");

                    map.put("appMsg", baseRequest.getAppMsg());
                    map.put("encryptKey", encodeLocakKey);

                    //加密data参数
                    String localKeyData = CryptoUtil.encryptWithKey(JsonUtils.toJson(requestModel),localKeyText);
                    // data is the whole request model as JSON, encrypted with the random key; the
                    // signature below covers this ciphertext, not the plain JSON.
                    map.put("data", localKeyData);
                    //取私钥对加密参数进行签名
                    byte[] btBody =  localKeyData.getBytes("UTF-8");
                    // 加签类型:私钥签名
                    byte[] enSign = RsaUtil.signWithPrivateKey(btBody,UserInfoCache.getInstance().getClientPrivateKey());
                    map.put("sign",new String(enSign,"UTF-8"));

                    // The body sent carries userId, appMsg in plain form, encryptKey, data and
                    // sign.
                    return JsonUtils.toJson(map);
                } catch (Exception e) {
                    // 加密失败时不发送未加密的请求参数
                    throw new IllegalStateException(e);
                }
            }
        }

        /**加密*/
        @Override
        public void encryptFields(Object encryptModel) {
            // With encryption off, field values are left as they are.
            if (!AppConfig.getInstance().isEncrypt()) {
                return; //非加密版本直接返回
            }

            TypeMarker typeMarker = encryptModel.getClass().getAnnotation(TypeMarker.class);
            // 仅处理类标记为不整体加密时带字段标记的字段
            if (typeMarker != null && !typeMarker.value()) {
                // getDeclaredFields sees only the model's own class, so marked fields inherited
                // from a superclass are not encrypted.
                Class requestClass = encryptModel.getClass();
                final Field[] fields = requestClass.getDeclaredFields();
                // 循环处理字段值
                for (Field field : fields) {
                    final FieldMarker annotation = field.getAnnotation(FieldMarker.class);
                    if (annotation != null && annotation.value()) {
                        field.setAccessible(true); // 为修改而设置为可存取
                        try {
                            final Object value = field.get(encryptModel);
                            if (value != null) {
                                String fieldvalue = value.toString();
                                // Null and empty values are left as they are.
                                if (!TextUtils.isEmpty(fieldvalue)) {

                                    // If no local key has been stored yet, the field keeps its
                                    // plain value and no error is raised.
                                    String localKey = UserInfoCache.getInstance().getLocalKey();
                                    //如果为空的处理
                                    if (!TextUtils.isEmpty(localKey)) {
                                        //01. 先用localkey 对data进行加密
                                        String data = CryptoUtil.encryptWithKey(fieldvalue, localKey);
                                        //获取公钥对加密参数进行处理
                                        byte[] byteData = data.getBytes("UTF-8");
                                        // Two layers are applied: first the local key, then RSA
                                        // with the server public key. The field is set to a
                                        // String, so a marked field of another type makes
                                        // field.set throw, and that ends as IllegalStateException.
                                        byte[] byteRSAData = RsaUtil.encryptWithPublicKey(byteData,UserInfoCache.getInstance().getServerPublicKey());

                                        String newData = new String(byteRSAData,"UTF-8");
                                        field.set(encryptModel, newData);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // 加密失败时不保留明文
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }

        /**
         * 解码响应
         */
        @Override
        public String decode(String body, Class dataClass) {
            // With encryption off, the body is returned as is.
            if (!AppConfig.getInstance().isEncrypt()) {
                return body;
            }
            try {
                // The body must be a JSON object with data and encryptKey entries, or, for the key
                // response, a body entry.
                HashMap responseMap = JsonUtils.parseJson(body, HashMap.class);
                String data = (String) responseMap.get("data");
                String encryptkey = (String) responseMap.get("encryptKey");

                //获取密钥，encryptkey
                if (dataClass.equals(YTGetKeyModel.class)) {
                    // The key response is decrypted with the local key that encode stored for the
                    // key request, so that request must have been encoded first in this process.
                    String bodytext = (String) responseMap.get("body");
                    String descodeText = CryptoUtil.decryptWithKey(bodytext, UserInfoCache.getInstance().getLocalKey());

                    YTGetKeyModel ytGetKeyModel = JsonUtils.parseJson(descodeText, YTGetKeyModel.class);

                    // Both keys are cached for every later sign check, encode and field
                    // decryption; the decrypted JSON is also returned so it can be parsed as
                    // usual.
                    UserInfoCache.getInstance().setClientPrivateKey(ytGetKeyModel.getClientPrivateKey());
                    UserInfoCache.getInstance().setServerPublicKey(ytGetKeyModel.getServerPublicKey());

                    return descodeText;
                }

                //01. 对key进行解密操作
                byte[] encryptKeys = encryptkey.getBytes("UTF-8");
                //获取私钥对加密参数进行处理
                byte[] byteKeyData = RsaUtil.decryptWithPrivateKey(encryptKeys,UserInfoCache.getInstance().getClientPrivateKey());
                // encryptKey is RSA-decrypted with the client private key to recover the
                // per-response key, which then decrypts data.
                String decryptKeyData = new String(byteKeyData, "UTF-8");
                //02. 解密参数data
               String decryptData = CryptoUtil.decryptWithKey(data,decryptKeyData);

                // The decrypted data replaces the whole envelope, so the caller parses the inner
                // JSON.
                return decryptData;
            } catch (Exception e) {
                // 解密失败时返回原报文
            }
            // Any exception, including a missing encryptKey, returns the envelope unchanged.
            return body;
        }

        /**data解密*/
        @Override
        public void decryptFieldValues(Object dencryptModel) {

            // With encryption off, field values are left as they are.
            if (!AppConfig.getInstance().isEncrypt()) {
                return; //非加密版本直接返回
            }

            TypeMarker typeMarker = dencryptModel.getClass().getAnnotation(TypeMarker.class);
            // 仅处理类标记为不整体加密时带字段标记的字段
            if (typeMarker != null && !typeMarker.value()) {
                Class requestClass = dencryptModel.getClass();
                // As in encryptFields, only fields declared on the model's own class are visited.
                final Field[] fields = requestClass.getDeclaredFields();
                // 循环处理字段值
                for (Field field : fields) {
                    final FieldMarker annotation = field.getAnnotation(FieldMarker.class);
                    // Only FieldMarker(true) fields of a TypeMarker(false) class are touched, the
                    // same set that encryptFields encrypts.
                    if (annotation != null && annotation.value()) {
                        field.setAccessible(true); // 为修改而设置为可存取
                        try {
                            final Object value = field.get(dencryptModel);
                            if (value != null) {
                                String fieldvalue = value.toString();
                                if (!TextUtils.isEmpty(fieldvalue)) {
                                    try {
                                        //获取私钥进行解密操作
                                        byte[] byteKeyData = fieldvalue.getBytes("UTF-8");
                                        //获取私钥对加密参数进行处理
                                        byte[] byteRSAData = RsaUtil.decryptWithPrivateKey(byteKeyData,UserInfoCache.getInstance().getClientPrivateKey());
                                        // Decryption here is a single RSA step with the client
                                        // private key.
                                        fieldvalue = new String(byteRSAData, "UTF-8");
                                    } catch (Exception e) {
                                        // On failure, the value keeps its string form and is still
                                        // written back below.
                                        e.printStackTrace();
                                    }

                                    // The field is set to a String, so a marked field of another
                                    // type raises IllegalArgumentException, which the
                                    // IllegalAccessException catch does not handle, and it
                                    // propagates.
                                    field.set(dencryptModel, fieldvalue);
                                }
                            }
                        } catch (IllegalAccessException e) {
                            // 字段不可访问时跳过
                        }
                    }
                }
            }
        }
    }

}
