/*
 * A shared receiver that takes a Unit value and does nothing with it.
 */
package ru.rustore.sdk.appupdate


object NoOpUnitReceiver : (Unit) -> Unit {
    override fun invoke(v: Unit) = Unit
}
