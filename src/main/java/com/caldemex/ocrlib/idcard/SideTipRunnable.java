/*
 * Sets the tip view's text from the captured side: the back prompt when the side is 1, the front
 * prompt for any other side. ScanListener posts it one second after a side succeeds.
 */
package com.caldemex.ocrlib.idcard;

import com.caldemex.ocrlib.R;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardInfo;

public class SideTipRunnable implements Runnable {
    public final IdCardInfo info;
    public final ScanListener scanListener;

    public SideTipRunnable(ScanListener scanListener, IdCardInfo idCardInfo) {
        this.scanListener = scanListener;
        this.info = idCardInfo;
    }

    @Override
    public void run() {
        this.scanListener.activity.mTipsView.setText(this.info.getSide() == 1 ? R.string.scan_tip_back : R.string.scan_tip_front);
    }
}
