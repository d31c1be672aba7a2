/*
 * Looks up an error text by code, using the English table when the locale is US and the Chinese
 * table otherwise.
 */
package com.lormeno.priory.errors;

import java.util.Locale;

/**
 * 错误信息
 */
public class ErrorMessages {

    public static Locale locale = Locale.US;

    public static String getMessage(int index) {

        String[] messages = ErrorMessagesZh.messages;
        if (locale.equals(Locale.US)) {
            messages = ErrorMessagesEn.messages;
        }

        // Index 0 and any index at or past the table length fall back to entry 7; for example,
        // getMessage(20) returns that entry.
        if (index > 0 && index < messages.length) {
            return messages[index];
        } else {
            return messages[7];
        }
    }
}
