/*
 * Bottom sheet listing the genders passed in its navigation arguments as radio rows, with the
 * argument's gender checked at start. The lazy adapter asks each row whether it is checked by
 * comparing against selectedGender, which falls back to the argument's gender while it is 0. Each
 * row's tap is a GenderSelectedAction, which writes selectedGender, sends the result and closes
 * the sheet.
 */
package ru.talbevia.pud.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import kotlin.properties.Delegates
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentBottomSheetPickerBinding
import unnamed.BaseBottomSheetFragment
import unnamed.GenderPickerBottomSheetArgs
import unnamed.SpacingItemDecoration
import unnamed.viewBinding

class GenderPickerBottomSheet : BaseBottomSheetFragment() {

    private val viewBinding by viewBinding(FragmentBottomSheetPickerBinding::bind)
    private val viewModel by navArgs<GenderPickerBottomSheetArgs>()
    private val adapter by lazy { buildAdapter(viewModel.selectedGender) }
    /**
     * Public so GenderSelectedAction can write it; every assignment, even of the same code,
     * redraws all rows.
     */
    var selectedGender: Int by Delegates.observable(0) { _, _, _ ->
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            title.text = viewModel.title
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                // top, left, right (end), spacing between items (bottom), no defaults
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.padding_small),
                    0,
                    resources.getDimensionPixelSize(R.dimen.padding_medium),
                    resources.getDimensionPixelSize(R.dimen.padding_medium),
                    0
                )
            )
            // The adapter is attached before this, so the redraw reaches it; an argument of 0
            // leaves the fallback active.
            selectedGender = viewModel.selectedGender
        }
    }

    /**
     * One radio row per gender of the arguments; until onViewCreated sets selectedGender (0), the
     * row of [initialGender] shows checked.
     */
    private fun buildAdapter(initialGender: Int) = PickerAdapter(
        viewModel.genders.map { gender ->
            PickerChoice(
                getString(gender.nameResId),
                { gender.genderCode == (selectedGender.takeIf { it != 0 } ?: initialGender) },
                GenderSelectedAction(this, gender)
            )
        }
    )
}
