/*
 * Rebuilds a PhoneFragmentNavigationType.Registration from a parcel by reading its single string,
 * and creates typed arrays of that class.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegistrationCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new PhoneFragmentNavigationType.Registration(parcel.readString());
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PhoneFragmentNavigationType.Registration[size];
  }
}
