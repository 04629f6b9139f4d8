/*
 * Modifier element that creates a new foundation e node and passes null to its Z0 on update. Every
 * instance equals every other and hashes to 0.
 */
package unnamed

internal class FocusElementFactory : ModifierElement() {
    override fun create(): BaseSemanticsNode {
        return androidx.compose.foundation.e()
    }

    override fun update(value: BaseSemanticsNode) {
        (value as androidx.compose.foundation.e).Z0(null)
    }

    public override fun equals(other: Any?): Boolean {
        return this === other || other is FocusElementFactory
    }

    public override fun hashCode(): Int {
        return 0
    }
}
