package ru.talbevia.pud.ui.fragment.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentMoreBinding
import unnamed.BaseLayoutFragment
import unnamed.InsetsPadding
import unnamed.MoreFragmentViewModel
import unnamed.onClick
import unnamed.pad
import unnamed.viewBinding

class MoreFragment : BaseLayoutFragment<MoreFragmentViewModel>(
    R.layout.fragment_more
) {
    private val viewModel: MoreFragmentViewModel by viewModels()
    /**
     * Returns the fragment-scoped instance from viewModels(), so the base class and this fragment
     * share one view model.
     */
    override fun getViewModel(): MoreFragmentViewModel = viewModel

    private val viewBinding: FragmentMoreBinding by viewBinding(FragmentMoreBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The base setup runs before any of the views below are configured.
            super.onViewCreated(view, savedInstanceState)

            // The Compose settings block gets the same view model instance that the click handlers
            // use.
            composeSettings.setContent { MoreFragmentContent(viewModel) }

            svMore.pad(false, InsetsPadding(svMore, false))

            tvAboutApp.onClick { viewModel.showAbout() }
            tvTermsUse.onClick { viewModel.showTermsUse() }
            tvPrivacyPolicy.onClick { viewModel.showPrivacyPolicy() }
            tvContactsSupport.onClick { viewModel.createEmailToSupport() }

            // Both handlers are attached to the version label in this order
            tvVersionApp.onClick { viewModel.onLongVersionClicked() }
            tvVersionApp.onClick { viewModel.onVersionClicked() }
        }
    }
}
