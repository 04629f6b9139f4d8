package ru.talbevia.pud.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The later version's Compose theme around a screen's content. */
@Composable
fun PudTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
