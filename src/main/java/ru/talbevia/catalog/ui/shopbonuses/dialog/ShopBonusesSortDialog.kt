/*
 * Bottom-sheet dialog for picking one of four shop-bonus sort orders, which returns the choice
 * through the fragment result API. newInstance stores the current order in the arguments, and
 * onCreateView uses it to pre-check the matching radio button. A change of selection calls
 * returnResult, which publishes the new order under TAG and closes the sheet. The close icon
 * dismisses the sheet without a result.
 */
package ru.talbevia.catalog.ui.shopbonuses.dialog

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
import ru.talbevia.catalog.model.BonusNameFirstToLast
import ru.talbevia.catalog.model.BonusNameLastToFirst
import ru.talbevia.catalog.model.IncreasePercentageBonuses
import ru.talbevia.catalog.model.ReducePercentageBonuses
import ru.talbevia.catalog.model.ShopBonusesSortType

class ShopBonusesSortDialog : BottomSheetDialogFragment() {

    /**
     * Read on first use, in onCreateView. requireArguments throws if the dialog was built without
     * arguments. A missing key gives null, which leaves every button unchecked.
     */
    private val initialSortType: ShopBonusesSortType? by lazy { requireArguments().getParcelable(ARGS_SORT_TYPE_ID) }

    private lateinit var increasePercentageBonuses: RadioButton
    private lateinit var reducePercentageBonuses: RadioButton
    private lateinit var nameFirstToLast: RadioButton
    private lateinit var nameLastToFirst: RadioButton
    private lateinit var sortGroup: RadioGroup
    private lateinit var btnCancel: ImageView

    override fun getTheme(): Int = ru.talbevia.ui.R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.sort_type_dialog, container, false)
        increasePercentageBonuses = view.findViewById(R.id.first_type)
        reducePercentageBonuses = view.findViewById(R.id.second_type)
        nameFirstToLast = view.findViewById(R.id.third_type)
        nameLastToFirst = view.findViewById(R.id.fourth_type)
        sortGroup = view.findViewById(R.id.sort_group)
        btnCancel = view.findViewById(R.id.btn_cancel)

        increasePercentageBonuses.text = getString(R.string.fragment_shop_bonuses_increase_percentage_bonuses)
        reducePercentageBonuses.text = getString(R.string.fragment_shop_bonuses_reduce_percentage_bonuses)
        nameFirstToLast.text = getString(R.string.text_name_first_to_last)
        nameLastToFirst.text = getString(R.string.text_name_last_to_first)

        // These states are set before the group listener is attached, so pre-selecting the current
        // order does not emit a result and close the sheet.
        increasePercentageBonuses.isChecked = initialSortType is IncreasePercentageBonuses
        reducePercentageBonuses.isChecked = initialSortType is ReducePercentageBonuses
        nameFirstToLast.isChecked = initialSortType is BonusNameFirstToLast
        nameLastToFirst.isChecked = initialSortType is BonusNameLastToFirst

        // Fires only when the selection changes, so tapping the already-checked button sends
        // nothing. Any id other than the first three maps to BonusNameLastToFirst.
        sortGroup.setOnCheckedChangeListener { _, checkedId ->
            returnResult(
                when (checkedId) {
                    R.id.first_type -> IncreasePercentageBonuses
                    R.id.second_type -> ReducePercentageBonuses
                    R.id.third_type -> BonusNameFirstToLast
                    else -> BonusNameLastToFirst
                }
            )
        }

        btnCancel.setOnClickListener { dismiss() }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window dim is nearly removed, and the decor view takes the Blackout color resource
        // as its background instead.
        dialog?.window?.setDimAmount(0.01f)
        dialog?.window?.decorView?.setBackgroundResource(ru.talbevia.ui.R.color.Blackout)
    }

    private fun returnResult(sortType: ShopBonusesSortType) {
        // The result reaches the listener registered for TAG on the same FragmentManager. The
        // bundle key is ARGS_SORT_TYPE_ID, so the listener reads the type with that constant.
        setFragmentResult(TAG, bundleOf(ARGS_SORT_TYPE_ID to sortType))
        dismiss()
    }

    companion object {

        const val TAG = "ShopBonusesSortDialog"
        const val ARGS_SORT_TYPE_ID = "ARGS_SORT_TYPE"

        fun newInstance(sortType: ShopBonusesSortType): ShopBonusesSortDialog {
            return ShopBonusesSortDialog().apply {
                arguments = bundleOf(ARGS_SORT_TYPE_ID to sortType)
            }
        }
    }
}
