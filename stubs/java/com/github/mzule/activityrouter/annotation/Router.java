// Stand-in for ActivityRouter's @Router annotation (the library is not served by a registry).
// The routes it declares are the committed RouterMapping_* tables; no processor reads it here.
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Router {
    String[] value();

    String[] stringParams() default "";

    String[] intParams() default "";

    String[] booleanParams() default "";
}
