/*
 * Shows the card screen as Compose content and refreshes it after auth results and refresh
 * triggers. onCreate registers the "AUTH_RESULT_KEY" listener on the parent fragment manager.
 * onCreateView fills the base class's ComposeView with CardContent, and onViewCreated sends
 * refreshTriggerAlias items to dispatchEffects under the view lifecycle. refreshAfterDelay waits
 * two seconds before forcing a view model refresh.
 */
package ru.talbevia.pud.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseComposeFragment
import ru.talbevia.pud.ui.fragment.card.screens.CardContainer
import ru.talbevia.pud.ui.theme.PudTheme
import unnamed.collectWithLifecycle

class CardFragment : BaseComposeFragment() {

    override val viewModel: CardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this fragment as the lifecycle owner, results are delivered only while it is at
        // least started. Registering in onCreate sets the listener again after the fragment is
        // recreated.
        parentFragmentManager.setFragmentResultListener("AUTH_RESULT_KEY", this, CardFragmentResultListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class must return a non-null ComposeView, otherwise the non-null assertion or
        // the cast throws.
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            (it as ComposeView).apply {
                setContent { CardContent(viewModel) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.refreshTriggerAlias.collectWithLifecycle(viewLifecycleOwner, ::dispatchEffects)
    }

    internal suspend fun refreshAfterDelay() {
        // The wait is 2000 ms, and if the coroutine is cancelled during it, no refresh happens.
        delay(2000)
        viewModel.forceRefresh()
    }
}

/**
 * The card screen's content: the card container over the view model, in the later version's theme.
 * The screen has no card-info destination, so the summary's info link does nothing.
 */
@Composable
fun CardContent(viewModel: CardViewModel) {
    PudTheme {
        CardContainer.CardContainerScreen(viewModel, {}, currentComposer, 0)
    }
}
