/*
 * Mutable holder for a BitmapHelper; the static getter reads the field from the given holder, so a
 * null holder throws NullPointerException and an unset field returns null.
 */
package com.caldemex.sdk.phonepos.online.internal;

import com.caldemex.sdk.phonepos.helper.BitmapHelper;

public final class BitmapHelperHolder {
    public BitmapHelper helper;

    public BitmapHelperHolder() {
    }

    public static final BitmapHelper getHelper(BitmapHelperHolder holder) {
        return holder.helper;
    }
}
