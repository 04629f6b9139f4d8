/*
 * Binds the new-appeal layout by looking up ten child views by resource ID in a fixed order. Every
 * one of them must exist, and six of them plus the root are kept in a FragmentNewAppealBinding.
 * The lookups are nested so that each runs only after the one before it succeeded, and any miss
 * skips straight to the final throw.
 */
package ru.talbevia.pud.ui.fragment.appeals.newappeal

import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import ru.talbevia.pud.databinding.FragmentNewAppealBinding
import androidx.viewbinding.ViewBindings

// Looks up every required child view; the first one missing is reported by its resource name.
internal object NewAppealViewBinder : (View) -> FragmentNewAppealBinding {
    override fun invoke(view: View): FragmentNewAppealBinding {
        // Each step writes id before its lookup, so when a check fails and the nesting falls
        // through, id still holds the ID that failed.
        var id = 2131361910
        // A view found under an ID but of another type fails this cast with ClassCastException,
        // not with the missing-view exception.
        val appealTypeInput = ViewBindings.findChildViewById<View>(view, 2131361910) as TextInputEditText?
        if (appealTypeInput != null) {
            id = 2131362016
            val messageInputLayout = ViewBindings.findChildViewById<View>(view, 2131362016) as ComposeView?
            if (messageInputLayout != null) {
                id = 2131362042
                val submitAppealButton = ViewBindings.findChildViewById<View>(view, 2131362042) as MaterialButton?
                if (submitAppealButton != null) {
                    id = 2131362109
                    // The guideline only has to exist; it is not kept in the binding.
                    if ((ViewBindings.findChildViewById<View>(view, 2131362109) as Guideline?) != null) {
                        id = 2131362264
                        val messageInputSubject =
                            ViewBindings.findChildViewById<View>(view, 2131362264) as TextInputEditText?
                        if (messageInputSubject != null) {
                            id = 2131362265
                            // Checked for presence only, like the guidelines; the binding keeps
                            // the inner edit text, not this layout.
                            if ((ViewBindings.findChildViewById<View>(view, 2131362265) as TextInputLayout?) != null) {
                                id = 2131362328
                                val scrollView =
                                    ViewBindings.findChildViewById<View>(view, 2131362328) as NestedScrollView?
                                if (scrollView != null) {
                                    id = 2131362565
                                    if ((ViewBindings.findChildViewById<View>(view, 2131362565) as Guideline?) != null) {
                                        id = 2131362660
                                        val messageInputText =
                                            ViewBindings.findChildViewById<View>(view, 2131362660) as TextInputEditText?
                                        if (messageInputText != null) {
                                            id = 2131362661
                                            if ((ViewBindings.findChildViewById<View>(view, 2131362661) as TextInputLayout?) != null) {
                                                // The root must itself be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                return FragmentNewAppealBinding(
                                                    view as ConstraintLayout,
                                                    appealTypeInput,
                                                    messageInputLayout,
                                                    submitAppealButton,
                                                    messageInputSubject,
                                                    scrollView,
                                                    messageInputText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message names the resource for the last id
        // written.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
