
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
