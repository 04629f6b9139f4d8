/*
 * Shows a titled list of strings in a bottom sheet and reports the item the user taps. newInstance
 * puts the title, the list and the current selection into the arguments bundle and keeps the click
 * listener in a field. onCreateView inflates the binding, and onViewCreated reads the bundle,
 * fills the lazily built adapter and wires up the close button. Tapping an item calls the listener
 * and then dismisses the sheet.
 */
package ru.talbevia.ui.dialog.bottomsheetpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talbevia.ui.R
import ru.talbevia.ui.databinding.DialogBottomSheetPickerBinding
import ru.talbevia.ui.dialog.bottomsheetpicker.adapter.BottomSheetPickerAdapter
import ru.talbevia.ui.dialog.bottomsheetpicker.adapter.BottomSheetPickerDecorator

class BottomSheetPickerDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetPickerBinding
    internal var onItemClickListener: ((String, Int) -> Unit)? = null

    /**
     * Built once, on first access; onItemClickListener is read when an item is clicked.
     */
    private val adapter: BottomSheetPickerAdapter? by lazy {
        run {

            // Reports the tapped title and position first and only then dismisses, so the listener
            // runs while the dialog is still showing.
            BottomSheetPickerAdapter { selectedTitle, position ->
                onItemClickListener?.invoke(selectedTitle, position)
                dialog?.dismiss()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spaceRecyclerViewItem = BottomSheetPickerDecorator(requireContext())

        arguments?.let { bundle ->
            binding.titleName.text = bundle.getString(TITLE_VALUE)

            (bundle.getStringArray(DATA_LIST)?.toList() as List<String>).let {
                adapter?.collection = it
                // indexOf gives -1 when the stored selection is null or not in the list; for
                // example, selection "B" in ["A","B"] gives 1.
                adapter?.selectedItem = it.indexOf(bundle.getString(SELECTED_ITEM))
            }

        }

        binding.apply {
            close.setOnClickListener { this@BottomSheetPickerDialog.dialog?.dismiss() }
            recyclerType.adapter = adapter
            recyclerType.addItemDecoration(spaceRecyclerViewItem)
        }

        dialog?.window?.setDimAmount(0.01F)
        dialog?.window?.decorView?.setBackgroundResource(R.color.Blackout)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before onViewCreated, which relies on binding already being set.
        binding = DialogBottomSheetPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        const val TAG = "PickerBottomSheetPicker"
        private const val TITLE_VALUE = "title_value"
        private const val DATA_LIST = "data_list"
        private const val SELECTED_ITEM = "SELECTED_ITEM"

        fun newInstance(
            title: String,
            dataList: Array<String>,
            selectedItem: String?,
            onClickListener: (itemValue: String, position: Int) -> Unit
        ): BottomSheetPickerDialog {

            val bundle = Bundle().apply {
                putString(TITLE_VALUE, title)
                putStringArray(DATA_LIST, dataList)
                putString(SELECTED_ITEM, selectedItem)
            }

            return BottomSheetPickerDialog().apply {
                arguments = bundle
                // The listener is kept only in this field, not in the bundle, so a fragment the
                // system recreates keeps its title, list and selection but has no listener until
                // one is assigned again.
                onItemClickListener = onClickListener
            }
        }
    }

}
