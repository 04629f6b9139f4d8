/*
 * Builds the shop details screen as a Compose view from the fragment arguments. The shop under
 * "shop" is required, and a missing shop throws; the distance under "distance" is optional.
 */
package ru.talbevia.pud.ui.fragment.shops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ru.talbevia.pud.data.models.shops.Shop
import unnamed.FragmentUiState
import unnamed.getParcelableCompat
import ru.talbevia.pud.ui.fragment.ShopFragmentBase

class ShopDetailsFragment : ShopFragmentBase() {
    override fun getViewModel(): FragmentUiState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = requireArguments()
        val shop = getParcelableCompat(arguments, "shop", Shop::class.java)
            ?: error("Shop argument is required")
        // The value -1 marks a missing distance and becomes null, so a stored distance of exactly
        // -1 is also treated as absent.
        val distance = arguments.getInt("distance", -1).takeUnless { it == -1 }
        val parent = ComposeView(requireContext())
        parent.setContent {
            ShopDetailsContent(shop, distance, this)
        }
        return parent
    }
}
