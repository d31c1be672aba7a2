/*
 * Reads liveness settings stored as localized display strings and turns them into numeric codes
 * through the single INSTANCE. getDifficulty maps the stored difficulty name to 1 through 4.
 * getSequencesInt maps a space-separated list of motion names, kept in its own detectList
 * preferences file, to motion codes.
 */
package com.caldemex.ocrlib.motionliveness.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.caldemex.ocrlib.R;

/**
 * Obtaining parameter settings
 */
public enum  Settings {
    INSTANCE;


    Settings() {
    }

    public static final int COMPLEXITY_EASY = 1;
    public static final int COMPLEXITY_NORMAL = 2;
    public static final int COMPLEXITY_HARD = 3;
    public static final int COMPLEXITY_HELL = 4;

    String COMPLEXITY = "comlexity";


    /**
     * Compares the stored value with the current locale's resource strings, so a name saved under
     * another language matches none and gives -1. With nothing stored, the normal string is the
     * default, which gives COMPLEXITY_NORMAL.
     */
    public int getDifficulty(Context mContext) {
        String key = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString(COMPLEXITY, mContext.getString(R.string.normal));
        if (mContext.getString(R.string.easy).equals(key)) {
            return COMPLEXITY_EASY;
        } else if (mContext.getString(R.string.normal).equals(key)) {
            return COMPLEXITY_NORMAL;
        } else if (mContext.getString(R.string.hard).equals(key)) {
            return COMPLEXITY_HARD;
        } else if (mContext.getString(R.string.hell).equals(key)) {
            return COMPLEXITY_HELL;
        } else {
            return -1;
        }
    }

    public int[] getSequencesInt(Context mContext) {
        // The default order of blink, mouth, nod and yaw becomes [0, 1, 3, 2], the same as
        // SequenceSettings.DEFAULT_SEQUENCE.
        String sequence = mContext.getSharedPreferences("detectList", Context.MODE_PRIVATE)
                .getString("detectList", mContext.getString(R.string.blink) + " " + mContext.getString(R.string.mouth)
                        + " " + mContext.getString(R.string.nod) + " " + mContext.getString(R.string.yaw));
        String[] sequences = sequence.split(" ");
        int[] ints = new int[sequences.length];
        // 0: blink, 1: mouth, 2: yaw, 3: nod
        for (int i = 0; i < sequences.length; i++) {
            if (mContext.getString(R.string.blink).equals(sequences[i])) {
                ints[i] = 0;
            } else if (mContext.getString(R.string.mouth).equals(sequences[i])) {
                ints[i] = 1;
            }else if (mContext.getString(R.string.yaw).equals(sequences[i])) {
                ints[i] = 2;
            } else if (mContext.getString(R.string.nod).equals(sequences[i])) {
                ints[i] = 3;
            }
        }
        return ints;
    }
}
