/*
 * Stand-in for PictureSelector 2.x's rxbus2.Subscribe, written for this project because the library
 * is not served by any registry here. Marks a one-parameter method of a registered object as a
 * receiver of posted events of that parameter's type.
 */
package com.luck.picture.lib.rxbus2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
