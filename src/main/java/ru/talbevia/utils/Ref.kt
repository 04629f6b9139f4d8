package ru.talbevia.utils

/**
 * Carries a value that may be null through RxJava, which emits no nulls.
 */
class Ref<T> private constructor(private val value: T?) {

    fun get(): T? = value

    companion object {
        fun <T> of(value: T?): Ref<T> = Ref(value)

        fun <T> nullRef(): Ref<T> = Ref(null)
    }
}
