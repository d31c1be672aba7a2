/*
 * Runtime-retained annotation for fields, carrying one required boolean that reflection can read
 * while the program runs.
 */
package com.caldemex.zhanyetong.netservice.scure.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMarker {
    boolean value();
}
