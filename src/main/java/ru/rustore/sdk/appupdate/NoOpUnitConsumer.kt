/*
 * A shared consumer that accepts Unit and performs no work on any call.
 */
package ru.rustore.sdk.appupdate


object NoOpUnitConsumer : (Unit) -> Unit {
    override fun invoke(p1: Unit) = Unit
}
