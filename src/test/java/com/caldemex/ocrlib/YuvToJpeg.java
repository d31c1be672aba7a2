package com.caldemex.ocrlib;

import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The phone's JPEG encoder for camera frames, which Robolectric's legacy graphics lacks (its YuvImage writes
 * nothing): the NV21 frame's luma inside the rectangle, as a grey JPEG.
 */
@Implements(YuvImage.class)
public class YuvToJpeg {

    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        byte[] nv21 = real.getYuvData();
        int width = real.getWidth();
        if (nv21 == null || nv21.length < width * real.getHeight()) {
            return false;
        }
        BufferedImage image = new BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < rect.height(); y++) {
            for (int x = 0; x < rect.width(); x++) {
                int luma = nv21[(rect.top + y) * width + rect.left + x] & 0xff;
                image.setRGB(x, y, luma << 16 | luma << 8 | luma);
            }
        }
        try {
            return ImageIO.write(image, "jpg", stream);
        } catch (IOException e) {
            return false;
        }
    }
}
