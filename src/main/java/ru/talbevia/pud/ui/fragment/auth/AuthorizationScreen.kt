/*
 * Draws the sign-in overlays in a full-size box: a centred progress indicator while isLoading, and
 * a bottom snackbar while snackbarMessage is non-null. Both can show at once, and the snackbar has
 * no timeout: it stays until the caller passes null.
 */
package ru.talbevia.pud.ui.fragment.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The sign-in screen's state: a progress indicator while signing in, and the last message. */
@Composable
fun AuthorizationScreen(isLoading: Boolean, snackbarMessage: String?) {
    Box(Modifier.fillMaxSize()) {
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        snackbarMessage?.let {
            Snackbar(Modifier.align(Alignment.BottomCenter).padding(16.dp)) { Text(it) }
        }
    }
}
