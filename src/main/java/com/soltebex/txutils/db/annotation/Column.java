/*
 * Runtime-retained field annotation, so the mapping code can read each stored field's column name
 * and key flags by reflection.
 */
package com.soltebex.txutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A stored field. An id column is the primary key; with autoGen the database numbers it on insert.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    boolean isId() default false;

    boolean autoGen() default true;
}
