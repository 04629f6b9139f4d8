package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ru.talbevia.pud.data.models.GenderType;

/**
 * Navigation arguments for the gender picker sheet. All three values are required, and none of
 * them has a default.
 */
public final class GenderPickerBottomSheetArgs implements NavigationArgs {
    public final GenderType[] genders;
    public final int selectedGender;
    public final String title;

    /**
     * Checks genders, then title, then selectedGender. The first value that is missing or null is
     * reported, and null is returned instead of an instance.
     */
    public static final GenderPickerBottomSheetArgs fromBundle(Bundle bundle) {
        bundle.getClass();
        // The class loader must be set before reading, so that the GenderType parcelables can be
        // unmarshalled.
        bundle.setClassLoader(GenderPickerBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("genders")) {
            ArgumentErrors.report("Required argument \"genders\" is missing and does not have an android:defaultValue");
            return null;
        }
        Parcelable[] parcelableArray = bundle.getParcelableArray("genders");
        GenderType[] genderTypeArr = null;
        if (parcelableArray != null) {
            ArrayList arrayList = new ArrayList(parcelableArray.length);
            int length = parcelableArray.length;
            int i = 0;
            while (i < length) {
                Parcelable parcelable = parcelableArray[i];
                i++;
                // A null element in the genders array throws here instead of being stored.
                parcelable.getClass();
                arrayList.add((GenderType) parcelable);
            }
            genderTypeArr = (GenderType[]) arrayList.toArray(new GenderType[0]);
        }
        if (genderTypeArr == null) {
            ArgumentErrors.report("Argument \"genders\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("title")) {
            ArgumentErrors.report("Required argument \"title\" is missing and does not have an android:defaultValue");
            return null;
        }
        String string = bundle.getString("title");
        if (string == null) {
            ArgumentErrors.report("Argument \"title\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("selectedGender")) {
            ArgumentErrors.report("Required argument \"selectedGender\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Once the key exists, getInt always yields a value, so selectedGender needs no null
        // check.
        return new GenderPickerBottomSheetArgs(genderTypeArr, string, bundle.getInt("selectedGender"));
    }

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
        return this.genders.equals(genderPickerBottomSheetArgs.genders) && this.title.equals(genderPickerBottomSheetArgs.title) && this.selectedGender == genderPickerBottomSheetArgs.selectedGender;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.selectedGender) + NodeUpdater.hashCombine(Arrays.hashCode(this.genders) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder m = NodeUpdater.startToString("GenderPickerBottomSheetArgs(genders=", Arrays.toString(this.genders), ", title=", this.title, ", selectedGender=");
        m.append(this.selectedGender);
        m.append(")");
        return m.toString();
    }
}
