/*
 * Marks a method parameter, readable through reflection at runtime, with a route name and a limit
 * defaulting to 10.
 */
package com.fenridor.ratelimiter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface UserLimiter {

    //路由名称
    String route();

    //限流次数
    int limit() default 10;

}
