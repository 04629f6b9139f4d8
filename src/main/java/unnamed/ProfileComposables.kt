/*
 * Lays out the profile as one padded, full-width column. The name and points always show, while
 * the three contact lines show only when non-empty. The four action buttons pass their taps
 * straight to the caller's lambdas, so the composable keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.talbevia.pud.R

/**
 * The signed-in user's profile: the name and points, the birth date, e-mail and phone, then its
 * actions (edit the profile, the appeals, sign out, delete the account).
 */
@Composable
fun ProfileContent(
    fullName: String,
    points: String,
    birthDate: String,
    email: String,
    phone: String,
    onEditProfile: () -> Unit,
    onAppeals: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the plain Modifier, so callers may pass null; the full width
    // and the 16 dp side padding are added either way.
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(fullName, style = MaterialTheme.typography.titleLarge)
        Text(points, style = MaterialTheme.typography.titleMedium)
        // An empty string hides the line instead of leaving a blank row; for example, a birthDate
        // of "" gives name, points, then e-mail.
        if (birthDate.isNotEmpty()) Text(birthDate)
        if (email.isNotEmpty()) Text(email)
        if (phone.isNotEmpty()) Text(phone)
        // The label comes from a string resource, and the tap goes straight to the caller.
        TextButton(onClick = onEditProfile) { Text(stringResource(R.string.edit_profile)) }
        TextButton(onClick = onAppeals) { Text(stringResource(R.string.profile_appeals)) }
        TextButton(onClick = onLogout) { Text(stringResource(R.string.profile_logout)) }
        TextButton(onClick = onDeleteAccount) { Text(stringResource(R.string.profile_delete_account)) }
    }
}
