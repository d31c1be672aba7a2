package com.caldemex.sdk.phonepos.keyboard;

/**
 * Turns the PIN read from the keyboard into the PIN text that goes into the ISO 9564 format 0
 * (X9.8) block: 4 to 12 decimal digits. Anything else is refused, so no block is built from it.
 */
public final class PasswordEncoder {

    private PasswordEncoder() {
    }

    public static String encode(String password) {
        if (password == null) {
            throw new IllegalArgumentException("empty pin");
        }
        String pin = password.trim();
        if (pin.length() < 4 || pin.length() > 12) {
            throw new IllegalArgumentException("pin length " + pin.length());
        }
        for (int i = 0; i < pin.length(); i++) {
            char c = pin.charAt(i);
            if (c < '0' || c > '9') {
                throw new IllegalArgumentException("pin must be digits");
            }
        }
        return pin;
    }
}
