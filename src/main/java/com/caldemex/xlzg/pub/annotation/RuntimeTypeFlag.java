package com.caldemex.xlzg.pub.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a screen class: {@code @RuntimeTypeFlag(false)} keeps the requesters from showing the loading
 * dialog for its requests. Absent, or true, the dialog shows.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RuntimeTypeFlag {
    boolean value() default true;
}
