/*
 * Gives typed, final access to the views of R.layout.fragment_phonecheck: a send button, a
 * telephone EditText, a toolbar and two guidelines. Both inflate overloads build the tree and pass
 * its root to bind, which is the only caller of the private constructor. bind checks the five
 * children in a fixed order. It either returns a binding whose fields are all non-null or throws
 * at the first child it cannot find.
 */
package ru.talbevia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.talbevia.auth.R;

public final class FragmentPhonecheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button fragmentPhonecheckSend;

  @NonNull
  public final EditText fragmentPhonecheckTelephone;

  @NonNull
  public final MaterialToolbar fragmentPhonecheckToolbar;

  @NonNull
  public final Guideline startGuideline;

  private FragmentPhonecheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Button fragmentPhonecheckSend,
      @NonNull EditText fragmentPhonecheckTelephone,
      @NonNull MaterialToolbar fragmentPhonecheckToolbar, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentPhonecheckSend = fragmentPhonecheckSend;
    this.fragmentPhonecheckTelephone = fragmentPhonecheckTelephone;
    this.fragmentPhonecheckToolbar = fragmentPhonecheckToolbar;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonecheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view as the layout's
    // own root, which bind needs; a true flag here would return the parent instead. A non-null
    // parent still gives the root layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_phonecheck, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonecheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_phonecheck_send;
      Button fragmentPhonecheckSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhonecheckSend == null) {
        break missingId;
      }

      id = R.id.fragment_phonecheck_telephone;
      EditText fragmentPhonecheckTelephone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhonecheckTelephone == null) {
        break missingId;
      }

      id = R.id.fragment_phonecheck_toolbar;
      MaterialToolbar fragmentPhonecheckToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhonecheckToolbar == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // This line runs only when every lookup found its view. The cast requires the layout's root
      // to be a ConstraintLayout, or a ClassCastException follows.
      return new FragmentPhonecheckBinding((ConstraintLayout) rootView, endGuideline,
          fragmentPhonecheckSend, fragmentPhonecheckTelephone, fragmentPhonecheckToolbar,
          startGuideline);
    }
    // Only a break gets here, so id holds the first id whose lookup returned null. Example: if the
    // toolbar is absent, the guideline, button and telephone field are found and id is
    // R.id.fragment_phonecheck_toolbar. start_guideline is never searched, and getResourceName
    // puts that entry's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
