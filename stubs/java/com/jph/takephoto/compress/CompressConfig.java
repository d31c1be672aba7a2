// Stand-in for TakePhoto (com.jph.takephoto, not served by Maven Central): the size limit a taken picture is shrunk to.
package com.jph.takephoto.compress;

public class CompressConfig {

    private final int maxSize;

    public CompressConfig(int maxSize) {
        this.maxSize = maxSize;
    }

    int getMaxSize() {
        return maxSize;
    }
}
