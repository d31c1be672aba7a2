package com.caldemex.sdk.phonepos;

import android.nfc.tech.IsoDep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.ByteArrayOutputStream;

/**
 * A contactless bank card held to the phone, for Robolectric's IsoDep: it answers the EMV steps that the
 * card reader sends (SELECT PPSE, SELECT the application, GET PROCESSING OPTIONS) from its card number and
 * expiry, as a card does; anything else is "record not found".
 */
@Implements(IsoDep.class)
public class TestCard extends ShadowIsoDep {

    public static String pan = "6212345678901234";
    public static String expiry = "2812";

    private static final String AID = "A000000333010101";
    private static final String PPSE = "325041592E5359532E4444463031";

    @Implementation
    @Override
    protected byte[] transceive(byte[] apdu) {
        String cmd = hex(apdu);
        if (cmd.startsWith("00A40400") && cmd.contains(PPSE)) {
            return ok(tlv("6F", tlv("84", PPSE) + tlv("A5", tlv("BF0C", tlv("61", tlv("4F", AID))))));
        }
        if (cmd.startsWith("00A40400") && cmd.contains(AID)) {
            return ok(tlv("6F", tlv("84", AID) + tlv("A5", tlv("50", "554E494F4E504159"))));
        }
        if (cmd.startsWith("80A8")) {
            String track2 = pan + "D" + expiry + "2201234567";
            if (track2.length() % 2 == 1) track2 += "F";
            return ok(tlv("77", tlv("82", "7C00") + tlv("57", track2) + tlv("5F34", "01")));
        }
        return bytes("6A83");
    }

    private static byte[] ok(String hex) {
        return bytes(hex + "9000");
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02X", value.length() / 2) + value;
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02X", x));
        return s.toString();
    }

    private static byte[] bytes(String hex) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < hex.length(); i += 2) out.write(Integer.parseInt(hex.substring(i, i + 2), 16));
        return out.toByteArray();
    }
}
