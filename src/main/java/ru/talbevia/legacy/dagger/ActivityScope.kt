package ru.talbevia.legacy.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Аннотация скоупа, используемая для активити-специфических компонентов
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
