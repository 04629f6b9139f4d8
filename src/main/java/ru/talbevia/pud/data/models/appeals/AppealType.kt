/*
 * Lists the kinds of appeal, each with a display title resource and a server code. The codes skip
 * 2 and 5, so they cannot be read as ordinals.
 */
package ru.talbevia.pud.data.models.appeals

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import ru.talbevia.pud.R

enum class AppealType(@StringRes val titleStrResId: Int, val serverCode: Int) : Parcelable {
    QUESTION(R.string.appeal_type_question, 1),
    PROBLEM(R.string.appeal_type_problem, 3) ,
    REQUEST(R.string.appeal_type_request, 4) ,
    ASSESSMENT(R.string.appeal_assestment, 6);

    companion object {
        // Restores the constant from the name written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<AppealType> = object : Parcelable.Creator<AppealType> {
            override fun createFromParcel(parcel: Parcel): AppealType =
                AppealType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AppealType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Only the constant's name is parceled, and CREATOR passes it to valueOf. A parcel written
     * before a constant is renamed cannot be restored, and an unknown name throws
     * IllegalArgumentException.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
