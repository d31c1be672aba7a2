/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 *
 * Opens the card text of the cloud answer ("info.encrypted_json"), which the cloud seals for the
 * caller's API key: AES/GCM, key SHA-256 of the API key, nonce the given iv (the first 12 characters
 * of the API secret), Base64 text. seal is the cloud side of the same format.
 */
package sdk.internal.ocr.core.idcard.quality.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedDataDecoder {
    private EncryptedDataDecoder() {
    }

    public static String decrypt(String key, String iv, String data) throws GeneralSecurityException {
        if (key == null || iv == null || data == null) {
            throw new GeneralSecurityException("missing key, iv or data");
        }
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv);
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(data));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static String seal(String key, String iv, String text) throws GeneralSecurityException {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static Cipher cipher(int mode, String key, String iv) throws GeneralSecurityException {
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"),
                new GCMParameterSpec(128, iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
