package ru.talbevia.pud.ui.fragment.webview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.talbevia.pud.R

/** While the page has failed to load: its error text and a button that loads it again. */
@Composable
fun WebViewErrorMessage(errorState: MutableState<Int?>, retryClick: () -> Unit) {
    val errorMessage = errorState.value ?: return
    Column(modifier = Modifier.padding(16.dp)) {
        Text(stringResource(errorMessage))
        Button(onClick = retryClick) {
            Text(stringResource(R.string.pud_retry))
        }
    }
}
