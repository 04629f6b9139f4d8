/*
 * Submit handler for the new-appeal form: it trims the subject and text fields, marks each one
 * that is too short with the fragment's error style, and only when both pass sends them to the
 * view model's createAppeal.
 */
package ru.talbevia.pud.ui.fragment.appeals.newappeal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import ru.talbevia.pud.databinding.FragmentNewAppealBinding;
import unnamed.StatusViewModel;

public final class NewAppealSubmitAction implements Function0<Unit> {
    public final FragmentNewAppealBinding binding;
    public final NewAppealFragment fragment;
    public NewAppealSubmitAction(NewAppealFragment fragment, FragmentNewAppealBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Unit invoke() {
        NewAppealFragment thisFragment = fragment;
        FragmentNewAppealBinding binding = thisFragment.getViewBinding();
        String title = StringsKt.trim((CharSequence) String.valueOf(binding.messageInputSubject.getText())).toString();
        String body = StringsKt.trim((CharSequence) String.valueOf(binding.messageInputText.getText())).toString();
        // Limits count characters after trimming: "  Hello  " becomes "Hello", length 5, which is
        // below 6, so the subject is flagged.
        boolean titleValid = title.length() >= 6;
        boolean bodyValid = body.length() >= 10;
        boolean canSubmit = true;
        if (!titleValid) {
            thisFragment.applyErrorFieldStyle(binding.messageInputSubject);
            canSubmit = false;
        }
        // Both checks run independently, so both fields can be flagged at once.
        if (!bodyValid) {
            thisFragment.applyErrorFieldStyle(binding.messageInputText);
            canSubmit = false;
        }
        if (canSubmit) {
            StatusViewModel viewModel = thisFragment.getViewModel();
            // The submitted values are read again and trimmed, from the binding given to the
            // constructor rather than from the one fetched from the fragment above.
            String submittedTitle = StringsKt.trim((CharSequence) String.valueOf(this.binding.messageInputSubject.getText())).toString();
            String submittedBody = StringsKt.trim((CharSequence) String.valueOf(this.binding.messageInputText.getText())).toString();
            viewModel.getClass();
            submittedTitle.getClass();
            submittedBody.getClass();
            viewModel.createAppeal(submittedTitle, submittedBody);
        }
        return Unit.INSTANCE;
    }
}
