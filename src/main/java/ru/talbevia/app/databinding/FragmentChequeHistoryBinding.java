/*
 * Inflates one layout resource with a SwipeRefreshLayout root and binds a NestedScrollView and a
 * RecyclerView found beneath it. The root is also kept a second time as swipeRefreshHistory. Each
 * inflate overload forwards the new view to bind, which checks the two child ids in order. bind
 * then builds the binding or throws an exception naming the first missing id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentChequeHistoryBinding implements ViewBinding {

    /**
     * Private, returned by getRoot, and the same reference as swipeRefreshHistory.
     */
    private final SwipeRefreshLayout rootView;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView purchaseList;
    /**
     * Filled in bind by casting the root, not by a lookup, so it always equals rootView.
     */
    public final SwipeRefreshLayout swipeRefreshHistory;

    private FragmentChequeHistoryBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull NestedScrollView nestedScrollView,
        @NonNull RecyclerView purchaseList,
        @NonNull SwipeRefreshLayout swipeRefreshHistory
    ) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.purchaseList = purchaseList;
        this.swipeRefreshHistory = swipeRefreshHistory;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; the view joins it solely through the addView below
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_cheque_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentChequeHistoryBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.nested_scroll_view;
            // The lookup searches the whole subtree under the root's children, so these views need
            // not be direct children of the root.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // If nested_scroll_view was found but purchase_list was not, the break leaves id as
            // R.id.purchase_list for the message.
            id = R.id.purchase_list;
            RecyclerView purchaseList = ViewBindings.findChildViewById(rootView, id);
            if (purchaseList == null) {
                break missingId;
            }

            // The root is not among the views findChildViewById searches, hence the direct cast.
            SwipeRefreshLayout swipeRefreshHistory = (SwipeRefreshLayout) rootView;

            return new FragmentChequeHistoryBinding((SwipeRefreshLayout) rootView, nestedScrollView,
                    purchaseList, swipeRefreshHistory);
        }
        // Resolves the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
