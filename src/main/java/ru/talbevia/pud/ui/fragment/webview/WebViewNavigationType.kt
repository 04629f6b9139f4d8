/*
 * Names the page the web view screen opens and its title resource, as a Parcelable sealed type
 * passed through navigation arguments. The two objects read their URL from Firebase Remote Config
 * on every access rather than storing it, so each read returns the value held at that moment.
 * Custom keeps a fixed link, with a title that defaults to the abstract title.
 */
package ru.talbevia.pud.ui.fragment.webview

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.talbevia.pud.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

sealed class WebViewNavigationType(@StringRes val titleStrResId: Int) : Parcelable {

    abstract val url: String

    @Parcelize
    object PersonalDataPolicyUrl : WebViewNavigationType(R.string.web_presenter_view_personal_data_processing_policy_title_res) {
        override val url: String
            get() = FirebaseRemoteConfig.getInstance().getString("personal_data_policy_url")
    }

    @Parcelize
    object LoyaltyProgramConditions : WebViewNavigationType(R.string.web_presenter_view_loyalty_program_conditions_title_res) {
        override val url: String
            get() = FirebaseRemoteConfig.getInstance().getString("loyalty_program_url")
    }

    /**
     * The parcel holds only titleRes and link; url just returns link.
     */
    @Parcelize
    data class Custom(
        @StringRes
        val titleRes: Int = R.string.web_presenter_abstract_title_res,
        val link: String,
    ) : WebViewNavigationType(titleRes) {

        override val url: String
            get() = link
    }
}
