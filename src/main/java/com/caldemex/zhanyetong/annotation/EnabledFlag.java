/*
 * Runtime-retained annotation for types that carries one required boolean, which reflection can
 * read while the app runs.
 */
package com.caldemex.zhanyetong.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface EnabledFlag {

	// 是否启用
	boolean value() ;


}
