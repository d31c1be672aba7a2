/*
 * Stand-in for the SenseID interactive liveness SDK (com.sensetime.senseid.sdk.liveness.interactive, a
 * native on-device face engine that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.liveness.interactive.common.type;

/**
 * Layout of the frames given to the engine.
 */
public enum PixelFormat {
    NV21
}
