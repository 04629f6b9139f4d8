/*
 * Runs the authentication module against a local StubServer under Robolectric, in two suites.
 * AuthTest rebuilds the API and auth Dagger graphs before each test. It gives the login and
 * password-recovery presenters fake views that add errors to a shared list and count successes in
 * a shared field, and polls those fields with await because results arrive from background chains.
 * Direct AuthApiWorker calls drive registration and the early recovery steps, and Room reads go
 * through offMain. AuthJobTest launches AuthorizationActivity through ProgramStart helpers, types
 * and taps on real views, and waits with settle.
 */
package ru.talbevia.auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talbevia.api.ApiModule
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.DaggerApiComponentImpl
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.api.model.ConfirmSmsCodeRequestEntity
import ru.talbevia.auth.api.model.ConfirmTempPasswordRequestEntity
import ru.talbevia.auth.api.model.ConfirmUserEntityRequest
import ru.talbevia.auth.api.model.RecoveryPasswordRequestEntity
import ru.talbevia.auth.api.model.RegisterRequestEntity
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.fragment.captcha.CaptchaEvent
import ru.talbevia.auth.ui.fragment.captcha.CaptchaViewModel
import ru.talbevia.auth.ui.fragment.login.DaggerLoginComponent
import ru.talbevia.auth.ui.fragment.login.LoginView
import ru.talbevia.auth.ui.fragment.repassword.DaggerRePasswordStep3Component
import ru.talbevia.auth.ui.fragment.repassword.RePasswordStep3View
import ru.talbevia.auth.ui.navigation.AuthNavigator
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.db.prefs.SecretPreferencesService
import ru.talbevia.legacy.share.exceptions.ResultStatus
import ru.talbevia.legacy.share.exceptions.ResultStatusConverter
import ru.talbevia.legacy.share.exceptions.local_exception.LocalException
import ru.talbevia.legacy.share.exceptions.local_exception.LocalExceptionsCode
import ru.talbevia.pud.R as PudR
import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.AlertBottomDialog
import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.AlertBottomDialogType
import ru.talbevia.stubserver.StubServer
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo
import ru.talbevia.whiteLabel2022.ProgramStart
import ru.talbevia.whiteLabel2022.StandInBackEnd
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.launch
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.visibleTexts

/**
 * The auth part as AppInitProvider.initDI wires it (ApiComponent, then AuthComponent), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTest {
    /**
     * The server starts when the companion is first initialised, so one instance serves every test
     * of the class and stopServer shuts it down once after the last one.
     */
    companion object {
        private val server = StubServer.start(0)
        /**
         * The login tests need the server to refuse this phone with a wrong password and to accept
         * it with secret1 for user 20000000-0000-0000-0000-000000000001.
         */
        private const val PHONE = "+79001234567"

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Assigned in setUp after the API component is built; the session lambda given to ApiModule
     * reads it only when called, which lets the API component be built before the auth component.
     */
    private lateinit var auth: AuthComponent
    private lateinit var secrets: SecretPreferencesService

    /**
     * With the main-thread scheduler replaced by trampoline, view callbacks can run on the
     * background thread that ends a chain while the test thread reads the list, so a copy-on-write
     * list is used.
     */
    private val errors = CopyOnWriteArrayList<Throwable>()
    /**
     * Any request that triggers unauthorized handling throws IllegalStateException from here
     * instead of passing silently.
     */
    private val unauthorized = object : UnauthorizedErrorHandler {
        override fun onUnauthorizedError() = error("no 401 expected")
    }
    /**
     * Counts success callbacks from both fake views; Volatile so the polling test thread sees
     * writes made on background threads.
     */
    @Volatile
    private var done = 0

    /**
     * Shared by every login in a test, so login compares the sum of done and errors.size before
     * and after each call.
     */
    private val loginView = object : LoginView {
        override fun setEnable(isEnable: Boolean) = Unit
        override fun showProgress(show: Boolean) = Unit
        override fun showError(throwable: Throwable) { errors += throwable }
        override fun loginSucceed() { done++ }
    }

    /**
     * navigateNext counts as success for step 3, in the same counter the login view uses.
     */
    private val rePasswordView = object : RePasswordStep3View {
        override fun navigateNext() { done++ }
        override fun setRequestFocus() = Unit
        override fun showProgress(visible: Boolean) = Unit
        override fun showError(throwable: Throwable) { errors += throwable }
    }

    /**
     * The order matters: the Rx hook and the captcha property are set before any component exists,
     * and auth must be assigned before any request asks for a session id.
     */
    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // observeOn(mainThread) then runs inline on the emitting thread, so presenter results need
        // no Looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Set before the components are built, pointing captcha requests at the same local server.
        System.setProperty("captcha.base.url", server.captchaUrl())
        val context = ApplicationProvider.getApplicationContext<Context>()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = "YOUR_ORGANIZATION_GUID")
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val deviceInfo = DeviceInfo()
        // Both lambdas are evaluated lazily; the second one dereferences auth, which is only
        // initialised at the next assignment below.
        val apiComponent = DaggerApiComponentImpl.builder()
            .apiModule(ApiModule(apiConfig, applicationInfo, deviceInfo, { unauthorized }, { auth.sessionIdProvider() }, "'YOUR_CLIENT_ID'"))
            .build()
        // Navigation calls from the presenters do nothing here, so a successful login only shows
        // up as loginSucceed on the fake view.
        val navigator = object : AuthNavigator {
            override fun mainStart(activity: Activity) = Unit
            override fun bindCardStart(activity: Activity) = Unit
        }
        // The auth graph takes its HTTP layer from apiComponent, so both share one server URL and
        // one session provider.
        auth = DaggerAuthComponentImpl.builder()
            .authModule(AuthModule(context, apiConfig, AuthConfig("YOUR_ORGANIZATION_GUID"), applicationInfo, deviceInfo, navigator))
            .apiComponent(apiComponent)
            .build()
        // Each setUp registers its freshly built component through AuthComponent.set.
        AuthComponent.set(auth)
        // Reads the login and password that the auth code stores after a successful login,
        // recovery or registration.
        secrets = SecretPreferencesService(context)
    }

    /** Room refuses the main thread, which is the test's own. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /** Waits for the background chain; credentials are stored after the view got its result. */
    private fun await(condition: () -> Boolean) {
        // Polls up to 1000 times at 10 ms, about ten seconds, then returns without failing, so the
        // assertion that follows reports the timeout.
        repeat(1000) { if (condition()) return else Thread.sleep(10) }
    }

    /**
     * Builds a new LoginComponent for each call, attaches the shared fake view and blocks until
     * one more callback of either kind arrives. For example, in the first test before is 0, and
     * the refused login adds one error, making the sum 1.
     */
    private fun login(phone: String, password: String) =
        DaggerLoginComponent.builder().authComponent(auth).build().presenter().apply {
            attachView(loginView)
            // Snapshot taken before the request so that callbacks from an earlier login do not end
            // the wait.
            val before = done + errors.size
            // Passing true for the first argument avoids the INCORRECT_PHONE_NUMBER error that the
            // validation test gets with false.
            login(true, phone, password)
            await { done + errors.size > before }
        }

    @Test
    fun loginStoresSessionAndCredentialsAndRefusalNoSession() {
        // The refusal must produce exactly one error (single) carrying an ApiException with API
        // code 100025.
        login(PHONE, "wrong")
        assertEquals(100025, (errors.single() as ApiException).apiError!!.code)
        // A refused login leaves no current auth info; the Room read runs on another thread
        // through offMain.
        assertNull(offMain { auth.authInfoRepository().loadCurrent() })

        login(PHONE, "secret1")
        // The wrong-password attempt only added an error, so done is exactly 1 after the
        // successful login.
        assertEquals(1, done)
        assertEquals("20000000-0000-0000-0000-000000000001", offMain { auth.authInfoRepository().loadCurrent()!! }.userId)
        // loginSucceed fires before the credentials are written, so the password is polled for
        // before being asserted.
        await { secrets.password == "secret1" }
        assertEquals(PHONE, secrets.login)
        assertEquals("secret1", secrets.password)

        // Stored credentials get a new session, which replaces the stored one.
        val old = offMain { auth.authInfoRepository().loadCurrent()!! }.sessionId
        // getNewSessionId suspends, so runBlocking drives it on the helper thread; it logs in
        // again with the stored phone and password.
        val new = offMain { runBlocking { auth.sessionIdProvider().getNewSessionId() } }
        assertNotEquals(old, new)
        // The repository row now holds the new session id, not the one from the interactive login.
        assertEquals(new, offMain { auth.authInfoRepository().loadCurrent()!! }.sessionId)
    }

    @Test
    fun loginChecksPhoneAndPasswordBeforeAsking() {
        // No await follows these calls, so both errors must be reported synchronously inside
        // login, before any request is sent.
        val presenter = DaggerLoginComponent.builder().authComponent(auth).build().presenter()
        presenter.attachView(loginView)
        // false as the first argument yields INCORRECT_PHONE_NUMBER even though the phone itself
        // is well formed.
        presenter.login(false, PHONE, "secret1")
        // The phone check passes here, so the empty password is what gets rejected.
        presenter.login(true, PHONE, "")
        assertEquals(
            listOf(LocalExceptionsCode.INCORRECT_PHONE_NUMBER, LocalExceptionsCode.EMPTY_PASSWORD),
            errors.map { (it as LocalException).localExceptionsCode }
        )
        // Neither rejected call stored a session.
        assertNull(offMain { auth.authInfoRepository().loadCurrent() })
    }

    @Test
    fun recoveryChecksNewPasswordThenChangesIt() {
        // A second server contact, distinct from PHONE, so recovery changes a different user
        // (…0002) than the one the login tests use.
        val phone = "+79007654321"
        val worker = auth.authApiWorker()
        // Step 1 of recovery returns a token that step 2 must send back together with the code the
        // server issued.
        val token = worker.recoveryPassword(RecoveryPasswordRequestEntity().apply { phoneOrEmail = phone }).data.token
        val confirmed = worker.confirmTempPassword(ConfirmTempPasswordRequestEntity().apply {
            // lastCode reads the code the server generated for this phone during the previous
            // call.
            temporaryPassword = server.lastCode(phone)
            this.token = token
        }).data.token

        // Step 3 runs through the real presenter so its local checks and the credential storage
        // are exercised.
        val presenter = DaggerRePasswordStep3Component.builder().authComponent(auth).build().presenter()
        presenter.attachView(rePasswordView)
        // Too weak a password must be rejected locally with INVALID_PASSWORD.
        presenter.sendNewPassword("a", "a", confirmed)
        // Valid but mismatched passwords give PASSWORDS_ARE_NOT_EQUAL; both errors are already in
        // the list at the next assertion, so these checks are synchronous.
        presenter.sendNewPassword("newpass", "newpas", confirmed)
        assertEquals(
            listOf(LocalExceptionsCode.INVALID_PASSWORD, LocalExceptionsCode.PASSWORDS_ARE_NOT_EQUAL),
            errors.map { (it as LocalException).localExceptionsCode }
        )
        presenter.sendNewPassword("newpass", "newpass", confirmed)
        // Two errors are already recorded, so a total of 3 means step 3 has answered; done being 1
        // then shows it was a success.
        await { done + errors.size == 3 }
        assertEquals(1, done)
        // Finishing recovery also signs the user in, storing a session for the recovered user.
        assertEquals("20000000-0000-0000-0000-000000000002", offMain { auth.authInfoRepository().loadCurrent()!! }.userId)
        await { secrets.password == "newpass" }
        assertEquals("newpass", secrets.password)
        // A session that expires later comes back silently: the recovered phone with the new password.
        assertEquals(phone, secrets.login)
        // Any failure of the silent re-login with the recovered phone and new password throws and
        // fails the test; its result is not checked.
        offMain { runBlocking { auth.sessionIdProvider().getNewSessionId() } }
    }

    @Test
    fun registrationNeedsTheSmsCode() {
        val worker = auth.authApiWorker()
        val phone = "+79005550011"
        // Registration starts by confirming the phone, which yields the token used by every later
        // step.
        val token = worker.confirmNumberPhone(ConfirmUserEntityRequest().apply { mobilePhone = phone }).data.token
        // A wrong SMS code comes back as a response carrying error code 101023 rather than as an
        // exception.
        val wrong = worker.confirmSmsCode(ConfirmSmsCodeRequestEntity().apply { this.token = token; code = "x" })
        assertEquals(101023, wrong.error.code)

        // Sends the code the server actually issued, which lets the registration below proceed
        // with the same token.
        worker.confirmSmsCode(ConfirmSmsCodeRequestEntity().apply { this.token = token; code = server.lastCode(phone) })
        // Another contact's e-mail is refused (100967), and the screen's error is the e-mail-conflict one.
        val taken = worker.registration(RegisterRequestEntity().apply { this.token = token; mobilePhone = phone; password = "pass12"; emailAddress = "ivan@example.com" }).blockingGet()
        // ResultStatusConverter turns the error, wrapped in an ApiException, into the status that
        // the screen uses.
        assertEquals(ResultStatus.CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED, ResultStatusConverter().fromThrowable(ApiException(taken.code, taken.error)))
        // The same token is reused after the refused attempt, this time without an e-mail address.
        val registered = worker.registration(RegisterRequestEntity().apply {
            this.token = token
            mobilePhone = phone
            password = "pass12"
            firstName = "Anna"
        }).blockingGet()
        // Registration returns a session id straight away.
        assertTrue(registered.data.sessionId!!.isNotEmpty())
        // Registration also stores the phone as the saved login.
        assertEquals(phone, secrets.login)
    }

    @Test
    fun captchaTokenIsAcceptedOnce() {
        // One factory yields a fresh CaptchaViewModel for each validate call, so event starts out
        // empty every time.
        val factory = auth.captchaComponent().build().viewModelFactory()
        fun validate(token: String): CaptchaEvent {
            val viewModel = factory.create(CaptchaViewModel::class.java)
            viewModel.onGetToken(token)
            // The event is set on the main thread, so the loop idles Robolectric's main looper
            // until a value arrives; it has no timeout.
            while (viewModel.event.value == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return viewModel.event.value!!
        }
        assertEquals(CaptchaEvent.Success, validate("token-1"))
        // The same token sent a second time must not succeed.
        assertFalse(validate("token-1") is CaptchaEvent.Success)
    }
}

/** Password recovery from the launcher at phone size, a user's taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class AuthJobTest : StandInBackEnd() {
    /** From the login screen through recovery steps 1 and 2 (the stand-in's second contact) to step 3. */
    private fun toRecoveryStep3(auth: AuthorizationActivity) {
        // isShown is true only when the view and all its ancestors are visible, so hidden screens
        // still in the hierarchy do not count.
        val shown = { id: Int -> auth.findViewById<View>(id)?.isShown == true }
        // Each settle waits for the next screen before the following tap, since fragment
        // transactions finish asynchronously.
        settle { shown(R.id.fragment_login_help) }
        auth.findViewById<View>(R.id.fragment_login_help).performClick()
        settle { shown(R.id.fragment_po_login_telephone) }
        // Only the ten local digits are typed; the code is then looked up under +79007654321, so
        // the screen supplies the +7.
        auth.findViewById<EditText>(R.id.fragment_po_login_telephone).setText("9007654321")
        auth.findViewById<View>(R.id.fragment_po_login_send).performClick()
        settle { shown(R.id.fragment_repassword_step_2_code) }
        // Reads the code the server issued for this contact in step 1.
        auth.findViewById<EditText>(R.id.fragment_repassword_step_2_code).setText(ProgramStart.server.lastCode("+79007654321"))
        auth.findViewById<View>(R.id.fragment_repassword_step_2_send).performClick()
        // Step 3 is reached once its toolbar is shown.
        settle { shown(R.id.repassword_step_3_toolbar) }
    }

    @Test
    fun backFromRecoveryStep3LeavesOnlyStep1() {
        // launch returns the activity controller; get gives the running AuthorizationActivity.
        val auth = launch().get()
        val shown = { id: Int -> auth.findViewById<View>(id)?.isShown == true }
        toRecoveryStep3(auth)
        // The up arrow is the toolbar's ImageButton child, found by type and tapped.
        val toolbar = auth.findViewById<Toolbar>(R.id.repassword_step_3_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // Going back lands on the step 1 phone field, not on step 2.
        settle { shown(R.id.fragment_po_login_telephone) }
        val inContainer = auth.supportFragmentManager.fragments.filter { it.id == R.id.auth_container }
        // Exactly one fragment, of class RePassword, remains in the container, so steps 2 and 3
        // were both removed.
        assertEquals(listOf("RePassword"), inContainer.map { it.javaClass.simpleName })
    }

    @Test
    fun leavingRecoveryStep3AndComingBackKeepsTheTypedPassword() {
        val controller = launch()
        val auth = controller.get()
        toRecoveryStep3(auth)
        auth.findViewById<EditText>(R.id.fragment_repassword_step_3_password).setText("newpass")
        // Keeps the step 3 instance so the test can check that the same fragment is still showing
        // later.
        val step3 = auth.supportFragmentManager.findFragmentById(R.id.auth_container)
        // The user switches to another app and back: the activity stops and starts again.
        controller.pause().stop().restart().start().resume()
        // This waits for a replacement fragment that must never come, giving any re-navigation on
        // restart time to happen before the checks.
        settle(3_000) { auth.supportFragmentManager.findFragmentById(R.id.auth_container) !== step3 }
        // The same fragment object is still showing, not a new step or a recreated one.
        assertSame(step3, auth.supportFragmentManager.findFragmentById(R.id.auth_container))
        assertEquals("newpass", auth.findViewById<EditText>(R.id.fragment_repassword_step_3_password).text.toString())
    }

    @Test
    fun wrongCodeSheetComesBackAfterTheScreenTurns() {
        val controller = launch()
        // Shows the sheet directly, without the flow that would usually open it.
        AlertBottomDialog(AlertBottomDialogType.WrongCode).show(controller.get().supportFragmentManager)
        settle { controller.get().supportFragmentManager.findFragmentByTag("AlertBottomDialog")?.view?.isShown == true }
        // Recreation destroys the activity and builds a new one, as a rotation does.
        controller.recreate()
        // The controller now returns the new activity, whose fragment manager restored the sheet.
        val auth = controller.get()
        settle { auth.supportFragmentManager.findFragmentByTag("AlertBottomDialog")?.view?.isShown == true }
        val sheet = auth.supportFragmentManager.findFragmentByTag("AlertBottomDialog")!!
        // The restored sheet shows only the wrong-code message.
        assertEquals(listOf(auth.getString(PudR.string.error_confirmation_code_is_incorrect)), visibleTexts(sheet.requireView()))
    }
}
