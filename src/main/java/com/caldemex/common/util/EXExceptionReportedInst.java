package com.caldemex.common.util;

/**
 * Hands exceptions of the network layers to the reporter the application installs
 * (YTApplication.initUmeng). Without a reporter the reports are dropped.
 */
public enum EXExceptionReportedInst {
    INSTANCE;

    public EXExceptionReporter reporter;

    public void init(EXExceptionReporter reporter) {
        this.reporter = reporter;
    }

    public void reported(Exception e) {
        if (reporter != null) {
            reporter.report(e);
        }
    }

    public void reportedNetworkTimeout(Exception e, String name) {
        if (reporter != null) {
            reporter.reportNetworkTimeout(e, name);
        }
    }

    public interface EXExceptionReporter {
        void reportNetworkTimeout(Exception e, String name);

        void report(Exception e);
    }
}
