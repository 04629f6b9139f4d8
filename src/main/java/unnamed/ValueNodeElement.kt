/*
 * Describes a node holding an InteractionHolder: create builds an f with o set to value, update
 * calls W0 and swaps in value only when it differs, and equality and hash follow value.
 */
package unnamed

import androidx.compose.foundation.f

internal class ValueNodeElement(val value: InteractionHolder) : NodeElement<f>() {

    override fun create(): f = f().apply { o = value }

    override fun update(node: f) {
        val prev = node.o
        if (prev != value) {
            node.W0()
            node.o = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        if (other.value != value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode() * 31
}
