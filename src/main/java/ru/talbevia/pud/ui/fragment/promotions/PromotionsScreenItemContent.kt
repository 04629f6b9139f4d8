package ru.talbevia.pud.ui.fragment.promotions

import androidx.compose.foundation.layout.E0_2
import g3.F_2
import ru.talbevia.pud.data.models.Promotion

/** Draws one promotion card of the lazy list. */
class PromotionsScreenItemContent(
    val items: List<Promotion>,
    val clipShape: p.f,
    val viewModel: o_2,
    val dimensions: u5.d_2,
) : (androidx.compose.foundation.lazy.b_2, Int, androidx.compose.runtime.j_2, Int) -> Unit {

    override fun invoke(
        scope: androidx.compose.foundation.lazy.b_2,
        index: Int,
        composer: androidx.compose.runtime.j_2,
        changed: Int
    ) {
        val command = composer as androidx.compose.runtime.n_2
        var dirty = changed
        // The scope is checked only when the caller left bits 6 unset; 4 means changed, 2 means
        // same.
        if ((changed and 6) == 0) {
            dirty = dirty or if (command.g(scope)) {
                4
            } else {
                2
            }
        }
        // The index uses bits 48 the same way: 0x20 means changed, 0x10 means same.
        if ((changed and 48) == 0) {
            dirty = dirty or if (command.e(index)) 0x20
            else 0x10
        }
        // Equal to 146 only when scope and index are both marked same, bit 128 is set and bit 0 is
        // clear; otherwise the card is drawn.
        if (command.M(dirty and 1, (dirty and 147) != 146)) {
            val promotion = items[index]
            command.V(-1698119410)
            val clipped = androidx.compose.ui.draw.e_2.b(
                E0_2.c(androidx.compose.ui.o_2.a, 1f),
                clipShape,
            )
            // The click handler is remembered and rebuilt only when the view model or the promotion changes
            val invalid = command.i(viewModel) or command.i(promotion)
            // J() reads the stored handler, and i_2.a marks a slot with nothing stored yet.
            var onClick = command.J()
            if (invalid || onClick == androidx.compose.runtime.i_2.a) {
                onClick = F_2(29, viewModel, promotion)
                command.f0(onClick)
            }
            val clickModifier = androidx.compose.foundation.i_2.g(
                b5.d_2.b(clipped, onClick as () -> Unit),
                r4.c_2.V(command, 2131099653),
                clipShape,
            )
            // The same spacing values are reused for three sides, with c on the remaining one.
            val spacing = dimensions.e
            com.google.common.primitives.l.g(
                promotion.name,
                "C " + e.a_2.s(promotion.actualStart, "dd.MM.yy"),
                " по " + e.a_2.s(promotion.actualEnd, "dd.MM.yy"),
                promotion.logoUrl,
                androidx.compose.foundation.layout.b_2.A(
                    clickModifier,
                    spacing.a,
                    spacing.a,
                    spacing.c,
                    spacing.a,
                ),
                0L,
                0L,
                command,
                0,
            )
            // Closes the group opened by V above; V and p must stay paired.
            command.p(false)
        } else {
            // Runs only when the card is not drawn.
            command.P()
        }
    }
}
