/*
 * Inflates fragment_new_appeal and binds its ConstraintLayout root with a NestedScrollView, three
 * TextInputEditText fields, a ComposeView and a MaterialButton. bind looks the six children up one
 * by one and leaves the labeled block at the first one that is absent; otherwise it passes them to
 * the constructor. The constructor is public, so an instance can also be built from views supplied
 * outside bind.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import ru.talbevia.pud.R;

/**
 * Binds fragment_new_appeal; NewAppealViewBinder looks the views up and builds it.
 */
public final class FragmentNewAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText appealTypeInput;

  @NonNull
  public final TextInputEditText messageInputSubject;

  @NonNull
  public final TextInputEditText messageInputText;

  @NonNull
  public final ComposeView messageInputLayout;

  @NonNull
  public final MaterialButton submitAppealButton;

  public FragmentNewAppealBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText appealTypeInput, @NonNull ComposeView messageInputLayout, @NonNull MaterialButton submitAppealButton, @NonNull TextInputEditText messageInputSubject, @NonNull NestedScrollView scrollView, @NonNull TextInputEditText messageInputText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.appealTypeInput = appealTypeInput;
    this.messageInputSubject = messageInputSubject;
    this.messageInputText = messageInputText;
    this.messageInputLayout = messageInputLayout;
    this.submitAppealButton = submitAppealButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever the flag says, so the value handed to bind is
    // always the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_new_appeal, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAppealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in a different order from the constructor's parameters. All six are collected
      // first and then reordered in the call at the end of the block.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.appeal_type_input;
      TextInputEditText appealTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (appealTypeInput == null) {
        break missingId;
      }

      id = R.id.message_input_subject;
      TextInputEditText messageInputSubject = ViewBindings.findChildViewById(rootView, id);
      if (messageInputSubject == null) {
        break missingId;
      }

      id = R.id.message_input_text;
      TextInputEditText messageInputText = ViewBindings.findChildViewById(rootView, id);
      if (messageInputText == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      ComposeView messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.submit_appeal_button;
      MaterialButton submitAppealButton = ViewBindings.findChildViewById(rootView, id);
      if (submitAppealButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. When
      // adding a view, check this call against the signature.
      return new FragmentNewAppealBinding((ConstraintLayout) rootView, appealTypeInput, messageInputLayout, submitAppealButton, messageInputSubject, scrollView, messageInputText);
    }
    // id still names the lookup that failed. For example, if the first three views were found and
    // message_input_text was not, the message ends in id/message_input_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
