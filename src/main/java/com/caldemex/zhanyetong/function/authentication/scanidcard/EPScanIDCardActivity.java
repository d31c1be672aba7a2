/*
 * Runs a full-screen camera that photographs a card or document, then crops and rotates the shot
 * according to the scanType passed in the launching intent and returns it to the caller. onCreate
 * reads the extras, fixes the orientation and lays out the frames and buttons per scan type; when
 * the surface appears, openCamera and startPreview pick sizes through chooseSizes and trigger
 * autofocus every two seconds. A shutter press calls takePicture, and cropPicture fills
 * croppedBitmap. A background thread compresses it, writes a JPEG to ScanIdcardConfig.cachePath
 * and stores the compressed bytes in the ScanIdcardImageCache singleton before the result is set.
 * Close and back clear that cache instead, and the camera is released in surfaceDestroyed, onStop,
 * switchCamera and the back-key handler.
 */
package com.caldemex.zhanyetong.function.authentication.scanidcard;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.compatible.OrientationFixer;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.util.UiUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.LoadingDialog;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own surface callback so the camera's life follows the preview surface, as its own
 * preview callback only to count frames, and as the listener for every button; Creatable exposes
 * the created flag.
 */
public class EPScanIDCardActivity extends Activity
        implements SurfaceHolder.Callback, Camera.PreviewCallback, View.OnClickListener, Creatable {

    /**
     * The single open camera, null whenever it is closed; every release path sets it back to null
     * so that openCamera opens a fresh one.
     */
    private Camera camera = null;

    private SurfaceHolder surfaceHolder;

    private SurfaceView surfaceView;

    private RelativeLayout topRel;

    /**
     * Each frame view belongs to a group of scan types: sideFrame to 264 and 265, portraitFrame to
     * 258 and 260, verticalFrame to 263 and emblemFrame to 261 and 262, and initViews shows only
     * the matching one.
     */
    private View sideFrame;

    private View portraitFrame;

    private View verticalFrame;

    private View emblemFrame;

    // 扫描类型，258/260 为身份证的头像面/国徽面
    private int scanType = 257;

    private ImageButton closeButton;

    private ImageView shutterButton;

    private ImageButton flashButton;

    private TextView tipText;

    /**
     * Filled by cropPicture on the shutter path and read by the background thread that compresses
     * and writes it; onDestroy recycles it if it is still live.
     */
    private Bitmap croppedBitmap;

    /**
     * Taken from the default display's metrics in initViews; cropPicture scales view coordinates
     * by picture size over these values to find crop rectangles in picture pixels.
     */
    private int displayWidth, displayHeight;

    /**
     * Defaults to -1 and is replaced by the intent's maxSize extra when that key is present; the
     * shutter thread assigns and reads it to pick the compression helper.
     */
    private int maxSize = -1;

    private ImageView guideImage, cropView;

    private View overlayView;

    /**
     * Preview size chosen by chooseSizes and applied by startPreview; both being zero during the
     * search means no size has been picked yet.
     */
    private int previewWidth = 0, previewHeight = 0;

    /**
     * True only when the metrics width and height are exactly 4:3, for example 1024x768 where
     * 1024*3 and 768*4 are both 3072; it changes the flash button and tip text margins.
     */
    private boolean isFourThree = false;

    /**
     * Width-over-height ratio used in the frame arithmetic of startPreview; a frame 700 pixels
     * tall gives a width of 700 * 1.58577, about 1110 pixels.
     */
    public static final double idCardRatio = 1.58577d;

    /**
     * previewParamsSet is set after the first startPreview and never reset, so its block runs once
     * per activity; usedFallbackSize marks that chooseSizes found no preview size with the
     * screen's exact aspect.
     */
    private boolean previewParamsSet = false, usedFallbackSize = false;

    /**
     * Full display size from initScreenSize (from API 17 this includes system bars), whose ratio
     * chooseSizes compares against each supported preview size.
     */
    private int realWidth, realHeight;

    private LoadingDialog progressDialog;

    /**
     * Set at the end of onCreate and cleared in onDestroy; getIsCreate returns it.
     */
    private boolean created = false;

    /**
     * Incremented once per preview frame by onPreviewFrame.
     */
    private int frameCount;

    /**
     * startPreview creates a new timer and task each time after cancelling the old ones; the task
     * calls autoFocus immediately and then every 2000 ms.
     */
    private Timer focusTimer;

    private TimerTask focusTask;

    /**
     * Passed to Camera.open by openCamera; scanType 263 starts with the front value and
     * switchCamera toggles between the two.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * Cleared by the first shutter press or by close and set back to true only when the shutter
     * finds no open camera, so each instance takes at most one picture.
     */
    private boolean canCapture = true;

    /**
     * Read from the NOTE_PIC extra and returned unchanged in the result bundle after a capture.
     */
    private String notePic;

    /**
     * Recycled and cleared in onRestart, onStop and onDestroy.
     */
    private Bitmap previewBitmap;

    /**
     * Refreshed on every chooseSizes call; startPreview walks it to choose the picture size.
     */
    private List<Camera.Size> supportedPictureSizes;

    /**
     * Filled by chooseSizes only on its generic search path, so it stays as it was when one of the
     * two fixed device models matches.
     */
    private List<Camera.Size> supportedPreviewSizes;

    /**
     * 隐藏虚拟按键，并且全屏
     */
    @TargetApi(19)
    public void hiddenVirtualButtons(View v) {
        // Does nothing below API 19; from 19 on, it replaces the given view's system UI flags so
        // that content lays out under the bars and the status and navigation bars stay hidden in
        // immersive mode until the user swipes from an edge.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = v;
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * Dispatches by view id to close, shutter, flash and camera-switch handling; any other id is
     * ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {// 顶部关闭按钮
            // Refusing further captures here means a shutter tap that lands after close only shows
            // the repeat-capture toast.
            canCapture = false;

            // Clearing the shared cache lets a caller that reads ScanIdcardImageCache after this
            // activity ends see null instead of an older image.
            ScanIdcardImageCache.getInstance().setImageBytes(null);

            // For scanType 263 no result is set, so the caller receives the activity's default
            // result code, RESULT_CANCELED, while every other type gets RESULT_OK with no data.
            if (scanType != 263) {
                setResult(RESULT_OK);
            }

            finish();

        } else if (view.getId() == R.id.shutter_button) {

            // A second press after a capture has started, or any press after close, stops here
            // with a toast.
            if (!canCapture) {
                CustomToast.showToast("不能重复拍照");
                return;
            }

            // onClick already runs on the UI thread, so runOnUiThread executes this at once and
            // the loading dialog is up before takePicture is called.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.showLoading("图片处理中......");
                }
            });

            // Cleared before the camera check; a press without an open camera hides the dialog
            // again and sets the flag back.
            canCapture = false;

            // 点击拍照按钮
            if (null == camera) {
                progressDialog.dismiss();
                canCapture = true;
                return;
            }

            // Only the JPEG callback is supplied; the shutter and raw callbacks are null, so data
            // below is the compressed JPEG from the camera.
            camera.takePicture(null, null, new Camera.PictureCallback() {

                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // cropPicture runs to completion before the worker thread starts, so
                    // croppedBitmap is assigned by the time that thread reads it.
                    cropPicture(data);

                    Camera.Parameters parameters = camera.getParameters();
                    Camera.Size size = parameters.getPreviewSize();

                    // Compression and file writing run off the UI thread so the loading dialog
                    // keeps drawing; the result is posted back with runOnUiThread.
                    new Thread(new Runnable() {
                        public void run() {
                            maxSize = 160;

                            final byte[] bytes;

                            // Negative maxSize selects compressForUpload, zero a plain JPEG
                            // conversion and a positive value compressBitmapToSize; with maxSize
                            // set to 160 just above, the third branch is taken.
                            if (maxSize < 0) {
                                bytes = FileUtils.compressForUpload(croppedBitmap);
                            } else if (maxSize == 0) {
                                bytes = FileUtils.bitmapToJpegBytes(croppedBitmap);
                            } else {
                                bytes = FileUtils.compressBitmapToSize(croppedBitmap, maxSize);
                            }

                            // An existing file is deleted and recreated so each capture starts
                            // from an empty file; creation failures are only printed and the write
                            // below is still attempted.
                            File file = new File(ScanIdcardConfig.cachePath);
                            if (file.exists()) {
                                file.delete();
                                try {
                                    file.createNewFile();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                try {
                                    file.createNewFile();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            BufferedOutputStream os = null;
                            try {
                                // The file gets a quality-100 JPEG of croppedBitmap, separate from
                                // the compressed bytes that go into the cache.
                                os = new BufferedOutputStream(new FileOutputStream(file));
                                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                                os.flush();
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // The finally block closes the stream whenever it was opened,
                                // covering the case where compress or flush threw before the close
                                // inside the try.
                                if (os != null) {
                                    try {
                                        os.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // The dialog and setResult and finish must run on the UI thread, so
                            // this final step is posted there from the worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    progressDialog.dismiss();

                                    Intent resultIntent = null;

                                    try {
                                        // The image bytes travel through the ScanIdcardImageCache
                                        // singleton rather than the intent; the result intent only
                                        // carries scanType and NOTE_PIC.
                                        ScanIdcardImageCache.getInstance().setImageBytes(bytes);

                                        Bundle bundle = new Bundle();
                                        bundle.putInt("scanType", scanType);
                                        bundle.putString("NOTE_PIC", notePic);

                                        resultIntent = new Intent();
                                        resultIntent.putExtras(bundle);

                                    } catch (Exception e) {
                                        e.printStackTrace();

                                        CustomToast.showToast("拍照异常，请重新拍摄:" + e.getMessage());
                                    }

                                    // RESULT_OK is returned even after an exception; if the
                                    // failure came before the intent was built, the result carries
                                    // null data and only the cache holds the bytes.
                                    setResult(RESULT_OK, resultIntent);
                                    finish();
                                }
                            });

                        }
                    }).start();
                }
            });

        } else if (view.getId() == R.id.flash_button) {
            // Devices without a flash feature get the toast_flash string, looked up by name in
            // this application's package, and the camera is left untouched.
            PackageManager pm = this.getPackageManager();
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == false) {
                Toast.makeText(
                        this,
                        getResources().getString(
                                getResources().getIdentifier("toast_flash",
                                        "string", getApplication().getPackageName())),
                        Toast.LENGTH_SHORT).show();
            } else {
                if (null != camera) {
                    Camera.Parameters p = camera.getParameters();
                    // Toggles between torch and off; turning the torch on also lowers exposure
                    // compensation by one step, and turning it off restores zero.
                    if (p.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        p.setExposureCompensation(0); // 将曝光设定为中间值
                        flashButton.setImageResource(R.drawable.ic_flash_off);
                    } else {
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        flashButton.setImageResource(R.drawable.ic_flash_on);
                        p.setExposureCompensation(-1);
                    }
                    try {
                        camera.setParameters(p);
                    } catch (Exception e) {
                        Toast.makeText(
                                this,
                                getResources().getString(
                                        getResources().getIdentifier(
                                                "toast_flash", "string",
                                                getApplication().getPackageName())),
                                Toast.LENGTH_SHORT).show();
                    }

                    // Preview is restarted after the parameter change so the new flash and
                    // exposure settings show in the live image.
                    camera.startPreview();
                }
            }
        } else if (view.getId() == R.id.switch_camera_button) {
            switchCamera();
        }

    }

    // 切换摄像头
    private void switchCamera() {
        // Finds the first camera whose facing is opposite to cameraFacing, releases the current
        // camera, flips cameraFacing and reopens through openCamera with the same holder; if no
        // opposite-facing camera exists, nothing changes.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                openCamera(surfaceHolder);
                break;
            } else if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                openCamera(surfaceHolder);
                break;
            }
        }
    }

    @Override
    public boolean getIsCreate() {
        return created;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When extras exist but lack scanType, getInt returns 0, which matches no branch below;
        // scanType keeps its default 257 only when there are no extras at all.
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            scanType = extras.getInt("scanType");
            notePic = extras.getString("NOTE_PIC");

            if (extras.containsKey("maxSize")) {
                maxSize = extras.getInt("maxSize");
            }
        }

        progressDialog = new LoadingDialog(this);

        // 258, 260 and 265 lock landscape; 261, 262, 263 and 264 lock portrait, and 263 also
        // starts on the front camera; any other value leaves orientation as it is.
        if (scanType == 258 || scanType == 260) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else if (scanType == 261 || scanType == 262) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else if (scanType == 263) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;// 默认前置摄像头

        } else if (scanType == 264) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else if (scanType == 265) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Window features must be requested before setContentView, which is why this precedes the
        // layout call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Keeps the screen from dimming while the user lines up the card.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.custom_camera);

        // realWidth and realHeight must be filled before the surface appears, because chooseSizes
        // divides by them when the camera opens.
        initScreenSize(this);
        initViews();

        created = true;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void initScreenSize(Context context) {

        // Picks the most complete size call the API level offers: getWidth and getHeight below API
        // 13, getSize from 13, and getRealSize from 17, which includes the system bars.
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        // Starting at 1 keeps the later width-over-height division in chooseSizes away from a zero
        // divisor if no branch assigned a value.
        int width = 1, height = 1;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            width = display.getWidth();
            height = display.getHeight();
        } else {
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            } else {
                display.getSize(point);
                width = point.x;
                height = point.y;
            }
        }

        realWidth = width;
        realHeight = height;
    }

    /**
     * Looks up the views, shows only the frame and buttons for the current scanType, sizes the
     * flash, shutter, close and tip views from display metrics, and registers the surface callback
     * that opens the camera.
     */
    private void initViews() {
        portraitFrame = findViewById(R.id.portrait_frame);
        emblemFrame = findViewById(R.id.emblem_frame);
        sideFrame = findViewById(R.id.side_frame);
        verticalFrame = findViewById(R.id.vertical_frame);

        findViewById(R.id.union_frame);
        overlayView = findViewById(R.id.cameraSurfaceRel);
        TextView tvBottomHint = (TextView) findViewById(R.id.tvBottomHint);
        findViewById(R.id.tvTopHint);
        findViewById(R.id.tvSafeIcon);
        TextView t4 = (TextView) findViewById(R.id.tvSafe);
        surfaceView = (SurfaceView) findViewById(R.id.surface);
        topRel = (RelativeLayout) findViewById(R.id.top_rel);
        tipText = (TextView) findViewById(R.id.tip_text);
        closeButton = (ImageButton) findViewById(R.id.btn_close);
        shutterButton = (ImageView) findViewById(R.id.shutter_button);
        flashButton = (ImageButton) findViewById(R.id.flash_button);
        guideImage = (ImageView) findViewById(R.id.guide_image);
        cropView = (ImageView) findViewById(R.id.cropView);

        // Everything is hidden first and then switched on per scan type; close is always made
        // visible, while flash stays hidden on every path shown here.
        emblemFrame.setVisibility(View.GONE);
        sideFrame.setVisibility(View.GONE);
        portraitFrame.setVisibility(View.GONE);
        verticalFrame.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        shutterButton.setVisibility(View.GONE);
        flashButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        if (scanType == 258
                || scanType == 260) {
            portraitFrame.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            shutterButton.setVisibility(View.VISIBLE);
            if (scanType == 258) {
                tipText.setText("请将头像面放在框内，并调整光线");
            } else {
                tipText.setText("请将国徽面放在框内，并调整光线");
            }

        } else if (scanType == 261 || scanType == 262) {
            emblemFrame.setVisibility(View.VISIBLE);
            shutterButton.setVisibility(View.VISIBLE);

        } else if (scanType == 263) {
            verticalFrame.setVisibility(View.VISIBLE);


        } else if (scanType == 264) {
            // For portrait type 264 the cutside guide drawable is rotated by 90 degrees into a new
            // bitmap so it lines up with the portrait screen; type 265 below uses it unrotated in
            // landscape.
            Bitmap do_bmp = AndroidUtils.decodeResourceSafely(
                    EPScanIDCardActivity.this, R.drawable.cutside);
            Matrix m = new Matrix();
            m.setRotate(90);
            Bitmap dMatrose = Bitmap.createBitmap(do_bmp, 0, 0,
                    do_bmp.getWidth(), do_bmp.getHeight(), m, false);
            cropView.setImageBitmap(dMatrose);

            sideFrame.setVisibility(View.VISIBLE);
            shutterButton.setVisibility(View.VISIBLE);

        } else if (scanType == 265) {

            cropView.setImageBitmap(AndroidUtils.decodeResourceSafely(EPScanIDCardActivity.this, R.drawable.cutside));

            sideFrame.setVisibility(View.VISIBLE);
            shutterButton.setVisibility(View.VISIBLE);
        }

        closeButton.setOnClickListener(this);
        shutterButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        findViewById(R.id.switch_camera_button).setOnClickListener(this);

        // These metrics, not the real size, are what cropPicture uses to scale view bounds into
        // picture pixels.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        displayWidth = metric.widthPixels;
        displayHeight = metric.heightPixels;

        if (displayWidth * 3 == displayHeight * 4) {
            isFourThree = true;
        }

        // flash button
        int buttonWidth = (int) (displayWidth * 0.066796875);
        RelativeLayout.LayoutParams flashParams = new RelativeLayout.LayoutParams(buttonWidth, buttonWidth);

        flashParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        flashParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        // Centers the button in the strip right of a frame whose height is 80 percent of the
        // display height and whose width is 1.585 times that; on 1920x1080 the frame is
        // 1080*0.8*1.585 = 1369.44 wide, (1920-1369.44)/2 = 275.28, minus 128 is 147.28, halved
        // gives 73.
        flashParams.rightMargin = (int) (((displayWidth
                - ((isFourThree ? (int) (displayHeight * 0.75) : displayHeight) * 0.8d) * 1.585
        ) / 2 - buttonWidth) / 2);

        // On a 1080-pixel-tall display this gives 1080 * 0.10486 = 113 pixels.
        flashParams.bottomMargin = (int) (displayHeight * 0.10486111111111111);

        flashButton.setLayoutParams(flashParams);
        // end flash button

        // shutter button
        RelativeLayout.LayoutParams shtrBtnParams = null;
        // The size casts density to int before multiplying, so a density of 2.75 gives 2*58 = 116
        // pixels, while the margins multiply first; landscape types 258, 260 and 265 put the
        // shutter at the right center, and portrait types 261, 262 and 264 at the bottom center.
        if (shutterButton.getVisibility() == View.VISIBLE) {
            if (scanType == 258
                    || scanType == 260) {
                shtrBtnParams = new RelativeLayout.LayoutParams((int) UiUtils.getDensity() * 58, (int) UiUtils.getDensity() * 58);
                shtrBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                        RelativeLayout.TRUE);
                shtrBtnParams.addRule(RelativeLayout.CENTER_VERTICAL,
                        RelativeLayout.TRUE);
                shtrBtnParams.rightMargin = (int) (27 * UiUtils.getDensity());

            } else if (scanType == 261
                    || scanType == 262) {
                shtrBtnParams = new RelativeLayout.LayoutParams((int) UiUtils.getDensity() * 58, (int) UiUtils.getDensity() * 58);
                shtrBtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                        RelativeLayout.TRUE);
                shtrBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL,
                        RelativeLayout.TRUE);
                shtrBtnParams.bottomMargin = (int) (23 * UiUtils.getDensity());

            } else if (scanType == 264) {
                shtrBtnParams = new RelativeLayout.LayoutParams((int) UiUtils.getDensity() * 58, (int) UiUtils.getDensity() * 58);
                shtrBtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                        RelativeLayout.TRUE);
                shtrBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL,
                        RelativeLayout.TRUE);
                shtrBtnParams.bottomMargin = (int) (23 * UiUtils.getDensity());

            } else if (scanType == 265) {
                shtrBtnParams = new RelativeLayout.LayoutParams((int) UiUtils.getDensity() * 58, (int) UiUtils.getDensity() * 58);
                shtrBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                        RelativeLayout.TRUE);
                shtrBtnParams.addRule(RelativeLayout.CENTER_VERTICAL,
                        RelativeLayout.TRUE);
                shtrBtnParams.rightMargin = (int) (27 * UiUtils.getDensity());
            }

            shutterButton.setLayoutParams(shtrBtnParams);
        }


        // close button
        if (closeButton.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams btnCancelParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            btnCancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
                    RelativeLayout.TRUE);
            btnCancelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,
                    RelativeLayout.TRUE);

            if (scanType == 258
                    || scanType == 260) {
                btnCancelParams.leftMargin = (int) (20 * UiUtils.getDensity());
                btnCancelParams.topMargin = (int) (20 * UiUtils.getDensity());

            } else if (scanType == 261
                    || scanType == 262) {
                btnCancelParams.leftMargin = (int) (12 * UiUtils.getDensity());
                btnCancelParams.topMargin = (int) (15 * UiUtils.getDensity());

            } else if (scanType == 263) {
                btnCancelParams.leftMargin = (int) (14 * UiUtils.getDensity());
                btnCancelParams.topMargin = (int) (17 * UiUtils.getDensity());

            } else if (scanType == 264) {
                btnCancelParams.leftMargin = (int) (12 * UiUtils.getDensity());
                btnCancelParams.topMargin = (int) (15 * UiUtils.getDensity());

            } else if (scanType == 265) {
                btnCancelParams.leftMargin = (int) (20 * UiUtils.getDensity());
                btnCancelParams.topMargin = (int) (20 * UiUtils.getDensity());
            }

            closeButton.setLayoutParams(btnCancelParams);
        }

        // cutside is used for 257 and 258 and side_right for 259 and 260; for 258 and 260 the
        // bounds of this view also define the crop rectangle in cropPicture.
        guideImage = (ImageView) findViewById(R.id.guide_image);

        if (scanType == 257
                || scanType == 258) {
            guideImage.setImageResource(R.drawable.cutside);
        } else if (scanType == 259
                || scanType == 260) {
            guideImage.setImageResource(R.drawable.side_right);
        }

        RelativeLayout.LayoutParams tipLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tipLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tipLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        // The tip sits a tenth of the height from the bottom on 4:3 screens and a twentieth
        // otherwise, e.g. 76 pixels on 768 and 54 on 1080.
        if (isFourThree) {
            tipLp.bottomMargin = displayHeight / 10;

        } else {
            tipLp.bottomMargin = displayHeight / 20;
        }
        tipText.setLayoutParams(tipLp);

        // Opening the camera waits for surfaceCreated, since setPreviewDisplay needs a surface
        // that exists.
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        openCamera(holder);

    }

    /**
     * Surface size changes are ignored; the preview keeps the size chosen when the camera was
     * opened.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // The preview callback is detached before stopping and releasing so no frame is delivered
        // to a released camera; exceptions during teardown are only printed.
        try {
            if (null != camera) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames are only counted; the picture itself comes from takePicture, not from preview
        // data.
        frameCount++;
    }

    /**
     * 制定揭界面朝向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //如果当前系统版本为 android 8.0 则排除设定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationFixer.shouldSkipOrientation(this)) {
            // Returning here leaves the orientation as the manifest or earlier calls set it, so
            // onCreate's landscape or portrait request has no effect on those devices.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onDestroy() {

        // The autofocus timer is stopped first so its task cannot call into the camera while the
        // activity tears down.
        cancelFocusTimer();

        super.onDestroy();

        // Pauses image load requests through XG_Glide_Mng using the application instance rather
        // than this activity.
        XG_Glide_Mng.INSTANCE.pauseLoadRequest(XG_App.getInstance());

        created = false;

        // Both bitmaps are recycled only if still live, since cropPicture and rotateBitmap may
        // already have recycled intermediate bitmaps.
        if (null != previewBitmap && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
            previewBitmap = null;
        }

        if (null != croppedBitmap && !croppedBitmap.isRecycled()) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }
    }

    /**
     * Reuses an already open camera or opens the one selected by cameraFacing; if opening fails it
     * shows a toast and returns with camera still null, and an IOException from setPreviewDisplay
     * skips startPreview.
     */
    private void openCamera(SurfaceHolder holder) {
        if (null == camera) {
            try {
                camera = Camera.open(cameraFacing);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "无法启用相机", Toast.LENGTH_SHORT).show();

                return;
            }
        }

        try {
            camera.setPreviewDisplay(holder);

            startPreview(holder);

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void startPreview(SurfaceHolder holder) {
        // This local parameters copy collects the picture and preview sizes and is applied in one
        // setParameters call below; chooseSizes reads its own copy.
        Camera.Parameters parameters = camera.getParameters();

        chooseSizes(camera);

        // Because previewParamsSet is never cleared, this block runs only on the first preview of
        // the activity, not after switchCamera.
        if (!previewParamsSet) {
            int gap = (int) ((displayHeight - displayHeight / 10 - displayHeight / 10) * idCardRatio);

            int left = (displayWidth - gap) / 2;

            if (isFourThree) {
                int gap2 = (int) ((displayHeight - displayHeight / 5 - displayHeight / 5) * idCardRatio);
                int left2 = (displayWidth - gap2) / 2;
            }

            previewParamsSet = true;
        }

        parameters.setPictureFormat(ImageFormat.JPEG);

        // Widens the picture size step by step but stops on an entry equal to the preview size;
        // with sizes 1600x1200, 4000x3000, 1920x1080, preview 1920x1080 and a starting size of
        // 640x480, it sets 1600x1200, then 4000x3000, then settles on 1920x1080.
        if (null != supportedPictureSizes && supportedPictureSizes.size() > 0) {

            for (int i = 0; i < supportedPictureSizes.size(); i++) {

                if (parameters.getPictureSize().width < supportedPictureSizes.get(i).width) {
                    parameters.setPictureSize(supportedPictureSizes.get(i).width, supportedPictureSizes.get(i).height);
                }

                if (previewWidth == supportedPictureSizes.get(i).width && previewHeight == supportedPictureSizes.get(i).height) {
                    parameters.setPictureSize(previewWidth, previewHeight);
                    break;
                }
            }
        }

        // 图片预览设置尺寸
        parameters.setPreviewSize(previewWidth, previewHeight);

        // Cancelling first matters when switchCamera reopens the camera, otherwise a second timer
        // would keep firing on the old schedule.
        cancelFocusTimer();
        focusTimer = new Timer();
        // The autofocus result is ignored and any exception, for example from a released camera,
        // is swallowed so the timer thread keeps running.
        focusTask = new TimerTask() {

            @Override
            public void run() {
                if (null != camera) {
                    try {
                        camera.autoFocus(new Camera.AutoFocusCallback() {

                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                            }
                        });
                    } catch (Exception e) {
                        // 对焦失败时忽略
                    }
                }
            }
        };

        // Portrait scan types rotate the preview 90 degrees to match the portrait screen;
        // landscape types keep the default orientation.
        if (scanType == 263
                || scanType == 261
                || scanType == 262
                || scanType == 264) {
            camera.setDisplayOrientation(90);
        }

        // Registers this activity so onPreviewFrame counts each frame.
        camera.setPreviewCallback(this);
        camera.setParameters(parameters);

        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        camera.startPreview();

        // scheduleFocus needs the focusTimer and focusTask created above, so it must stay after
        // them.
        scheduleFocus();

    }

    /**
     * Decodes the JPEG and cuts out the region under the on-screen frame by scaling view bounds by
     * picture size over display size; e.g. a 3840x2160 picture on a 1920x1080 display with guide
     * bounds 300,100 to 1500,900 gives a crop at 600,200 of 2400x1600.
     */
    private void cropPicture(byte[] data) {
        Bitmap tmpCrop = BitmapFactory.decodeByteArray(data, 0, data.length);

        if (scanType == 258 || scanType == 260) {

            int bitmapWidth = tmpCrop.getWidth();
            int bitmapHeight = tmpCrop.getHeight();

            int left = guideImage.getLeft();
            int right = guideImage.getRight();
            int top = guideImage.getTop();
            int bottom = guideImage.getBottom();

            int left_crop = bitmapWidth * left / displayWidth;
            int top_crop = bitmapHeight * top / displayHeight;
            int width_crop = bitmapWidth * (right - left) / displayWidth;
            int height_crop = bitmapHeight * (bottom - top) / displayHeight;

            // If the scaled rectangle runs past the edge, it is shortened to end one pixel inside
            // the bitmap, because createBitmap rejects rectangles outside the source.
            if (left_crop + width_crop > tmpCrop.getWidth()) {
                width_crop = tmpCrop.getWidth() - left_crop - 1;
            }

            if (top_crop + height_crop > tmpCrop.getHeight()) {
                height_crop = tmpCrop.getHeight() - top_crop - 1;
            }

            croppedBitmap = Bitmap.createBitmap(tmpCrop, left_crop, top_crop,
                    width_crop, height_crop);

        } else if (scanType == 261 || scanType == 262) {
            int left = overlayView.getLeft();
            int right = overlayView.getRight();
            int top = overlayView.getTop();
            int bottom = overlayView.getBottom();

            // Types 261, 262 and 263 keep the whole picture and only rotate it, by 90 degrees for
            // the back camera and -90 for the front camera, to match the portrait screen.
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                croppedBitmap = rotateBitmap(tmpCrop, 90);
            } else {
                croppedBitmap = rotateBitmap(tmpCrop, -90);
            }

        } else if (scanType == 263) {
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                croppedBitmap = rotateBitmap(tmpCrop, 90);
            } else {
                croppedBitmap = rotateBitmap(tmpCrop, -90);
            }

        } else if (scanType == 264
                || scanType == 265) {

            // Types 264 and 265 crop by the bounds of cropView using the same scaling and clamping
            // as above; only 264, the portrait one, is rotated afterwards.
            int left = cropView.getLeft();
            int right = cropView.getRight();
            int top = cropView.getTop();
            int bottom = cropView.getBottom();

            int cropLeft = tmpCrop.getWidth() * left / displayWidth;

            int cropTop = tmpCrop.getHeight() * top / displayHeight;

            int cropWidth = tmpCrop.getWidth() * (right - left) / displayWidth;
            int cropHeight = tmpCrop.getHeight() * (bottom - top)
                    / displayHeight;

            if (cropLeft + cropWidth > tmpCrop.getWidth()) {
                cropWidth = tmpCrop.getWidth() - cropLeft - 1;
            }

            if (cropTop + cropHeight > tmpCrop.getHeight()) {
                cropHeight = tmpCrop.getHeight() - cropTop - 1;
            }

            croppedBitmap = Bitmap.createBitmap(tmpCrop, cropLeft, cropTop,
                    cropWidth, cropHeight);
            if (scanType == 264) {
                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    croppedBitmap = rotateBitmap(croppedBitmap, 90);
                } else {
                    croppedBitmap = rotateBitmap(croppedBitmap, -90);
                }
            }
        }
        // The decoded picture is recycled unless it became the result, and the isRecycled check
        // skips it when rotateBitmap has already recycled it.
        if (tmpCrop != croppedBitmap && null != tmpCrop
                && !tmpCrop.isRecycled()) {
            tmpCrop.recycle();
        }
    }

    /**
     * Returns a rotated copy and recycles the input; if the copy runs out of memory it returns the
     * input unrotated and unrecycled, so callers must use only the returned bitmap afterwards.
     */
    public Bitmap rotateBitmap(Bitmap origin, int alpha) {
        Matrix matrix = new Matrix();
        matrix.postRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = null;
        try {
            newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix,
                    true);
        } catch (OutOfMemoryError e) {
            newBM = null;
        }
        if (null == newBM)
            newBM = origin;
        if (origin != newBM) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Cancels the current task and any autofocus in progress but leaves the timer object alive; a
     * later startPreview or onDestroy cancels the timer itself.
     */
    private void stopFocus() {
        if (null != focusTask) {
            focusTask.cancel();
            focusTask = null;
        }

        if (null != camera) {
            camera.cancelAutoFocus();
        }
    }

    /**
     * The first autofocus runs at once and then at a fixed rate of every 2000 ms until the task or
     * timer is cancelled.
     */
    private void scheduleFocus() {
        focusTimer.scheduleAtFixedRate(focusTask, 0, 2000);
    }

    /**
     * Cancels and clears both the timer and the task; safe to call when either is already null.
     */
    private void cancelFocusTimer() {
        if (null != focusTimer) {
            focusTimer.cancel();
            focusTimer = null;
        }
        if (null != focusTask) {
            focusTask.cancel();
            focusTask = null;
        }
    }

    /**
     * Back releases the camera, clears the shared image cache and finishes; as with close,
     * scanType 263 sets no result and returns RESULT_CANCELED, and the event is still passed on to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            try {
                if (null != camera) {
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ScanIdcardImageCache.getInstance().setImageBytes(null);

            if (scanType != 263) {
                setResult(RESULT_OK);
            }

            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The camera is not released here; release happens in onStop and surfaceDestroyed.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {

        if (null != previewBitmap) {
            previewBitmap.recycle();
            previewBitmap = null;
        }

        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * After stopping focus and releasing the camera, it can be reopened only through openCamera,
     * which surfaceCreated and switchCamera call; release exceptions are ignored.
     */
    protected void onStop() {

        super.onStop();

        stopFocus();

        if (null != previewBitmap) {
            previewBitmap.recycle();
            previewBitmap = null;
        }

        try {
            if (null != camera) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Picks a preview size whose width-over-height ratio equals the screen's real ratio exactly,
     * preferring about 1280x720; two device models get fixed sizes instead, and when nothing
     * matches, usedFallbackSize is set and a size of at least 1280 wide is chosen without regard
     * to aspect.
     */
    public void chooseSizes(Camera camera) {

        float realRatio = (float) realWidth / realHeight;

        Camera.Parameters parameters = camera.getParameters();

        supportedPictureSizes = parameters.getSupportedPictureSizes();

        usedFallbackSize = false;

        // Checks Build.MODEL against two device models and, on a match, applies a fixed preview
        // size without consulting the supported list.
        if ("PLK-TL01H".equals(Build.MODEL)) {
            previewWidth = 1920;
            previewHeight = 1080;
        } else if ("MI 3".equals(Build.MODEL)) {
            previewWidth = 1024;
            previewHeight = 576;
        } else {

            supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();

            previewWidth = 0;
            previewHeight = 0;

            for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                float supRatio = (float) supportedPreviewSizes.get(i).width / supportedPreviewSizes.get(i).height;

                // Ratios are compared as exact floats, so a 1920x1080 screen (1.7777778) matches
                // 1280x720 but not 1280x768; matching sizes below both 1280 wide and 720 tall are
                // skipped.
                if (realRatio == supRatio) {
                    if (supportedPreviewSizes.get(i).width < 1280
                            && supportedPreviewSizes.get(i).height < 720) {
                        continue;
                    }
                } else {
                    continue;
                }

                // previewWidth and previewHeight are reset before this search, so every call,
                // including one after switching cameras, seeds from the first matching size.
                if (previewWidth == 0 && previewHeight == 0) {
                    previewWidth = supportedPreviewSizes.get(i).width;
                    previewHeight = supportedPreviewSizes.get(i).height;
                }

                // List order is inferred from the first and last widths: a descending list keeps
                // the smallest matching size, and an ascending one grows until the size reaches
                // 1280 wide or 720 tall; for 16:9, [1280x720, 1920x1080] and [1920x1080, 1280x720]
                // both give 1280x720.
                if (supportedPreviewSizes.get(0).width > supportedPreviewSizes.get(supportedPreviewSizes.size() - 1).width) {
                    if (previewWidth > supportedPreviewSizes.get(i).width || previewHeight > supportedPreviewSizes.get(i).height) {
                        previewWidth = supportedPreviewSizes.get(i).width;
                        previewHeight = supportedPreviewSizes.get(i).height;
                    }
                } else {
                    if (previewWidth < supportedPreviewSizes.get(i).width || previewHeight < supportedPreviewSizes.get(i).height) {
                        if (previewWidth >= 1280 || previewHeight >= 720) {
                            continue;
                        } else {
                            previewWidth = supportedPreviewSizes.get(i).width;
                            previewHeight = supportedPreviewSizes.get(i).height;
                        }
                    }
                }
            }

            // Falls back to ignoring aspect: descending [1920x1080, 1440x1080, 1280x960, 640x480]
            // ends at 1280x960, the smallest at least 1280 wide, and ascending [640x480, 1280x960,
            // 1920x1080] stops at 1280x960, the first at least 1280 wide.
            if (previewWidth == 0 || previewHeight == 0) {
                usedFallbackSize = true;

                previewWidth = supportedPreviewSizes.get(0).width;
                previewHeight = supportedPreviewSizes.get(0).height;

                for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                    if (supportedPreviewSizes.get(0).width > supportedPreviewSizes.get(supportedPreviewSizes.size() - 1).width) {
                        if (previewWidth < supportedPreviewSizes.get(i).width && previewHeight < supportedPreviewSizes.get(i).height) {
                            continue;
                        }

                        if (supportedPreviewSizes.get(i).width < 1280) {
                            continue;
                        }

                        previewWidth = supportedPreviewSizes.get(i).width;
                        previewHeight = supportedPreviewSizes.get(i).height;
                    } else {
                        if (previewWidth > supportedPreviewSizes.get(i).width && previewHeight > supportedPreviewSizes.get(i).height) {
                            continue;
                        }

                        if (previewWidth >= 1280 || previewHeight >= 720) {
                            continue;
                        } else {
                            if (supportedPreviewSizes.get(i).width >= 1280) {
                                previewWidth = supportedPreviewSizes.get(i).width;
                                previewHeight = supportedPreviewSizes.get(i).height;
                            }
                        }
                    }
                }
            }

            if (previewWidth == 0 || previewHeight == 0) {
                usedFallbackSize = true;

                if (supportedPreviewSizes.get(0).width > supportedPreviewSizes.get(supportedPreviewSizes.size() - 1).width) {
                    previewWidth = supportedPreviewSizes.get(0).width;
                    previewHeight = supportedPreviewSizes.get(0).height;
                } else {
                    previewWidth = supportedPreviewSizes.get(supportedPreviewSizes.size() - 1).width;
                    previewHeight = supportedPreviewSizes.get(supportedPreviewSizes.size() - 1).height;
                }

            }

            if (usedFallbackSize) {
                float realViewRatio = (float) previewWidth / previewHeight;
                if (realRatio > realViewRatio) {

                } else if (realRatio == realViewRatio) {

                } else {

                }
            }

        }

    }

}
