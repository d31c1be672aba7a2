/*
 * Sets the tip view to the scan-success string. ScanListener posts it right after a side is
 * captured.
 */
package com.caldemex.ocrlib.idcard;

import com.caldemex.ocrlib.R;

public class ScanSuccessTipRunnable implements Runnable {
    public final ScanListener scanListener;

    public ScanSuccessTipRunnable(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public void run() {
        this.scanListener.activity.mTipsView.setText(R.string.scan_success);
    }
}
