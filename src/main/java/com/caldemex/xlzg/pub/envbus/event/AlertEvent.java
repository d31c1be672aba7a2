/*
 * Alert event with no fields; only its type carries meaning.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class AlertEvent {

    public AlertEvent() {

    }
}
