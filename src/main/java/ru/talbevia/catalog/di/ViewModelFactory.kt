/*
 * Creates ViewModels from a Dagger multibound map that goes from class to Provider. It looks up
 * the requested class exactly, and if that fails it uses the first registered subclass.
 */
package ru.talbevia.catalog.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins, for example a request for a registered screen ViewModel class.
        var creator = viewModels[modelClass]

        // No exact match: fall back to the first registered subclass of the requested type
        if (creator == null) {
            // If a base class is requested and only one subclass is registered, that subclass's
            // provider is used. With several matches, the map's iteration order decides which one
            // wins.
            for ((key, value) in viewModels) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown model class: $modelClass")
        }

        // Any exception from the provider, including an injection failure, is rethrown wrapped in
        // a RuntimeException.
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
