package com.ixrefen.framework.framework.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * The scope of the model components, which depend on the ApiComponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ModelScope {
}
