/*
 * Binds the fragment_message layout, rooted at a ConstraintLayout, to three TextViews and one
 * plain View. Both inflate overloads lead to bind. bind looks up each child by id in a fixed order
 * and builds the binding only if every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentMessageDate;

  @NonNull
  public final TextView fragmentMessageSubject;

  @NonNull
  public final TextView fragmentMessageText;

  /**
   * Declared as a View, so code using it gets only View methods unless it casts.
   */
  @NonNull
  public final View view2;

  /**
   * Private: instances come from bind, which guarantees all four children are non-null.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentMessageDate, @NonNull TextView fragmentMessageSubject,
      @NonNull TextView fragmentMessageText, @NonNull View view2) {
    this.rootView = rootView;
    this.fragmentMessageDate = fragmentMessageDate;
    this.fragmentMessageSubject = fragmentMessageSubject;
    this.fragmentMessageText = fragmentMessageText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // since addView follows.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup so that the code after the block can name the view that
    // broke out. Example: if fragment_message_subject is missing, the date view is found, id holds
    // R.id.fragment_message_subject, and the text view and view2 are never searched.
    missingId: {
      id = R.id.fragment_message_date;
      TextView fragmentMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessageDate == null) {
        break missingId;
      }

      id = R.id.fragment_message_subject;
      TextView fragmentMessageSubject = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessageSubject == null) {
        break missingId;
      }

      id = R.id.fragment_message_text;
      TextView fragmentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessageText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root here fails with a ClassCastException if it is not a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, fragmentMessageDate,
          fragmentMessageSubject, fragmentMessageText, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
