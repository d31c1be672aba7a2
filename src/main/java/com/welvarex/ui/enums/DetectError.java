/*
 * Causes of detection failure: detector creation, camera, or unknown.
 */
package com.welvarex.ui.enums;

public enum DetectError {

    DETECTOR_CREATE_ERROR,  // detector创建失败
    CAMERA_ERROR,   // 相机打开失败
    UNKNOW
}
