
package com.sensetime.senseid.sdk.ocr.quality.id;

/**
 * Source of a card image as the cloud check classifies it.
 */
public enum ImageClassify {
    NORMAL,
    PHOTOCOPY,
    PS,
    REVERSION,
    OTHER,
    UNKNOWN
}
