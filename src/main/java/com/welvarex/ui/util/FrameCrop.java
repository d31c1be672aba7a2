/*
 * Crops a region of interest out of a YUV420 camera preview frame, rotates it by 270 degrees and
 * wraps it in a FrameImage. A lazily created singleton holds the region in mCardScanRect, and each
 * getClipBitmap call overwrites it twice: first in view coordinates, then scaled to preview pixels
 * with its edges made even. The region is centered in a box 70% of the screen size and moved down
 * by 9% of the screen height.
 */
package com.welvarex.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;

import com.welvarex.sdk.bean.FrameImage;
import com.welvarex.sdk.utils.LFBitmapUtils;
import com.welvarex.sdk.utils.Util;

public class FrameCrop {

	public volatile static FrameCrop mInstance;

	public Rect mCardScanRect = new Rect(); // image ROI

	/**
	 * Double-checked locking; the volatile field makes the published instance visible to other
	 * threads.
	 */
	public static FrameCrop getInstance() {
		if (mInstance == null) {
			synchronized (FrameCrop.class) {
				if (mInstance == null) {
					mInstance = new FrameCrop();
				}
			}
		}
		return mInstance;
	}

	// copies the rect and rounds every edge down to an even value
	private void setCardScanRect(Rect rect) {
		this.mCardScanRect = new Rect(rect);
		mCardScanRect.left &= ~1;
		mCardScanRect.right &= ~1;
		mCardScanRect.top &= ~1;
		mCardScanRect.bottom &= ~1;
	}

	public FrameImage getClipBitmap(Context content, byte[] bytes,
									   Camera.Size previewSize, Rect videoViewRect) {
		// screen size
		int height = content.getResources().getDisplayMetrics().heightPixels;
		int screenHeight = height;
		int width = content.getResources().getDisplayMetrics().widthPixels;
		// camera preview size
		int previewHeight = previewSize.height;
		int previewWidth = previewSize.width;
		// view rect used as the base for clipping
		int viewRectHeight = (int) (height * 0.7f);
		int viewRectWidth = (int) (width * 0.7f);
		int videoImageRectWidth = viewRectWidth;
		int videoImageRectHeight = viewRectHeight;
		//video image ROI
		int widthROI = (int) ((videoViewRect.right - videoViewRect.left) / (videoImageRectWidth + 0f)
				* videoImageRectWidth);
		int heightROI = (int) (videoImageRectHeight * ((videoViewRect.bottom - videoViewRect.top) / (videoImageRectHeight + 0f)));
		int xROI;
		int yROI;
		xROI = (videoImageRectWidth - widthROI) / 2;
		yROI = (videoImageRectHeight - heightROI) / 2;

		// On a 1920 px tall screen, 1920*0.18*0.5 = 172.8, which truncates to 172 and is already
		// even.
		int top = (int)(screenHeight*0.18f*0.5)&~1;

		mCardScanRect.left = xROI;
		mCardScanRect.right = xROI + widthROI;
		mCardScanRect.top = yROI + top;
		mCardScanRect.bottom = yROI + heightROI +top;

		// map the ROI from view coordinates to preview image coordinates
		float scale = ((float) previewHeight) / ((float) videoImageRectWidth);
		// Scale is the preview height divided by the box width, because the swapped rect below
		// puts the view's x axis on the frame's short side. For example, previewHeight 480 and a
		// box width of 756 give about 0.635, so a left edge of 78 maps to 49.
		Rect newScanCardRect = new Rect();
		newScanCardRect.left = (int) (mCardScanRect.left * scale);
		newScanCardRect.right = (int) (mCardScanRect.right * scale);
		newScanCardRect.top = (int) (mCardScanRect.top * scale);
		newScanCardRect.bottom = (int) (mCardScanRect.bottom * scale);
		// Even edges keep the clip offset and size aligned with the 2x2 chroma subsampling of
		// YUV420.
		setCardScanRect(newScanCardRect);

		// clip the yuv image (x/y swapped for the unrotated frame), then rotate it
		Rect scardCardRect = new Rect(mCardScanRect.top, mCardScanRect.left,
				mCardScanRect.bottom, mCardScanRect.right);
		byte[] clipData = Util.yuv420Clip(bytes, scardCardRect.left, scardCardRect.top,
				scardCardRect.width(), scardCardRect.height(), previewWidth, previewHeight);
		bytes = LFBitmapUtils.rotateYUV420Degree270(clipData, scardCardRect.width(),
				scardCardRect.height());
		FrameImage frameImage = new FrameImage();
		frameImage.setImage(bytes);
		// Width and height are those of the clip rect before rotation, that is, its span along the
		// frame's x and y axes.
		frameImage.setWidth(scardCardRect.width());
		frameImage.setHeight(scardCardRect.height());
		return frameImage;
	}
}
