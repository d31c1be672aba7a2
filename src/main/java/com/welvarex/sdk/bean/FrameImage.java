package com.welvarex.sdk.bean;

import java.io.Serializable;

/**
 * One image cut from a camera frame: its YUV420 bytes and size.
 */
public class FrameImage implements Serializable {
    public byte[] image;
    public int width;
    public int height;

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
