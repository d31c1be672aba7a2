/*
 * Holder whose constructor takes a message, discards it and keeps no state.
 */
package com.caldemex.sdk.welvarex.idcard;

public class TextHolder {

    public TextHolder(String message) {

    }
}
