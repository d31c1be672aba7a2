/*
 * Event reporting an outcome as a success flag plus a message, both set in the constructor and
 * read through getters.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class ResultEvent {

    public boolean success;
    public String message;
    public ResultEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }


}
