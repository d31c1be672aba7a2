/*
 * Callback that takes one value of type T, usable as a lambda.
 */
package com.caldemex.xlzg.pub.utils;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T value);
}
