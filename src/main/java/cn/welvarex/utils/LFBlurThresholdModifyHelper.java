/*
 * Raises the detector's global blur threshold in steps as checks pile up. Thresholds one, two and
 * three gradients above the detector's value at construction time are computed up front. Each
 * checkAndModify call picks one of them by how many calls came before it, then counts the call.
 */
package cn.welvarex.utils;

import cn.welvarex.ocr.LFCardDetector;

/**
 * 模糊切换校验
 *
 */

public class LFBlurThresholdModifyHelper {
    public double blurThreshold;
    public double doubleBlurThreshold;
    public double tripleBlurThreshold;
    public int checkTimeGradient = 5;
    public int checkTimes = 0;
    public LFBlurThresholdModifyHelper(int checkTimeGradient, float blurGradient){

        this.checkTimeGradient = checkTimeGradient;
        this.blurThreshold = LFCardDetector.getBlurThreshold() + blurGradient;
        this.doubleBlurThreshold = LFCardDetector.getBlurThreshold() + 2 * blurGradient;
        this.tripleBlurThreshold = LFCardDetector.getBlurThreshold() + 3 * blurGradient;
    }

    public void checkAndModify() {

        // With a gradient of 5, calls 0 to 4 re-set the current value, calls 5 to 9 use
        // blurThreshold, calls 10 to 14 use the double step, and call 15 onward uses the triple
        // step.
        if (checkTimes < checkTimeGradient) {
            LFCardDetector.setBlurThreshold(LFCardDetector.getBlurThreshold());
        } else if (checkTimes < checkTimeGradient * 2) {
            LFCardDetector.setBlurThreshold(blurThreshold);
        } else if (checkTimes < checkTimeGradient * 3) {
            LFCardDetector.setBlurThreshold(doubleBlurThreshold);
        } else {
            LFCardDetector.setBlurThreshold(tripleBlurThreshold);
        }
        checkTimes++;
    }
}
