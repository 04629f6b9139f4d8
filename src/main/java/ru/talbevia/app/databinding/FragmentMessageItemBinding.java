/*
 * Gives typed access to the three TextViews of the fragment_message_item layout. Both inflate
 * overloads build that layout and hand its root to bind. bind looks up the date, subject and text
 * ids below the root, in that order. A binding comes back only when all three are found; otherwise
 * the first id that returned null is named in a thrown NullPointerException.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field it
 * receives has already been checked for null.
 */
public final class FragmentMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentMessageItemDate;

  @NonNull
  public final TextView fragmentMessageItemSubject;

  @NonNull
  public final TextView fragmentMessageItemText;

  private FragmentMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentMessageItemDate, @NonNull TextView fragmentMessageItemSubject,
      @NonNull TextView fragmentMessageItemText) {
    this.rootView = rootView;
    this.fragmentMessageItemDate = fragmentMessageItemDate;
    this.fragmentMessageItemSubject = fragmentMessageItemSubject;
    this.fragmentMessageItemText = fragmentMessageItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.fragment_message_item_date;
      TextView fragmentMessageItemDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessageItemDate == null) {
        break missingId;
      }

      id = R.id.fragment_message_item_subject;
      TextView fragmentMessageItemSubject = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessageItemSubject == null) {
        break missingId;
      }

      id = R.id.fragment_message_item_text;
      TextView fragmentMessageItemText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessageItemText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead, after all
      // lookups have passed.
      return new FragmentMessageItemBinding((ConstraintLayout) rootView, fragmentMessageItemDate,
          fragmentMessageItemSubject, fragmentMessageItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
