/*
 * Binds the fragment_quest_detail_local_button layout, a LinearLayout root that holds one
 * AppCompatButton. inflate builds the tree and bind finds the button by id, returning a binding or
 * throwing NullPointerException that names the id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

/**
 * Built only by bind, once the button lookup has succeeded, so statusQuestBtn is never null.
 */
public final class FragmentQuestDetailLocalButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton statusQuestBtn;

  private FragmentQuestDetailLocalButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton statusQuestBtn) {
    this.rootView = rootView;
    this.statusQuestBtn = statusQuestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentQuestDetailLocalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestDetailLocalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_quest_detail_local_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestDetailLocalButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.statusQuestBtn;
      // If a view with this id exists but is not an AppCompatButton, the assignment throws
      // ClassCastException rather than breaking out.
      AppCompatButton statusQuestBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusQuestBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the button is found, so a wrong root type fails with
      // ClassCastException at this point.
      return new FragmentQuestDetailLocalButtonBinding((LinearLayout) rootView, statusQuestBtn);
    }
    // The only id that can reach this line is R.id.statusQuestBtn, so the message always ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
