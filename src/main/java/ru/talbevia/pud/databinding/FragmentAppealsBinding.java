/*
 * Binds the appeals screen under a ConstraintLayout root: two ComposeViews, a SwipeRefreshLayout,
 * a RecyclerView, a ConstraintLayout Group, an error layout and a create button. inflate produces
 * the tree, and bind resolves each view by id in the order the fields are declared. The error
 * layout is held as a nested binding, not a single view: bind locates its root and builds a
 * PudLayoutErrorBinding from it, so the fragment reaches those inner views through errorLayout. A
 * missing view anywhere ends binding with a NullPointerException naming its id.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.talbevia.pud.R;

/**
 * Binds fragment_appeals.
 */
public final class FragmentAppealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView contentView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Group is a constraint helper, not a container, so changing its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final PudLayoutErrorBinding errorLayout;

  @NonNull
  public final ComposeView footerView;

  @NonNull
  public final MaterialButton createAppealButton;

  private FragmentAppealsBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView contentView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull Group emptyGroup, @NonNull PudLayoutErrorBinding errorLayout, @NonNull ComposeView footerView, @NonNull MaterialButton createAppealButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyGroup = emptyGroup;
    this.errorLayout = errorLayout;
    this.footerView = footerView;
    this.createAppealButton = createAppealButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appeals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Found as a plain View because only its root is needed here; the typed views inside come
      // from PudLayoutErrorBinding.bind on the next line.
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      PudLayoutErrorBinding errorLayout = PudLayoutErrorBinding.bind(errorLayoutView);

      id = R.id.footer_view;
      ComposeView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.create_appeal_button;
      MaterialButton createAppealButton = ViewBindings.findChildViewById(rootView, id);
      if (createAppealButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the lookups above. A new view
      // added to the layout therefore needs a field, a lookup and a position here.
      return new FragmentAppealsBinding((ConstraintLayout) rootView, contentView, refreshLayout, recyclerView, emptyGroup, errorLayout, footerView, createAppealButton);
    }
    // id still holds the last id tried. With recycler_view absent, for example, the message names
    // recycler_view and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
