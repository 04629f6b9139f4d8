/*
 * Draws a Material 3 top app bar for a form screen from plain callbacks: the title text is shown
 * as given, the leading back icon calls onBackPressed, and the trailing actions hold a close icon
 * that calls clearAction followed, only when saveAction is non-null, by a check icon that calls
 * it.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.talbevia.pud.R

/**
 * A form screen's top bar: the title, a back button, a clear button on the right and, when the
 * form has one, its save button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(normalText: String, onBackPressed: () -> Unit, clearAction: () -> Unit, saveAction: (() -> Unit)? = null) {
    TopAppBar(
        title = { Text(normalText) },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(painterResource(R.drawable.ic_toolbar_back), contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = clearAction) {
                Icon(painterResource(R.drawable.ic_toolbar_close), contentDescription = null)
            }
            if (saveAction != null) {
                IconButton(onClick = saveAction) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
        },
    )
}
