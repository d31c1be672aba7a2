/*
 * Keeps a single static Location that any caller can set and read through INSTANCE; it stays null
 * until set.
 */
package com.caldemex.sdk.phonepos.helper;

import android.location.Location;

public final class TestLocation {

    public static Location testLocation;

    public static final TestLocation INSTANCE = new TestLocation();

    public final Location getTestLocation() {
        return testLocation;
    }

    public final void setTestLocation(Location location) {
        testLocation = location;
    }

}
