package com.caldemex.xlzg.pub.common;

/**
 * Code table of CommonUtils.decode: a request's random key is sent as 16 groups (t, h, v) and
 * each group stands for the character hexTables[t][h].charAt(v), with t below 10, h below 100
 * and v below 16. The table is built by a fixed rule, so the server side can rebuild it:
 * entry (t, h) holds the characters ALPHABET[(t * 100 + h) * 7 + k * 13 mod 62] for k = 0..15.
 */
public class HexTables {
    public static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    public static final String[][] hexTables = build();

    public static String[][] build() {
        String[][] table = new String[10][100];
        int n = ALPHABET.length();
        for (int t = 0; t < 10; t++) {
            for (int h = 0; h < 100; h++) {
                StringBuilder entry = new StringBuilder(16);
                for (int k = 0; k < 16; k++) {
                    entry.append(ALPHABET.charAt(((t * 100 + h) * 7 + k * 13) % n));
                }
                table[t][h] = entry.toString();
            }
        }
        return table;
    }
}
