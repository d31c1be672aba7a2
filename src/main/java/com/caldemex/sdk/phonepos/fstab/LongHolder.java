/*
 * Mutable box for a single long that callers can share and update in place.
 */
package com.caldemex.sdk.phonepos.fstab;

public class LongHolder {
    public long value;
}
