/*
 * Callback passed to the unsafe-network dialog, with enter and exit hooks.
 */
package com.caldemex.secure.api;

public interface SecurityCallback {
    void onEnter();
    void onExit();
}
