/*
 * Base for the request beans, giving each subclass a serializable version field with a default
 * that setVersion can overwrite per instance.
 */
package com.caldemex.sdk.phonepos.business.data.request;

import java.io.Serializable;

public class PhonePosCommonRequest implements Serializable {
    public String version = "0.0.12";

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
