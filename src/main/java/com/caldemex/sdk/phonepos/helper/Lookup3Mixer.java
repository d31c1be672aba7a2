package com.caldemex.sdk.phonepos.helper;

/**
 * The rotation of Bob Jenkins' lookup3 hash (rot(x, k) = (x << k) | (x >>> (32 - k))), used by
 * PhonePosHelper.lookup3Hash.
 */
public class Lookup3Mixer {
    public int rotate(int x, int k) {
        return Integer.rotateLeft(x, k);
    }
}
