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
    /**
     * Created on first use from the navigation argument, so the sheet's arguments must be present
     * by then.
     */
    private val adapter by lazy { buildAdapter(viewModel.selectedGender) }
    /**
     * Public so GenderSelectedAction can update it; every assignment redraws the whole list, and 0
     * holds only until onViewCreated.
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
                SpacingItemDecoration(
                    bottom = resources.getDimensionPixelSize(R.dimen.padding_medium),
                    end = resources.getDimensionPixelSize(R.dimen.padding_medium),
                    top = resources.getDimensionPixelSize(R.dimen.padding_small)
                )
            )
            // Set last, after the adapter is attached, so the refresh reaches the bound list.
            selectedGender = viewModel.selectedGender
        }
    }
}
