package com.caldemex.xlzg.pub.utils

/**
 * 声明所需权限的运行时注解
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionRequest2(val permissions: Array<String>)
