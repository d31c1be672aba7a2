/*
 * Encodes outgoing request objects and verifies and decrypts incoming response JSON. Each static
 * entry point looks up a CryptoHandler through getHandler, which returns the shared defaultHandler
 * for every apiId. Whether work is done depends on XG_Fixed_Config.isNetEncrypt and on the
 * TypeFlag, TypeMarker and FieldFlag annotations. Keys live in XG_SK_Cache. Handling the
 * secret-key response stores the client private key and the server public key there. The RSA paths
 * for all other requests and responses read those keys, so that exchange must finish before other
 * encrypted calls can succeed.
 */
package com.caldemex.xlzg.pub.net.scure;

import android.text.TextUtils;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.common.util.secure.RsaUtil;
import com.caldemex.xlzg.pub.cache.XG_SK_Cache;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_GetAppSecretKey_Req;
import com.caldemex.xlzg.pub.net.response.XG_GetAppSecretKey_Model;
import com.caldemex.xlzg.pub.net.scure.annotation.FieldFlag;
import com.caldemex.xlzg.pub.net.scure.annotation.TypeFlag;
import com.caldemex.xlzg.pub.net.scure.annotation.TypeMarker;
import com.caldemex.xlzg.pub.utils.CommonUtils;

import org.slf4j.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统安全处理扩展
 */
public class NetSecurity {

    public static final Logger logger = AppLogger.getLogger();

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Public and mutable. Assigning it changes the handler used for every apiId at once.
     */
    public static DefaultCryptoHandler defaultHandler = new DefaultCryptoHandler();

    /**
     * Calls prepare and then encode on the same object. Plain JSON is returned only when
     * getHandler yields null, which happens only if defaultHandler was set to null.
     */
    public static String encodeRequest(int apiId, String urlPattern, Object reqData) {
        NetSecurity.CryptoHandler handler = NetSecurity.getHandler(apiId);
        if (handler != null) {
            handler.prepare(reqData);
            return handler.encode(reqData);
        }
        return JsonUtils.toJson(reqData);
    }

    /**
     * Passes without checking when the response class is marked with TypeFlag(false). With no
     * annotation, or with TypeFlag(true), the handler decides.
     */
    public static boolean verifyResponse(int apiId, String urlPattern, String respJson, Class<?> dataType) {
        TypeFlag flag = dataType.getAnnotation(TypeFlag.class);
        if (flag != null && !flag.value()) {
            return true;
        }
        NetSecurity.CryptoHandler handler = NetSecurity.getHandler(apiId);
        if (handler != null) {
            return handler.verify(respJson, dataType);
        }
        return true;
    }

    /**
     * Uses the same TypeFlag(false) bypass as verifyResponse: the response text is returned
     * unchanged.
     */
    public static String decryptResponse(int apiId, String urlPattern, String respJsonData, Class<?> dataType) {
        TypeFlag flag = dataType.getAnnotation(TypeFlag.class);
        if (flag != null && !flag.value()) {
            return respJsonData;
        }
        NetSecurity.CryptoHandler handler = NetSecurity.getHandler(apiId);
        if (handler != null) {
            return handler.decrypt(respJsonData, dataType);
        }
        return respJsonData;
    }

    public static void decryptFields(int apiId, String urlPattern, Object objData) {
        NetSecurity.CryptoHandler handler = NetSecurity.getHandler(apiId);
        if (handler != null) {
            handler.decryptFields(objData);
        }
    }

    /**
     * Ignores apiId, so every API shares one handler.
     */
    public static NetSecurity.CryptoHandler getHandler(int apiId) {
        return defaultHandler;
    }

    public static class DefaultCryptoHandler implements NetSecurity.CryptoHandler {

        public DefaultCryptoHandler() {
        }

        @Override
        public void prepare(Object reqData) {
        }

        @Override
        public String encode(Object reqData) {
            // The plain JSON is built first, so every early return below sends an unencrypted
            // body.
            String resultStr = JsonUtils.toJson(reqData);
            if (!XG_Fixed_Config.INSTANCE.isNetEncrypt()) {
                return resultStr;
            }
            TypeFlag flag = reqData.getClass().getAnnotation(TypeFlag.class);
            if (flag != null && !flag.value()) {
                return resultStr;
            }
            TypeMarker marker = reqData.getClass().getAnnotation(TypeMarker.class);
            // The body is encrypted unless TypeMarker is present with value false. No marker gives
            // true, TypeMarker(true) gives true, and TypeMarker(false) gives false.
            boolean encrypt = !(marker != null && !marker.value());
            if (reqData instanceof XG_Base_Req) {
                XG_Base_Req req = (XG_Base_Req) reqData;
                // This branch uses no RSA keys, because XG_SK_Cache is filled only when
                // fetchSecretKeys handles this request's response.
                if (reqData instanceof XG_GetAppSecretKey_Req) {
                    XG_GetAppSecretKey_Req req1 = (XG_GetAppSecretKey_Req) reqData;
                    XG_Base_Req.AppMsg appMsg = req1.getAppMessage();
                    Map<String, Object> params = new HashMap<>();
                    params.put("046JJXZ0JDA", req.getTimestamp());
                    // A fresh random hex value is made for each request. Its hex form is encrypted
                    // under the fixed key and sent. The decoded form, symKey, encrypts the risk
                    // and app parameters. fetchSecretKeys reverses the same two steps.
                    String encodeSymKey = CommonUtils.randomHex();
                    String symKey = CommonUtils.decode(encodeSymKey);
                    params.put("HDAHHZELE0340", CryptoUtil.encryptWithKey(encodeSymKey, "YOUR_16_CHAR_KEY"));
                    Map<String, String> reqParams = CommonUtils.toAppParams(appMsg);
                    params.put("SDLDAHLJHDHA", CryptoUtil.encryptWithKey(JsonUtils.toJson(CommonUtils.toRiskParams(req.getAppRiskMsg())), symKey));
                    params.put("LGAJDLSLJAGDADFH", CryptoUtil.encryptWithKey(JsonUtils.toJson(reqParams), symKey));
                    // A SHA-256 over app name, version, device id, device name, device version,
                    // system type, timestamp and a salt, joined with "&". The receiver must join
                    // the same fields in this order for the digest to match.
                    params.put("340U430QADFJ", CryptoUtil.sha256Hex(appMsg.getAppName() + "&" + appMsg.getAppVersion() + "&" + appMsg.getDeviceId() + "&" + appMsg.getDeviceName() + "&" + appMsg.getDeviceVersion() + "&" + appMsg.getAppSystemType() + "&" + req.getTimestamp() + "&" + "YOUR_SIGN_SALT"));
                    params.put("HFHDEY95307", appMsg.getAppSystemType() + "&" + XG_Fixed_Config.INSTANCE.getAmKVersion());
                    // Returns straight away, so the request log further down is not written for
                    // this branch.
                    return JsonUtils.toJson(params);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    try {
                        String encodeSymKey = CommonUtils.randomHex();
                        String symKey = CommonUtils.decode(encodeSymKey);
                        params.put("HDAHHZELE0340", CryptoUtil.encryptWithKey(encodeSymKey, "YOUR_16_CHAR_KEY"));
                        params.put("LGAJDLSLJAGDADFH", CryptoUtil.encryptWithKey(JsonUtils.toJson(CommonUtils.toAppParams(req.getAppMessage())), symKey));
                        if (encrypt) {
                            // A new AES key is made for each request and wrapped with the server
                            // public key. The body is encrypted with that AES key, and the
                            // encrypted body is signed with the client private key. Both keys must
                            // already be in XG_SK_Cache.
                            String aesKey = CryptoUtil.generateRandomKey();
                            byte[] encryptKeyBytes = RsaUtil.encryptWithPublicKey(aesKey.getBytes("UTF-8"), XG_SK_Cache.INSTANCE.getServerPublicKey());
                            params.put("0U9D0JADDGS0J", new String(encryptKeyBytes, "UTF-8"));
                            String encryptBody = CryptoUtil.encryptWithKey(resultStr, aesKey);
                            params.put("34YIHE0IADF", encryptBody);
                            byte[] signatureBytes = RsaUtil.signWithPrivateKey(encryptBody.getBytes("UTF-8"), XG_SK_Cache.INSTANCE.getClientPrivateKey());
                            params.put("340U430QADFJ", new String(signatureBytes, "UTF-8"));
                        } else {
                            // With encryption turned off by TypeMarker, the plain body goes in the
                            // same slot, and no wrapped key or signature is sent.
                            params.put("34YIHE0IADF", resultStr);
                        }
                        params.put("HFHDEY95307", req.getAppMessage().getAppSystemType() + "&" + XG_Fixed_Config.INSTANCE.getAmKVersion());
                        resultStr = JsonUtils.toJson(params);
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                        if (encrypt) {
                            throw new IllegalStateException("request encryption failed", e);
                        }
                        return resultStr;
                    }
                }
            } else {
                return resultStr;
            }

            // Reached only by non-key XG_Base_Req requests that were encoded without error.
            logger.info("网络请求：" + resultStr);

            return resultStr;
        }

        @Override
        public String decrypt(String actualResultStr, Class<?> dataType) {
            if (!XG_Fixed_Config.INSTANCE.isNetEncrypt()) {
                return actualResultStr;
            }
            // The key-exchange response is decrypted with the fixed key and the per-request
            // symmetric key. RSA is not used here because no RSA keys are held yet.
            if (dataType.equals(XG_GetAppSecretKey_Model.class)) {
//                获取AM秘钥数据时
                return fetchSecretKeys(actualResultStr, dataType);
            }
            return decryptContent(actualResultStr, dataType);
        }

        @Override
        public boolean verify(String actualResultStr, Class<?> dataType) {
            if (!XG_Fixed_Config.INSTANCE.isNetEncrypt()) {
                return true;
            }
            // The key-exchange response is checked by hash, since the server public key is not yet
            // known.
            if (dataType.equals(XG_GetAppSecretKey_Model.class)) {
//                获取AM秘钥数据时
                return verifySign(actualResultStr, dataType);
            }
            return verifyRsa(actualResultStr, dataType);
        }

        /**
         * Checks the RSA signature in "sign" over the "content" string, using the server public
         * key. Any failure, including a missing "content" that leads to a null dereference, gives
         * false.
         */
        public final boolean verifyRsa(String actualResultStr, Class<?> dataType) {
            try {
                HashMap<String, Object> dataMap = JsonUtils.parseJson(actualResultStr, HashMap.class);
                String content = (String) (dataMap.get("content"));
                String sign = String.valueOf(dataMap.get("sign"));
                return RsaUtil.verifySignature(content.getBytes("UTF-8"),
                        sign.getBytes("UTF-8"),
                        XG_SK_Cache.INSTANCE.getServerPublicKey());
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            return false;
        }

        /**
         * Compares "sign" with the SHA-256 hex of "content". A missing field becomes the text
         * "null", so the comparison fails instead of throwing.
         */
        public final boolean verifySign(String actualResultStr, Class<?> dataType) {
            try {
                HashMap<String, Object> dataMap = JsonUtils.parseJson(actualResultStr, HashMap.class);
                return String.valueOf(dataMap.get("sign"))
                        .equals(CryptoUtil.sha256Hex(String.valueOf(dataMap
                                .get("content"))));
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            return false;
        }

        /**
         * 解密响应数据
         */
        public final String decryptContent(String actualResultStr, Class<?> dataType) {
            try {
                HashMap<String, Object> dataMap = JsonUtils.parseJson(actualResultStr, HashMap.class);
                String content = (String) (dataMap.get("content"));
                String encryptKey = (String) (dataMap.get("encryptKey"));
                byte[] aesKey = RsaUtil.decryptWithPrivateKey(encryptKey.getBytes("UTF-8"),
                        XG_SK_Cache.INSTANCE.getClientPrivateKey());
                return CryptoUtil.decryptWithKey(content, new String(aesKey, "UTF-8"));
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            return actualResultStr;
        }

        /**
         * 获取秘钥信息
         */
        public final String fetchSecretKeys(String actualResultStr, Class<?> dataType) {
            try {
                HashMap<String, Object> dataMap = JsonUtils.parseJson(actualResultStr, HashMap.class);
                String content = String.valueOf(dataMap.get("content"));
                String encryptKey = String.valueOf(dataMap.get("encryptKey"));
                String symKey = CryptoUtil.decryptWithKey(encryptKey, "YOUR_16_CHAR_KEY");
                content = CryptoUtil.decryptWithKey(content, CommonUtils.decode(symKey));
                XG_GetAppSecretKey_Model entity = JsonUtils.parseJson(content, XG_GetAppSecretKey_Model.class);
                XG_SK_Cache.INSTANCE.setClientPrivateKey(entity.getData().getClientPrivateKey());
                XG_SK_Cache.INSTANCE.setServerPublicKey(entity.getData().getServerPublicKey());
                return content;
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            return actualResultStr;
        }

        /**
         * 解密字段值
         * <p>
         * 仅当类型声明了{@linkplain TypeFlag}且值为false时，解密注解{@linkplain FieldFlag}的字段
         */
        @Override
        public void decryptFields(Object fieldOwner) {
            if (!XG_Fixed_Config.INSTANCE.isNetEncrypt()) {
//                加密开关
                return;
            }

            TypeFlag flag = fieldOwner.getClass().getAnnotation(TypeFlag.class);
            if (flag == null || flag.value()) {
                return;
            }

            // getDeclaredFields covers only fields declared on this class. Fields inherited from a
            // superclass are not decrypted.
            Field[] fields = fieldOwner.getClass().getDeclaredFields();
            for (Field field : fields) {
                FieldFlag fieldFlag = field.getAnnotation(FieldFlag.class);
                // 强制声明为非加密字段或者没声明注解
                if (fieldFlag == null || !fieldFlag.value()) {
                    continue;
                }
                // Needed so private fields can be read and written.
                field.setAccessible(true);
                try {
                    // A null field is skipped, and so is a field whose string form is empty. Such
                    // fields keep their original value.
                    if (field.get(fieldOwner) == null) {
                        continue;
                    }
                    String data = field.get(fieldOwner).toString();
                    if (TextUtils.isEmpty(data)) {
                        continue;
                    }
                    try {
                        byte[] aesKey = RsaUtil.decryptWithPrivateKey(data.getBytes("UTF-8"),
                                XG_SK_Cache.INSTANCE.getClientPrivateKey());
                        data = new String(aesKey, "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error(e.getMessage());
                    }
                    // This runs even when decryption failed. In that case the field receives its
                    // own string form again.
                    field.set(fieldOwner, data);
                } catch (IllegalAccessException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * The static entry points call prepare right before encode, on the same request object. Both
     * verify and decrypt receive the raw response JSON together with the target data class.
     */
    public interface CryptoHandler {

        /**
         * 请求参数数据（实体对象/字符串）编码处理
         *
         * <p/>加密/签名 / 明文 / 等
         *
         * @param reqData 请求参数数据
         * @return 编码处理完成后的字符串
         */
        String encode(Object reqData);

        /**
         * 请求数据加密前的处理
         *
         * @param reqData 请求参数数据
         */
        void prepare(Object reqData);

        /**
         * 响应结果明文数据处理
         *
         * <p/>解密 / 明文 / 等
         *
         * @param actualResultStr 响应结果明文
         * @param dataType        响应结果的数据类型，由实际的结果处理方具体放指定对数据的处理或不处理
         * @return 解密处理后的明文字符串
         */
        String decrypt(String actualResultStr, Class<?> dataType);

        /**
         * 验签
         *
         * @param actualResultStr 响应结果明文
         * @param dataType        响应结果的数据类型，由实际的结果处理方具体放指定对数据的处理或不处理
         * @return 验签成功返回true，失败返回false
         */
        boolean verify(String actualResultStr, Class<?> dataType);

        /**
         * 解密字段值
         * <p>
         * 注解{@linkplain FieldFlag}的字段
         *
         * @param fieldOwner 字段所有者对象
         */
        void decryptFields(Object fieldOwner);
    }
}
