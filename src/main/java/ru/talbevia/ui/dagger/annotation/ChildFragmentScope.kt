/*
 * Custom javax.inject scope kept at runtime: inside a component that carries this scope, each
 * binding marked with it gets one instance.
 */
package ru.talbevia.ui.dagger.annotation

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChildFragmentScope
