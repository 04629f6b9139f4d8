package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.o_2

/** Draws one product row of the cheque, followed by a spacer. */
class ChequeDetailScreenItemContent(
    private val items: List<ru.talbevia.pud.ui.items.c_2>,
    private val dimensions: u5.d_2,
    private val products: List<*>,
) : (androidx.compose.foundation.lazy.b_2, Int, androidx.compose.runtime.j_2, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.b_2,
        index: Int,
        composer: androidx.compose.runtime.j_2,
        changed: Int
    ) {
        val command = composer as n_2
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (command.g(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            // The index uses bits 48: 32 means changed, 16 means same.
            dirty = dirty or if (command.e(index)) 32 else 16
        }
        // Equal to 146 only when scope and index are marked same, bit 128 is set and bit 0 is
        // clear.
        if (command.M(dirty and 1, (dirty and 147) != 146)) {
            val item = items[index]
            command.V(848393384)
            val background = androidx.compose.foundation.i_2.g(
                o_2.a,
                u5.b_2.i,
                y_2.a,
            )
            // Column node set up by hand: measure policy, locals, modifier
            val measurePolicy = u_2.a(l.c, androidx.compose.ui.c_2.m, command, 0)
            val compositeKey = command.P
            val localMap = command.m()
            val materialized = androidx.compose.ui.a_2.c(command, background)
            val constructor = androidx.compose.ui.node.h_2.n0.b

            command.Y()
            // O decides whether a node is built from constructor or i0 is called instead.
            if (command.O) {
                command.l(constructor)
            } else {
                command.i0()
            }
            androidx.compose.runtime.b_2.F(androidx.compose.ui.node.g_2.f, command, measurePolicy)
            androidx.compose.runtime.b_2.F(androidx.compose.ui.node.g_2.e, command, localMap)
            val setCompositeKey = androidx.compose.ui.node.g_2.g
            // The composite key is written only when O is set or the stored value differs.
            if (command.O || !(command.J() == compositeKey)) {
                unnamed.d_2.y(compositeKey, command, compositeKey, setCompositeKey)
            }
            androidx.compose.runtime.b_2.F(androidx.compose.ui.node.g_2.d, command, materialized)
            val rowModifier = androidx.compose.foundation.layout.b_2.z(
                o_2.a,
                dimensions.e.k,
                0f,
                2,
            )
            // Row numbers start at 1, so index 0 shows 1.
            com.google.common.primitives.l.b(
                index + 1,
                item.a,
                item.b,
                item.c,
                rowModifier,
                command,
                0,
            )
            // The last row gets a different bottom spacing
            if (index != d5.g_2.D(products)) {
                command.V(168056507)
                d5.c_2.i(
                    dimensions.e.c,
                    command,
                    0,
                )
                command.p(false)
            } else {
                command.V(168170618)
                d5.c_2.i(
                    dimensions.e.b,
                    command,
                    0,
                )
                command.p(false)
            }
            // Closes the node opened by Y; the following p(false) closes the V group.
            command.p(true)
            command.p(false)
        } else {
            command.P()
        }
    }
}
