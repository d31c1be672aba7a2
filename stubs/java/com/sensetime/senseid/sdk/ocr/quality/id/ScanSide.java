
package com.sensetime.senseid.sdk.ocr.quality.id;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Side to scan first: 0 either, 1 front, 2 back.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScanSide {
}
