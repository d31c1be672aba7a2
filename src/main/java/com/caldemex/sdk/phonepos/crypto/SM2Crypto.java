/*
 * Signs and verifies with SM2 through Hutool's SM2 class over Bouncy Castle key parameters. sign
 * builds a private-key-only SM2 from privateKey and returns a Base64 signature. verify splits a
 * hex public key into x and y, builds a public-key-only SM2 and checks a hex-encoded signature.
 * Both switch to plain encoding and C1C2C3 mode before use.
 */
package com.caldemex.sdk.phonepos.crypto;

import cn.hutool.core.util.HexUtil;
import cn.hutool.crypto.asymmetric.SM2;

import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

/**
 * SM2国密签名与验签
 *
 */
public class SM2Crypto {

    /**
     * 使用私钥签名，模式C1C2C3
     */
    public String sign(String content, String privateKey) {
        ECPrivateKeyParameters privateKeyParameters = cn.hutool.crypto.BCUtil.toSm2Params(privateKey);
        SM2 sm2 = new SM2(privateKeyParameters, null);
        sm2.usePlainEncoding();
        sm2.setMode(SM2Engine.Mode.C1C2C3);
        // The content is turned into bytes by Converters.utf8 before signing, and the
        // plain-encoded signature bytes are returned as Base64.
        byte[] output = sm2.sign(com.caldemex.sdk.phonepos.codec.Converters.utf8.decode(content), (byte[]) null);
        return com.caldemex.sdk.phonepos.codec.Converters.base64.encode(output);
    }

    public boolean verify(String content, String signText, String publicKey) {
        // A 130-character key is taken as two leading hex characters plus 128 characters of
        // coordinates, so the prefix is dropped: 130 characters become 128, with x at 0–63 and y
        // at 64–127. Keys of any other length are split as given.
        if (publicKey.length() == 130) {
            publicKey = publicKey.substring(2);
        }
        String xhex = publicKey.substring(0, 64); //32个字节，64位
        String yhex = publicKey.substring(64, 128);//32个字节，64位
        ECPublicKeyParameters publicKeyParameters = cn.hutool.crypto.BCUtil.toSm2Params(xhex, yhex);
        SM2 sm2Engine = new SM2(null, publicKeyParameters);
        sm2Engine.usePlainEncoding();
        sm2Engine.setMode(SM2Engine.Mode.C1C2C3);
        // signText is decoded as hex here, and content becomes bytes through String.getBytes().
        return sm2Engine.verify(content.getBytes(), HexUtil.decodeHex(signText));
    }
}
