/*
 * Runs a camera-based interactive face-liveness check and is meant to be subclassed. onResume
 * starts the preview and registers this activity as the frame callback. While mStartInputData is
 * true, onPreviewFrame passes each NV21 frame to InteractiveLivenessApi.inputData, together with
 * the view rectangle and a circular bound taken from the overlay mask, both mapped into preview
 * coordinates. onPause releases the SDK, the session and the camera, then finishes the activity.
 * The activity result depends on mIsCanceled: onPause reports CANCEL_INITIATIVE while it is still
 * true, and onFailDetect clears it first. Helpers map result codes to messages, build random
 * action sequences and turn the last frame into a cropped, rotated Bitmap.
 */
package com.caldemex.ocrlib.motion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldemex.ocrlib.R;
import com.caldemex.ocrlib.common.CRConfig;
import com.caldemex.ocrlib.utils.CRExceptionReportedInst;
import com.caldemex.ocrlib.motion.camera.SenseCameraController;
import com.caldemex.ocrlib.motion.camera.SenseCameraPreview;
import com.caldemex.ocrlib.motion.fragment.MotionStepControlFragment;
import com.caldemex.ocrlib.motion.type.StepBean;
import com.caldemex.ocrlib.motion.util.MotionSessionManager;
import com.caldemex.ocrlib.motion.util.ToastUtil;
import com.caldemex.ocrlib.motion.view.AbstractOverlayView;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;
import com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil;
import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Subclasses must assign mCameraPreviewView, mSenseCamera and mOverlayView before onResume and
 * onPause run, since those methods and onPreviewFrame use them without null checks. Subclasses
 * must also implement rebegin.
 */
public abstract class AbstractCommonMotionLivingActivity extends FragmentActivity implements Camera.PreviewCallback {

    /* 模型文件名 */
    public static final String DETECTION_MODEL_FILE_NAME = "M_Detect_Hunter_SmallFace.model";     //人脸检测模型
    public static final String ALIGNMENT_MODEL_FILE_NAME = "M_Align_occlusion.model";             //人脸检测与关键点遮挡模型
    public static final String QUALITY_MODEL_FILE_NAME = "M_Face_Quality_Assessment.model";       //人脸质量评估模型
    public static final String FRAME_SELECTOR_MODEL_FILE_NAME = "M_Liveness_Cnn_half.model";     //最佳帧选择模型

    //filesPath:目录
    public String FILES_PATH;
    //resultPath:目录
    public String RESULT_PATH;
    //scanType,1:商汤；2:caldemex
    public int scanType = scanType_shangtang;
    public static final int scanType_shangtang = 1;
    public static final int scanType_caldemex = 2;
    public MotionStepControlFragment mMotionStepControlFragment;

    public ProgressDialog progressDialog;
    //结果路径
    public static final String FILE_NAME = "motionLivenessResult";
    public static final String RESULT_DEAL_ERROR_INNER = "result_deal_error_inner";
    //是否为helipay模式
    public boolean isCaldemex() {
        // Returns true only when a caller has set scanType to scanType_caldemex. The field starts
        // at scanType_shangtang.
        return scanType == scanType_caldemex;
    }
    //商汤超时参数
    public int shangtang_timeout = 240;
    //活体指令序列
    public int[] mSequences = {0, 1, 3, 2};
    //指令集合
    public final List<StepBean> mCurrentStepBeans = new ArrayList<>();
    //是否在调用检测中
    public boolean mStartInputData = false;
    //是否为主动取消
    public boolean mIsCanceled = true;

    //当前指令下标
    public int mCurrentMotionIndex = -1;

    /**
     * onPause sets this as the result when the activity closes while mIsCanceled is still true,
     * meaning no detection outcome has cleared the flag.
     */
    public static final int CANCEL_INITIATIVE = 257;

    public TextView mTipsView = null;
    public View mLoadingView = null;
    public AbstractOverlayView mOverlayView = null;
    public SenseCameraPreview mCameraPreviewView = null;
    public SenseCameraController mSenseCamera = null;
    public TextView tvUpdateIDCard = null;
    //声音开启
    public boolean mIsVoiceOn = true;

    public int mDifficulty = 2;
    /* Intent参数key */
    public static final String EXTRA_VOICE = "extra_voice";

    /**
     * The field is not final so that onCreate can swap in the test license name when CRConfig
     * reports a test setup. Read it only after onCreate has run.
     */
    public String LICENSE_FILE_NAME = "liveness.lic";
    public static final String EXTRA_DIFFICULTY = "extra_difficulty";
    public static final String EXTRA_SEQUENCES = "extra_sequences";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CRConfig.INSTANCE.isTest()) {
            LICENSE_FILE_NAME = "liveness_test.lic";
        }
        // A window feature must be requested before any content view is set, so subclasses should
        // call super.onCreate before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both paths stay null until onCreate runs. Code that needs them must not run earlier.
        FILES_PATH = BitmapFileUtils.getFilesPath(this);
        RESULT_PATH = BitmapFileUtils.getResultPath(this);


        // On Lollipop and later, the layout extends under a transparent status bar. LAYOUT_STABLE
        // keeps the insets fixed, so the preview can draw behind the bar without the layout
        // jumping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // On M and later, the translucent navigation flag is also cleared and the transparent
        // status bar colour is set again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //进度窗
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void onDestroy() {
        // The dialog is created in onCreate, so it always exists here. It is dismissed before
        // super.onDestroy so its window is not left attached to a destroyed activity.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * 缩放动画
     * @param animationView
     */
    public void inflateAnimation(View animationView) {
        try {
            // The view scales about its own centre with a factor of 1 + 0.5 × the interpolated
            // value. CycleInterpolator(1f) runs one sine cycle over 1000 ms, so the view grows to
            // 1.5×, shrinks to 0.5× and ends at its normal size. Any failure is reported, not
            // thrown.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1000);
            scaleAnimation.setInterpolator(new CycleInterpolator(1f));
            animationView.startAnimation(scaleAnimation);
        } catch (Exception e) {
            CRExceptionReportedInst.INSTANCE.reported(e);
        }
    }

    /**
     * Each listed code is turned into a localized message. Any code not listed, including OK,
     * returns null, and showError shows nothing for null, so such codes produce no toast.
     * DETECT_FAIL and HACK share one message.
     */
    public String getErrorNotice(ResultCode resultCode) {
        String notice = null;
        switch (resultCode) {
            // license & model related
            case STID_E_TIMEOUT:
                notice = getResources().getString(R.string.common_error_error_time_out);
                break;

            case STID_E_CALL_API_IN_WRONG_STATE:
                notice = getResources().getString(R.string.common_error_wrong_state);
                break;

            case STID_E_LICENSE_INVALID:
                notice = getResources().getString(R.string.common_error_check_license_fail);
                break;

            case STID_E_LICENSE_FILE_NOT_FOUND:
                notice = getResources().getString(R.string.common_error_license_file_not_found);
                break;

            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                notice = getResources().getString(R.string.common_error_platform_not_support);
                break;

            case STID_E_LICENSE_VERSION_MISMATCH:
                notice = getResources().getString(R.string.common_error_sdk_not_match);
                break;

            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                notice = getResources().getString(R.string.common_error_license_package_name_mismatch);
                break;

            case STID_E_LICENSE_EXPIRE:
                notice = getResources().getString(R.string.common_error_license_expire);
                break;

            case STID_E_MODEL_INVALID:
                notice = getResources().getString(R.string.common_error_check_model_fail);
                break;

            case STID_E_MODEL_EXPIRE:
                notice = getResources().getString(R.string.common_error_model_expire);
                break;

            case STID_E_MODEL_FILE_NOT_FOUND:
                notice = getResources().getString(R.string.common_error_model_file_not_found);
                break;

            case STID_E_API_KEY_INVALID:
                notice = getResources().getString(R.string.common_error_api_key_secret);
                break;

            case STID_E_SERVER_ACCESS:
                notice = getResources().getString(R.string.common_error_error_server);
                break;

            case STID_E_CHECK_CONFIG_FAIL:
                notice = getResources().getString(R.string.common_error_check_config_fail);
                break;

            // algorithm related
            case STID_E_NOFACE_DETECTED:
                notice = getResources().getString(R.string.common_error_action_over);
                break;

            case STID_E_DETECT_FAIL:
            case STID_E_HACK:
                notice = getResources().getString(R.string.common_error_interactive_detection_fail);
                break;

            case STID_E_SERVER_TIMEOUT:
                notice = getResources().getString(R.string.common_error_server_timeout);
                break;

            case STID_E_FACE_COVERED:
                notice = getResources().getString(R.string.common_error_face_covered);
                break;

            case STID_E_FACE_LIGHT_DARK:
                notice = getResources().getString(R.string.common_face_light_dark_detect);
                break;

            case STID_E_INVALID_ARGUMENTS:
                notice = getResources().getString(R.string.common_error_invalid_arguments);
                break;

            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND:
                notice = getResources().getString(R.string.common_error_detection_model_not_found);
                break;

            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND:
                notice = getResources().getString(R.string.common_error_alignment_model_not_found);
                break;

            case STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND:
                notice = getResources().getString(R.string.common_error_face_quality_model_not_found);
                break;

            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND:
                notice = getResources().getString(R.string.common_error_frame_select_model_not_found);
                break;

            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND:
                notice = getResources().getString(R.string.common_error_anti_spoofing_model_not_found);
                break;
        }
        return notice;
    }

    /**
     * 权限检查
     * @param permissions
     * @return
     */
    public boolean checkPermission(String... permissions) {
        // A null or empty argument counts as granted. Below M, permissions are granted at install
        // time, so no runtime check is needed.
        if (permissions == null || permissions.length < 1) {
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 版本比M小不用检查
            return true;
        } else {
            // 只要有一个权限没有授权，就需要申请
            for (String permission : permissions) {
                // Returns false at the first permission not granted. The result is true only when
                // every permission passes.
                if (checkSelfPermission(permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 保存图片到目录
     * @param data
     * @param dirType
     */
    public void saveImages(List<byte[]> data, String dirType) {
        // With no images, nothing is written and no directory is created.
        if (data == null || data.isEmpty()) {
            return;
        }

        // dirType serves as both the directory to create and the file-name prefix. For example,
        // "/a/imgs/" gives "/a/imgs/0.jpg" and "/a/imgs/1.jpg". It needs a trailing separator for
        // the files to land inside that directory.
        File file = new File(dirType);
        if (!file.exists()) {
            file.mkdirs();
        }

        for (int i = 0; i < data.size(); i++) {
            FileUtil.saveDataToFile(data.get(i), dirType + i + ".jpg");
        }
    }

    /**
     * 展示错误信息
     * @param toastMessage 错误信息
     */
    public void showError(final String toastMessage) {
        // Posts to the UI thread, so this can be called from detection callbacks on other threads.
        // Null or empty messages are dropped there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(toastMessage)) {
                    ToastUtil.show(AbstractCommonMotionLivingActivity.this, toastMessage);
                }
            }
        });
    }

    /**
     * 获得随机指令
     * @return
     */
    public int[] getRandomSequences() {
        // The result always starts with 0 (blink), followed by two different values taken from {1,
        // 3, 2}. For example, i = 2 and j = 0 give {0, 2, 1}.
        int[] result = new int[3];
        //先眨眼
        result[0] = 0;
        Random rand = new Random();
        int i = rand.nextInt(3);
        int j = rand.nextInt(3);
        //随机挑选1个，如果和之前所选择的值相等就强制再来一次
        while (j == i) {
            j = rand.nextInt(3);
        }
        result[1] = getSequenceByIndex(i);
        result[2] = getSequenceByIndex(j);
        return result;
    }

    /**
     * 根据活体顺序的下标获得活体序号
     * @param mouthIndex
     * @return
     */
    public int getSequenceByIndex(int mouthIndex) {
        // Maps index 0, 1 and 2 to action codes 1, 3 and 2. Any other index falls through to 0,
        // the code that getMotionName treats as blink.
        switch (mouthIndex) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                break;
        }
        return 0;
    }

    /**
     * 根据SDk的活体序号取得中文名
     * @param mCurrentSequence
     * @return
     */
    public String getMotionName(int mCurrentSequence) {
        // Codes 0 to 3 give the blink, mouth, yaw and nod labels. Any other code returns null.
        switch (mCurrentSequence) {
            case 0:
                return getResources().getString(R.string.common_blink_tag);
            case 1:
                return getResources().getString(R.string.common_mouth_tag);
            case 2:
                return getResources().getString(R.string.common_yaw_tag);
            case 3:
                return getResources().getString(R.string.common_nod_tag);
        }
        return null;
    }

    /**
     * 根据SDk的活体序号取得描述
     * @param mCurrentSequence
     * @return
     */
    public String getMotionDescription(int mCurrentSequence) {
        // Uses the same code-to-action mapping as getMotionName, but returns the description text.
        // Unknown codes give null.
        switch (mCurrentSequence) {
            case 0:
                return getResources().getString(R.string.common_blink_description);
            case 3:
                return getResources().getString(R.string.common_nod_description);
            case 2:
                return getResources().getString(R.string.common_yaw_description);
            case 1:
                return getResources().getString(R.string.common_mouth_description);
        }
        return null;
    }

    /**
     * 检测失败处理
     * @param result 检测结果
     */
    public void onFailDetect(ResultCode result) {
        // The flag is cleared before any finish call, so the onPause that follows keeps the result
        // set here and does not replace it with CANCEL_INITIATIVE.
        mIsCanceled = false;
        new Intent();
        switch (result) {
            //成功
            case OK:
                break;
            //超时
            case STID_E_TIMEOUT:
                ToastUtil.show(this, "扫描超时");
                // On timeout the user sees a toast, the result comes from the mapped SDK code, and
                // the activity finishes.
                setResult(ResultCodeMapper.toResultCode(result));
                finish();
                break;
            default:
                // The SDK session is cancelled before startCaldemex is called. In this class
                // startCaldemex does nothing; any restart comes from a subclass override.
                InteractiveLivenessApi.cancel();
                //检查失败的时候，取消再次发起活体检测
                startCaldemex();
                break;

        }

    }


    /**
     * 逻辑处理
     * @param result
     */
    public abstract void rebegin(ResultCode result);

    public void startCaldemex() {

    }

    /**
     * 暂停时释放检测与摄像头
     */
    @Override
    public void onPause() {
        // Clearing this first makes onPreviewFrame stop passing frames to the SDK while teardown
        // is under way.
        mStartInputData = false;
        if (null != mLoadingView) {
            mLoadingView.clearAnimation();
            mLoadingView.setVisibility(View.GONE);
        }
        // The SDK and session manager are released before the camera preview is stopped and
        // released. The preview view must be set, because it is used without a null check.
        InteractiveLivenessApi.release();
        MotionSessionManager.getInstance().release();
        mCameraPreviewView.stop();
        mCameraPreviewView.release();

        // The flag is still true only if no detection outcome cleared it, so leaving the screen
        // counts as a user cancel.
        if (mIsCanceled) {
            mIsCanceled = false;
            //返回操作
            setResult(CANCEL_INITIATIVE);
        }
        // The activity finishes on every pause. Coming back means starting a new activity, not
        // resuming a half-finished check.
        if (!isFinishing()) {
            finish();
        }
        super.onPause();
    }

    /**
     * 启动摄像头预览
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // If starting the preview or registering the callback throws, the result is set to 3
            // and the activity finishes.
            mCameraPreviewView.start(mSenseCamera);
            mSenseCamera.setPreviewCallback(this);
        } catch (Exception e) {
            setResult(3);
            finish();
        }

    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Every frame is stored before the mStartInputData check, so getBitMap can encode the
        // latest frame even when detection is not running.
        tackData = data;
        if (!mStartInputData) {
            return;
        }
        // The whole preview view, from (0,0) to its width and height, is converted into
        // preview-image coordinates for the SDK.
        int displayWidth = mCameraPreviewView.getWidth();
        int displayHeight = mCameraPreviewView.getHeight();
        Rect displayRect = mCameraPreviewView.convertToPreviewRect(new Rect(0, 0, displayWidth, displayHeight));
        Rect ovalMaskBounds = mOverlayView.getMaskBounds();
        // A frame is sent only when the overlay reports mask bounds. Otherwise it is dropped.
        if (null != ovalMaskBounds) {
            int previewWidth = mSenseCamera.getPreviewSize().getWidth();
            int previewHeight = mSenseCamera.getPreviewSize().getHeight();
            // The bound is centred on the mask with a radius of 3/8 of the mask width. For
            // example, a mask 800 px wide gives a radius of 300, which is then converted into
            // preview coordinates.
            BoundInfo boundInfo = new BoundInfo(ovalMaskBounds.centerX(), ovalMaskBounds.centerY(), ovalMaskBounds.width() * 3 / 8);
            BoundInfo maskBoundInPreview = mCameraPreviewView.convertToPreviewBound(boundInfo);
            // The frame goes in as NV21 with the camera preview size and orientation, so the SDK
            // can align it with displayRect and the mask bound.
            InteractiveLivenessApi.inputData(data, PixelFormat.NV21, new Size(previewWidth, previewHeight), displayRect, true, mSenseCamera.getCameraOrientation(), maskBoundInPreview);
        }
    }

    /**
     * Replaced by every preview frame. It starts empty, so getBitMap has no image data until the
     * first frame arrives.
     */
    public byte[] tackData = new byte[0];

    /**
     * Encodes the stored frame as a JPEG at quality 100 using the preview size, decodes it, crops
     * it to the overlay view's bounds and rotates it. The result is null if the JPEG is empty or
     * anything throws; exceptions are reported.
     */
    public Bitmap getBitMap() {
        try {
            Bitmap bitmap = null;
            int width = mSenseCamera.getPreviewSize().getWidth();
            int height = mSenseCamera.getPreviewSize().getHeight();
            mCameraPreviewView.convertToPreviewRect(new Rect(0, 0, width, height));
            YuvImage yuvimage = new YuvImage(tackData, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] rawImage = null;
            try {
                yuvimage.compressToJpeg(new Rect(0, 0, yuvimage.getWidth(), yuvimage.getHeight()), 100, baos);
                rawImage = baos.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (rawImage != null && rawImage.length > 1) {
                bitmap = BitmapFactory.decodeByteArray(rawImage,0,rawImage.length);
                int left = mOverlayView.getLeft();
                int right = mOverlayView.getRight();
                int top = mOverlayView.getTop();
                int bottom = mOverlayView.getBottom();
                // Overlay coordinates are scaled by the ratio of bitmap size to preview size. For
                // example, with a 1280 px bitmap and preview and an overlay from 40 to 1040,
                // offsetX is 40 and finalWidth is 1000.
                int offsetX = bitmap.getWidth() * left / width;
                int offsetY = bitmap.getHeight() * top / height;
                int finalWidth = bitmap.getWidth() * (right - left) / width;
                int finalHeight = bitmap.getHeight() * (bottom - top) / height;

                // When the crop would pass the right or bottom edge, its size is reduced to the
                // space left minus one. For example, offsetX 400 with width 1000 on a 1280 px
                // bitmap gives 879.
                Bitmap bitmapTrans = Bitmap.createBitmap(bitmap, offsetX, offsetY, offsetX + finalWidth > bitmap.getWidth() ? bitmap.getWidth() - offsetX - 1 : finalWidth, offsetY + finalHeight > bitmap.getHeight() ? bitmap.getHeight() - offsetY - 1 : finalHeight);
                // Turns the cropped frame by -90 degrees, that is, counter-clockwise.
                bitmap = rotateBitmapByDegree(bitmapTrans, -90);
            }
            return bitmap;
        } catch (Exception e) {
            CRExceptionReportedInst.INSTANCE.reported(e);
            return null;
        }
    }

    //************************************************图片处理**********************************************
    public Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // postRotate builds a rotation about the origin. createBitmap then applies it and shifts
        // the result back into positive coordinates.
        matrix.postRotate(degree);

        // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
        try {
            // Filtering is on to smooth the rotated pixels. An OutOfMemoryError leaves returnBm
            // null, so the original bitmap is returned unrotated.
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        // The source is recycled only when a new bitmap was made. In that case the caller must
        // stop using the bitmap it passed in.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

}
