// Stand-in (stubs/libs) under the R8 name that the later version's compiled-Compose files use for material3's
// ColorScheme (AppColorScheme there): Java can't call its getBackground-0d7_KjU, getError-0d7_KjU, ... (Color
// results), so these hand on to them and return the packed colour.
package unnamed

import androidx.compose.material3.ColorScheme

object AppColorScheme {
    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

    @JvmStatic
    fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
}
