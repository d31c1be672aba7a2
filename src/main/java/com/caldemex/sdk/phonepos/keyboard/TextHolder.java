/*
 * Contract for an object whose text can be read, cleared and given an int limit.
 */
package com.caldemex.sdk.phonepos.keyboard;

public interface TextHolder {
    String get();

    void clear();

    void setLimit(int i);

}
