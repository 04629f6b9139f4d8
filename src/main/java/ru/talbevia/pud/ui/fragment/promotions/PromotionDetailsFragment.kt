/*
 * Shows one promotion's details in a Compose view themed with PudTheme. The promotion comes from
 * the Parcelable "promotion" argument, and the fragment gives its base class no UI state object.
 */
package ru.talbevia.pud.ui.fragment.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ru.talbevia.pud.data.models.Promotion
import ru.talbevia.pud.ui.theme.PudTheme
import unnamed.BaseFragment
import unnamed.FragmentUiState
import unnamed.getParcelableCompat

class PromotionDetailsFragment : BaseFragment() {

    override fun createUiState(): FragmentUiState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws IllegalStateException when no bundle was set, and error throws
        // the same type when the bundle lacks the key.
        val promotion = getParcelableCompat(requireArguments(), "promotion", Promotion::class.java)
            ?: error("Promotion argument is required")
        return ComposeView(requireContext()).apply {
            setContent {
                PudTheme {
                    PromotionDetail(promotion)
                }
            }
        }
    }
}
