/*
 * Stand-in for the SenseID card OCR engine (com.sensetime.senseid.sdk, a native on-device library that no public registry serves). Only the members the app calls.
 * Marks an int that holds the cloud check's internal code.
 */
package com.sensetime.senseid.sdk.ocr.common.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CloudInternalCode {
}
