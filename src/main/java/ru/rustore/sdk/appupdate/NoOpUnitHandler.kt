package ru.rustore.sdk.appupdate

import unnamed.OneArgFunction
import unnamed.UnitValue

/**
 * Ignores the event and returns the unit value.
 */
object NoOpUnitHandler : OneArgFunction<UnitValue, UnitValue> {
    override fun invoke(event: UnitValue): UnitValue = UnitValue
}
