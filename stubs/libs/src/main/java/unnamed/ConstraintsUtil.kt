// Stand-in (stubs/libs) under the invented name that the later version's compiled-Compose files call for Compose's
// size, density, shape and modifier members: Java can't call getMaxWidth-D9Ej5fM, toPx-0680j_4, BitmapPainter-QZhYCtY,
// RoundedCornerShape-a9UjIt4, clickable-O2vRcR0 or padding-qDBjuR0 (Dp, Constraints, FilterQuality and Role value
// classes), so these hand on to them.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object ConstraintsUtil {
    /** scope.maxWidth in dp (infinity when the width is unbounded). */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** scope.maxHeight in dp (infinity when the height is unbounded). */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** density.toPx(dp.dp). */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** BitmapPainter(image, filterQuality = the quality with that int value). */
    @JvmStatic
    fun bitmapPainter(image: ImageBitmap, filterQuality: Int): BitmapPainter = BitmapPainter(
        image,
        filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)
            .first { it.value == filterQuality },
    )

    /** density.toDp(px), in dp. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** value.dp, boxed (for the transition's initial and target values). */
    @JvmStatic
    fun dp(value: Float): Any = value.dp

    /** RoundedCornerShape with the top corners rounded by topStart and topEnd dp. */
    @JvmStatic
    fun roundedTop(topStart: Float, topEnd: Float): RoundedCornerShape = RoundedCornerShape(topStart.dp, topEnd.dp, 0.dp, 0.dp)

    /** Modifier.clickable with no role. */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

    /** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
