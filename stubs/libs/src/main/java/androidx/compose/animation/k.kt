// Stand-in (stubs/libs) under the R8 name k (EnterExitTransitionKt) that the later version's compiled-Compose
// files call: Java can't call the defaulted expandVertically/fadeIn/shrinkVertically/fadeOut (synthetic
// $default forms), so these hand on to them with their default arguments.
package androidx.compose.animation

object k {
    /** expandVertically() with its defaults. */
    @JvmStatic
    fun g(spec: Any?, defaults: Int): EnterTransition = expandVertically()

    /** fadeIn() with its defaults. */
    @JvmStatic
    fun f(spec: Any?, defaults: Int): EnterTransition = fadeIn()

    /** shrinkVertically() with its defaults. */
    @JvmStatic
    fun h(spec: Any?, defaults: Int): ExitTransition = shrinkVertically()

    /** fadeOut() with its defaults. */
    @JvmStatic
    fun m(spec: Any?, defaults: Int): ExitTransition = fadeOut()
}
