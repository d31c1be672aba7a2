// Stand-in for TakePhoto (com.jph.takephoto, not served by Maven Central): the outcome of one take, the picture's path (null when none was got).
package com.jph.takephoto.model;

public class TResult {

    private final String path;

    public TResult(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "TResult{" + path + "}";
    }
}
