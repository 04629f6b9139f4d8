/*
 * Shows one reward collection as a full-width image with a shared-element enter transition and a
 * bottom sheet holding its name and description. onCreate gets the view model and the enter
 * transition, postponing that transition on a fresh start, and onCreateView passes the arguments
 * to the view model and observes its two LiveData streams. The reward stream fills the texts and
 * loads the icon, while the logo stream sizes the image and sheet from measured sizes. The
 * transition end and setupView both start the shared TimeAnimator, which grows the peek height
 * toward countedPeekHeight.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection

import android.animation.TimeAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.transition.Transition
import androidx.transition.TransitionInflater

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.math.ceil

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.db.model.RewardCollection
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.helper.ImageLoader

class RewardCollectionFragment : BaseFragment() {

    companion object {
        private const val REWARD_COLLECTION_ID = "REWARD_COLLECTION_ID"
        private const val IMAGE_TRANSITION_NAME = "IMAGE_TRANSITION_NAME"
        private const val REWARD_STATUS_FROM = "REWARD_STATUS_FROM"

        private const val TRANSITION_DURATION = 300L
        /**
         * Used as the divisor for the per-tick peek step in showPeekAnimatorListener, not as a
         * time.
         */
        private const val BOTTOM_SHEET_ANIMATION_DURATION = 50L

        /**
         * Multipliers on measured sizes: the image takes this share of the parent height, and the
         * sheet peeks at 0.3 of the allowed height.
         */
        private const val IMAGE_HEIGHT_PERCENTAGE = 1.0
        private const val BOTTOM_SHEET_PERCENTAGE = 1.0
        private const val BOTTOM_SHEET_PICK_PERCENTAGE = 0.3

        /**
         * Stores the id, transition name and origin code as arguments so they survive recreation;
         * onCreateView requires REWARD_COLLECTION_ID to be present because it reads that value
         * with !!.
         */
        fun newInstance(
            transitionName: String,
            rewardId: String,
            rewardStatusFrom: Int
        ) = RewardCollectionFragment().apply {
            arguments = Bundle().apply {
                putString(REWARD_COLLECTION_ID, rewardId)
                putString(IMAGE_TRANSITION_NAME, transitionName)
                putInt(REWARD_STATUS_FROM, rewardStatusFrom)
            }
        }
    }

    private lateinit var component: RewardCollectionComponent
    private lateinit var viewModel: RewardCollectionViewModel

    private lateinit var parentLayout: CoordinatorLayout
    private lateinit var imageContainer: CardView
    private lateinit var imageIcon: ImageView
    private lateinit var bottomSheet: ConstraintLayout
    private lateinit var dataLayout: ConstraintLayout
    private lateinit var arrowImageView: ImageView
    private lateinit var rewardsName: TextView
    private lateinit var rewardsDescription: TextView

    /**
     * Stays 0 until setupBottomSheetLayout runs; if the animator ticks before then, the step is
     * coerced to 1, the peek of 1 is at least 0, so it is clamped back to 0 and the animator ends.
     */
    private var countedPeekHeight = 0

    /**
     * Read from the current bottomSheet, which is only assigned in onCreateView; reading this earlier throws.
     */
    private val behavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(bottomSheet)

    /**
     * A single animator, reused by both start paths; each path sets the same listener before
     * starting it.
     */
    private val countedPeekTimeAnimator = TimeAnimator()

    private val transitionListener = object : Transition.TransitionListener {

        override fun onTransitionStart(transition: Transition) {
        }

        // Once the image has landed, the card's shadow and rounded corners are removed and the
        // sheet starts rising.
        override fun onTransitionEnd(transition: Transition) {
            imageContainer.elevation = 0.0f
            imageContainer.radius = 0F

            countedPeekTimeAnimator.setTimeListener(showPeekAnimatorListener)
            countedPeekTimeAnimator.start()
        }

        override fun onTransitionCancel(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }

    // Grows the bottom sheet peek height step by step until it reaches the counted value
    private val showPeekAnimatorListener = TimeAnimator.TimeListener { _, _, _ ->
        behavior.peekHeight += (countedPeekHeight / BOTTOM_SHEET_ANIMATION_DURATION).toInt().coerceAtLeast(1)
        // Each tick adds one fiftieth of the target (at least 1 px), so the sheet reaches full peek in about 50
        // ticks; for a 570 px target that is 11 px per tick. Overshoot is clamped to the target
        // and the animator is ended.
        if (behavior.peekHeight >= countedPeekHeight) {
            behavior.peekHeight = countedPeekHeight
            countedPeekTimeAnimator.end()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be MainActivity, otherwise the cast throws ClassCastException.
        component = (activity as MainActivity).component().rewardCollectionComponent()
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProviders.of(this, component.viewModelFactory())
            .get(RewardCollectionViewModel::class.java)

        // With the safe call, a null inflate result leaves no duration and no listener, so the
        // peek animation would then start only from setupView.
        sharedElementEnterTransition = TransitionInflater
            .from(requireContext())
            .inflateTransition(R.transition.pager_exit_transition)
            ?.apply {
                duration = TRANSITION_DURATION
                addListener(transitionListener)
            }

        // Only a fresh start waits; the transition stays postponed until the icon loads in
        // bindView or setupView runs.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reward_collection, container, false)

        val mainActivity = activity as MainActivity
        mainActivity.setIconBack(true)
        val rewardStatusFrom = requireArguments().getInt(REWARD_STATUS_FROM)
        // Picks the toolbar title from the origin code; codes other than the two known ones get no
        // title text.
        val title = if (rewardStatusFrom == RewardStatusFrom.FROM_QUEST_LIST.code) {
            resources.getString(ru.talbevia.ui.R.string.fragment_reward_collection_title_from_quest_list)
        } else if (rewardStatusFrom == RewardStatusFrom.FROM_DETAIL_QUEST.code) {
            resources.getString(ru.talbevia.ui.R.string.fragment_reward_collection_title_from_detail)
        } else {
            ""
        }
        mainActivity.setTextTitle(title)

        parentLayout = view.findViewById(R.id.parent_layout)
        imageContainer = view.findViewById(R.id.image_container)
        imageIcon = view.findViewById(R.id.imageIcon)
        bottomSheet = view.findViewById(R.id.bottom_sheet)
        dataLayout = view.findViewById(R.id.data_layout)
        arrowImageView = view.findViewById(R.id.arrow_image)
        rewardsName = view.findViewById(R.id.name)
        rewardsDescription = view.findViewById(R.id.description)

        // Must be set before viewModel.start() so the view model loads the right reward.
        viewModel.rewardId = requireArguments().getString(REWARD_COLLECTION_ID)!!
        viewModel.rewardStatusFrom = rewardStatusFrom

        viewModel.rewardLiveData.observe(viewLifecycleOwner) { rewardCollection ->
            bindView(rewardCollection)
        }
        viewModel.logoUrlLiveData.observe(viewLifecycleOwner) { logoUrl ->
            setupView(logoUrl)
        }
        viewModel.start()
        return view
    }

    private fun bindView(rewardCollection: RewardCollection) {
        rewardsName.text = rewardCollection.name
        // Set before the image loads, so the name must match the source view's name for the shared
        // element to animate.
        imageContainer.transitionName = requireArguments().getString(IMAGE_TRANSITION_NAME)
        // The enter transition is released only when the icon loads successfully; setupView also
        // releases it.
        ImageLoader(
            imageIcon,
            R.drawable.description_gold_tangerine,
            rewardCollection.iconUrl,
            successListener = { startPostponedEnterTransition() }
        ).load()
        rewardsDescription.text = rewardCollection.description
        // Registered on every reward emission; the view model's listener receives parentLayout and
        // runs on each global layout pass of that hierarchy.
        parentLayout.viewTreeObserver.addOnGlobalLayoutListener(viewModel.globalLayoutListener(parentLayout))
    }

    private fun setupView(logoUrl: String) {
        // Depends on parentLayout having been measured already; before layout the measured sizes
        // are 0 and the image would get zero size.
        val calculatedHeight = (parentLayout.measuredHeight * IMAGE_HEIGHT_PERCENTAGE).toInt()
        val screenWidth = parentLayout.measuredWidth
        imageIcon.layoutParams = FrameLayout.LayoutParams(screenWidth, calculatedHeight)
        setupBottomSheetLayout()

        startPostponedEnterTransition()
        ImageLoader(imageIcon, ru.talbevia.ui.R.drawable.ll_shop_image_placeholder, logoUrl).load()

        imageContainer.elevation = 0.0f
        imageContainer.radius = 0F

        countedPeekTimeAnimator.setTimeListener(showPeekAnimatorListener)
        countedPeekTimeAnimator.start()
    }

    private fun setupBottomSheetLayout() {
        val horizontalMargin = dpToPx(32.0f)
        val parentHeight = parentLayout.measuredHeight
        val arrowHeight = arrowImageView.measuredHeight

        val allowedHeight = (parentHeight - arrowHeight)
        // Needed height is the sheet's own measured height plus the data layout and the arrow.
        val countedHeight = bottomSheet.measuredHeight + dataLayout.measuredHeight + arrowHeight
        // Content taller than the allowed space is capped to allowedHeight times
        // BOTTOM_SHEET_PERCENTAGE; otherwise the sheet gets its content height plus 32 dp of extra
        // space.
        val layoutParams: CoordinatorLayout.LayoutParams = if (countedHeight > allowedHeight) {
            if (countedHeight > (allowedHeight * BOTTOM_SHEET_PERCENTAGE)) {
                CoordinatorLayout.LayoutParams(
                    parentLayout.measuredWidth - horizontalMargin,
                    (allowedHeight * BOTTOM_SHEET_PERCENTAGE).toInt()
                )
            } else {
                CoordinatorLayout.LayoutParams(
                    parentLayout.measuredWidth - horizontalMargin,
                    countedHeight
                )
            }
        } else {
            CoordinatorLayout.LayoutParams(
                parentLayout.measuredWidth - horizontalMargin,
                countedHeight + dpToPx(32.0f)
            )
        }

        // Example: a 1900 px parent and a 100 px arrow give an allowed height of 1800, so the peek
        // target is ceil(540.0) = 540 px.
        countedPeekHeight = ceil(allowedHeight * BOTTOM_SHEET_PICK_PERCENTAGE).toInt()
        // Starts from 0 so the animator grows the peek from nothing up to countedPeekHeight.
        behavior.peekHeight = 0
        // Splits the 32 dp equally so the narrower sheet stays centred; at density 2.75 that is 88
        // px, so 44 px goes on each side.
        val margin = horizontalMargin / 2
        layoutParams.setMargins(margin, 0, margin, 0)
        // Takes the behavior from the sheet's current params before they are replaced, so the
        // bottom-sheet behavior carries over; from() throws if the view has no
        // BottomSheetBehavior.
        layoutParams.behavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheet.layoutParams = layoutParams
    }

    private fun dpToPx(dp: Float): Int {
        val displayMetrics = requireContext().resources.displayMetrics
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: 32 dp at
        // density 2.75 gives 88.5, which becomes 88.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }
}
