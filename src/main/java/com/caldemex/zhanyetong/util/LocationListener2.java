/*
 * Callback for a location lookup: one method receives the new location, the other an error code
 * string.
 */
package com.caldemex.zhanyetong.util;

import android.location.Location;

public interface LocationListener2 {
    void onLocationChanged(final Location location);

    void onLocationFailed(final String errorCode);
}
