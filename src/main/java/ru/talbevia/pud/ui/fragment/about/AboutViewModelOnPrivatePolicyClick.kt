package ru.talbevia.pud.ui.fragment.about

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Emits the privacy policy link from the remote config holder into the view model's flow. */
internal suspend fun d_2.onPrivatePolicyClick() {
    // Each click emits whatever H4.b_2.c holds at that moment.
    val remoteConfig: FirebaseRemoteConfig = H4.b_2.a
    h.emit(H4.b_2.c)
}
