/*
 * Runtime-retained annotation for fields with one required boolean, read through reflection by
 * value().
 */
package com.caldemex.xlzg.pub.net.scure.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldFlag {
    boolean value();
}
