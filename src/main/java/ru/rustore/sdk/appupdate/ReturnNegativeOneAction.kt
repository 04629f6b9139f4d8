package ru.rustore.sdk.appupdate

import unnamed.OneArgFunction
import unnamed.UnitValue

/**
 * Ignores its argument and always yields -1.
 */
object ReturnNegativeOneAction : OneArgFunction<UnitValue, Int> {
    override fun invoke(p1: UnitValue): Int = -1
}
