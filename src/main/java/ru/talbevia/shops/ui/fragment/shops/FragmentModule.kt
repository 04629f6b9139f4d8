/*
 * Dagger module that exposes one fragment, plus its host activity in two casts: as
 * AppCompatActivity and as GlobalNavigator.
 */
package ru.talbevia.shops.ui.fragment.shops

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator
import ru.talbevia.ui.activity.base.BaseActivity

@Module
class FragmentModule(private val fragment: Fragment) {

    @Provides
    fun fragment(): Fragment {
        return fragment
    }

    @Provides
    fun activity(): AppCompatActivity {
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is a BaseActivity.
        return fragment.requireActivity() as BaseActivity
    }

    @Provides
    fun globalNavigator(): GlobalNavigator {
        // The host activity itself must implement GlobalNavigator.
        return fragment.requireActivity() as GlobalNavigator
    }
}
