package com.caldemex.sdk.phonepos.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;
import com.unionpay.scorelib.ScoreLib$a$b;

/**
 * 预览 拍照
 */
public class CameraCapture implements CameraController {
	/**
	 * Null when no capture is active; while it is set, start reports an error instead of opening a
	 * second camera.
	 */
	public Camera camera;
	public CaptureListener listener;
	/**
	 * Milliseconds given to postDelayed before the next preview and shot.
	 */
	public int delay = 1; // 拍照后持续拍摄的间隔
	public Context context;
	/**
	 * Checked by the picture callback and by the scheduled repeat; stop clears it to end the loop.
	 */
	public boolean running = true;
	public int pictureWidth = 960;
	public int pictureHeight = 1360;
	public int thumbWidth = 120;
	public int thumbHeight = 160;
	/**
	 * Created without a Looper, so it binds to the thread that constructs this object.
	 */
	public android.os.Handler handler = new MainHandler();
	public Camera.PictureCallback rawCallback = new EmptyPictureCallback();

	public Camera.ShutterCallback shutterCallback = new EmptyShutterCallback();

	public Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			PhonePosHelper.logVerbose(PhonePosHelper.startBuilder("相机onPictureTaken->").append(data.length).toString());
			if (!running) {
				return;
			}
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

			// Redraws the decoded frame unchanged onto a new bitmap of the same size and config.
			Bitmap temp = bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
			Canvas canvas = new Canvas(temp);
			Matrix matrix = new Matrix();
			Paint paint = new Paint();
			canvas.drawBitmap(bitmap, matrix, paint);
			// Integer division, so 1500 bytes logs as 1kb.
			PhonePosHelper.logVerbose("抓拍下来的图片大小:" + data.length / 1024 + "kb");

			// Scaled to 120x160, then compressed at quality 60.
			Bitmap result = PhonePosHelper.scaleBitmap(temp, thumbWidth, thumbHeight);
			result = PhonePosHelper.compressBitmap(result, 60);
			((ScoreLib$a$b) listener).a(result, 0, "拍照成功");
			// Each picture schedules the next, so capture repeats until running is false.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (running) {
						CameraCapture.this.camera.startPreview();
						CameraCapture.this.camera.takePicture(shutterCallback, rawCallback, jpegCallback);
					}
				}
			}, delay);
		}
	};

	public CameraCapture(Context context) {
		this.context = context;
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	@Override
	public void setDelay(int delay, int width, int height) {
		this.delay = delay;
	}

	@Override
	public void setListener(CaptureListener listener) {
		this.listener = listener;
	}

	/**
	 * 开启抓拍
	 */
	@Override
	public void start() {
		// Set before the checks, so it stays true even when start returns early.
		running = true;
		if (null != camera) {
			((ScoreLib$a$b) listener).a(null, 1, "已有任务在运行");
			return;
		}
		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			((ScoreLib$a$b) listener).a(null, 2, "没有可用的相机");
			return;
		}
		if (camera == null) {
			camera = Camera.open(0);
			Camera.Parameters parameters = camera.getParameters();
			parameters.setRotation(90);
			parameters.set("rotation", 90);
			// 960x1360 must be a size the camera supports, or setParameters throws.
			parameters.setPictureSize(pictureWidth, pictureHeight);
			camera.setParameters(parameters);
		}
		/**
		 * 在camera.takePicture方法时预览被暂停了，下次需要开启新的预览才能生效
		 */
		camera.startPreview();
		camera.takePicture(shutterCallback, rawCallback, jpegCallback);
	}

	@Override
	public void stop() {
		if (null != camera) {
			camera.release();
			camera = null;
			PhonePosHelper.logVerbose("结束拍照");
		}
		running = false;
	}

	public class MainHandler extends Handler {
	}

	public class EmptyPictureCallback implements Camera.PictureCallback {
		@Override
		public void onPictureTaken(byte[] _data, Camera _camera) {
			//do nothing
		}
	}

	public class EmptyShutterCallback implements Camera.ShutterCallback {
		@Override
		public void onShutter() {
			//do nothing
		}
	}

}
