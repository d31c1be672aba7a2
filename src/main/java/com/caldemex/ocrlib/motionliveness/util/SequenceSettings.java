/*
 * Stores the ordered list of motion codes as one semicolon-joined string in the default shared
 * preferences, reads it back, and reads an integer difficulty. init must run before any other
 * call, because every read and write goes through the static preferences field, which starts null.
 * saveSequence flattens the list with IntArrayUtils and join, and loadSequence parses it with
 * split, so [0, 1, 3, 2] is stored as "0;1;3;2" and read back unchanged.
 */
package com.caldemex.ocrlib.motionliveness.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public final class SequenceSettings {

    public static SharedPreferences preferences = null;

    public static final String DEFAULT_SEQUENCE = "0;1;3;2";

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static List<Integer> loadSequence() {
        return split(preferences.getString("key_sequence", DEFAULT_SEQUENCE), ';', false);
    }

    public static int getDifficulty() {
        return preferences.getInt("key_difficulty", 2);
    }

    /**
     * An empty list is stored as an empty string, which loadSequence then reads as an empty list
     * rather than the default.
     */
    public static void saveSequence(List<Integer> newSquence) {
        preferences.edit().putString("key_sequence", join(IntArrayUtils.toIntArray(newSquence), ';', 0, newSquence.size())).apply();
    }

    public static String join(int[] array, char separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        }
        int bufSize = (endIndex - startIndex);
        if (bufSize <= 0) {
            return "";
        }

        // Estimates capacity from the first element's width plus one separator; for example, four
        // one-digit values give 4 * (1 + 1) = 8.
        bufSize *= (String.valueOf(array[startIndex]).length() + 1);
        StringBuilder buf = new StringBuilder(bufSize);

        for (int i = startIndex; i < endIndex; i++) {
            if (i > startIndex) {
                buf.append(separator);
            }
            buf.append(array[i]);
        }
        return buf.toString();
    }

    /**
     * Parses the tokens between separators as ints. Without preserveAllTokens, empty tokens from
     * doubled or trailing separators are skipped, so "1;;2;" gives [1, 2]. Null input gives null
     * and an empty string gives an empty list. Any non-numeric token, including an empty one kept
     * by preserveAllTokens, makes Integer.parseInt throw NumberFormatException.
     */
    public static List<Integer> split(String str, char separatorChar, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        if (len == 0) {
            return new ArrayList<>();
        }
        List<Integer> list = new ArrayList<>();
        int i = 0, start = 0;
        boolean match = false;
        boolean lastMatch = false;
        while (i < len) {
            if (str.charAt(i) == separatorChar) {
                if (match || preserveAllTokens) {
                    list.add(Integer.parseInt(str.substring(start, i)));
                    match = false;
                    lastMatch = true;
                }
                start = ++i;
                continue;
            }
            lastMatch = false;
            match = true;
            i++;
        }
        if (match || (preserveAllTokens && lastMatch)) {
            list.add(Integer.parseInt(str.substring(start, i)));
        }
        return list;
    }
}
