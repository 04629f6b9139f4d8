package ru.talbevia.pud.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.appeals.AppealType
import ru.talbevia.pud.databinding.FragmentBottomSheetPickerBinding
import unnamed.AppealTypePickerArgs
import unnamed.BaseBottomSheetFragment
import unnamed.SpacingItemDecoration
import unnamed.viewBinding

/**
 * Shows the appeal types as a list and redraws it whenever the selection changes.
 */
class AppealTypePickerBottomSheet : BaseBottomSheetFragment() {

    private val viewBinding by viewBinding(FragmentBottomSheetPickerBinding::bind)
    private val viewModel by navArgs<AppealTypePickerArgs>()
    /**
     * Created on first use from the navigation argument, so the sheet's arguments must be present
     * by then.
     */
    private val adapter by lazy { buildAdapter(viewModel.selectedType) }
    /**
     * Any assignment redraws the whole list; QUESTION holds only until onViewCreated copies in the
     * argument.
     */
    private var selectedType: AppealType by Delegates.observable(AppealType.QUESTION) { _, _, _ ->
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
            // Set last, after the adapter is attached, so the refresh reaches the bound list.
            selectedType = viewModel.selectedType
        }
    }

    /**
     * One radio row per appeal type; until the sheet has its view (and selectedType its argument),
     * the row of [initialType] shows checked. A tap selects the type, sends it to the new-appeal
     * screen ("BOTTOM_SHEET_APPEAL_TYPE_INTENT") and closes the sheet 450 ms later, as the gender
     * picker does.
     */
    private fun buildAdapter(initialType: AppealType): PickerAdapter {
        return PickerAdapter(
            AppealType.entries.map { type ->
                PickerChoice(getString(type.titleStrResId), { type == (if (view == null) initialType else selectedType) }) {
                    selectedType = type
                    parentFragmentManager.setFragmentResult(
                        "BOTTOM_SHEET_APPEAL_TYPE_INTENT",
                        bundleOf("BOTTOM_SHEET_APPEAL_TYPE_DATA" to type)
                    )
                    lifecycleScope.launch {
                        delay(450)
                        dismiss()
                    }
                }
            }
        )
    }
}
