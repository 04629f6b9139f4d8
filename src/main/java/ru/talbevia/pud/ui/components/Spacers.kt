package ru.talbevia.pud.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Empty space of the given height, in dp, between the items of a column. */
@Composable
fun VerticalSpace(height: Float) {
    Spacer(Modifier.height(height.dp))
}

/** Empty space of the given width, in dp, between the items of a row. */
@Composable
fun HorizontalSpace(width: Float) {
    Spacer(Modifier.width(width.dp))
}
