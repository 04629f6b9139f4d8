/*
 * View binding for the custom_search_view layout. inflate adds the layout's content straight into
 * the given parent. bind then looks up the remove icon, the search icon and the text field under
 * that parent, which becomes the binding's root. bind throws naming the first child id it cannot
 * find.
 */
package ru.talbevia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.ui.R;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icRemove;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final EditText searchText;

  private CustomSearchViewBinding(@NonNull View rootView, @NonNull ImageView icRemove,
      @NonNull ImageView icSearch, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.icRemove = icRemove;
    this.icSearch = icSearch;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation writes into the parent, so a parent is mandatory. A null one fails here with a
    // named exception rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_search_view, parent);
    // Binds the parent, not the result of inflate, because the children now live directly in the
    // parent.
    return bind(parent);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_remove;
      ImageView icRemove = ViewBindings.findChildViewById(rootView, id);
      if (icRemove == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new CustomSearchViewBinding(rootView, icRemove, icSearch, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
