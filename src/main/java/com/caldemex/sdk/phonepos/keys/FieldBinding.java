/*
 * Marks fields with an annotation that carries no values and stays available at runtime for
 * reflection.
 */
package com.caldemex.sdk.phonepos.keys;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldBinding {}
