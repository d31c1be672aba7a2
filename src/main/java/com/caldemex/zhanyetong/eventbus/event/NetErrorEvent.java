/*
 * Event type built from a network error; it keeps no fields.
 */
package com.caldemex.zhanyetong.eventbus.event;

import com.caldemex.common.network.common.EXNetError;

public class NetErrorEvent {

    public NetErrorEvent(EXNetError netError) {
    }
}
