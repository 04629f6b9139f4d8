/*
 * Navigation arguments for a gender picker sheet: an array of GenderType options, a title and an
 * int selection. fromBundle validates a Bundle and unpacks it into this value, and equals and
 * hashCode compare the array by its contents.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.navigation.NavArgs;

import ru.talbevia.pud.data.models.GenderType;

public final class GenderPickerBottomSheetArgs implements NavArgs {
    public final GenderType[] genders;
    public final int selectedGender;
    public final String title;

    /**
     * Checks genders, then title, then selectedGender. The first value that is missing or null
     * throws IllegalArgumentException.
     */
    public static final GenderPickerBottomSheetArgs fromBundle(Bundle bundle) {
        bundle.getClass();
        // The class loader is set before reading, so the Parcelable GenderType entries can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(GenderPickerBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("genders")) {
            throw new IllegalArgumentException("Required argument \"genders\" is missing and does not have an android:defaultValue");
        }
        Parcelable[] parcelableArray = bundle.getParcelableArray("genders");
        // This stays null only when the stored array is null, which the next check rejects; an
        // empty array passes.
        GenderType[] genderTypeArr = null;
        if (parcelableArray != null) {
            ArrayList arrayList = new ArrayList(parcelableArray.length);
            int length = parcelableArray.length;
            int i = 0;
            while (i < length) {
                Parcelable parcelable = parcelableArray[i];
                i++;
                // Each element must be non-null and a GenderType: getClass throws
                // NullPointerException, and the cast throws ClassCastException.
                parcelable.getClass();
                arrayList.add((GenderType) parcelable);
            }
            // Copies element by element into a new GenderType[] rather than casting the
            // Parcelable[] array.
            genderTypeArr = (GenderType[]) arrayList.toArray(new GenderType[0]);
        }
        if (genderTypeArr == null) {
            throw new IllegalArgumentException("Argument \"genders\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("title");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("selectedGender")) {
            throw new IllegalArgumentException("Required argument \"selectedGender\" is missing and does not have an android:defaultValue");
        }
        // selectedGender is an int, so only its presence is checked; getInt cannot yield null.
        return new GenderPickerBottomSheetArgs(genderTypeArr, string, bundle.getInt("selectedGender"));
    }

    /**
     * Stores the array reference as given, so later changes to that array show through equals,
     * hashCode and toString.
     */
    public GenderPickerBottomSheetArgs(GenderType[] genderTypeArr, String str, int i) {
        this.genders = genderTypeArr;
        this.title = str;
        this.selectedGender = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenderPickerBottomSheetArgs)) {
            return false;
        }
        GenderPickerBottomSheetArgs genderPickerBottomSheetArgs = (GenderPickerBottomSheetArgs) obj;
        // Arrays.equals compares the elements in order, so separate arrays with the same contents
        // count as equal.
        return Arrays.equals(this.genders, genderPickerBottomSheetArgs.genders) && this.title.equals(genderPickerBottomSheetArgs.title) && this.selectedGender == genderPickerBottomSheetArgs.selectedGender;
    }

    @Override
    public final int hashCode() {
        // Matches equals: the array contents, then the title, then the selection, with multiplier
        // 31.
        return (Arrays.hashCode(this.genders) * 31 + this.title.hashCode()) * 31 + Integer.hashCode(this.selectedGender);
    }

    @Override
    public final String toString() {
        return "GenderPickerBottomSheetArgs(genders=" + Arrays.toString(this.genders) + ", title=" + this.title
                + ", selectedGender=" + this.selectedGender + ")";
    }
}
