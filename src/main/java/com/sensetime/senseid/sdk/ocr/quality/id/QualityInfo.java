package com.sensetime.senseid.sdk.ocr.quality.id;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Quality detection information of ID card.
 */
@Keep
public final class QualityInfo {

    /**
     * Six scores, one per quality category, fixed at construction. The getters return these raw
     * floats, not yes/no answers.
     */
    public final float mIncomplete;
    public final float mHighLight;
    public final float mDimLight;
    public final float mBlurry;
    public final float mOccluded;
    public final float mNormal;

    /**
     * All six parameters are floats, so swapped arguments still compile. Callers must keep the
     * order incomplete, highLight, dimLight, blurry, occluded, normal.
     */
    public QualityInfo(@NonNull float incomplete,
                @NonNull float highLight,
                @NonNull float dimLight,
                @NonNull float blurry,
                @NonNull float occluded,
                @NonNull float normal) {

        mIncomplete = incomplete;
        mHighLight = highLight;
        mDimLight = dimLight;
        mBlurry = blurry;
        mOccluded = occluded;
        mNormal = normal;
    }

    /**
     * Returns whether the ID card is blurry.
     */
    public float getBlurry() {
        return mBlurry;
    }

    /**
     * Returns whether the ID card is dark.
     */
    public float getDimLight() {
        return mDimLight;
    }

    /**
     * Returns whether the ID card is lighter.
     */
    public float getHighLight() {
        return mHighLight;
    }

    /**
     * Returns whether the ID card is incomplete.
     */
    public float getIncomplete() {
        return mIncomplete;
    }

    /**
     * Returns the probability that the ID card is a normal image.
     */
    public float getNormal() {
        return mNormal;
    }

    /**
     * Returns whether the ID card is occluded.
     */
    public float getOccluded() {
        return mOccluded;
    }
}
