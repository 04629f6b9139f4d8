/*
 * Ignores its Unit argument and returns -1 on every call.
 */
package ru.rustore.sdk.appupdate


object ReturnNegativeOneAction : (Unit) -> Int {
    override fun invoke(p1: Unit): Int = -1
}
