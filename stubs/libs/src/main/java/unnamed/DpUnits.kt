// Stand-in (stubs/libs) under the name DpUnits that the later version's theme dimensions call:
// Java can't call Dp's equals-impl0 and toString-impl (mangled names), so these hand on to Dp.
package unnamed

import androidx.compose.ui.unit.Dp

object DpUnits {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
