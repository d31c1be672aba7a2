package com.caldemex.xlzg.pub.envbus.event;

/**
 * Carries the branch (store) picked on the branch list back to the screen that asked for it.
 */
public class BranchEvent<T> {
    public T data;

    public BranchEvent() {
    }

    public BranchEvent(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
