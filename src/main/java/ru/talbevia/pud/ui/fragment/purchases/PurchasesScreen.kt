package ru.talbevia.pud.ui.fragment.purchases

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.talbevia.pud.R

/** The purchases tab: its title and the button that opens sign-in. */
@Composable
fun PurchasesScreenContent(onAuthClicked: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.pud_operations), style = MaterialTheme.typography.titleLarge)
        Button(onClick = onAuthClicked, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.pud_sign_in))
        }
    }
}
