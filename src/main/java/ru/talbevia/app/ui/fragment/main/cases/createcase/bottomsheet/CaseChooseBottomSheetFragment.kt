package ru.talbevia.app.ui.fragment.main.cases.createcase.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talbevia.app.databinding.FragmentCaseChooseBottomSheetBinding
import ru.talbevia.ui.R

/**
 * Bottom sheet listing case types; a tap is sent as a fragment result under TAG, with the type's
 * title under TYPE_TITLE and its one-based number under TYPE_NUMBER.
 */
class CaseChooseBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCaseChooseBottomSheetBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val caseTypeAdapter = CaseTypeAdapter()
        // Set before any row is bound, so every holder sees the callback.
        caseTypeAdapter.onItemClick = { title, number ->
            setFragmentResult(TAG, bundleOf(TYPE_TITLE to title, TYPE_NUMBER to number))
        }
        val caseTypeList = resources.getStringArray(R.array.fragment_create_case_type_array)

        caseTypeAdapter.caseType = ArrayList(caseTypeList.toList())
        // Used as a zero-based row index; with no arguments the first row is selected.
        caseTypeAdapter.selectedItem = arguments?.getInt(SELECTED_TYPE_NUMBER) ?: 0

        binding.recyclerType.adapter = caseTypeAdapter
        val decorator = CaseChooseDecorator(requireContext())
        binding.recyclerType.addItemDecoration(decorator)

        binding.closeImage.setOnClickListener {
            dismiss()
        }
        // Window dimming is nearly off (0.01); the shade behind the sheet comes from the decor
        // view background set next.
        dialog?.window?.setDimAmount(0.01f)
        dialog?.window?.decorView?.setBackgroundResource(R.color.Blackout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here, because onViewCreated runs after this and reads the binding.
        binding = FragmentCaseChooseBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val TAG = "CaseBottomSheet"
        const val TYPE_TITLE = "TYPE_TITLE"
        const val TYPE_NUMBER = "TYPE_NUMBER"
        private const val SELECTED_TYPE_NUMBER = "SELECTED_TYPE_NUMBER"
        fun newInstance(
            selectedTypeNumber: Int
        ) = CaseChooseBottomSheetFragment().apply {
            // Only the index goes into arguments; a tap goes back as a fragment result, which
            // reaches the form after the sheet is made again.
            arguments = Bundle().apply { putInt(SELECTED_TYPE_NUMBER, selectedTypeNumber) }
        }
    }
}
