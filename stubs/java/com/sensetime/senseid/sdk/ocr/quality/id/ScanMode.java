
package com.sensetime.senseid.sdk.ocr.quality.id;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 1: one side is checked and uploaded on its own; 2: both sides are captured, then uploaded together.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScanMode {
}
