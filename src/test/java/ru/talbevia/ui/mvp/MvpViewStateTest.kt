/*
 * Checks that a presenter's view state holds commands given while no view is attached and hands
 * them to the view that attaches, and that a presenter taken from the MVP delegate survives
 * activity recreation and is destroyed only when its screen ends. ListViewState keeps the last
 * list and forwards every command through forEachView. ListPresenter counts onInitialize runs and
 * marks destroy. Screen and ListActivity record each call as text, so the tests can compare calls
 * in order. The first test drives the presenter by hand; the second goes through Robolectric's
 * activity lifecycle.
 */
package ru.talbevia.ui.mvp

import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.ui.DaggerUiComponentImpl
import ru.talbevia.ui.UiComponent
import ru.talbevia.ui.activity.base.MvpActivity
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.ui.mvp.view.MvpView
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MvpViewStateTest {

    interface ListView : MvpView {
        fun showList(items: List<String>)
        fun showError(message: String)
    }

    /** Keeps the list and replays it on attach, as the screens' view states do. */
    class ListViewState : BaseMvpViewState<ListView>(), ListView {
        /**
         * Only the last list is kept, and it stays null until showList runs; errors are never
         * stored here.
         */
        private var items: List<String>? = null
        override fun onViewAttached(view: ListView) {
            // After showList(["a"]), a newly attached view records "list [a]" from this replay.
            items?.let { view.showList(it) }
        }
        override fun onViewDetached(view: ListView) = Unit
        override fun showList(items: List<String>) {
            // Stored before forwarding, so a view that attaches later sees the same list.
            this.items = items
            forEachView { it.showList(items) }
        }
        override fun showError(message: String) = forEachView { it.showError(message) }
    }

    class ListPresenter(viewState: ListViewState) : BaseMvpViewStatePresenter<ListView, ListViewState>(viewState) {
        /**
         * The test expects two initialize() calls to run onInitialize once.
         */
        var initializations = 0
        var destroyed = false
        override fun onInitialize() {
            initializations++
            view.showList(listOf("a"))
            view.showError("offline")
        }
        override fun destroy() {
            destroyed = true
        }
        /**
         * Sends an error at any moment, including while the activity is stopped.
         */
        fun report(message: String) = view.showError(message)
    }

    class Screen : ListView {
        val calls = mutableListOf<String>()
        override fun showList(items: List<String>) {
            calls += "list $items"
        }
        override fun showError(message: String) {
            calls += "error $message"
        }
    }

    @Test
    fun commandsGivenWithoutAViewAreReplayedToTheViewThatAttaches() {
        val presenter = ListPresenter(ListViewState())
        presenter.initialize()
        val screen = Screen()

        presenter.attachView(screen)
        presenter.initialize()

        // The first "list [a]" comes from onViewAttached; the list and error given before attach
        // follow, in the order they were issued.
        assertEquals(listOf("list [a]", "list [a]", "error offline"), screen.calls)
        assertEquals(1, presenter.initializations)

        // The next screen gets only the kept list, so the earlier error reaches a view once.
        presenter.detachView(screen)
        val next = Screen()
        presenter.attachView(next)
        assertEquals(listOf("list [a]"), next.calls)
    }

    /** A screen as the app writes them: the presenter comes from the delegate in onCreate. */
    class ListActivity : MvpActivity(), ListView {
        lateinit var presenter: ListPresenter
        val calls = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The factory runs only when the delegate holds no ListPresenter; after recreation the
            // test expects the same instance back.
            presenter = mvpDelegate.getPresenter({ ListPresenter(ListViewState()) }, ListPresenter::class.java)
            // Runs on every onCreate, recreation included; the counter must still read 1.
            presenter.initialize()
        }
        override fun showList(items: List<String>) {
            calls += "list $items"
        }
        override fun showError(message: String) {
            calls += "error $message"
        }
    }

    @Test
    fun presenterOutlivesRecreationAndEndsWithItsScreen() {
        // Set before setup() creates the activity.
        UiComponent.set(DaggerUiComponentImpl.create())
        val controller = Robolectric.buildActivity(ListActivity::class.java).setup()
        val presenter = controller.get().presenter
        assertEquals(listOf("list [a]", "list [a]", "error offline"), controller.get().calls)

        controller.recreate()
        assertSame(presenter, controller.get().presenter)
        // The recreated activity receives only the kept list.
        assertEquals(listOf("list [a]"), controller.get().calls)
        assertEquals(1, presenter.initializations)

        controller.pause().stop()
        // Reported while stopped; after start the error must be the activity's last call.
        presenter.report("later")
        controller.start()
        assertEquals("error later", controller.get().calls.last())

        // finish() makes the following destroy final rather than a recreation, so the presenter is
        // expected to be destroyed.
        controller.get().finish()
        controller.pause().stop().destroy()
        assertEquals(true, presenter.destroyed)
    }
}
