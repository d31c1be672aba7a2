package com.caldemex.sdk.phonepos.helper;

/**
 * Starts a log/message text: a StringBuilder that already holds the given head text (an empty
 * builder for null).
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder create(String head) {
        StringBuilder builder = new StringBuilder();
        if (head != null) {
            builder.append(head);
        }
        return builder;
    }
}
