/*
 * English error texts where the array position is the error code.
 */
package com.lormeno.priory.errors;

public class ErrorMessagesEn {

    /**
     * The order must match ErrorMessagesZh entry for entry, because ErrorMessages indexes
     * whichever table it picks with the same code; both tables hold fourteen entries.
     */
    public static String[] messages = {
            "succes",
            "network error",
            "server error",
            "invalid ad request",
            "no fill",
            "invalid ad unit id",
            "permission error",
            "unknown error",
            "request over limit",
            "ad page load timeout",
            "ad page load error",
            "video cache error",
            "activity finish error",
            "param input error"
    };

    static {
        String[] messageDesc = {
                "Error code",
                "Unexpected error"
        };
    }
}
