/*
 * Rebuilds a PhoneCodeFragmentNavigationType.ChangePasswordByPhone from two strings read in order
 * from a parcel, and creates typed arrays.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChangePasswordByPhoneCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // The two strings fill the constructor's arguments in the order they are read.
    return new PhoneCodeFragmentNavigationType.ChangePasswordByPhone(parcel.readString(), parcel.readString());
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PhoneCodeFragmentNavigationType.ChangePasswordByPhone[size];
  }
}
