/*
 * A singleton handler whose invocation ignores the Unit event entirely.
 */
package ru.rustore.sdk.appupdate


object NoOpUnitHandler : (Unit) -> Unit {
    override fun invoke(event: Unit): Unit = Unit
}
