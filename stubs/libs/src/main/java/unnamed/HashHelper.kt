// Stand-in (stubs/libs) under the name HashHelper for the hash-combining step R8 outlined from Kotlin's
// generated hashCode (no served member has a name Java can call): adds a float's hash and multiplies.
package unnamed

object HashHelper {
    @JvmStatic
    fun combine(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
