/*
 * No-argument callback bound to a ProfileViewModel, where the action code chosen at construction
 * picks the effect and the unit value is always returned. Code 0 hides the screen by setting
 * visibleState to false. Codes 1 and 2 post a ProfileEvent with flag true. Any other code posts
 * one with flag false and then navigates to the plates entity list destination.
 */
package unnamed;

import ru.talbevia.pud.R;
import ru.talbevia.pud.ui.fragment.profile.ProfileViewModel;

public final class ProfileActionLambda implements NoArgFunction {
    public final int action;
    public final ProfileViewModel viewModel;

    public ProfileActionLambda(ProfileViewModel profileViewModel, int i) {
        this.action = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.action;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i) {
            case 0:
                profileViewModel.visibleState.setValue(Boolean.FALSE);
                return unitValue;
            case 1:
                profileViewModel.events.post(new ProfileEvent(null, true));
                return unitValue;
            case 2:
                profileViewModel.events.post(new ProfileEvent(null, true));
                return unitValue;
            default:
                profileViewModel.events.post(new ProfileEvent(null, false));
                profileViewModel.navigator.navigate(new NavAction(R.id.show_plates_entity_list));
                return unitValue;
        }
    }
}
