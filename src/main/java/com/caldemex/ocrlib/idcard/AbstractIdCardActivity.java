package com.caldemex.ocrlib.idcard;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldemex.ocrlib.R;
import com.caldemex.ocrlib.bankcard.CardOverlayView;
import com.caldemex.ocrlib.bankcard.camera.SenseCamera;
import com.caldemex.ocrlib.bankcard.camera.SenseCameraPreview;
import com.caldemex.ocrlib.common.CRConfig;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.ocrlib.utils.CRExceptionReportedInst;
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardApi;

import java.io.File;
import java.io.IOException;

/**
 * Screen of the ID card scan: camera preview with the card frame, tips, sample pictures of both
 * sides, the retry panel and the manual capture button. The SenseTime scan (scanType 1) is driven
 * by IdCardActivity and ScanListener; the Caldemex capture (scanType 2) by the subclasses'
 * startCaldemex.
 */
public abstract class AbstractIdCardActivity extends FragmentActivity implements Camera.PreviewCallback,
        SenseCameraPreview.StartListener {
    public static final int DEFAULT_PREVIEW_WIDTH = 1280;
    public static final int DEFAULT_PREVIEW_HEIGHT = 960;
    /**
     * Not final, because onCreate swaps in the test license name before the asset copy.
     */
    public String LICENSE_FILE_NAME = "idcard.lic";
    public static final String MODEL_FILE_NAME = "idcard.model";
    public String FILES_PATH;

    public static final String EXTRA_SCAN_MODE = "extra_scan_mode";
    public static final String EXTRA_SCAN_SIDE = "extra_scan_side";
    public static final String EXTRA_IS_ONLY_NAME = "extra_is_only_name";

    public static final int scanType_shangtang = 1;
    public static final int scanType_caldemex = 2;
    public int scanType = scanType_shangtang;
    public int shangtang_timeout = 120;
    /**
     * Set by the subclasses before onCreate; kept for their use.
     */
    public float scanQuality;
    public int mScanMode = 2;
    public int mScanSide = 0;
    public boolean mOnlyNameNumber = false;
    /**
     * Set by ScanListener.onInitialized once the SDK takes frames.
     */
    public boolean mLibraryInitialized = false;
    public boolean isAlbum = false;

    public SenseCameraPreview mCameraPreview;
    public SenseCamera mCamera;
    public CardOverlayView mOverlayView;
    public View mLoadingView;
    public TextView mTipsView;
    public ProgressDialog progressDialog;
    public View idcard_sample_layout;
    public TextView st_example_tv;
    public ImageView st_front_example_iv;
    public ImageView st_back_example_iv;
    public ImageView gj_nation_iv;
    public ImageView gj_people_iv;
    public View info_layout;
    public TextView info_tv;
    public Button info_btn;
    public TextView hn_head_title_tv;
    public ViewGroup idcard_handle_deal_layout;
    public ImageView idcard_handle_deal_iv;

    public OcrRecordUpInterface ocrRecordUpInterface;

    /**
     * Receives the record of a scan attempt that the user rejected and retried.
     */
    public interface OcrRecordUpInterface {
        void onOcrRecord(OcrRecord record);
    }

    /**
     * One scan attempt: request id, send and answer times, check status and reason.
     */
    public class OcrRecord {
        private String requestId;
        private String sendDate;
        private String time;
        private String checkStatus;
        private String reason;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    public boolean isCaldemex() {
        return scanType == scanType_caldemex;
    }

    public void startCaldemex() {
    }

    public void toAlbum() {
    }

    public boolean checkPermission(String... permissions) {
        if (permissions == null || permissions.length < 1) return true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scales the view 1 → 1.5 → 1 → 0.5 → 1 over one second.
     */
    public void inflateAnimation(View animationView) {
        try {
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1000);
            scaleAnimation.setInterpolator(new CycleInterpolator(1f));
            animationView.startAnimation(scaleAnimation);
        } catch (Exception e) {
            CRExceptionReportedInst.INSTANCE.reported(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CRConfig.INSTANCE.isTest()) {
            LICENSE_FILE_NAME = "idcard_test.lic";
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FILES_PATH = BitmapFileUtils.getSensetimeDir(this);
        if (!checkPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 缺少权限
            setResult(2);
            finish();
            return;
        }
        setContentView(R.layout.activity_idcard);
        progressDialog = new ProgressDialog(this);
        mScanMode = getIntent().getIntExtra(EXTRA_SCAN_MODE, 2);
        mScanSide = getIntent().getIntExtra(EXTRA_SCAN_SIDE, 0);
        mOnlyNameNumber = getIntent().getBooleanExtra(EXTRA_IS_ONLY_NAME, false);

        mCameraPreview = findViewById(R.id.camera_preview);
        mCameraPreview.setStartListener(this);
        mOverlayView = findViewById(R.id.overlay);
        mOverlayView.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        mLoadingView = findViewById(R.id.img_loading);
        mTipsView = findViewById(R.id.tv_tips);
        idcard_sample_layout = findViewById(R.id.idcard_sample_layout);
        st_example_tv = findViewById(R.id.st_example_tv);
        st_front_example_iv = findViewById(R.id.st_front_example_iv);
        st_back_example_iv = findViewById(R.id.st_back_example_iv);
        gj_nation_iv = findViewById(R.id.gj_nation_iv);
        gj_people_iv = findViewById(R.id.gj_people_iv);
        info_layout = findViewById(R.id.info_layout);
        info_tv = findViewById(R.id.info_tv);
        info_btn = findViewById(R.id.info_btn);
        hn_head_title_tv = findViewById(R.id.hn_head_title_tv);
        idcard_handle_deal_layout = findViewById(R.id.idcard_handle_deal_layout);
        idcard_handle_deal_iv = findViewById(R.id.idcard_handle_deal_iv);

        mLoadingView.setVisibility(View.GONE);
        info_layout.setVisibility(View.GONE);
        idcard_handle_deal_layout.setVisibility(View.GONE);
        // Side 2 alone starts with the back; any other side starts with the front.
        mTipsView.setText(mScanSide == 2 ? R.string.scan_tip_back : R.string.scan_tip_front);

        SenseCamera.Builder builder = new SenseCamera.Builder(this);
        builder.setPreviewSize(DEFAULT_PREVIEW_WIDTH, DEFAULT_PREVIEW_HEIGHT);
        mCamera = builder.build();

        File modelDir = new File(FILES_PATH);
        if (!modelDir.exists()) {
            modelDir.mkdirs();
        }
        FileUtil.copyAssetsToFile(this, MODEL_FILE_NAME, FILES_PATH + MODEL_FILE_NAME);
        FileUtil.copyAssetsToFile(this, LICENSE_FILE_NAME, FILES_PATH + LICENSE_FILE_NAME);

        findViewById(R.id.hn_head_left_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.ex_head_to_album_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before toAlbum, so the pause for the album neither cancels nor finishes.
                isAlbum = true;
                toAlbum();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isAlbum = false;
        if (mCameraPreview == null) {
            return;
        }
        try {
            mCameraPreview.startPreview(mCamera);
            mCamera.setPreviewCallback(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Back from the album the SDK scan goes on; the first start comes from onInitialized.
        if (!isCaldemex() && mLibraryInitialized) {
            IdCardApi.setTimeout(shangtang_timeout);
            IdCardApi.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        IdCardApi.stop();
        if (mCameraPreview == null) {
            return;
        }
        mCameraPreview.stop();
        mCameraPreview.release();
        mLoadingView.setVisibility(View.GONE);
        // Leaving the screen (other than for the album) cancels it, unless a result already
        // finished it.
        if (!isAlbum && !isFinishing()) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        IdCardApi.release();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onFail() {
        // 相机启动失败
        setResult(3);
        if (!isFinishing()) finish();
    }
}
