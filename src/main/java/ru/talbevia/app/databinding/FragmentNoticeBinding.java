/*
 * Binds the views of the fragment_notice layout, whose root is a SwipeRefreshLayout, to final
 * fields. inflate creates the tree and delegates to bind. bind resolves five children by id in
 * order and returns a complete instance, or throws naming the first missing id. swipeRefresh is
 * the root itself, not a child.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.app.R;

public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView messagesEmpty;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final Group progressGroupNotice;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentNoticeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView messagesEmpty, @NonNull CircularProgressIndicator progress,
      @NonNull View progressBackground, @NonNull Group progressGroupNotice,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.messagesEmpty = messagesEmpty;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroupNotice = progressGroupNotice;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root here; attaching happens afterwards through addView, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in declaration order and stop at the first null; with messages_empty
      // present and progress absent, id still holds R.id.progress when the block is left.
      id = R.id.messages_empty;
      TextView messagesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messagesEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_group_notice;
      Group progressGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (progressGroupNotice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Taken by cast because the child lookup never matches the root itself; a root of another
      // type throws ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentNoticeBinding((SwipeRefreshLayout) rootView, messagesEmpty, progress,
          progressBackground, progressGroupNotice, recycler, swipeRefresh);
    }
    // getResourceName gives the resource's full name, which the message uses so a failure
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
