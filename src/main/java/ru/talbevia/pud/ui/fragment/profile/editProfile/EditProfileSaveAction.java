/*
 * Checks the edit-profile form when invoked and, if it passes, hands the entered contact data to
 * the fragment's view model. It first hides the keyboard, then marks each empty required field
 * through setErrorState, so all empty fields are flagged together rather than stopping at the
 * first. Any empty field leads to one error snackbar. A filled form then goes through an email
 * pattern check, which shows a different snackbar if it fails. Only a form that passes both checks
 * posts the "update_contact" fragment result and calls saveContact.
 */
package ru.talbevia.pud.ui.fragment.profile.editProfile;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.talbevia.pud.databinding.FragmentEditProfileBinding;
import unnamed.SnackBarsKt;

public final class EditProfileSaveAction implements Function0<Unit> {
    public final EditProfileFragment fragment;
    public final FragmentEditProfileBinding binding;

    public EditProfileSaveAction(EditProfileFragment fragment, FragmentEditProfileBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Unit invoke() {
        EditProfileFragment fragment = this.fragment;
        View view = fragment.requireView();
        view.getClass();
        // The keyboard is hidden using the fragment view's window token; if no InputMethodManager
        // is returned, this step is skipped and validation still runs.
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Mark every required field that is still empty
        FragmentEditProfileBinding binder = this.binding;
        EditText firstNameEdit = binder.inputFirstName;
        // Name and email are tested after trimming. The birth date is tested as raw text.
        boolean isEmpty = StringsKt.trim((CharSequence) firstNameEdit.getText().toString()).toString().length() == 0;
        setErrorState(firstNameEdit, isEmpty);
        EditText lastNameEdit = binder.inputLastName;
        boolean isEmpty2 = StringsKt.trim((CharSequence) lastNameEdit.getText().toString()).toString().length() == 0;
        setErrorState(lastNameEdit, isEmpty2);
        CharSequence text = binder.inputBirthDate.getText();
        text.getClass();
        boolean isEmpty3 = text.length() == 0;
        EditText birthDateEdit = binder.inputBirthDate;
        setErrorState(birthDateEdit, isEmpty3);
        EditText genderEdit = binder.inputGender;
        // Gender has no text check: a gender code of -1 from the fragment counts as unset, and the
        // error mark goes on the gender field.
        boolean isEmpty4 = fragment.getGenderCode() == -1;
        setErrorState(genderEdit, isEmpty4);
        EditText emailEdit = binder.inputEmail;
        boolean isEmpty5 = StringsKt.trim((CharSequence) emailEdit.getText().toString()).toString().length() == 0;
        setErrorState(emailEdit, isEmpty5);
        // All five flags are already computed, so every empty field has its mark before this
        // branch; one empty field is enough to skip the email check.
        if (isEmpty | isEmpty2 | isEmpty3 | isEmpty4 | isEmpty5) {
            String string = fragment.getString(2132017403);
            string.getClass();
            SnackBarsKt.showErrorSnackBar(fragment, string);
        } else {
            FragmentEditProfileBinding binder2 = this.binding;
            boolean emailValid = new Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(String.valueOf(binder2.inputEmail.getText()));
            if (emailValid) {
                // Tell the previous screen that the contact data was updated
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair("updated", Boolean.TRUE);
                // The result is posted before saveContact is called, and only on this path, never
                // when a check fails.
                fragmentManager.setFragmentResult("update_contact", BundleKt.bundleOf(pairArr));
                EditProfileViewModel editProfileViewModel = fragment.getViewModel();
                FragmentEditProfileBinding binding = this.binding;
                // Names and email are passed as typed, without the trimming used in the checks
                // above.
                String firstName = String.valueOf(binding.inputFirstName.getText());
                String lastName = String.valueOf(binding.inputLastName.getText());
                int genderCode = fragment.getGenderCode();
                String email = String.valueOf(binding.inputEmail.getText());
                Date birthDate = fragment.getBirthDate();
                editProfileViewModel.getClass();
                birthDate.getClass();
                // The argument order is last name, first name, birth date, gender code, email.
                editProfileViewModel.saveContact(lastName, firstName, birthDate, genderCode, email);
            } else {
                String string2 = fragment.getString(2132017397);
                string2.getClass();
                SnackBarsKt.showErrorSnackBar(fragment, string2);
            }
        }
        return Unit.INSTANCE;
    }

    /** Marks an empty required field; typing into it clears the mark. */
    private static void setErrorState(EditText field, boolean isError) {
        // A single space is non-null, so the field gets the error icon while its message stays
        // blank.
        field.setError(isError ? " " : null);
    }
}
