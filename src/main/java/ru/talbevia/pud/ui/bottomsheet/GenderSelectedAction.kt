/*
 * Handles a tap on one gender row: stores the gender code on the sheet, which redraws its rows,
 * posts the gender under "BOTTOM_SHEET_GENDER_INTENT", then dismisses after 450 ms.
 */
package ru.talbevia.pud.ui.bottomsheet

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.talbevia.pud.data.models.GenderType

class GenderSelectedAction(
    private val sheet: GenderPickerBottomSheet,
    private val gender: GenderType
) : () -> Unit {

    override fun invoke() {
        sheet.selectedGender = gender.genderCode
        val result = bundleOf("BOTTOM_SHEET_GENDER_DATA" to gender)
        sheet.parentFragmentManager.setFragmentResult("BOTTOM_SHEET_GENDER_INTENT", result)
        sheet.lifecycleScope.launch {
            delay(450)
            sheet.dismiss()
        }
    }
}
