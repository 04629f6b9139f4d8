/*
 * Hosts the add-card Compose screen in a ComposeView and relays save outcomes from the view
 * model's errors flow. AddCardErrorsEffect is a suspend function object that calls collectErrors,
 * so the content can run it as an effect. Collection lasts until that coroutine is cancelled.
 */
package ru.talbevia.pud.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseComposeFragment
import unnamed.SaveCardError
import unnamed.SaveCardSuccess
import unnamed.showErrorSnackBar

class AddCardFragment : BaseComposeFragment() {

    override val viewModel: CardViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { AddCardContent(this@AddCardFragment).invoke(currentComposer, 0) }
        }
    }

    // Success is passed to the result listener, a failure is shown to the user.
    internal suspend fun collectErrors(resultListener: State<(Boolean) -> Unit>) {
        // collectLatest cancels the handler for an older item when a newer one arrives. Reading
        // resultListener.value on each item uses the latest listener, not the one captured at
        // start.
        viewModel.errors.collectLatest { error ->
            when (error) {
                is SaveCardSuccess -> resultListener.value.invoke(true)
                is SaveCardError -> showErrorSnackBar(error.message)
            }
        }
    }
}

/** The add-card screen's effect: while it runs, the save results are collected (see collectErrors). */
class AddCardErrorsEffect(
    private val fragment: AddCardFragment,
    private val resultListener: State<(Boolean) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends for as long as the errors flow runs, and the scope argument is not used.
        fragment.collectErrors(resultListener)
    }
}
