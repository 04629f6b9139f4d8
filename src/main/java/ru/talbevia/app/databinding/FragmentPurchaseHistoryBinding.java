/*
 * Wraps the fragment_purchase_history layout, a ConstraintLayout root with a TabLayout, two
 * TabItem entries and a FrameLayout container. inflate builds the tree and defers to bind, which
 * requires all four children and throws with the name of the first one it cannot find.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import ru.talbevia.app.R;

public final class FragmentPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabItem bonusList;

  @NonNull
  public final TabItem chequeList;

  @NonNull
  public final FrameLayout fragmentPurchaseHistoryContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentPurchaseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabItem bonusList, @NonNull TabItem chequeList,
      @NonNull FrameLayout fragmentPurchaseHistoryContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bonusList = bonusList;
    this.chequeList = chequeList;
    this.fragmentPurchaseHistoryContainer = fragmentPurchaseHistoryContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView below does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The two TabItem ids are checked before the container and the TabLayout, and the first null
      // in this sequence decides the reported id.
      id = R.id.bonusList;
      TabItem bonusList = ViewBindings.findChildViewById(rootView, id);
      if (bonusList == null) {
        break missingId;
      }

      id = R.id.chequeList;
      TabItem chequeList = ViewBindings.findChildViewById(rootView, id);
      if (chequeList == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_history_container;
      FrameLayout fragmentPurchaseHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseHistoryContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Built only when all four lookups found a view; the cast to ConstraintLayout then fixes the
      // root type that getRoot returns.
      return new FragmentPurchaseHistoryBinding((ConstraintLayout) rootView, bonusList, chequeList,
          fragmentPurchaseHistoryContainer, tabLayout);
    }
    // id is the last one assigned before the break, so it names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
