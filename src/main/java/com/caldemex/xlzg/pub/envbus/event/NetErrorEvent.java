/*
 * Event wrapping a network error object given at construction and read through getError.
 */
package com.caldemex.xlzg.pub.envbus.event;

import com.caldemex.common.network.common.EXNetError;

public class NetErrorEvent {
    public EXNetError error;

    public NetErrorEvent(EXNetError error) {
        this.error = error;
    }

    public EXNetError getError() {
        return error;
    }
}
