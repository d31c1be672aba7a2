/*
 * Event carrying a name and a code string, both null until their setters run.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class StringPairEvent {
    public String name;
    public String code;

    public StringPairEvent() {

    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setName(String s) {
        name = s;
    }

    public void setCode(String s) {
        code = s;
    }

}
