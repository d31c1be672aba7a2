/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.quality.common.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds the cloud check's internal code (-1 when no cloud answer came).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CloudInternalCode {
}
