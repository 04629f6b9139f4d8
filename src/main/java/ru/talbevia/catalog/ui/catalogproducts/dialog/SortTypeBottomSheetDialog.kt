/*
 * A bottom sheet that lets the user pick a product sort type and hands the choice back to its
 * caller. newInstance stores the current SortType in the arguments. onCreateView binds and labels
 * four radio buttons, then checks the one matching that type. Selecting a different button maps
 * its id to a SortType, posts it as a fragment result and closes the sheet. The cancel button
 * closes it without posting anything.
 */
package ru.talbevia.catalog.ui.catalogproducts.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talbevia.catalog.R
import ru.talbevia.catalog.model.FirstCheap
import ru.talbevia.catalog.model.FirstDear
import ru.talbevia.catalog.model.NameFirstToLast
import ru.talbevia.catalog.model.NameLastToFirst
import ru.talbevia.catalog.model.SortType

/**
 * Shows dialog with sort types
 */
class SortTypeBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Lazy, so the arguments are read on first use in onCreateView; requireArguments throws if the
     * dialog was created without arguments, and a missing key gives null, leaving every button
     * unchecked.
     */
    private val initialSortType: SortType? by lazy {
        requireArguments().getParcelable(ARGS_SORT_TYPE_ID)
    }

    private lateinit var firstCheap: RadioButton
    private lateinit var firstDear: RadioButton
    private lateinit var nameFirstToLast: RadioButton
    private lateinit var nameLastToFirst: RadioButton
    private lateinit var sortGroup: RadioGroup

    private lateinit var btnCancel: ImageView

    /**
     * @inheritdoc
     */
    override fun getTheme(): Int {
        return ru.talbevia.ui.R.style.AppBottomSheetDialogTheme
    }

    /**
     * @inheritdoc
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

            val view = inflater.inflate(R.layout.sort_type_dialog, container, false)

            firstCheap = view.findViewById(R.id.first_type)
            firstDear = view.findViewById(R.id.second_type)
            nameFirstToLast = view.findViewById(R.id.third_type)
            nameLastToFirst = view.findViewById(R.id.fourth_type)
            sortGroup = view.findViewById(R.id.sort_group)

            btnCancel = view.findViewById(R.id.btn_cancel)

            firstCheap.text = getString(R.string.text_sort_first_cheap)
            firstDear.text = getString(R.string.text_sort_first_dear)
            nameFirstToLast.text = getString(R.string.text_name_first_to_last)
            nameLastToFirst.text = getString(R.string.text_name_last_to_first)

            // These run before the listener below is attached, so pre-checking the initial type
            // does not post a result.
            firstCheap.isChecked = initialSortType is FirstCheap
            firstDear.isChecked = initialSortType is FirstDear
            nameFirstToLast.isChecked = initialSortType is NameFirstToLast
            nameLastToFirst.isChecked = initialSortType is NameLastToFirst

            // The listener fires only when the checked button changes, so tapping the
            // already-checked one posts nothing. For example, id second_type gives FirstDear, and
            // the else branch covers fourth_type.
            sortGroup.setOnCheckedChangeListener { _, id ->
                val sortType = when {
                    (id == R.id.first_type) -> FirstCheap
                    (id == R.id.second_type) -> FirstDear
                    (id == R.id.third_type) -> NameFirstToLast
                    else -> NameLastToFirst
                }
                returnResult(sortType)
            }

            btnCancel.setOnClickListener {
                dismiss()
            }

        return view
    }

    /**
     * @inheritdoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog

        // A dim amount of 0.01 leaves the screen behind the sheet almost undimmed.
        dialog?.window?.setDimAmount(0.01f)

        dialog?.window?.decorView?.setBackgroundResource(ru.talbevia.ui.R.color.Blackout)
    }

    private fun returnResult(sortType: SortType) {
        // A listener must register with this same literal key and read the SortType from the
        // bundle under ARGS_SORT_TYPE_ID.
        setFragmentResult("SortTypeBottomSheetDialog", bundleOf(Pair(ARGS_SORT_TYPE_ID, sortType)))
        dismiss()
    }

    companion object {

        const val ARGS_SORT_TYPE_ID = "ARGS_SORT_TYPE"

        /**
         * Same string as the result key used in returnResult.
         */
        const val TAG = "SortTypeBottomSheetDialog"

        /**
         * Creates new instance of [SortTypeBottomSheetDialog]
         *
         * @return [SortTypeBottomSheetDialog]
         */
        fun newInstance(sortType: SortType): SortTypeBottomSheetDialog {
            // The chosen type is passed through arguments rather than a field, so the bundle holds
            // it for initialSortType to read.
            return SortTypeBottomSheetDialog().apply {
                arguments = bundleOf(Pair(ARGS_SORT_TYPE_ID, sortType))
            }
        }
    }
}
