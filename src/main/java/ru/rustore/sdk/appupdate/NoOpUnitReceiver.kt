package ru.rustore.sdk.appupdate

import unnamed.OneArgFunction
import unnamed.UnitValue

/**
 * Accepts a unit value and discards it.
 */
object NoOpUnitReceiver : OneArgFunction<UnitValue, UnitValue> {
    override fun invoke(v: UnitValue) = UnitValue
}
