/*
 * Start event with no fields; its class alone is the signal.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class StartEvent {

    public StartEvent() {

    }
}
