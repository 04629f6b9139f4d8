package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import ru.talbevia.pud.data.models.appeals.AppealType

/**
 * Navigation arguments for the appeal type picker sheet: its title and the type selected when it
 * opens. Both are required.
 */
data class AppealTypePickerArgs(val title: String, val selectedType: AppealType) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("title", title)
        putParcelable("selectedType", selectedType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppealTypePickerArgs {
            bundle.classLoader = AppealTypePickerArgs::class.java.classLoader
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            val selectedType = requireNotNull(BundleCompat.getParcelable(bundle, "selectedType", AppealType::class.java)) {
                "Required argument \"selectedType\" is missing"
            }
            return AppealTypePickerArgs(title, selectedType)
        }
    }
}
