/*
 * Runtime-retained marker annotation for types with no members; reflection can check only whether
 * it is present.
 */
package com.caldemex.zhanyetong.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ClassMarker {

}
