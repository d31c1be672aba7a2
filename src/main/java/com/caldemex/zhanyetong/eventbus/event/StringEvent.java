/*
 * Event that carries one text value, read and written through the public field or through its
 * getter and setter.
 */
package com.caldemex.zhanyetong.eventbus.event;

/*******
 * String类型
 */
public class StringEvent {

    public String text;

    public StringEvent() {
        Integer.valueOf(0);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void handle(final String text) {
    }

}
