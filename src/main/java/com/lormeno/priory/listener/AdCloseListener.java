/*
 * Download callback that is also told when the ad is closed.
 */
package com.lormeno.priory.listener;

import com.lormeno.priory.download.DownloadCallback;

public interface AdCloseListener extends DownloadCallback {

    /**
     * 广告被关闭时回调
     */
    void onAdClosed();

}
