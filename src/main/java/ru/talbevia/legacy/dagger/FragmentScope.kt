/*
 * Declares a runtime-retained javax.inject scope annotation, like ActivityScope's declaration.
 */
package ru.talbevia.legacy.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
