/*
 * Event that carries one boolean flag, false until setEnabled is called.
 */
package com.caldemex.zhanyetong.eventbus.event;

public class FlagEvent {

    public boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
