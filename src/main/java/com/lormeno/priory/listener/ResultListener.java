/*
 * Adds no methods of its own to DownloadCallback; T names the result type.
 */
package com.lormeno.priory.listener;

import com.lormeno.priory.download.DownloadCallback;

public interface ResultListener<T> extends DownloadCallback {
}
