@file:JvmName("ModifierUtils")

package unnamed

// Hand-ons for the later version's compiled-Compose screens: Java can't call Modifier.background,
// padding and clickable directly (their Color, Dp and Role parameters are value classes).

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.background in a packed Color value and a shape. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.padding(horizontal = horizontal.dp). */
fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

/** Modifier.clickable with no indication, through interactionSource. */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
