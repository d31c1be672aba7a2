/*
 * Exit event with no state; its type is the whole message.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class ExitEvent {

    public ExitEvent() {

    }
}
