/*
 * A bottom sheet dialog fragment whose view is inflated from layoutId in onCreateView. Once the
 * view exists, onViewCreated can switch the sheet's behaviour to the expanded state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talbevia.pud.R

/**
 * The later version's bottom sheet: its layout (the pickers' list by default), opened fully
 * expanded when expanded is true.
 */
abstract class BaseBottomSheetFragment(
    @LayoutRes private val layoutId: Int = R.layout.fragment_bottom_sheet_picker,
    private val expanded: Boolean = false,
) : BottomSheetDialogFragment() {

    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By this point the dialog already exists. If the dialog is not a BottomSheetDialog, the
        // as? cast gives null and the sheet keeps its default state.
        if (expanded) {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
