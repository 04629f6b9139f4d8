package ru.talbevia.pud.ui.fragment.about

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentAboutBinding
import unnamed.AboutViewModel
import unnamed.BaseLayoutFragment2
import unnamed.InsetsPadding
import unnamed.getDrawableCompat
import unnamed.onClick
import unnamed.pad
import unnamed.viewBinding

class AboutFragment : BaseLayoutFragment2(R.layout.fragment_about) {
    private val binding by viewBinding(FragmentAboutBinding::bind)
    override val viewModel: AboutViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mutate() gives this drawable its own state, so the grey tint does not spread to other
        // users of the same resource.
        val icon = requireContext().getDrawableCompat(R.drawable.telegram_icon)?.mutate()
        icon?.setTint(requireContext().getColor(R.color.grey))
        val rightIcon = requireContext().getDrawableCompat(R.drawable.chevron_right)

        binding.run {
            composeView.setContent {
                PudTheme {
                    AboutContent(onNavigateUp = viewModel::navigateUp)
                }
            }

            nestedScroll.pad(true, InsetsPadding(nestedScroll, true))

            // The same tinted icon instance goes on both rows, so both share one tint.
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

            // Index 0 belongs to firstText and 1 to secondText; swapping them swaps which link
            // each row opens.
            firstText.onClick {
                viewModel.openTelegram(0)
            }

            secondText.onClick {
                viewModel.openTelegram(1)
            }
        }
    }

}
