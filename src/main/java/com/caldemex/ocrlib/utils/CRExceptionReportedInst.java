/*
 * Holds one process-wide exception callback in INSTANCE: init sets or replaces it, and reported
 * forwards each exception to it, or does nothing when none is set.
 */
package com.caldemex.ocrlib.utils;

/**
 * 说明：异常上报
 */
public enum CRExceptionReportedInst {

    INSTANCE;

    CRExceptionReportedInst() {
    }

    public ExceptionCallback exceptionReported;

    /**
     *
     * @param callback 回调
     */
    public void init(ExceptionCallback callback) {
        this.exceptionReported = callback;
    }

    /**
     * 上报异常
     * @param e 异常
     */
    public void reported(Exception e) {
        if (exceptionReported != null) {
            exceptionReported.report(e);
        }
    }

    public interface ExceptionCallback {
        void report(Exception e);
    }

}
