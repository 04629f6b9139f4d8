/*
 * A shared function object that takes a Unit argument and does nothing.
 */
package ru.rustore.sdk.appupdate


object NoOpConsumer : (Unit) -> Unit {
    override fun invoke(p1: Unit) = Unit
}
