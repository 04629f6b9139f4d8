package ru.talbevia.whiteLabel2022

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import io.reactivex.android.plugins.RxAndroidPlugins
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.auth.R
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.stubserver.StubServer

/**
 * The program's start command (see the README); Robolectric is its host here. It starts the stand-in
 * back end from stubs/server, with its in-app campaign service, points the app's URLs at them, and
 * starts the program the way the launcher does: App, AppInitProvider, then AuthorizationActivity. It
 * prints the visible texts of the screen the app shows first and saves a picture of it as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        val launcher = launch()
        val screen = launcher.get().window.decorView
        println("First screen: ${launcher.get().supportFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName}")
        visibleTexts(screen).forEach { println("  $it") }
        val picture = File("target/start-screen.png")
        picture.outputStream().use { snapshot(screen).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${picture.absolutePath}")
    }

    companion object {
        lateinit var server: StubServer

        // Runs before Robolectric makes the application, so AppInitProvider reads these settings.
        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            // The host's part: Robolectric has no Android keystore for EncryptedSharedPreferences.
            FakeAndroidKeyStore.install()
            server = StubServer.start(0)
            System.setProperty("api.base.url", server.baseUrl())
            System.setProperty("captcha.base.url", server.captchaUrl())
            System.setProperty("inapp.ws.url", server.inAppWsUrl())
            System.setProperty("inapp.webhook.url", server.inAppWebhookUrl())
            System.setProperty("push.webhook.url", server.pushWebhookUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = server.stop()

        /**
         * The host's part of the process start that Robolectric leaves out: it makes the
         * manifest's content providers (AppInitProvider builds the graph there), as Android does.
         */
        fun installProviders() {
            val app = RuntimeEnvironment.getApplication()
            val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            // In the app's own process a provider's context is the Application object.
            providers.sortedByDescending { it.initOrder }.forEach {
                (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
            }
        }

        /** The launcher's intent, delivered to AuthorizationActivity; waits for its first screen. */
        fun launch(): ActivityController<AuthorizationActivity> {
            // A launch starts a new process. Here the tests share one, so what an earlier test left goes:
            // the main-thread scheduler a unit test swapped, and the error banner of an activity whose
            // window this host never takes down (the app drops new banners while that one "shows").
            RxAndroidPlugins.reset()
            Class.forName("ru.talbevia.ui.helper.ErrorDialogBuilderKt").getDeclaredField("lastSnackbar")
                .apply { isAccessible = true }.set(null, null)
            installProviders()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val controller = Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup()
            settle { controller.get().supportFragmentManager.fragments.isNotEmpty() }
            return controller
        }

        /** From the launcher: a stand-in's contact (the first by default) signs in, and MainActivity starts from the login's intent. */
        fun signedIn(phone: String = "9001234567", password: String = "secret1"): ActivityController<MainActivity> {
            val auth = launch().get()
            settle { auth.findViewById<EditText>(R.id.fragment_login_login) != null }
            auth.findViewById<EditText>(R.id.fragment_login_login).setText(phone)
            auth.findViewById<EditText>(R.id.fragment_login_password).setText(password)
            auth.findViewById<View>(R.id.fragment_login_in).performClick()
            settle { shadowOf(auth).peekNextStartedActivity() != null }
            return Robolectric.buildActivity(MainActivity::class.java, shadowOf(auth).nextStartedActivity).setup()
        }

        /** Runs the main looper until the condition holds (background work runs on its own threads). */
        fun settle(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition() || System.currentTimeMillis() > end) return
                Thread.sleep(20)
            }
        }

        /** A finger's tap on the view (in its middle, or at [across] of its width), given to the window that shows it. */
        fun tap(view: View, across: Float = 0.5f) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width * across
            val y = at[1] + view.height / 2f
            val time = SystemClock.uptimeMillis()
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            settle { true }
        }

        /** Taps the field, then a keyboard deletes its text and types [text] key by key, as an input method commits them. */
        fun type(field: EditText, text: String) {
            tap(field)
            val keys = field.onCreateInputConnection(EditorInfo())
            keys.setSelection(field.length(), field.length())
            repeat(field.length()) { keys.deleteSurroundingText(1, 0) }
            text.forEach { keys.commitText(it.toString(), 1) }
            settle { true }
        }

        /** The first opaque background behind the view, up to [top] (its window by default), is a light one. */
        fun assertOnLightPanel(what: String, view: View, top: View = view.rootView) {
            val panel = generateSequence(view) { if (it === top) null else it.parent as? View }
                .mapNotNull { (it.background as? ColorDrawable)?.color }.firstOrNull { Color.alpha(it) == 0xFF }
            assertTrue("$what: panel ${panel?.let(Integer::toHexString)}", panel != null && Color.luminance(panel) > 0.8f)
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun visibleTexts(activity: Activity) = visibleTexts(activity.window.decorView)

        fun snapshot(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }
}

/** A job test class: the stand-in back end runs, as [ProgramStart] starts it, while the class's tests run. */
abstract class StandInBackEnd {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackEnd() = ProgramStart.startBackEnd()

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = ProgramStart.stopBackEnd()
    }
}
