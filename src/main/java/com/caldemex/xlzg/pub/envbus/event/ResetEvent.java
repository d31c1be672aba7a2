/*
 * Reset event with no state; only its class carries meaning.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class ResetEvent {

    public ResetEvent() {

    }
}
