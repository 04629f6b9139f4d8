/*
 * Rebuilds parcelled objects of 25 types from one Parcelable.Creator, the type chosen by the index
 * given to the constructor. newArray and createFromParcel switch on that same index with the same
 * numbering, so a type's index must match in both switches; any index outside 0 to 23 falls to
 * User. Types with their own Parcel constructor read themselves, enums are rebuilt by name, and
 * the rest are read field by field. A Parcel is read sequentially, so each case's reads must keep
 * the order and encodings the writing side used.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import ru.talbevia.pud.data.models.Cheque;
import ru.talbevia.pud.data.models.ExtendedAttribute;
import ru.talbevia.pud.data.models.GenderType;
import ru.talbevia.pud.data.models.Level;
import ru.talbevia.pud.data.models.Promotion;
import ru.talbevia.pud.data.models.User;
import ru.talbevia.pud.data.models.appeals.AppealType;
import ru.talbevia.pud.data.models.card.Card;
import ru.talbevia.pud.data.models.card.CardType;
import ru.talbevia.pud.data.models.shops.MapLocation;
import ru.talbevia.pud.data.models.shops.OrgunitFacility;
import ru.talbevia.pud.data.models.shops.OrgunitFacilityWithPriority;
import ru.talbevia.pud.data.models.shops.Shop;
import ru.talbevia.pud.ui.view.DialogFragmentParams;
import ru.tinkoff.decoro.MaskDescriptor;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.Slot;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's lifetime; negative values also select User through the default
     * cases.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new AppealType[i];
            case 2:
                return new BadgeState$State[i];
            case 3:
                return new Card[i];
            case 4:
                return new Cheque[i];
            case 5:
                return new DialogFragmentParams[i];
            case 6:
                return new ExtendedAttribute[i];
            case 7:
                return new GenderType[i];
            case 8:
                return new IntentSenderRequest[i];
            case 9:
                return new Level[i];
            case 10:
                return new MapLocation[i];
            case 11:
                return new MaskDescriptor[i];
            case 12:
                return new MaskImpl[i];
            case 13:
                return new OrgunitFacility[i];
            case 14:
                return new OrgunitFacilityWithPriority[i];
            case 15:
                return new ParcelImpl[i];
            case 16:
                return new ParcelableSparseBooleanArray[i];
            case 17:
                return new ParcelableSparseIntArray[i];
            case 18:
                return new Promotion[i];
            case 19:
                return new RangeDateSelector[i];
            case 20:
                return new ResultReceiver[i];
            case 21:
                return new Shop[i];
            case 22:
                return new SingleDateSelector[i];
            case 23:
                return new Slot[i];
            default:
                return new User[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared loop counter starting at 0; each case runs at most one loop, so no reset is
        // needed.
        int i = 0;
        switch (this.type) {
            case 0:
                return new ActivityResult(parcel);
            case 1:
                // Enums travel as their constant names; an unknown name makes valueOf throw
                // IllegalArgumentException, and a null name throws NullPointerException.
                return AppealType.valueOf(parcel.readString());
            case 2:
                return new BadgeState$State(parcel);
            case 3:
                // Card layout: two strings, a serialized BigDecimal, a boolean stored as an int,
                // an int, a long, a string, and finally the CardType constant name.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                Serializable readSerializable = parcel.readSerializable();
                BigDecimal bigDecimal = (BigDecimal) readSerializable;
                // Booleans are stored as ints: 0 is false and any other value, such as 1 or -1, is
                // true.
                boolean z = parcel.readInt() != 0;
                int readInt = parcel.readInt();
                long readLong = parcel.readLong();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // A CardType name not among the enum's constants throws here, after all the other
                // fields have already been consumed.
                return new Card(readString, readString2, bigDecimal, z, readInt, readLong, readString3, CardType.valueOf(readString4));
            case 4:
                // Cheque layout: two strings, a serialized Date, three strings, five serialized
                // BigDecimals and a trailing int; each cast throws ClassCastException if its slot
                // holds a different Serializable.
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                Serializable readSerializable2 = parcel.readSerializable();
                Date date = (Date) readSerializable2;
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                Serializable readSerializable3 = parcel.readSerializable();
                BigDecimal bigDecimal2 = (BigDecimal) readSerializable3;
                Serializable readSerializable4 = parcel.readSerializable();
                BigDecimal bigDecimal3 = (BigDecimal) readSerializable4;
                Serializable readSerializable5 = parcel.readSerializable();
                BigDecimal bigDecimal4 = (BigDecimal) readSerializable5;
                Serializable readSerializable6 = parcel.readSerializable();
                BigDecimal bigDecimal5 = (BigDecimal) readSerializable6;
                Serializable readSerializable7 = parcel.readSerializable();
                return new Cheque(readString5, readString6, date, readString7, readString8, readString9, bigDecimal2, bigDecimal3, bigDecimal4, bigDecimal5, (BigDecimal) readSerializable7, parcel.readInt());
            case 5:
                // Java evaluates arguments left to right, so the four strings reach the
                // constructor in the order they were read.
                return new DialogFragmentParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                // ExtendedAttribute layout: two strings, an int, two strings, a serialized
                // BigDecimal and a serialized Date.
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                int readInt2 = parcel.readInt();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                Serializable readSerializable8 = parcel.readSerializable();
                BigDecimal bigDecimal6 = (BigDecimal) readSerializable8;
                Serializable readSerializable9 = parcel.readSerializable();
                return new ExtendedAttribute(readString10, readString11, readInt2, readString12, readString13, bigDecimal6, (Date) readSerializable9);
            case 7:
                return GenderType.valueOf(parcel.readString());
            case 8:
                return new IntentSenderRequest(parcel);
            case 9:
                // Level layout: three strings and two serialized BigDecimals.
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                Serializable readSerializable10 = parcel.readSerializable();
                BigDecimal bigDecimal7 = (BigDecimal) readSerializable10;
                Serializable readSerializable11 = parcel.readSerializable();
                return new Level(readString14, readString15, readString16, bigDecimal7, (BigDecimal) readSerializable11);
            case 10:
                // Two doubles, read left to right as the first and second constructor arguments.
                return new MapLocation(parcel.readDouble(), parcel.readDouble());
            case 11:
                return new MaskDescriptor(parcel);
            case 12:
                return new MaskImpl(parcel);
            case 13:
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                return new OrgunitFacility(readString17, readString18);
            case 14:
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                return new OrgunitFacilityWithPriority(readString19, readString20, parcel.readInt());
            case 15:
                return new ParcelImpl(parcel);
            case 16:
                // Sparse array layout: the entry count n, then an int array of keys and an array
                // of values. Both arrays are sized n before reading, and readIntArray and
                // readBooleanArray throw a RuntimeException if the stored length differs. With n =
                // 2, keys [3, 7] and values [true, false] become put(3, true) and put(7, false); n
                // = 0 gives an empty array.
                int readInt3 = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt3);
                int[] iArr = new int[readInt3];
                boolean[] zArr = new boolean[readInt3];
                parcel.readIntArray(iArr);
                parcel.readBooleanArray(zArr);
                while (i < readInt3) {
                    parcelableSparseBooleanArray.put(iArr[i], zArr[i]);
                    i++;
                }
                return parcelableSparseBooleanArray;
            case 17:
                // Same layout as the boolean case with int values; keys [1, 5] and values [10, 20]
                // become put(1, 10) and put(5, 20).
                int readInt4 = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt4);
                int[] iArr2 = new int[readInt4];
                int[] iArr3 = new int[readInt4];
                parcel.readIntArray(iArr2);
                parcel.readIntArray(iArr3);
                while (i < readInt4) {
                    parcelableSparseIntArray.put(iArr2[i], iArr3[i]);
                    i++;
                }
                return parcelableSparseIntArray;
            case 18:
                // Promotion layout: three strings, a boolean as int, two longs, three strings and
                // a trailing int.
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                boolean z2 = parcel.readInt() != 0;
                long readLong2 = parcel.readLong();
                long readLong3 = parcel.readLong();
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                String readString26 = parcel.readString();
                return new Promotion(readString21, readString22, readString23, z2, readLong2, readLong3, readString24, readString25, readString26, parcel.readInt());
            case 19:
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                // readValue returns a Long or null, so a range with no start or end selected comes
                // back with that end null.
                rangeDateSelector.selectedStartItem = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.selectedEndItem = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            case 20:
                return new ResultReceiver(parcel);
            case 21:
                String readString27 = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                String readString28 = parcel.readString();
                String readString29 = parcel.readString();
                String readString30 = parcel.readString();
                String readString31 = parcel.readString();
                // A nullable Double is a presence int followed by the value only when the int is
                // non-zero: [0] gives null and consumes one int, [1, 55.7] gives 55.7.
                Double valueOf = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf2 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString32 = parcel.readString();
                String readString33 = parcel.readString();
                String readString34 = parcel.readString();
                String readString35 = parcel.readString();
                ArrayList arrayList;
                // The facility list follows the same pattern: a presence int, then a size, then
                // that many facilities read through OrgunitFacility.CREATOR. Size 0 gives an empty
                // list rather than null, and a negative size makes the ArrayList constructor throw
                // IllegalArgumentException.
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int readInt5 = parcel.readInt();
                    arrayList = new ArrayList(readInt5);
                    while (i != readInt5) {
                        arrayList.add(OrgunitFacility.CREATOR.createFromParcel(parcel));
                        i++;
                    }
                }
                return new Shop(readString27, z3, readString28, readString29, readString30, readString31, valueOf, valueOf2, readString32, readString33, readString34, readString35, arrayList);
            case 22:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // Same nullable Long read as the range selector, for the one selected item.
                singleDateSelector.selectedItem = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            case 23:
                return new Slot(parcel);
            default:
                // Every index without its own case, including values past 23, builds a User from
                // two strings.
                String readString36 = parcel.readString();
                String readString37 = parcel.readString();
                return new User(readString36, readString37);
        }
    }
}
