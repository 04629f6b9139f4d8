/*
 * Shows level cards in a bottom sheet dialog. newInstance stores the list in the fragment
 * arguments and data reads it back lazily. onViewCreated then gives that one list to both the
 * adapter and the timeline decorator, which looks items up by position, and opens the sheet fully.
 */
package ru.talbevia.app.ui.fragment.main.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talbevia.app.databinding.FragmentBottomSheetBinding
import ru.talbevia.app.model.ModelLevelCard
import ru.talbevia.app.ui.fragment.main.bottomsheet.decorator.LevelDecorator
import ru.talbevia.ui.R

class CardBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetBinding

    val data by lazy {
        // Read on first access, after arguments are set. A missing key gives an empty list, so the
        // sheet shows no rows.
        requireArguments().getParcelableArrayList<ModelLevelCard>(ARGS_DATA_ID)?.toList() ?: emptyList()
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val levelAdapter = AdapterLevel()
        levelAdapter.levels = data
        binding.recyclerLevel.adapter = levelAdapter

        binding.recyclerLevel.addItemDecoration(LevelDecorator(requireContext(), data))

        // The fragment view sits inside the dialog's sheet container, which holds the behavior.
        // STATE_EXPANDED opens the sheet at full height.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setDimAmount(0.01f)

        dialog?.window?.decorView?.setBackgroundResource(R.color.Blackout)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The fragment lifecycle calls this before onViewCreated, so the lateinit binding is ready
        // there.
        binding = FragmentBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val ARGS_DATA_ID = "ARGS_DATA_ID"
        const val TAG = "CardBottomSheet"

        fun newInstance(
            data: List<ModelLevelCard>
        ): CardBottomSheetFragment {
            val fragment = CardBottomSheetFragment()
            val args = Bundle().apply {
                // The Bundle API takes an ArrayList, so the list is copied into one. This requires
                // ModelLevelCard to be Parcelable.
                putParcelableArrayList(ARGS_DATA_ID, ArrayList(data))
            }
            fragment.arguments = args
            return fragment
        }
    }
}
