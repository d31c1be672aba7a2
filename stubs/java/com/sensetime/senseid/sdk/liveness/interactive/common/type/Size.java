/*
 * Stand-in for the SenseID interactive liveness SDK (com.sensetime.senseid.sdk.liveness.interactive, a
 * native on-device face engine that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.liveness.interactive.common.type;

public final class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
