/*
 * Event class with no fields and a setEnabled(boolean) method.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class BoolEvent {

    public void setEnabled(boolean eh) {
    }
}
