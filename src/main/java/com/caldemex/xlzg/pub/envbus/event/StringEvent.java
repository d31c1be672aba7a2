/*
 * Event carrying one name string, which is null until setName is called.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class StringEvent {
    public String name;

    public StringEvent() {

    }

    public String getName() {
        return name;
    }

    public void setName(String s) {
        name = s;
    }
}
