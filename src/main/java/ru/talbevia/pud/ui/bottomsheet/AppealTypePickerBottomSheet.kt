package ru.talbevia.pud.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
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
                SpacingItemDecoration(
                    bottom = resources.getDimensionPixelSize(R.dimen.padding_medium),
                    end = resources.getDimensionPixelSize(R.dimen.padding_medium),
                    top = resources.getDimensionPixelSize(R.dimen.padding_small)
                )
            )
            // Set last, after the adapter is attached, so the refresh reaches the bound list.
            selectedType = viewModel.selectedType
        }
    }
}
