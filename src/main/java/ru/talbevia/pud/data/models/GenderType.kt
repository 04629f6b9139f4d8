/*
 * Lists two genders, each pairing a string resource for its label with a numeric code.
 */
package ru.talbevia.pud.data.models

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.talbevia.pud.R

@Parcelize
enum class GenderType(
    @StringRes
    val nameResId: Int,
    val genderCode: Int
) : Parcelable {
    MALE(R.string.gender_male, 1),
    FEMALE(R.string.gender_female, 2);

    companion object
}
