package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.updatePadding

/**
 * Pads [view] by the system bars: the bottom always, the top too when [top] is set. The view's own
 * padding, taken when this is made, stays under the insets, so repeated dispatches don't add up.
 */
class InsetsPadding(private val view: View, private val top: Boolean) {
    private val initialTop = view.paddingTop
    private val initialBottom = view.paddingBottom

    fun apply(insets: Insets) {
        view.updatePadding(
            top = if (top) initialTop + insets.top else view.paddingTop,
            bottom = initialBottom + insets.bottom
        )
    }
}

/**
 * Hands this view's window insets to [padding]; with [consume] the insets stop here, otherwise
 * they go on to the children.
 */
fun View.pad(consume: Boolean, padding: InsetsPadding) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        padding.apply(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        if (consume) WindowInsetsCompat.CONSUMED else insets
    }
    doOnAttach { ViewCompat.requestApplyInsets(it) }
}
