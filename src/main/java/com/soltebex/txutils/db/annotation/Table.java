/*
 * Runtime-retained class annotation, readable by reflection, giving the table name that a stored
 * class maps to.
 */
package com.soltebex.txutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class stored by {@link com.soltebex.txutils.db.DbManager} in the table of this name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();
}
