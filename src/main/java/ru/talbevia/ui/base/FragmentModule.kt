/*
 * Dagger module that makes the fragment given to its constructor injectable as Fragment.
 */
package ru.talbevia.ui.base

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(val fragment: Fragment) {
    @Provides
    fun providesFragment(): Fragment = fragment
}
