// Stand-in (stubs/libs) under the R8 name b_2 that the later version's compiled-Compose files call:
// Java can't call Updater.set-impl (a Kotlin value-class member), so F hands on to Updater.set.
package androidx.compose.runtime

object b_2 {
    /** Updater.set: sets value on the node being updated when it is new or changed. */
    @JvmStatic
    fun <T, V> F(block: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, block)
}
