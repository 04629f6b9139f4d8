/*
 * Inflates one layout resource whose root is a SwipeRefreshLayout and binds thirteen views from it
 * to final fields. These include a RecyclerView, text views, constraint Groups, guidelines, a
 * nested ConstraintLayout, an image view, a button, a CircularProgressIndicator and a plain View.
 * Each inflate overload hands the new view to bind. bind checks twelve child ids in a fixed order
 * and takes the root itself for the remaining field, then either builds the binding or throws an
 * exception naming the first missing id. The private constructor leaves bind as the only way to
 * obtain an instance.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.app.R;

public final class FragmentCasesBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; the same object is also published as
     * fragmentCasesSwipeRefresh.
     */
    private final SwipeRefreshLayout rootView;
    public final RecyclerView caseRecycler;
    public final TextView casesEmpty;
    /**
     * Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
     * references, so it must be found like any other child.
     */
    public final Group dataGroupCases;
    /**
     * Guidelines take part in the layout but are not drawn; the binding still requires them to be
     * present.
     */
    public final Guideline endGuideline;
    public final ConstraintLayout fragmentCasesCaseContainerSuccessSend;
    public final ImageView fragmentCasesCloseRow;
    public final Button fragmentCasesCreateButton;
    public final TextView fragmentCasesSuccessSendText;
    /**
     * Holds the same reference as rootView, because bind fills it by casting the root rather than
     * by a lookup.
     */
    public final SwipeRefreshLayout fragmentCasesSwipeRefresh;
    public final CircularProgressIndicator progress;
    /**
     * Typed as plain View, so only View members are available without a cast.
     */
    public final View progressBackground;
    public final Group progressGroupCases;
    public final Guideline startGuideline;

    /**
     * Parameter order must match the argument order in bind's return statement; every reference is
     * stored unchanged.
     */
    private FragmentCasesBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull RecyclerView caseRecycler,
        @NonNull TextView casesEmpty,
        @NonNull Group dataGroupCases,
        @NonNull Guideline endGuideline,
        @NonNull ConstraintLayout fragmentCasesCaseContainerSuccessSend,
        @NonNull ImageView fragmentCasesCloseRow,
        @NonNull Button fragmentCasesCreateButton,
        @NonNull TextView fragmentCasesSuccessSendText,
        @NonNull SwipeRefreshLayout fragmentCasesSwipeRefresh,
        @NonNull CircularProgressIndicator progress,
        @NonNull View progressBackground,
        @NonNull Group progressGroupCases,
        @NonNull Guideline startGuideline
    ) {
        this.rootView = rootView;
        this.caseRecycler = caseRecycler;
        this.casesEmpty = casesEmpty;
        this.dataGroupCases = dataGroupCases;
        this.endGuideline = endGuideline;
        this.fragmentCasesCaseContainerSuccessSend = fragmentCasesCaseContainerSuccessSend;
        this.fragmentCasesCloseRow = fragmentCasesCloseRow;
        this.fragmentCasesCreateButton = fragmentCasesCreateButton;
        this.fragmentCasesSuccessSendText = fragmentCasesSuccessSendText;
        this.fragmentCasesSwipeRefresh = fragmentCasesSwipeRefresh;
        this.progress = progress;
        this.progressBackground = progressBackground;
        this.progressGroupCases = progressGroupCases;
        this.startGuideline = startGuideline;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent is used only to build layout params; attaching is
        // left to the addView call below, which runs only when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_cases, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCasesBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // The twelve lookups run in this order, and the first null breaks out with id set to that
        // lookup; e.g. if case_recycler and cases_empty are found but data_group_cases is not, the
        // exception names R.id.data_group_cases and no later id is checked.
        missingId: {
            id = R.id.case_recycler;
            RecyclerView caseRecycler = ViewBindings.findChildViewById(rootView, id);
            if (caseRecycler == null) {
                break missingId;
            }

            id = R.id.cases_empty;
            TextView casesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (casesEmpty == null) {
                break missingId;
            }

            id = R.id.data_group_cases;
            Group dataGroupCases = ViewBindings.findChildViewById(rootView, id);
            if (dataGroupCases == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.fragment_cases_case_container_success_send;
            ConstraintLayout fragmentCasesCaseContainerSuccessSend = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCasesCaseContainerSuccessSend == null) {
                break missingId;
            }

            id = R.id.fragment_cases_close_row;
            ImageView fragmentCasesCloseRow = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCasesCloseRow == null) {
                break missingId;
            }

            id = R.id.fragment_cases_create_button;
            Button fragmentCasesCreateButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCasesCreateButton == null) {
                break missingId;
            }

            id = R.id.fragment_cases_success_send_text;
            TextView fragmentCasesSuccessSendText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCasesSuccessSendText == null) {
                break missingId;
            }

            // Not looked up, because findChildViewById searches the root's children and not the
            // root; the cast reuses rootView and cannot fail once the return's own cast would
            // succeed.
            SwipeRefreshLayout fragmentCasesSwipeRefresh = (SwipeRefreshLayout) rootView;

            // The generic lookup result is assigned to CircularProgressIndicator here; a view of
            // another class with this id throws ClassCastException at this line.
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

            id = R.id.progress_group_cases;
            Group progressGroupCases = ViewBindings.findChildViewById(rootView, id);
            if (progressGroupCases == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is passed twice in effect, once
            // as the root and once as fragmentCasesSwipeRefresh.
            return new FragmentCasesBinding((SwipeRefreshLayout) rootView, caseRecycler, casesEmpty,
                    dataGroupCases, endGuideline, fragmentCasesCaseContainerSuccessSend,
                    fragmentCasesCloseRow, fragmentCasesCreateButton, fragmentCasesSuccessSendText,
                    fragmentCasesSwipeRefresh, progress, progressBackground, progressGroupCases,
                    startGuideline);
        }
        // Uses the id left by the failed lookup to get its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
