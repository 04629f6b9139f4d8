/*
 * Carries one fragment navigation request: the target and caller tags, a request code, the result
 * code and result Intent, and whether a result is expected. It can be written to a Parcel and
 * rebuilt from one. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so adding or reordering a field means changing both together.
 */
package ru.talbevia.ui.fragment.base

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class FragmentIntent(
        var fragmentTag: String? = null,
        var callingFragmentTag: String? = null,
        var requestCode: Int = 0,
        var resultCode: Int = RESULT_CANCELLED,
        var result: Intent? = null,
        var startedForResult: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fragmentTag)
        dest.writeString(callingFragmentTag)
        dest.writeValue(requestCode)
        dest.writeValue(resultCode)
        dest.writeParcelable(result, 0)
        // The Boolean is stored as an int, 1 for true and 0 for false, and read back as true only
        // when the value is 1.
        dest.writeInt(if (startedForResult) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * A new intent starts with the cancelled code until setResult overwrites it.
         */
        const val RESULT_CANCELLED = -1
        const val RESULT_SUCCESS = 0
        const val RESULT_NOT_SUCCESS = 1

        @JvmField
        val CREATOR: Parcelable.Creator<FragmentIntent> = object : Parcelable.Creator<FragmentIntent> {
            override fun createFromParcel(source: Parcel): FragmentIntent = FragmentIntent(source)
            override fun newArray(size: Int): Array<FragmentIntent?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int,
            source.readValue(Int::class.java.classLoader) as Int,
            source.readParcelable(Intent::class.java.classLoader),
            1 == source.readInt()
    )
}
