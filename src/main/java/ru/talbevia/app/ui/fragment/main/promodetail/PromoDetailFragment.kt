/*
 * Shows a promo detail screen as a bottom sheet that is sized to its content and the screen, then
 * slides up by growing its peek height from zero. onCreate gets the activity's component and
 * injects the navigator. onCreateView inflates the layout, sets the host's title and icons, finds
 * the views and registers a one-shot global layout listener. Once the parent has a non-zero size,
 * that listener calls setUpView, which sizes the sheet and scroll area, collapses the sheet at
 * peek 0 and starts a TimeAnimator. The animator's listener raises the peek height each frame
 * until it reaches the computed target.
 */
package ru.talbevia.app.ui.fragment.main.promodetail

import android.animation.TimeAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator
import ru.talbevia.ui.fragment.base.BaseFragment

class PromoDetailFragment : BaseFragment() {

    companion object {
        /**
         * Used only as the divisor for the per-millisecond speed. The animator has no set duration
         * and stops when the clamp in its listener is reached.
         */
        private const val PEEK_ANIMATION_DURATION = 200

        fun newInstance() = PromoDetailFragment()
    }

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * Set in onCreate before injection, so it is unusable before then.
     */
    lateinit var component: PromoDetailComponent

    private lateinit var bottomSheet: ConstraintLayout
    private lateinit var parentLayout: CoordinatorLayout
    private lateinit var headerBackground: View

    private lateinit var scrollView: NestedScrollView
    private lateinit var imageDescription: ImageView
    private lateinit var descriptionContainer: RelativeLayout
    private lateinit var description: TextView
    private lateinit var actionBtn: AppCompatButton

    /**
     * Only read by the peek animator, after setUpView has put the behavior on the sheet's layout
     * params, so it gets that same behavior. Read anew each time: a view made again on return from
     * the back stack has a new sheet with its own behavior.
     */
    private val behavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(bottomSheet)
    /**
     * One animator per fragment instance, started from setUpView each time a new view is laid out.
     */
    private var countedPeekTimeAnimator = TimeAnimator()
    private var countedPeekSpeed = 0f
    private var countedPeekHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be a MainActivity, or this cast throws ClassCastException.
        component = (requireActivity() as MainActivity).component().goldTangerineComponent()
        // Injection runs before super.onCreate, so activityNavigator is already set when the base
        // class's onCreate runs.
        component.inject(this@PromoDetailFragment)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_promo_detail, container, false)

        (requireActivity() as IMainActivity).setTextTitle(resources.getString(ru.talbevia.ui.R.string.fragment_promo_detail_title))
        (requireActivity() as IMainActivity).setIconBack(false)
        (requireActivity() as IMainActivity).setIconClose(false)

        bottomSheet = root.findViewById(R.id.bottom_sheet)
        parentLayout = root.findViewById(R.id.parent_layout)
        headerBackground = root.findViewById(R.id.header_background)

        scrollView = root.findViewById(R.id.scroll)
        imageDescription = root.findViewById(R.id.imageDescription)
        // The listener only fires on a layout pass after onCreateView returns, so every lateinit
        // view below is assigned by then.
        imageDescription.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        descriptionContainer = root.findViewById(R.id.descriptionContainer)
        description = root.findViewById(R.id.description)

        actionBtn = root.findViewById(R.id.actionBtn)
        // Opens the promo URL from the string resources in an outside browser app.
        actionBtn.setOnClickListener {
            activityNavigator.navigateToBrowserApp(resources.getString(ru.talbevia.ui.R.string.fragment_promo_detail_url))
        }

        return root
    }

    private fun setUpView(parentWidth: Int, parentHeight: Int) {
        // With parentHeight 2000 this is 1900, which leaves 100 px for the collapsed area below
        // the header.
        val expandedShadowHeight = (parentHeight * 0.95).toInt()
        // The image height follows the container width at a 1.86 ratio, so a 930 px wide container
        // gives 500 px.
        val defaultShadowHeight = ((descriptionContainer.measuredWidth) / 1.86).toInt()
        val minHeightBySameHeight =
            defaultShadowHeight + description.measuredHeight + requireContext().dpToPx(
                16f
            )

        imageDescription.layoutParams.height = defaultShadowHeight

        val parentParams: CoordinatorLayout.LayoutParams
        val childParams: ConstraintLayout.LayoutParams

        // There are three sizing cases. If the content fits under the header and is shorter than
        // the collapsed area, the sheet is exactly peek-sized. If it fits but is taller, the sheet
        // wraps the image, text and padding. Otherwise the sheet takes the full parent height. In
        // every case the width is the parent width minus 32 dp, balanced by the 16 dp side
        // margins.
        if (descriptionContainer.measuredHeight < parentHeight - headerBackground.measuredHeight) {
            if (descriptionContainer.measuredHeight + headerBackground.measuredHeight < parentHeight - expandedShadowHeight + headerBackground.measuredHeight) {
                parentParams =
                    CoordinatorLayout.LayoutParams(
                        parentWidth - requireContext().dpToPx(2 * 16f),
                        parentHeight - expandedShadowHeight + headerBackground.measuredHeight
                    )
                childParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    parentHeight - expandedShadowHeight
                )
            } else {
                parentParams = CoordinatorLayout.LayoutParams(
                    parentWidth - requireContext().dpToPx(2 * 16f),
                    minHeightBySameHeight + headerBackground.measuredHeight + descriptionContainer.paddingBottom + descriptionContainer.paddingTop
                )
                childParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    minHeightBySameHeight + descriptionContainer.paddingTop + descriptionContainer.paddingBottom
                )
            }
        } else {
            parentParams =
                CoordinatorLayout.LayoutParams(
                    parentWidth - requireContext().dpToPx(2 * 16f),
                    parentHeight
                )
            childParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                minHeightBySameHeight + descriptionContainer.paddingTop + descriptionContainer.paddingBottom
            )
        }

        scrollView.layoutParams = childParams

        // Clones the sheet's current constraints, pins the scroll view's top to the header's
        // bottom, and writes the result back to the sheet.
        val constraintSet = ConstraintSet()
        constraintSet.clone(bottomSheet)
        constraintSet.connect(
            R.id.scroll,
            ConstraintSet.TOP,
            R.id.header_background,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(bottomSheet)

        parentParams.setMargins(requireContext().dpToPx(16f), 0, requireContext().dpToPx(16f), 0)
        parentParams.behavior = BottomSheetBehavior<ConstraintLayout>()

        // Matches the case-one sheet height. For example, 100 px plus a 150 px header gives a 250
        // px peek target.
        countedPeekHeight = parentHeight - expandedShadowHeight + headerBackground.measuredHeight

        // This reads the behavior from the sheet's current layout params, before the new params
        // below replace them. That behavior is then carried over onto the new params.
        val pepe = BottomSheetBehavior.from(bottomSheet)
        pepe.peekHeight = 0
        pepe.state = BottomSheetBehavior.STATE_COLLAPSED
        parentParams.behavior = pepe
        bottomSheet.layoutParams = parentParams
        // Pixels per millisecond of peek growth, e.g. a 600 px target over 200 gives 3 px per ms;
        // the listener's clamp stops the growth at the exact target.
        countedPeekSpeed = countedPeekHeight.toFloat() / PEEK_ANIMATION_DURATION
        countedPeekTimeAnimator.setTimeListener(showPeekAnimatorListener)
        countedPeekTimeAnimator.start()
    }

    // Grows the sheet's peek height each frame until it reaches countedPeekHeight
    private val showPeekAnimatorListener = object : TimeAnimator.TimeListener {
        override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
            // Truncates to whole pixels. At 1.25 px per ms (250 over 200), a 16 ms frame adds 20
            // px.
            var newPeekValue: Int = (behavior.peekHeight + deltaTime * countedPeekSpeed).toInt()
            // For example, a peek of 240 plus 20 gives 260, which exceeds 250. The animator ends
            // and the peek is set to exactly 250.
            if (newPeekValue > countedPeekHeight) {
                countedPeekTimeAnimator.end()
                newPeekValue = countedPeekHeight
            }
            behavior.peekHeight = newPeekValue
        }
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Waits for a pass in which the parent has been measured. The listener removes itself
            // after setUpView so the sizing runs only once per view tree.
            if (parentLayout.measuredWidth > 0 && parentLayout.measuredHeight > 0) {
                setUpView(parentLayout.measuredWidth, parentLayout.measuredHeight)
                imageDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    private fun Context.dpToPx(dipValue: Float): Int {
        val metrics = resources.displayMetrics
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 16 dp gives 44.5, which
        // truncates to 44.
        return (dipValue * metrics.density + 0.5f).toInt()
    }


}
