package com.caldemex.xlzg.merchant.func.terminal;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.util.UiUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.utils.AppInfo;
import com.caldemex.zhanyetong.util.scan.ScanCallback;
import com.caldemex.zhanyetong.util.scan.camera.CameraManager;
import com.caldemex.zhanyetong.util.scan.utils.BeepManager;
import com.caldemex.zhanyetong.util.scan.utils.CaptureActivityHandler;
import com.caldemex.zhanyetong.util.scan.utils.InactivityTimer;
import com.google.zxing.Result;

import java.io.IOException;

/**
 * Scans the code on a terminal (or printer) and returns the raw text to the caller under the
 * extra "result" with RESULT_OK. Callers reduce it to the SN themselves (a "SCAN…no=" link or a
 * path whose second-to-last segment is the SN). Camera handling is the same as the sign-in
 * scanner XG_M_ScanPosSign_Ac, and so is the layout.
 */
@Route(path = "/m/terminal/scanposcode")
public class XG_M_ScanPosCode_Ac extends XG_Base_Ac implements ScanCallback, SurfaceHolder.Callback {

    /** Extra key of the scanned text. */
    public static final String EXTRA_RESULT = "result";

    private Rect mCropRect;
    private boolean isHasSurface = false;
    private boolean isReturned = false;
    private InactivityTimer inactivityTimer;
    private CaptureActivityHandler handler;
    private BeepManager beepManager;
    private CameraManager cameraManager;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_activity_pos_scan_sign;
    }

    @Override
    public void init() {
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cameraManager = new CameraManager(this);
        // Request code 1 is matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1);
        } else {
            initCamera();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public CaptureActivityHandler getCaptureActivityHandler() {
        return handler;
    }

    @Override
    public Rect getCropRect() {
        return mCropRect;
    }

    /** The first decoded code is returned; later results are ignored. */
    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        if (rawResult == null || isReturned) {
            return;
        }
        isReturned = true;
        if (inactivityTimer != null) {
            inactivityTimer.resetInactivityTimer();
        }
        if (beepManager != null) {
            beepManager.playBeepAndVibrate();
        }
        logger.error("扫码结果: " + rawResult.getText());
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void handleDecode(String result) {
    }

    @Override
    public void onPause() {
        // The decode handler stops before the camera driver closes.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        if (inactivityTimer != null) {
            inactivityTimer.stop();
        }
        if (beepManager != null) {
            beepManager.close();
        }
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        if (!isHasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        }
    }

    @Override
    public void onDestroy() {
        if (inactivityTimer != null) {
            inactivityTimer.onUserInteraction();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if ("android.permission.CAMERA".equals(permissions[i])) {
                if (grantResults.length > i && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    initCamera();
                } else {
                    // Without the camera the scanner closes and the caller gets no result.
                    finish();
                    CustomToast.showToast("请前往\"设置\"，打开\"相机\"权限");
                }
                return;
            }
        }
    }

    private void initCamera() {
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        if (!isHasSurface) {
            // surfaceCreated calls back here once the surface exists.
            surfaceView.getHolder().addCallback(this);
            return;
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceView.getHolder());
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, CaptureActivityHandler.ALL_MODE);
            }
            initCrop();
        } catch (IOException | RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
        if (inactivityTimer != null) {
            inactivityTimer.start();
        }
    }

    /** Maps the on-screen scan frame into camera coordinates, as the sign-in scanner does. */
    private void initCrop() {
        Point cameraResolution = cameraManager.getCameraResolution();
        int cameraWidth = cameraResolution.y;
        int cameraHeight = cameraResolution.x;
        int[] location = new int[2];
        RelativeLayout scanFrame = (RelativeLayout) findViewById(R.id.rl_scanPos);
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_container);
        scanFrame.getLocationOnScreen(location);
        int widthParent = Math.max(1, container.getWidth());
        int heightParent = Math.max(1, container.getHeight());
        int x = location[0] * cameraWidth / widthParent;
        int y = location[1] * cameraHeight / heightParent - (int) UiUtils.dpToPx(50.0f);
        int width = scanFrame.getWidth() * cameraWidth / widthParent;
        int height = scanFrame.getHeight() * cameraHeight / heightParent;
        mCropRect = new Rect(x, y, x + width, y + height);
    }

    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(AppInfo.getAppName());
        builder.setMessage("请至设置打开相机 权限");
        builder.setPositiveButton("确定", (dialog, which) -> finish());
        builder.setOnCancelListener(dialog -> finish());
        builder.show();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        isHasSurface = false;
    }
}
