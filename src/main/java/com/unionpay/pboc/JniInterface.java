/*
 * Class initialization loads the PbocJni native library, which implements both static methods.
 */
package com.unionpay.pboc;

public class JniInterface {
    static {
        System.loadLibrary("PbocJni");
    }

    public static native int pbocSlectPPSE(byte[] command, int length, byte[] response);

    public static native int pbocTransmit(byte[] command, int length, byte[] response);
}
