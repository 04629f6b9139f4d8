/*
 * Builds the shop detail view binding from an inflated root view, looking up each child by ID and
 * failing with a named missing view at the first ID that is absent. The two guidelines and the
 * address caption are only checked for presence; the other eight children and the root are handed
 * to the binding constructor. ShopDetailBottomSheet passes this object to its viewBinding
 * delegate.
 */
package ru.talbevia.pud.ui.bottomsheet

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.ChipGroup
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentBottomSheetShopDetailBinding

internal object ShopDetailBindingFunction : (View) -> FragmentBottomSheetShopDetailBinding {

    /**
     * Lookups run in the order written, so when several views are missing the error names the
     * first one in this sequence.
     */
    override fun invoke(view: View): FragmentBottomSheetShopDetailBinding {

        // Required by the layout but not kept in the binding
        val id_address_caption = R.id.address_caption
        ViewBindings.findChildViewById<TextView>(view, id_address_caption)
            ?: return missingView(view,id_address_caption)

        val id_address_guideline = R.id.address_guideline
        ViewBindings.findChildViewById<Guideline>(view, id_address_guideline)
            ?: return missingView(view,id_address_guideline)

        val id_chips = R.id.chips
        val view_chips = ViewBindings.findChildViewById<ChipGroup>(view, id_chips)
            ?: return missingView(view,id_chips)

        val id_image_view_pager = R.id.image_view_pager
        val view_image_view_pager = ViewBindings.findChildViewById<ViewPager2>(view, id_image_view_pager)
            ?: return missingView(view,id_image_view_pager)

        val id_make_call = R.id.make_call
        val view_make_call = ViewBindings.findChildViewById<Button>(view, id_make_call)
            ?: return missingView(view,id_make_call)

        val id_show_on_map = R.id.show_on_map
        val view_show_on_map = ViewBindings.findChildViewById<TextView>(view, id_show_on_map)
            ?: return missingView(view,id_show_on_map)

        val id_address = R.id.address
        val view_address = ViewBindings.findChildViewById<TextView>(view, id_address)
            ?: return missingView(view,id_address)

        val id_name = R.id.name
        val view_name = ViewBindings.findChildViewById<TextView>(view, id_name)
            ?: return missingView(view,id_name)

        val id_phone = R.id.phone
        val view_phone = ViewBindings.findChildViewById<TextView>(view, id_phone)
            ?: return missingView(view,id_phone)

        val id_store_gallery_guideline = R.id.store_gallery_guideline
        ViewBindings.findChildViewById<Guideline>(view, id_store_gallery_guideline)
            ?: return missingView(view,id_store_gallery_guideline)

        val id_opening_hours = R.id.opening_hours
        val view_opening_hours = ViewBindings.findChildViewById<TextView>(view, id_opening_hours)
            ?: return missingView(view,id_opening_hours)

        // The root must be a ConstraintLayout; any other root type fails this cast with a
        // ClassCastException rather than the missing-view error.
        return FragmentBottomSheetShopDetailBinding(
          (view as ConstraintLayout),
          view_chips,
          view_image_view_pager,
          view_make_call,
          view_show_on_map,
          view_address,
          view_name,
          view_phone,
          view_opening_hours
        )
    }

    /**
     * Returns Nothing so it can sit on the right of each elvis; the message carries the full
     * resource name of the absent ID.
     */
    private fun missingView(view: View, id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
}
