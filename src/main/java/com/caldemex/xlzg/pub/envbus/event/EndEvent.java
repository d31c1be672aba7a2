/*
 * End event holding no data; only its class distinguishes it.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class EndEvent {

    public EndEvent() {

    }
}
