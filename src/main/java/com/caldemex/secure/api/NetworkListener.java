/*
 * Notified by NetworkMonitor when an unsafe Wi-Fi network appears after a type change.
 */
package com.caldemex.secure.api;

public interface NetworkListener {
    void onNetworkLost();
}
