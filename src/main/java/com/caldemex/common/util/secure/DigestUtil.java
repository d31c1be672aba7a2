/*
 * Produces lowercase hex digests of strings and files. Strings are trimmed and encoded in the
 * requested charset before hashing; files are streamed into the digest in 1 KB reads. Null input,
 * an unavailable algorithm or a read failure all yield null, and toHexString is the shared
 * formatter that CryptoUtil also uses.
 */
package com.caldemex.common.util.secure;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

public class DigestUtil {

    public static String digestHex(String input) {
        if (input == null) {
            return null;
        }
        return digestHexWithCharset(input, "UTF-8");
    }

    public static String digestHexWithCharset(String input, String charset) {
        if (input == null || charset == null) {
            return null;
        }
        MessageDigest messageDigest = null;
        // Leading and trailing whitespace is removed, so " a " and "a" give the same digest.
        String inputTrim = input.trim();
        byte[] inputBytes;
        try {
            inputBytes = inputTrim.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default instead of failing.
            inputBytes = inputTrim.getBytes();
        }
        try {
            messageDigest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        byte[] byteArray = messageDigest.digest(inputBytes);

        return toHexString(byteArray);
    }

    public static String toHexString(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuffer hexString = new StringBuffer(data.length * 2);

        for (int i = 0; i < data.length; i++) {
            int value = data[i];
            value &= 0xff;
            // Values below 16 get a leading zero, e.g. 0x0a becomes "0a", keeping two characters
            // per byte.
            if (value < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toString(value, 16));
        }

        return hexString.toString();
    }

    public static String fileDigest(File file) {
        // Directories and missing paths return null before any digest is made.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        int len = -1;
        byte[] buffer = new byte[1024];
        try {
            digest = MessageDigest.getInstance("");
            FileInputStream in = new FileInputStream(file);
            // Reading in 1 KB pieces keeps large files from being loaded whole.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        byte[] sb64_b = digest.digest();
        // Hex.encodeHex emits lowercase characters, matching the format of toHexString.
        return new String(Hex.encodeHex(sb64_b));
    }
}
