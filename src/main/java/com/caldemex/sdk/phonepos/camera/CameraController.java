package com.caldemex.sdk.phonepos.camera;

public interface CameraController {

	void start();
	
	void stop();

	/**
	 * CameraCapture keeps only the delay, in milliseconds.
	 */
	void setDelay(int delay, int width, int height);
	
	void setListener(CaptureListener listener);

	boolean isRunning();
}
