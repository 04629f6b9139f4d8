/*
 * Scope annotation: bindings marked with it share one instance inside a component carrying the
 * same scope.
 */
package ru.talbevia.app.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomViewScope
