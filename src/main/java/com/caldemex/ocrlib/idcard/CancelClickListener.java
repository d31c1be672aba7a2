/*
 * Handles a click on the activity's info button after an image was rejected as not NORMAL. It
 * reports the pending failure record, stamps a new send time and reason, swaps the info panel back
 * for the tips and sample views, and restarts the SDK scan.
 */
package com.caldemex.ocrlib.idcard;

import android.view.View;

import com.sensetime.senseid.sdk.ocr.quality.id.IdCardApi;

import java.util.Date;

public class CancelClickListener implements View.OnClickListener {
    public final ScanListener scanListener;
    public final AbstractIdCardActivity.OcrRecord record;

    public CancelClickListener(ScanListener scanListener, AbstractIdCardActivity.OcrRecord record) {
        this.scanListener = scanListener;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        // The record is reported only when a receiver has been set; the view changes and the
        // restart happen either way.
        if (this.scanListener.activity.ocrRecordUpInterface != null) {
            this.scanListener.activity.ocrRecordUpInterface.onOcrRecord(record);
        }
        this.scanListener.activity.sendDate = this.scanListener.formatDate(new Date());
        this.scanListener.activity.reason = "用户取消";
        this.scanListener.activity.info_layout.setVisibility(View.GONE);
        this.scanListener.activity.mTipsView.setVisibility(View.VISIBLE);
        this.scanListener.activity.idcard_sample_layout.setVisibility(View.VISIBLE);
        // Same order as ScanListener.onInitialized: timeout first, then start.
        IdCardApi.setTimeout(this.scanListener.activity.shangtang_timeout);
        IdCardApi.start();
    }
}
