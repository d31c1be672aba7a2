/*
 * Builds an encrypted PIN block in the ANSI X9.8 style. The PIN digits and their count are packed
 * into eight bytes, and those bytes are XORed with an eight-byte block made from twelve PAN
 * digits. The result is turned into an uppercase hex string, encrypted with the supplied key and
 * converted back to bytes. getPin drives that path through getPan12, formartPan, formatPinByX98,
 * bytesToHexString, encryptPin and hexStringToByte. The static helpers hold no state, and each
 * instance keeps only the cipher chosen at construction.
 */
package com.caldemex.sdk.phonepos.helper;

import com.caldemex.sdk.phonepos.crypto.StringCipher;
import com.caldemex.sdk.phonepos.crypto.AesEcbCipher;
import com.caldemex.sdk.phonepos.crypto.SM4Crypto;
import com.caldemex.sdk.phonepos.keys.CryptoRegistry;

public class PinHelper {
    /**
     * Fixed at construction and used by encryptPin on every getPin call of this instance.
     */
    public final StringCipher symmetricEncryption;
    public static final int SM4 = 0;
    public static final int Aes = 1;

    /**
     * 0 selects SM4Crypto and 1 selects AesEcbCipher; any other value also falls back to
     * SM4Crypto.
     */
    public PinHelper(int symmetricalGlobal) {
        if (symmetricalGlobal == SM4) {
            symmetricEncryption = new SM4Crypto();
        } else if (symmetricalGlobal == Aes) {
            symmetricEncryption = new AesEcbCipher();
        } else {
            symmetricEncryption = new SM4Crypto();
        }
    }

    public static String bytesToHexString(byte[] src) {//字节数字转成16进制字符串
        return CryptoRegistry.cache.decode(src).toUpperCase();
    }

    private String encryptPin(String key, String plainPin) {

        // encrypt2 takes the hex PIN data first and the key second.
        return symmetricEncryption.encrypt2(plainPin, key);
    }

    /**
     * 根据类型补值
     * type 0左补值 默认0
     * type 1右补值
     */
    public static String fillZeroByType(String src, int type, int len) {
        // Null or empty input yields "", not a run of zeros. A type other than 0 or 1 also yields
        // "" whenever padding is needed, because sb stays empty.
        String result = "";
        if (src == null || src.isEmpty()) {
            return result;
        }
        StringBuffer sb = new StringBuffer();
        // No padding happens when len is not larger than the input. With ("123", 0, 6) the result
        // is "000123"; with type 1 it is "123000".
        if (len > 0 && len > src.length()) {
            if (type == 0) {
                int temp = len - src.length();
                for (int i = 0; i < temp; i++) {
                    sb.append("0");
                }
                sb.append(src);
            } else if (type == 1) {
                sb.append(src);
                int temp = len - src.length();
                for (int i = 0; i < temp; i++) {
                    sb.append("0");
                }
            }
            return sb.toString();
        } else {
            return src;
        }
    }

    /**
     * Needs at least 12 ASCII digit bytes. The low nibble of a digit character is its value, so
     * "123456789012" packs to 00 00 12 34 56 78 90 12.
     */
    public static byte[] formartPan(byte[] pan) { // 0000 + PAN 12位
        byte[] panBlock = new byte[8];
        panBlock[0] = 0;
        panBlock[1] = 0;
        panBlock[2] = (byte) ((pan[0] & 0x0F) << 4 | pan[1] & 0x0F);
        panBlock[3] = (byte) ((pan[2] & 0x0F) << 4 | pan[3] & 0x0F);
        panBlock[4] = (byte) ((pan[4] & 0x0F) << 4 | pan[5] & 0x0F);
        panBlock[5] = (byte) ((pan[6] & 0x0F) << 4 | pan[7] & 0x0F);
        panBlock[6] = (byte) ((pan[8] & 0x0F) << 4 | pan[9] & 0x0F);
        panBlock[7] = (byte) ((pan[10] & 0x0F) << 4 | pan[11] & 0x0F);
        return panBlock;
    }

    public static byte[] formatPinByX98(byte[] pinBytes) {
        // PINs over 12 digits return null, since only bytes 1 to 6 can hold digit pairs.
        if (pinBytes == null || pinBytes.length > 12) {
            return null;
        }
        byte[] formatPINBytes = new byte[]{0x06, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        // The first byte is the PIN length written as two hex characters, for example "06" for six
        // digits.
        formatPINBytes[0] = hexStringToByte("0" + Integer.toHexString(pinBytes.length))[0];
        int temp = pinBytes.length / 2;
        int yu = pinBytes.length % 2;
        // For "123456", temp is 3 and yu is 0, so bytes 1 to 3 become 12 34 56 and the F padding
        // stays. For "12345", temp is 2 and yu is 1, so byte 3 becomes 5F and the loop stops.
        for (int i = 1; i < 7; i++) {
            if (i <= temp) {
                formatPINBytes[i] = (byte) ((pinBytes[(i - 1) * 2] & 0x0F) << 4 | pinBytes[(i - 1) * 2 + 1] & 0x0F);
            } else if (yu == 1) { // 奇数
                formatPINBytes[i] = (byte) ((pinBytes[(i - 1) * 2] & 0x0F) << 4 | 0x0F);
                break;
            } else {
                break;
            }
        }
        return formatPINBytes;
    }

    public static String getPan12(String PAN) {
        // Normalises the PAN to 16 characters by keeping the rightmost 16 or by left-padding with
        // zeros.
        if (PAN.length() >= 16) {
            PAN = PAN.substring(PAN.length() - 16);
        } else {
            PAN = fillZeroByType(PAN, 0, 16);
        }
        // Takes indices 3 to 14, which drops the last digit (the check digit). For example,
        // "6222021234567890123" becomes "2021234567890123" and then "123456789012".
        return PAN.substring(3, 15);// PAN取12位
    }

    public static byte[] hexStringToByte(String str) {
        return CryptoRegistry.cache.encode(str);
    }

    public byte[] getPin(String pan, String pin, String inXpinkey) {

        try {
            if (pan == null || pan.isEmpty() || pin == null || pin.isEmpty()) {
                return null;
            }
            byte[] pinBlock;
            String pan12 = getPan12(pan);
            byte[] panBytes = new String(pan12).getBytes();
            byte[] pinBytes = new String(pin).getBytes();
            byte[] panBlock = formartPan(panBytes);
            byte[] formatPINBytes = formatPinByX98(pinBytes);
            // If formatPinByX98 returned null because the PIN was too long, the exception here is
            // caught and getPin returns null. Otherwise all eight PIN bytes are XORed with the PAN
            // block.
            for (int i = 0; i < formatPINBytes.length; i++) {
                formatPINBytes[i] = (byte) (formatPINBytes[i] ^ panBlock[i]);
            }
            String pinData = bytesToHexString(formatPINBytes);
            String pinKey = inXpinkey;

            String encryptPinData = encryptPin(pinKey, pinData);

            pinBlock = hexStringToByte(encryptPinData);
            return pinBlock;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
