/*
 * Runs a camera bank card scan. onCreate checks permissions, builds the layout and a 1280 by 960
 * camera, and copies the model and license assets into the files directory. onResume starts the
 * preview with this class as the frame callback and, unless the alternate scan type is set, starts
 * the OCR API. onPause stops both and, unless the user went to the album, cancels and finishes.
 * Subclasses handle frames and fill the album and alternate-scan hooks. Results are
 * RESULT_CANCELED on back or leave, 2 for missing permissions and 3 for camera failure.
 */
package com.caldemex.ocrlib.bankcard;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldemex.ocrlib.R;
import com.caldemex.ocrlib.bankcard.camera.SenseCamera;
import com.caldemex.ocrlib.bankcard.camera.SenseCameraPreview;
import com.caldemex.ocrlib.common.CRConfig;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.sensetime.senseid.sdk.ocr.bank.BankCardApi;
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil;

import java.io.File;
import java.io.IOException;

public abstract class AbstractBankCardActivity extends FragmentActivity implements Camera.PreviewCallback,
        SenseCameraPreview.StartListener {
    public static final int DEFAULT_PREVIEW_WIDTH = 1280;
    public static final int DEFAULT_PREVIEW_HEIGHT = 960;
    /**
     * Not final because onCreate swaps in the test license when the config is in test mode, before
     * the assets are copied.
     */
    public String LICENSE_FILE_NAME = "bankcard.lic";
    public static final String MODEL_FILE_NAME = "bankcard.model";
    public String FILES_PATH;

    public boolean checkPermission(String... permissions) {
        // Nothing asked for counts as granted, as does any API level below M, where permissions
        // are granted at install.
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
     * Set when the user picks the album, so onPause keeps the screen open instead of cancelling.
     */
    public boolean isAlbum = false;
    public View mLoadingView = null;
    public CardOverlayView mOverlayView = null;

    public SenseCameraPreview mCameraPreview;
    public SenseCamera mCamera;
    public ProgressDialog progressDialog;
    public ViewGroup idcard_handle_deal_layout;
    public ImageView idcard_handle_deal_iv;
    public TextView info_tv;
    public TextView hn_head_title_tv;



    //<editor-fold desc="常量">
    public static final String INTENT_KEY_scanType = "caldemex_scanType";  //启动类型
    public static final int scanType_shangtang = 1;
    public static final int scanType_caldemex = 2;
    /**
     * Defaults to scanType_shangtang; only scanType_caldemex makes isCaldemex true, which skips
     * starting the OCR API on resume.
     */
    public int scanType = scanType_shangtang;
    public int shangtang_timeout = 120;

    public static final String EXTRA_BANK_NAME = "extra_bank_name";
    public static final String EXTRA_BANK_ID = "extra_bank_id";
    public static final String EXTRA_CARD_NUMBER = "extra_card_number"; //卡号
    public static final String EXTRA_CARD_NAME = "extra_card_name";
    public static final String EXTRA_CARD_TYPE = "extra_card_type";
    public static final String EXTRA_CARD_RESULT_IMAGE = "extra_card_result_image";
    public static final String EXTRA_CARD_ORIENTATION = "extra_card_orientation";
    public static final int CARD_ORIENTATION_VERTICAL = 1;
    public static final int CARD_ORIENTATION_HORIZONTAL = 2;

    //</editor-fold>

    //<editor-fold desc="检查和释放">
    @Override
    public void onDestroy() {
        // Releasing the OCR API here pairs with the stop in onPause, and the progress dialog is
        // dismissed before the window goes away.
        BankCardApi.release();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        BankCardApi.stop();
        mCameraPreview.stop();
        mCameraPreview.release();
        mLoadingView.setVisibility(View.GONE);
        // Leaving for any reason other than the album ends the scan as cancelled; the isFinishing
        // check avoids a second finish.
        if (!isAlbum) {
            setResult(RESULT_CANCELED);
            if (!isFinishing()) finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If starting the preview throws, the callback line is skipped and the error is only
            // printed, yet the OCR API is still started below.
            mCameraPreview.startPreview(mCamera);
            mCamera.setPreviewCallback(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The OCR API runs only for the default scan type, and its timeout is set before each
        // start.
        if (!isCaldemex()) {
            BankCardApi.setScanTimeout(shangtang_timeout);
            BankCardApi.start();
        }
    }

    @Override
    public void onFail() {
        // 相机启动失败
        setResult(3);
        if (!isFinishing()) finish();
    }
    //</editor-fold>

    public void toAlbum() {
    }
    public void startCaldemex() {
    }

    public boolean isCaldemex() {
        return scanType == scanType_caldemex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the asset copy below so that the test license file is the one
        // copied.
        if (CRConfig.INSTANCE.isTest()) {
            LICENSE_FILE_NAME = "bankcard_test.lic";
        }

        // Requesting no title has to happen before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FILES_PATH = BitmapFileUtils.getSensetimeDir(this);
        // Without camera and storage permission the screen ends at once with result code 2, before
        // any view or camera is set up.
        if (!checkPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 缺少权限
            setResult(2);
            finish();
            return;
        }

        setContentView(R.layout.activity_bankcard);
        progressDialog = new ProgressDialog(this);
        idcard_handle_deal_layout = findViewById(R.id.idcard_handle_deal_layout);
        idcard_handle_deal_iv = findViewById(R.id.idcard_handle_deal_iv);
        info_tv = findViewById(R.id.info_tv);
        hn_head_title_tv = findViewById(R.id.hn_head_title_tv);
        int cardOrientation = getIntent().getIntExtra(EXTRA_CARD_ORIENTATION, CARD_ORIENTATION_HORIZONTAL);

        mOverlayView = findViewById(R.id.overlay);
        // A vertical card gets the overlay's landscape frame and anything else the portrait one.
        // A missing extra counts as horizontal.
        mOverlayView.setOrientation(cardOrientation == CARD_ORIENTATION_VERTICAL ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);

        mLoadingView = findViewById(R.id.img_loading);

        mCameraPreview = findViewById(R.id.camera_preview);
        mCameraPreview.setStartListener(this);

        SenseCamera.Builder builder = new SenseCamera.Builder(this);
        builder.setPreviewSize(DEFAULT_PREVIEW_WIDTH, DEFAULT_PREVIEW_HEIGHT);
        mCamera = builder.build();

        File modelDir = new File(FILES_PATH);
        if (!modelDir.exists())
            modelDir.mkdirs();

        // Paths are joined by plain concatenation, so FILES_PATH must end with a separator for the
        // files to land in the directory made above.
        FileUtil.copyAssetsToFile(this, MODEL_FILE_NAME, FILES_PATH + MODEL_FILE_NAME);
        FileUtil.copyAssetsToFile(this, LICENSE_FILE_NAME, FILES_PATH + LICENSE_FILE_NAME);
        findViewById(R.id.hn_head_left_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // Marking isAlbum before toAlbum lets the pause that follows keep this screen alive.
        findViewById(R.id.ex_head_to_album_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAlbum = true;
                toAlbum();
            }
        });
    }


}
