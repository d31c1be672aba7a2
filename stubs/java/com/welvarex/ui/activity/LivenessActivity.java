/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 *
 * The SDK's liveness screen, started by LFLivenessManager once the token is verified. Front camera
 * preview and a tip line naming the motion asked for. Each motion of the builder's list (BLINK if
 * none) is seen in a QR code in the centre of the frame (read with zxing) naming the motion made:
 * "blink", "open_mouth", "nod_head" or "shake_head" (the LFLivenessMotion names in lower case).
 * The frame of each motion is kept. After the last one the result is packed with the tree's
 * LivenessPkgBuilder (text section with base, biz and extend info, then the frames as JPEG) and
 * reported through LFLivenessManager.onDetectFinish with error code 0. Failures reported the same
 * way: 1003 cancelled (Back), 1004 no motion within DETECT_TIMEOUT_MS, 1005 camera failure.
 */
package com.welvarex.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welvarex.sdk.compress.BaseInfo;
import com.welvarex.sdk.compress.BizInfo;
import com.welvarex.sdk.compress.ExtendInfo;
import com.welvarex.sdk.compress.KeyEnum;
import com.welvarex.sdk.compress.LivenessPkgBuilder;
import com.welvarex.sdk.compress.LivenessTextPkg;
import com.welvarex.sdk.compress.MotionProcess;
import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.sdk.utils.DataUtils;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.sdk.utils.LFBitmapUtils;
import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.LFLivenessManager;
import com.welvarex.ui.enums.LFLivenessMotion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LivenessActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    public static final long DETECT_TIMEOUT_MS = 30000;

    public SurfaceView mSurfaceView;
    public TextView mTipView;
    public Camera mCamera;
    public final List<LFLivenessMotion> mMotions = new ArrayList<>();
    public final List<byte[]> mFrames = new ArrayList<>();
    public int mStep;
    public long mStepStart;
    public boolean mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LFLivenessBuilder builder = LFLivenessManager.getInstance().getBuilder();
        if (builder != null && builder.getMotionList() != null) {
            for (LFLivenessMotion motion : builder.getMotionList()) {
                if (motion != LFLivenessMotion.NO_POSE) {
                    mMotions.add(motion);
                }
            }
        }
        if (mMotions.isEmpty()) {
            mMotions.add(LFLivenessMotion.BLINK);
        }
        FrameLayout root = new FrameLayout(this);
        mSurfaceView = new SurfaceView(this);
        mSurfaceView.getHolder().addCallback(this);
        root.addView(mSurfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mTipView = new TextView(this);
        mTipView.setTextColor(Color.WHITE);
        mTipView.setGravity(Gravity.CENTER);
        root.addView(mTipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
        mStep = 0;
        mStepStart = SystemClock.elapsedRealtime();
        showTip();
    }

    private void showTip() {
        LFLivenessMotion motion = mMotions.get(mStep);
        mTipView.setText(motion.getTip() != null ? motion.getTip() : motion.name());
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mDone || data == null || camera == null) {
            return;
        }
        if (SystemClock.elapsedRealtime() - mStepStart > DETECT_TIMEOUT_MS) {
            finishWith(1004, "detect timeout", null);
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = (int) (Math.min(size.width, size.height) * 0.6f);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        String code;
        try {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, left, top, side, side, false))), hints)
                    .getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return;
        }
        LFLivenessMotion expected = mMotions.get(mStep);
        if (!expected.name().toLowerCase(Locale.ROOT).equals(code.trim().toLowerCase(Locale.ROOT))) {
            return;
        }
        mFrames.add(jpeg(data, size.width, size.height));
        mStep++;
        mStepStart = SystemClock.elapsedRealtime();
        if (mStep < mMotions.size()) {
            showTip();
            return;
        }
        finishWith(0, "success", pack());
    }

    private byte[] pack() {
        LFLivenessBuilder builder = LFLivenessManager.getInstance().getBuilder();
        List<MotionProcess> processes = new ArrayList<>();
        for (LFLivenessMotion motion : mMotions) {
            processes.add(new MotionProcess(motion.getValue()));
        }
        Integer complexity = builder != null && builder.getComplexity() != null ? builder.getComplexity().ordinal() : null;
        BaseInfo baseInfo = new BaseInfo(DataUtils.getOsVersion(), LFLivenessManager.getInstance().getPackageName(),
                DataUtils.getSDKVersion(), DataUtils.getDeviceModel(), "android", false);
        BizInfo bizInfo = new BizInfo(true, complexity, processes, null, null, null);
        LivenessPkgBuilder pkg = new LivenessPkgBuilder()
                .addText(KeyEnum.TEXT, new LivenessTextPkg(baseInfo, bizInfo, new ExtendInfo()));
        for (byte[] frame : mFrames) {
            pkg.addImage(KeyEnum.IMAGE, frame);
        }
        return pkg.buildByteArray();
    }

    private void finishWith(int code, String message, byte[] packed) {
        if (mDone) {
            return;
        }
        mDone = true;
        LivenessResult result = new LivenessResult();
        result.setErrorCode(code);
        result.setErrorMsg(message);
        result.setLivenessEncryptResult(packed);
        result.setMotionCount(mStep);
        LFLivenessManager.getInstance().onDetectFinish(result);
        finish();
    }

    private static byte[] jpeg(byte[] nv21, int width, int height) {
        Bitmap bitmap = LFBitmapUtils.NV21ToRGBABitmap(nv21, width, height);
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Override
    public void onBackPressed() {
        finishWith(1003, "cancel", null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = IDCardActivity.startCamera(Camera.CameraInfo.CAMERA_FACING_FRONT, holder, this);
        } catch (IOException | RuntimeException e) {
            finishWith(1005, "camera open failed", null);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        IDCardActivity.stopCamera(mCamera);
        mCamera = null;
    }
}
