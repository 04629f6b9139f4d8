/*
 * Hosts the bonus program screen and acts as the view for BonusProgramPresenter. onCreate builds
 * the fragment subcomponent from the MainActivity component and injects itself, then asks the MVP
 * delegate for the presenter and initializes it. onCreateView inflates the layout, binds the
 * widgets, sends both button clicks to the presenter and registers a scroll listener. The
 * presenter's view calls come back here as navigation on the activity's Navigator, progress bar
 * toggling, or a message shown through the activity.
 */
package ru.talbevia.app.ui.fragment.main.bonusprogram

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.utils.model.UserError

class BonusProgramFragment : MvpFragment(), BonusProgramView {

    lateinit var component: BonusProgramComponent
    private lateinit var presenter: BonusProgramPresenter
    private lateinit var bindButton: Button
    private lateinit var releaseButton: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var scrollView: ScrollView
    private lateinit var constraintMain: ConstraintLayout

    /**
     * Looked up from the host activity on every access, so it only works while the fragment is
     * attached to a MainActivity.
     */
    val navigator: Navigator
        get() = (activity as MainActivity).navigator

    companion object {
        fun newInstance() = BonusProgramFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist before getPresenter below, because the factory lambda reads it.
        component = (activity as MainActivity).component().bonusProgramComponent(FragmentModule(this))
        component.inject(this)
        super.onCreate(savedInstanceState)
        // Creation is handed to the delegate through a lambda over component.presenter() together
        // with the presenter class.
        presenter = super.getMvpDelegate().getPresenter({ component.presenter() }, BonusProgramPresenter::class.java)
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bonus_program, container, false)
        (activity as MainActivity).toolbar?.visibility = View.VISIBLE
        (activity as MainActivity).setTextTitle(getString(ru.talbevia.ui.R.string.fragment_bonus_program_title))
        // A process-wide AppCompat switch, set again on every view creation.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        bindButton = view.findViewById(R.id.bonus_program_bind_card)
        releaseButton = view.findViewById(R.id.bonus_program_release_card)
        progressBar = view.findViewById(R.id.bonus_program_loading)
        scrollView = view.findViewById(R.id.bonus_program_scroll)
        constraintMain = view.findViewById(R.id.bonus_program_constraint_main)

        // MULTIPLY blending with black tints the spinner drawable black.
        progressBar.indeterminateDrawable.setColorFilter(resources.getColor(ru.talbevia.ui.R.color.black), PorterDuff.Mode.MULTIPLY)
        bindButton.setOnClickListener { presenter.onBindCardClicked() }
        releaseButton.setOnClickListener { presenter.onReleaseButtonClicked() }

        // The listener removes itself on its first callback, so the buttons are revealed once per
        // created view.
        scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        return view
    }

    override fun navigateBack() {
        navigator.navigateBack()
    }

    override fun navigateToBindCard(asNewRoot: Boolean) {
        navigator.navigateToBindCard(asNewRoot)
    }

    override fun navigateToMyCard(asNewRoot: Boolean) {
        navigator.navigateToMyCard(asNewRoot)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    override fun showErrorMsg(error: UserError) {
        // A NO_ERROR result is shown as the data-renewed string. Any other error shows its own
        // message, and the !! throws if that message is null.
        val message = if (error == UserError.NO_ERROR) getString(ru.talbevia.ui.R.string.fragment_bonus_program_data_renewed) else error.message
        (activity as IMainActivity).showError(requireView(), message!!)
    }

    // On the first scroll, pins the scroll view above the buttons and reveals them with a scale animation
    private val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintMain)
            // Attach the scroll view's bottom to the release button's top with a 10 pixel margin,
            // keeping the rest of the cloned constraints.
            constraintSet.connect(scrollView.id, ConstraintSet.BOTTOM, releaseButton.id, ConstraintSet.TOP, 10)
            constraintSet.applyTo(constraintMain)
            // Scales both axes from 0 to 1 about bindButton's centre. For example, a 200 by 80
            // button pivots at 100, 40, and releaseButton reuses that same pivot.
            val anim: Animation = ScaleAnimation(
                    0.0f, 1.0f,
                    0.0f, 1.0f,
                    bindButton.measuredWidth / 2.0f,
                    bindButton.measuredHeight / 2.0f)
            anim.duration = 300
            // Keep the full-size end state after the 300 ms run.
            anim.fillAfter = true
            bindButton.startAnimation(anim)
            releaseButton.startAnimation(anim)
            bindButton.visibility = View.VISIBLE
            releaseButton.visibility = View.VISIBLE
            scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
        }
    }
}
