/*
 * Takes bytes to upload and returns at once when they are null or empty.
 */
package com.lormeno.priory.transfer;

import com.lormeno.priory.config.AdError;

public class Uploader {

    public void upload(byte[] bytes, boolean forcePost) throws AdError {

        if(bytes == null || bytes.length <= 0){
            return;
        }


    }
}
