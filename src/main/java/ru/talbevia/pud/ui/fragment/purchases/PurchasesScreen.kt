package ru.talbevia.pud.ui.fragment.purchases

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import unnamed.PurchasesScreen

/**
 * The purchases tab of the fragment that holds this view: its cheques and bonus operations; a signed-out
 * user's button calls onAuthClicked.
 */
@Composable
fun PurchasesScreenContent(onAuthClicked: () -> Unit) {
    val fragment = LocalView.current.findFragment<PurchasesFragment>()
    PurchasesScreen(fragment.chequesViewModel, fragment.operationsViewModel, onAuthClicked, null)
}
