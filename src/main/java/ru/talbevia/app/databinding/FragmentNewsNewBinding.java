/*
 * Holds typed references to the views of the fragment_news_new layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the view tree and pass its root to bind; bind
 * can also be called directly on a root inflated elsewhere. bind looks up each required child by
 * id in a fixed order and either returns a fully populated instance or throws, naming the first id
 * it could not find, so a returned binding never holds a null view. The swipeRefresh field and
 * getRoot both give the root object itself.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.app.R;

public final class FragmentNewsNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, set once in the constructor and handed out by getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Group dataGroupNews;

  @NonNull
  public final RecyclerView fragmentNewsRecycler;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final Group progressGroupNews;

  @NonNull
  public final TextView stockEmpty;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentNewsNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Group dataGroupNews, @NonNull RecyclerView fragmentNewsRecycler,
      @NonNull ConstraintLayout newsLayout, @NonNull CircularProgressIndicator progress,
      @NonNull View progressBackground, @NonNull Group progressGroupNews,
      @NonNull TextView stockEmpty, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.dataGroupNews = dataGroupNews;
    this.fragmentNewsRecycler = fragmentNewsRecycler;
    this.newsLayout = newsLayout;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroupNews = progressGroupNews;
    this.stockEmpty = stockEmpty;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so parent only supplies layout params;
   * attaching, when asked for, is done afterwards with addView, and parent must then be non-null.
   */
  @NonNull
  public static FragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it holds exactly the failing
      // one; if data_group_news is found but fragment_news_recycler is not, the message names
      // fragment_news_recycler.
      id = R.id.data_group_news;
      Group dataGroupNews = ViewBindings.findChildViewById(rootView, id);
      if (dataGroupNews == null) {
        break missingId;
      }

      id = R.id.fragment_news_recycler;
      RecyclerView fragmentNewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsRecycler == null) {
        break missingId;
      }

      id = R.id.news_layout;
      ConstraintLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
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

      id = R.id.progress_group_news;
      Group progressGroupNews = ViewBindings.findChildViewById(rootView, id);
      if (progressGroupNews == null) {
        break missingId;
      }

      id = R.id.stock_empty;
      TextView stockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stockEmpty == null) {
        break missingId;
      }

      // The root is cast, not looked up, because ViewBindings.findChildViewById searches only the
      // root's descendants; a root that is not a SwipeRefreshLayout fails here with
      // ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentNewsNewBinding((SwipeRefreshLayout) rootView, dataGroupNews,
          fragmentNewsRecycler, newsLayout, progress, progressBackground, progressGroupNews,
          stockEmpty, swipeRefresh);
    }
    // Converts the numeric id into its resource name so the message points to the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
