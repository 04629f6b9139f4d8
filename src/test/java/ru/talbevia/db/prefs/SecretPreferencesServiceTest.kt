/*
 * Checks that SecretPreferencesService persists login and password: values written through one
 * instance are read back by a new instance on the same context, and setting a value to null
 * removes it for later instances. The fake key store is installed before each test so the
 * encrypted preferences can create their keys.
 */
package ru.talbevia.db.prefs

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecretPreferencesServiceTest {

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @Test
    fun loginAndPasswordSurviveANewServiceAndNullClearsThem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SecretPreferencesService(context).apply {
            login = "79001234567"
            password = "secret"
        }
        // A new instance reads the values back, so they were persisted and not just held by the
        // first object.
        val again = SecretPreferencesService(context)
        assertEquals("79001234567", again.login)
        assertEquals("secret", again.password)

        again.password = null
        assertNull(SecretPreferencesService(context).password)
    }
}
