/*
 * Pause event holding no data; its class is the signal.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class PauseEvent {

    public PauseEvent() {

    }
}
