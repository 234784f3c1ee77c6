/*
 * Runtime-retained method annotation. value lists the permission strings, and tips, toSetting,
 * requestCode and fun default to 0, false, 1 and an empty string.
 */
package com.lx.longxin2.deal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {
    String[] value();

    int tips() default 0;//权限使用场景说明tips

    boolean toSetting() default false;//是否到权限设置页

    int requestCode() default 1;//请求码

    String fun() default "";
}
