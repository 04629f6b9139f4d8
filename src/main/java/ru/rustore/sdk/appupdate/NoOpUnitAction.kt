package ru.rustore.sdk.appupdate

import unnamed.OneArgFunction
import unnamed.UnitValue

/**
 * Accepts a unit value and does nothing with it.
 */
object NoOpUnitAction : OneArgFunction<UnitValue, UnitValue> {
    override fun invoke(p1: UnitValue) = UnitValue
}
