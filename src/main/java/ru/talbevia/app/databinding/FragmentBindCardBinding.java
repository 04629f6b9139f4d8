/*
 * Binds the fragment_bind_card layout, giving typed fields for the card-number EditText and the
 * next Button. A caller gets an instance from inflate, which builds the view tree and hands it to
 * bind, or calls bind on a tree it already has. bind looks up each required child and throws if
 * one is absent, so a returned binding has every field set.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentBindCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout fragmentBindCardDataLayout;

  @NonNull
  public final Button fragmentBindCardNextButton;

  @NonNull
  public final EditText fragmentBindCardNumber;

  private FragmentBindCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentBindCardDataLayout,
      @NonNull Button fragmentBindCardNextButton, @NonNull EditText fragmentBindCardNumber) {
    this.rootView = rootView;
    this.fragmentBindCardDataLayout = fragmentBindCardDataLayout;
    this.fragmentBindCardNextButton = fragmentBindCardNextButton;
    this.fragmentBindCardNumber = fragmentBindCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from parent. Attaching
    // happens below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindCardBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so after a break it names the missing view. For example, it
    // names the number field when the button exists but the EditText does not.
    missingId: {
      ConstraintLayout fragmentBindCardDataLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_bind_card_next_button;
      Button fragmentBindCardNextButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBindCardNextButton == null) {
        break missingId;
      }

      id = R.id.fragment_bind_card_number;
      EditText fragmentBindCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBindCardNumber == null) {
        break missingId;
      }

      return new FragmentBindCardBinding((ConstraintLayout) rootView, fragmentBindCardDataLayout,
          fragmentBindCardNextButton, fragmentBindCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
