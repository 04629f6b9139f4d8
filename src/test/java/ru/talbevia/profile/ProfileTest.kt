/*
 * Drives the profile presenters through the full dependency graph against a StubServer, with
 * anonymous views that append what they are told to one shared list. setUp builds the API, auth,
 * main-screen and profile components, publishes them through their static set methods and runs the
 * profile initializer. Each test first logs in through the login presenter, then calls presenter
 * methods and polls with await, because the work finishes on other threads. ProfileJobTest instead
 * launches the signed-in app and walks the phone change through real views, settling after each
 * click.
 */
package ru.talbevia.profile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talbevia.api.ApiModule
import ru.talbevia.api.DaggerApiComponentImpl
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.AuthModule
import ru.talbevia.auth.DaggerAuthComponentImpl
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.ui.fragment.login.DaggerLoginComponent
import ru.talbevia.auth.ui.fragment.login.LoginView
import ru.talbevia.auth.ui.navigation.AuthNavigator
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.db.prefs.SecretPreferencesService
import ru.talbevia.mainscreen.activity.main.DaggerMainScreenComponentImpl
import ru.talbevia.profile.api.model.request.MobilePhoneUpdateRequest
import ru.talbevia.profile.model.Profile
import ru.talbevia.profile.ui.fragment.changepassword.ChangePasswordView
import ru.talbevia.profile.ui.fragment.changepassword.model.EditPassType
import ru.talbevia.profile.ui.fragment.changephone.ChangePhoneView
import ru.talbevia.profile.ui.fragment.changeprofile.ChangeProfileView
import ru.talbevia.profile.ui.fragment.confirm_mobile_phone.ConfirmMobilePhoneContractView
import ru.talbevia.profile.ui.fragment.confirm_mobile_phone.ConfirmMobilePhoneFragment
import ru.talbevia.profile.ui.fragment.my_profile.MyProfileView
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.DaggerUiComponentImpl
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo
import ru.talbevia.whiteLabel2022.ProgramStart
import ru.talbevia.whiteLabel2022.StandInBackEnd
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle

/**
 * The profile jobs (profile tab, edit profile, password, phone) through ProfileComponent as
 * AppInitProvider.initDI builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    /**
     * Started per test on port 0, so the system picks a free port; baseUrl gives the address and
     * tearDown stops it.
     */
    private lateinit var server: StubServer
    /**
     * Read by the session-id lambdas handed to ApiModule and ProfileModule before it is assigned;
     * as a lateinit it throws if one of them runs before setUp has built it.
     */
    private lateinit var auth: AuthComponent
    private lateinit var profile: ProfileComponent
    /**
     * Built on the same context as the components, so it reads the login and password the app
     * stores; tests poll it to know a background save has finished.
     */
    private lateinit var secrets: SecretPreferencesService

    /** What the views were told, in order. */
    private val events = CopyOnWriteArrayList<Any>()

    /**
     * Shared list is a CopyOnWriteArrayList because, with the trampoline scheduler, callbacks can
     * arrive on worker threads while the test thread iterates it. A null profile is dropped, so
     * loadShownProfile sees either a Profile or "error".
     */
    private val myProfileView = object : MyProfileView {
        override fun showProfile(profile: Profile?) { profile?.let { events += it } }
        override fun showError(message: String) { events += "error" }
        override fun navigateToLogin() { events += "login" }
        override fun setDataRefreshing(isRefreshing: Boolean) = Unit
    }

    @Before
    fun setUp() {
        // Installed before any component or SecretPreferencesService is built.
        FakeAndroidKeyStore.install()
        // With the trampoline, work observed on the main thread runs on whichever thread delivers
        // it, so view callbacks do not wait for the Robolectric looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StubServer.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = "YOUR_ORGANIZATION_GUID")
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        // Any 401 throws here and fails the request instead of starting a re-login.
        val unauthorized = object : UnauthorizedErrorHandler {
            override fun onUnauthorizedError() = error("no 401 expected")
        }
        val apiComponent = DaggerApiComponentImpl.builder()
            .apiModule(ApiModule(apiConfig, applicationInfo, DeviceInfo(), { unauthorized }, { auth.sessionIdProvider() }, "'YOUR_CLIENT_ID'"))
            .build()
        val authNavigator = object : AuthNavigator {
            override fun mainStart(activity: Activity) = Unit
            override fun bindCardStart(activity: Activity) = Unit
        }
        auth = DaggerAuthComponentImpl.builder()
            .authModule(AuthModule(context, apiConfig, AuthConfig("YOUR_ORGANIZATION_GUID"), applicationInfo, DeviceInfo(), authNavigator))
            .apiComponent(apiComponent)
            .build()
        AuthComponent.set(auth)
        val mainScreen = DaggerMainScreenComponentImpl.builder().uiComponent(DaggerUiComponentImpl.create()).build()
        profile = DaggerProfileComponentImpl.builder()
            .apiComponent(apiComponent)
            .authComponent(auth)
            .profileModule(ProfileModule(context, apiConfig, { auth.sessionIdProvider() }))
            .mainScreenComponent(mainScreen)
            .build()
        ProfileComponent.set(profile)
        // init runs only after the component has been published with set.
        profile.profileInitializer().init()
        secrets = SecretPreferencesService(context)
    }

    @After
    fun tearDown() = server.stop()

    /** Room refuses the main thread, which is the test's own. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /**
     * Polls up to 1000 times at 10 ms, about ten seconds; on timeout it returns silently and the
     * assertion that follows reports the failure.
     */
    private fun await(condition: () -> Boolean) {
        repeat(1000) { if (condition()) return else Thread.sleep(10) }
    }

    /**
     * The view ignores every callback, so the only sign that login has finished is the stored
     * password becoming the one given.
     */
    private fun login(phone: String, password: String) {
        val view = object : LoginView {
            override fun setEnable(isEnable: Boolean) = Unit
            override fun showProgress(show: Boolean) = Unit
            override fun showError(throwable: Throwable) = Unit
            override fun loginSucceed() = Unit
        }
        DaggerLoginComponent.builder().authComponent(auth).build().presenter().apply {
            attachView(view)
            login(true, phone, password)
        }
        await { secrets.password == password }
    }

    /** Loads the profile the way the profile tab does and gives the one it showed. */
    private fun loadShownProfile(): Profile {
        // Cleared first so that single below sees only this load's result.
        events.clear()
        profile.myProfileComponent().presenter().apply {
            attachView(myProfileView)
            loadProfile()
        }
        await { events.any { it is Profile || it == "error" } }
        // single throws if the load ended in "error" or showed more than one profile.
        return events.single { it is Profile } as Profile
    }

    @Test
    fun profileTabShowsAndStoresTheContactAndLogoutClearsIt() {
        login("+79001234567", "secret1")
        val shown = loadShownProfile()
        assertEquals("Иван", shown.firstName)
        assertEquals("+79001234567", shown.mobilePhone)
        // Formatted in the default time zone, the same one the date is parsed with for the check
        // to hold.
        assertEquals("1990-05-14", SimpleDateFormat("yyyy-MM-dd").format(shown.birthDate!!))
        // compareTo ignores scale where equals does not: 1500.00 and 1500 compare as 0 but are not
        // equal.
        assertEquals(0, shown.activeBalance!!.compareTo(1500.toBigDecimal()))
        assertEquals("ПРИВЕТственный", shown.currentLevel)
        assertEquals(1, shown.gender)
        // The stored copy, read off the main thread, matches what was shown, so loading the tab
        // also saved the profile.
        assertEquals("Петров", offMain { profile.profileRepository().loadCurrent()!! }.lastName)

        events.clear()
        profile.myProfileComponent().presenter().apply {
            attachView(myProfileView)
            onExitButtonClicked()
        }
        await { events.isNotEmpty() }
        // Logout reports only navigateToLogin, and both the auth info and the stored profile are
        // then gone.
        assertEquals(listOf("login"), events)
        assertNull(offMain { auth.authInfoRepository().loadCurrent() })
        assertNull(offMain { profile.profileRepository().loadCurrent() })
    }

    @Test
    fun deletingTheAccountLogsOut() {
        login("+79007654321", "secret2")
        loadShownProfile()
        events.clear()
        profile.myProfileComponent().presenter().apply {
            attachView(myProfileView)
            notToParticipate()
        }
        await { events.isNotEmpty() }
        // Leaving the programme ends the same way as logout: one "login" and both stores empty.
        assertEquals(listOf("login"), events)
        assertNull(offMain { auth.authInfoRepository().loadCurrent() })
        assertNull(offMain { profile.profileRepository().loadCurrent() })
    }

    @Test
    fun editedNamesAndEmailReplaceTheStoredProfile() {
        login("+79001234567", "secret1")
        loadShownProfile()
        val presenter = profile.changeProfileComponent().presenter()
        presenter.attachView(object : ChangeProfileView {
            override fun setProgressVisibility(isVisible: Boolean) = Unit
            override fun showMenu(isVisible: Boolean) = Unit
            override fun showError(message: String) { events += "error" }
            override fun showProfile(profile: Profile?) = Unit
            override fun profileSuccessfullyChanged() { events += "changed" }
        })
        events.clear()
        // The edited Profile carries no phone, yet the reloaded one keeps the old number, so
        // fields left unset are not wiped.
        presenter.updateContact(Profile().apply {
            firstName = "Petr"
            lastName = "Sidorov"
            middleName = ""
            emailAddress = "petr@example.com"
        })
        await { events.isNotEmpty() }
        assertEquals(listOf("changed"), events)

        val shown = loadShownProfile()
        assertEquals("Sidorov", shown.lastName)
        assertEquals("petr@example.com", shown.emailAddress)
        assertEquals("+79001234567", shown.mobilePhone)
    }

    @Test
    fun passwordChangeChecksTheFieldsThenTheOldPassword() {
        login("+79007654321", "secret2")
        val presenter = profile.changePasswordComponent().presenter()
        presenter.attachView(object : ChangePasswordView {
            override fun passwordSuccessfullyChanged() { events += "changed" }
            override fun showError(message: String) { events += "error" }
            override fun passwordWrongTaping(editPassType: EditPassType) { events += editPassType }
        })
        // These four are rejected before any request: no await is needed, and each call adds
        // exactly one EditPassType in order; blank old password, mismatched confirmation, new
        // equal to old, then a one-character new password.
        presenter.changePassword(" ", "newpass", "newpass")
        presenter.changePassword("secret2", "newpass", "newpas")
        presenter.changePassword("secret2", "secret2", "secret2")
        presenter.changePassword("secret2", "n", "n")
        assertEquals(
            listOf(EditPassType.OLD_PASS, EditPassType.NOT_EQUAL_PASS, EditPassType.OLD_PASSWORD_IS_THE_NEW_PASSWORD, EditPassType.INVALID_PASS),
            events
        )

        events.clear()
        // A wrong old password passes the local checks but is refused by the server, and it is
        // reported as OLD_PASS as well rather than through showError.
        presenter.changePassword("wrong", "newpass", "newpass")
        await { events.isNotEmpty() }
        assertEquals(listOf(EditPassType.OLD_PASS), events)
        // Gives a late save time to happen before checking that the stored password did not
        // change.
        Thread.sleep(300)
        assertEquals("secret2", secrets.password)

        // Captured so the success case can show that changing the password stores a new session
        // id.
        val oldSession = offMain { auth.authInfoRepository().loadCurrent()!! }.sessionId
        events.clear()
        presenter.changePassword("secret2", "newpass", "newpass")
        await { events.isNotEmpty() }
        assertEquals(listOf("changed"), events)
        assertNotEquals(oldSession, offMain { auth.authInfoRepository().loadCurrent()!! }.sessionId)
        await { secrets.password == "newpass" }
        assertEquals("newpass", secrets.password)
    }

    @Test
    fun phoneChangeRefusesAnotherContactsNumberAndNeedsTheSmsCode() {
        login("+79001234567", "secret1")
        profile.changePhoneComponent().presenter().apply {
            attachView(object : ChangePhoneView {
                override fun setLoading(isLoading: Boolean) = Unit
                override fun showError(message: String) { events += "error" }
            })
            // The number, sent without a plus, belongs to the account used by
            // deletingTheAccountLogsOut, so the server refuses it and the stored login stays as it
            // was.
            requestMobilePhoneUpdate("79007654321")
        }
        await { events.isNotEmpty() }
        assertEquals(listOf("error"), events)
        Thread.sleep(300)
        assertEquals("+79001234567", secrets.login)

        val phone = "79005550022"
        val info = offMain { auth.authInfoRepository().loadCurrent()!! }
        // Gets the confirmation token straight from the API worker instead of through the
        // change-phone screen; blockingGet is fine on the test thread because no database is
        // touched.
        val token = profile.profileApiWorker().requestMobilePhoneUpdate(MobilePhoneUpdateRequest().apply {
            sessionId = info.sessionId
            id = info.userId
            mobilePhone = phone
        }).blockingGet().data.token

        val presenter = profile.confirmMobilePhoneComponent().token(token).build().presenter()
        events.clear()
        presenter.attachView(object : ConfirmMobilePhoneContractView {
            override fun setLoading(isLoading: Boolean) = Unit
            override fun updatePhoneSuccess() { events += "confirmed" }
            override fun onApplyEnabled(isEnabled: Boolean) { events += isEnabled }
            override fun showError(throwable: Throwable) { events += throwable }
        })
        // Three characters leave apply disabled and four enable it, each call reporting once.
        presenter.onPinCodeChanged("123")
        presenter.onPinCodeChanged("1234")
        assertEquals(listOf<Any>(false, true), events)

        events.clear()
        // A wrong code comes back as an ApiException carrying the server's error code.
        presenter.confirmUpdatePhone("x")
        await { events.isNotEmpty() }
        assertEquals(101023, (events.single() as ApiException).apiError!!.code)
        // The stored login becomes the new number only once it is confirmed.
        assertEquals("+79001234567", secrets.login)

        events.clear()
        // lastCode gives the code the server issued for that number.
        presenter.confirmUpdatePhone(server.lastCode(phone))
        await { events.isNotEmpty() }
        assertEquals(listOf("confirmed"), events)
        // The login is stored in the form the number was sent, without a plus, and the reloaded
        // profile shows the same number.
        await { secrets.login == phone }
        assertEquals(phone, loadShownProfile().mobilePhone)
    }
}

/** From the launcher at phone size: the profile's change of phone, through the captcha. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class ProfileJobTest : StandInBackEnd() {
    @Test
    fun phoneChangePassesTheCaptchaAndAsksForTheCode() {
        // signedIn opens the main screen with a session already present; settle keeps running the
        // app until its condition holds.
        val main = ProgramStart.signedIn().get()
        settle { main.findViewById<View>(ru.talbevia.app.R.id.profile) != null }
        main.findViewById<View>(ru.talbevia.app.R.id.profile).performClick()
        settle { main.findViewById<View>(R.id.change_phone)?.isShown == true }
        main.findViewById<View>(R.id.change_phone).performClick()
        settle { main.findViewById<View>(R.id.fragment_change_phone_phone)?.isShown == true }
        // Ten digits are typed without a prefix, and the server later holds a code for
        // "+79005550123", so the app adds +7 before sending.
        main.findViewById<EditText>(R.id.fragment_change_phone_phone).setText("9005550123")
        main.findViewById<View>(R.id.fragment_change_phone_send).performClick()
        // The captcha screen lives in the auth module, hence that module's webView id.
        settle { main.findViewById<WebView>(ru.talbevia.auth.R.id.webView) != null }
        // The captcha page's script hands its token to the page's native client.
        val client = shadowOf(main.findViewById<WebView>(ru.talbevia.auth.R.id.webView)).getJavascriptInterface("NativeClient")
        // Called through reflection, with access forced, because the interface object's class is
        // not visible to the test; "token-25" is passed as the captcha token.
        client.javaClass.getMethod("onGetToken", String::class.java).apply { isAccessible = true }.invoke(client, "token-25")
        settle { main.supportFragmentManager.fragments.any { it is ConfirmMobilePhoneFragment && it.isVisible } }
        // Once the captcha is passed the server has issued a code for the number, and the confirm
        // screen is the one shown.
        assertNotNull(ProgramStart.server.lastCode("+79005550123"))
        assertTrue(main.supportFragmentManager.fragments.any { it is ConfirmMobilePhoneFragment && it.isVisible })
    }
}
