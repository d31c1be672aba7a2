/*
 * Signal event with no data; posting its type is the message.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class SignalEvent {

    public SignalEvent() {

    }
}
