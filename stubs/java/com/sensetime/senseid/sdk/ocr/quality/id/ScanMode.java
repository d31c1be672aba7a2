/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.quality.id;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 1: one side is checked and uploaded on its own; 2: both sides are captured, then uploaded together.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScanMode {
}
