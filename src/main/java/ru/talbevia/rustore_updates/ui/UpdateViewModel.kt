package ru.talbevia.rustore_updates.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl
import ru.talbevia.rustore_updates.data.UpdateConfig

/**
 * State of the update screen for one offered version. An update that is already downloaded starts
 * at the install offer.
 */
class UpdateViewModel(
    @JvmField val version: String,
    alreadyDownloaded: Boolean,
    @JvmField val config: UpdateConfig,
    @JvmField val repository: UpdateAppRepositoryImpl,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<UpdateState>(if (alreadyDownloaded) UpdateState.Downloaded else UpdateState.Idle)
}
