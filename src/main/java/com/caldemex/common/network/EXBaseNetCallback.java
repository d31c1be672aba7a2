package com.caldemex.common.network;

/**
 * A network callback written as a class (screens subclass it anonymously); the same contract as
 * NetCallback.
 */
public abstract class EXBaseNetCallback<T> extends NetCallback<T> {
}
