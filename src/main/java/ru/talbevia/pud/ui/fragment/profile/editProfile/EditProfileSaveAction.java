package ru.talbevia.pud.ui.fragment.profile.editProfile;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.w;

import java.util.Date;

import kotlin.Pair;
import kotlin.text.Regex;

import ru.talbevia.pud.core.BaseViewModelKt;

import unnamed.AndroidUiHelpers;
import unnamed.CaseDispatcher;
import unnamed.EditProfileViewModel;
import unnamed.EditProfileViewModelCallback;
import ru.talbevia.pud.databinding.FragmentEditProfileBinding;
import unnamed.StringUtil;
import unnamed.TileModeConverter;
import unnamed.UnitValue;
import unnamed.ViewExtensions;
import unnamed.at1;
import unnamed.uh2;

/**
 * Save handler for the edit-profile form. It highlights every empty required field, then checks
 * the email format, and only then sends the update.
 */
public final class EditProfileSaveAction implements at1 {
    public final EditProfileFragment fragment;
    public final FragmentEditProfileBinding binding;

    public EditProfileSaveAction(EditProfileFragment fragment, FragmentEditProfileBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        uh2[] kPropertyArr = EditProfileFragment.delegatedProperties;
        EditProfileFragment fragment = this.fragment;
        View view = fragment.requireView();
        view.getClass();
        ViewExtensions.hideKeyboard(view);
        // Mark every required field that is still empty
        FragmentEditProfileBinding binder = fragment.getBinding();
        AppCompatEditText firstNameEdit = binder.inputFirstName;
        // Name and email are tested after StringUtil.I0. The birth date is tested as raw text.
        boolean isEmpty = StringUtil.I0(firstNameEdit.getText().toString()).toString().length() == 0;
        ViewExtensions.setErrorState(firstNameEdit, isEmpty);
        AppCompatEditText lastNameEdit = binder.inputLastName;
        boolean isEmpty2 = StringUtil.I0(lastNameEdit.getText().toString()).toString().length() == 0;
        ViewExtensions.setErrorState(lastNameEdit, isEmpty2);
        CharSequence text = binder.inputBirthDate.getText();
        text.getClass();
        boolean isEmpty3 = text.length() == 0;
        AppCompatEditText birthDateEdit = binder.inputBirthDate;
        ViewExtensions.setErrorState(birthDateEdit, isEmpty3);
        AppCompatEditText genderEdit = binder.inputGender;
        // Gender has no text check. A genderCode of -1 counts as no selection.
        boolean isEmpty4 = fragment.genderCode == -1;
        ViewExtensions.setErrorState(genderEdit, isEmpty4);
        AppCompatEditText emailEdit = binder.inputEmail;
        boolean isEmpty5 = StringUtil.I0(emailEdit.getText().toString()).toString().length() == 0;
        ViewExtensions.setErrorState(emailEdit, isEmpty5);
        // All five setErrorState calls have already run, so every empty field is marked at once,
        // not just the first one.
        if (isEmpty | isEmpty2 | isEmpty3 | isEmpty4 | isEmpty5) {
            String string = fragment.getString(2132017403);
            string.getClass();
            AndroidUiHelpers.showErrorSnackBar(fragment, string);
        } else {
            FragmentEditProfileBinding binder2 = fragment.getBinding();
            boolean emailValid = new Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(String.valueOf(binder2.inputEmail.getText()));
            if (emailValid) {
                // Tell the previous screen that the contact data was updated
                w fragmentManager = fragment.requireActivity().u();
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair("updated", Boolean.TRUE);
                // This result is posted before the update is launched, so it does not depend on
                // the request's outcome.
                fragmentManager.d0(TileModeConverter.g(pairArr), "update_contact");
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) fragment.viewModel.getValue();
                FragmentEditProfileBinding binding = this.binding;
                String firstName = String.valueOf(binding.inputFirstName.getText());
                String lastName = String.valueOf(binding.inputLastName.getText());
                int genderCode = fragment.genderCode;
                String email = String.valueOf(binding.inputEmail.getText());
                Date birthDate = fragment.birthDate;
                editProfileViewModel.getClass();
                // If birthDate is null this throws, even though the birth date text was non-empty.
                birthDate.getClass();
                // Field values are sent as typed. The last name comes before the first name in
                // this constructor.
                BaseViewModelKt.launchSafe(editProfileViewModel, new EditProfileViewModel$updateContact$1(editProfileViewModel, lastName, firstName, birthDate, genderCode, email, null), new CaseDispatcher(editProfileViewModel, 10), new EditProfileViewModelCallback(editProfileViewModel, 0), new EditProfileViewModelCallback(editProfileViewModel, 1));
            } else {
                String string2 = fragment.getString(2132017397);
                string2.getClass();
                AndroidUiHelpers.showErrorSnackBar(fragment, string2);
            }
        }
        return UnitValue.a;
    }
}
