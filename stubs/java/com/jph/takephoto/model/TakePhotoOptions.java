// Stand-in for TakePhoto (com.jph.takephoto, not served by Maven Central): options for taking a photo.
package com.jph.takephoto.model;

public class TakePhotoOptions {

    private boolean correctImage;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        /** Turn pictures upright by their EXIF orientation. */
        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
