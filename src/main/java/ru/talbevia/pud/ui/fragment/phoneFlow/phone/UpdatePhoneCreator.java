/*
 * Restores the shared UpdatePhone instance from a parcel. It reads one int and ignores it, and it
 * creates typed arrays.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpdatePhoneCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // The int is read only to move the parcel position past it. Its value is not used.
    parcel.readInt();
    return PhoneFragmentNavigationType.UpdatePhone.INSTANCE;
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PhoneFragmentNavigationType.UpdatePhone[size];
  }
}
