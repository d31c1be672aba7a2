/*
 * Event carrying one token string, given at construction.
 */
package com.caldemex.xlzg.pub.envbus.event;

public class TokenEvent {
    public String token;

    public TokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
