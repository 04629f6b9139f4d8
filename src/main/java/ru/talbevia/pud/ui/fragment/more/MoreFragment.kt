/*
 * Builds a screen from pud_fragment_more, fills composeSettings with Compose content and pads
 * svMore with InsetsPadding. Each text row forwards its click to MoreFragmentViewModel, and the
 * version label also takes a long click. Addresses published by emailToSupport are observed for
 * the view's lifetime and either open a mail app or show an error Snackbar.
 */
package ru.talbevia.pud.ui.fragment.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentMoreBinding
import unnamed.BaseLayoutFragment2
import unnamed.InsetsPadding
import unnamed.MoreFragmentViewModel
import unnamed.onClick
import unnamed.pad
import unnamed.viewBinding

class MoreFragment : BaseLayoutFragment2(
    R.layout.pud_fragment_more
) {
    /**
     * viewModels creates the view model lazily, scoped to this fragment, on the first getViewModel
     * call.
     */
    private val viewModelDelegate = viewModels<MoreFragmentViewModel>()
    override fun getViewModel(): MoreFragmentViewModel = viewModelDelegate.value

    private val viewBinding: FragmentMoreBinding by viewBinding(FragmentMoreBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            composeSettings.setContent { MoreFragmentContent(this@MoreFragment).invoke(currentComposer, 0) }

            svMore.pad(false, InsetsPadding(svMore, false))

            tvAboutApp.onClick { viewModel.showAbout() }
            tvTermsUse.onClick { viewModel.showTermsUse() }
            tvPrivacyPolicy.onClick { viewModel.showPrivacyPolicy() }
            tvContactsSupport.onClick { viewModel.createEmailToSupport() }

            // Both handlers are attached to the version label in this order
            tvVersionApp.setOnLongClickListener { viewModel.onLongVersionClicked(); true }
            // The long-click listener returns true, which consumes the press, so a long press does
            // not also fire this click.
            tvVersionApp.onClick { viewModel.onVersionClicked() }

            // The letter to support goes to the mail app; without an address there is only the error.
            viewModel.emailToSupport.observe(viewLifecycleOwner) { address ->
                if (address.isBlank()) {
                    // isBlank treats an empty or whitespace-only address as unset.
                    Snackbar.make(view, R.string.error_address_of_email_is_not_set, Snackbar.LENGTH_LONG).show()
                } else {
                    // ACTION_SENDTO with a mailto: URI lets only email apps handle it, with the
                    // address as the recipient.
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
                }
            }
        }
    }
}
