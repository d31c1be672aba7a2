/*
 * Generic event holding one value of type T, which is null until setValue is called.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class ValueEvent<T> {

    public T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
