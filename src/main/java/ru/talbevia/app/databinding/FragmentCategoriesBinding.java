/*
 * Inflates one layout resource with a SwipeRefreshLayout root and binds a text view and a
 * RecyclerView found among its children. It also stores the root a second time as swipeRefresh.
 * Either inflate overload passes the new view to bind, which looks up the two children in order.
 * bind then builds the binding or throws an exception naming the first missing id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCategoriesBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; also stored as swipeRefresh.
     */
    private final SwipeRefreshLayout rootView;
    public final TextView emptyData;
    public final RecyclerView recycler;
    /**
     * The same object as rootView, filled in bind by casting rather than by searching.
     */
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentCategoriesBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull TextView emptyData,
        @NonNull RecyclerView recycler,
        @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        this.rootView = rootView;
        this.emptyData = emptyData;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the explicit addView
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // If empty_data is present but recycler is not, the break leaves id as R.id.recycler and
        // the throw below names it.
        missingId: {
            id = R.id.empty_data;
            TextView emptyData = ViewBindings.findChildViewById(rootView, id);
            if (emptyData == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so the root is taken by a direct
            // cast.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            return new FragmentCategoriesBinding((SwipeRefreshLayout) rootView, emptyData, recycler,
                    swipeRefresh);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
