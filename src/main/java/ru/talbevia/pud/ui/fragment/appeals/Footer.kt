package ru.talbevia.pud.ui.fragment.appeals

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The line between the appeals list and the create-appeal button under it. */
@Composable
fun Footer() {
    HorizontalDivider()
}
