/*
 * Event carrying one text message, set at construction and read through getMessage.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class MessageEvent {

    public String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
