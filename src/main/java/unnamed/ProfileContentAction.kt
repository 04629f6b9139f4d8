package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.talbevia.pud.R
import ru.talbevia.pud.ui.fragment.profile.ProfileFragment

/**
 * The profile screen's actions, by kind: 0 opens the profile editor, 1 the appeals, 2 asks to
 * confirm deleting the account and hands a yes to the screen as "DELETE_ACCOUNT_DIALOG_KEY".
 */
class ProfileContentAction(private val fragment: ProfileFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.navigateToEditProfile()
            1 -> fragment.viewModel.navigateToAppeals()
            else -> MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(R.string.profile_delete_account)
                .setPositiveButton(android.R.string.ok) { _, _ -> fragment.onDialogResult("DELETE_ACCOUNT_DIALOG_KEY") }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
