/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.quality.id;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Side of an ID card: 1 front, 2 back, 0 both.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IdCardSide {
    int BOTH = 0;
    int FRONT = 1;
    int BACK = 2;
}
