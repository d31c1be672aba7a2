/*
 * Stand-in for the photo callback of UnionPay's risk score library (binary name
 * com.unionpay.scorelib.ScoreLib$a$b, imported by that name in CameraCapture). No public registry
 * serves the library. a(photo, code, msg) receives the captured photo, 0 on success.
 */
package com.unionpay.scorelib;

import android.graphics.Bitmap;

public interface ScoreLib$a$b {
    void a(Bitmap photo, int code, String msg);
}
