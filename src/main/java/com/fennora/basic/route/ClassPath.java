package com.fennora.basic.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The route path under which RouteManager registers an activity.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassPath {
    /**
     * Retained at run time so the path can be read by reflection.
     */
    String path();
}
