/*
 * Builds the about screen once its view exists. It hosts Compose content under the app theme,
 * applies inset padding to the scroll container, and gives two text rows a grey-tinted leading
 * icon and a trailing chevron. Tapping a row passes a fixed index, 0 or 1, to the view model's
 * openTelegram, so the view model alone decides what each row opens.
 */
package ru.talbevia.pud.ui.fragment.about

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentAboutBinding
import ru.talbevia.pud.ui.theme.PudTheme
import unnamed.AboutViewModel
import unnamed.BaseLayoutFragment2
import unnamed.InsetsPadding
import unnamed.onClick
import unnamed.pad
import unnamed.viewBinding

class AboutFragment : BaseLayoutFragment2(R.layout.fragment_about) {
    private val binding by viewBinding(FragmentAboutBinding::bind)
    /**
     * Holds the Lazy itself; getViewModel resolves it on first access.
     */
    private val viewModelDelegate = viewModel<AboutViewModel>()

    override fun getViewModel(): AboutViewModel = viewModelDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mutate gives this drawable its own state, so the grey tint does not spread to other
        // users of the same resource. This one tinted instance then serves both rows.
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.telegram_icon)?.mutate()
        icon?.setTint(requireContext().getColor(R.color.grey))
        val rightIcon = ContextCompat.getDrawable(requireContext(), R.drawable.chevron_right)

        binding.run {
            composeView.setContent {
                PudTheme {
                    AboutContent(this@AboutFragment).invoke(currentComposer, 0)
                }
            }

            nestedScroll.pad(true, InsetsPadding(nestedScroll, true))

            firstText.setCompoundDrawablesWithIntrinsicBounds(
                icon,
                null,
                rightIcon,
                null,
            )

            secondText.setCompoundDrawablesWithIntrinsicBounds(
                icon,
                null,
                rightIcon,
                null,
            )

            firstText.onClick {
                getViewModel().openTelegram(0)
            }

            secondText.onClick {
                getViewModel().openTelegram(1)
            }
        }
    }

}
