/*
 * Lays out RecyclerView items as a horizontal deck of cards. The focused card sits at paddingLeft
 * + startPosition; the cards to its right shrink by scaleRatio per step, peek out by
 * visibleEdgeRatio of their width and lose elevation, and the cards before it wait off-screen on
 * the left at full size. Scroll deltas go from scrollHorizontallyBy into
 * scrollLeftHorizontalInternal or scrollRightHorizontalInternal, which shift the views and set
 * their scale, alpha and elevation from how far the anchor card has moved relative to
 * rightFocusedChildBorder. When the anchor crosses a border, anchorView moves to a neighbouring
 * child and listeners get the new adapter position. checkRefillNeeded may then call fill, which
 * caches the children by child index, rebuilds cards on both sides and makes the child at
 * leftItemsCount the anchor. In endless mode adapter positions wrap through getRelativePosition,
 * and smooth scrolls take their distance from the same anchor geometry through the scroller field.
 */
package ru.talbevia.app.ui.fragment.main.news.news.helper

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow

/**
 * startItemPosition only seeds anchorPosition, which the first fill uses while no anchor view
 * exists. With the default NO_POSITION, the right side starts at adapter position 0 and the left
 * side starts at getRelativePosition(-leftItemsCount).
 */
class PageLayoutManager(val context: Context, val startItemPosition: Int = RecyclerView.NO_POSITION) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    companion object {
        /**
         * Set for a positive dx: content moves left and the card to the right of the anchor comes
         * into focus.
         */
        const val LEFT_SCROLL_DIRECTION = 1

        /**
         * Set for a zero or negative dx: content moves right and the card to the left of the
         * anchor slides back into focus.
         */
        const val RIGHT_SCROLL_DIRECTION = -1

        const val DEFAULT_SCROLL_DIRECTION = 0
    }

    /**
     * Amount of visible items in scale transformation
     */
    private val visibleItemCount = 3

    /**
     * Ration of visible items, that can see, for ex. 0,2 (20%)
     */
    private val visibleEdgeRatio = 0.1

    /**
     * Scale ratio (0.95 = 5%)
     */
    private val scaleRatio = 0.95f

    /**
     * Whether the list is looped (endless)
     */
    private var isEndless: Boolean = true

    /**
     * Width of central item in respect to RV height
     */
    private var sideRatio = 0.6666667f

    /**
     * The elevation of focused item
     */
    private var focusedViewElevation = 16f

    /**
     * Can scroll by one card
     */
    private var isSingleScrollable = true

    /**
     * Left and right scrolled distance for current view, used to determine the scroll direction
     */
    private var leftScrolledForView: Int = 0
    private var rightScrolledForView: Int = 0

    /**
     * Right border of the focused (center) child
     */
    private var rightFocusedChildBorder: Int = 0

    /**
     * Direction of scrolling
     * -1 for Left -> Right scroll
     * +1 for Right -> Left scroll
     * 0 for Default state, so no animation, start,center position
     */
    internal var scrollDirection: Int = 0

    /**
     * Currently visible center (focused) view. Gone with right border due to scroll
     */
    var anchorView: View? = null

    /**
     * Adapter position used to rebuild the deck when anchorView is null. It is restored from
     * SavedState, taken from the anchor in onItemsChanged, and set to -1 when the adapter is
     * empty.
     */
    var anchorPosition =  RecyclerView.NO_POSITION

    /**
     * Horizontal inset in pixels of the focused card. It is also part of the gap between full-size
     * cards on the left side (width + startPosition + paddingLeft), so changing it also changes
     * the smooth-scroll distances.
     */
    internal var startPosition = 0

    /**
     * End offset from right side of view
     */
    private var endPosition = 0

    /**
     * Cache of views by child index, used while refilling
     */
    private val viewCache: SparseArray<View> = SparseArray()

    /**
     * Cache of views that need to release
     */
    private val releasesViews = mutableListOf<View>()

    /**
     * Left visible item count for endless scroll
     */
    private val leftItemsCount = 5

    /**
     * Right visible item count for endless scroll
     */
    private val rightItemsCount = 10

    /**
     * Left item count, when need to refill
     */
    private val leftItemsCountTrigger = 1

    /**
     * Whether the last refill was caused by scrolling to the right, saved in instance state
     */
    private var isRightRefilled = false

    /**
     * Receives adapter positions from notifyListeners. A set, so adding the same listener twice
     * registers it once.
     */
    private var listeners: MutableSet<FocusViewChangedListener> = mutableSetOf()

    /**
     * Bottom padding reserved for the shadow while measuring children
     */
    private var shadowPadding = convertDpToPx(8)

    /**
     * Elevation difference between neighbouring items
     */
    private var elevationStep = 4f

    /**
     * Adapter position of centered item
     */
    private var focusedAdapterPosition = -1

    /**
     * Whether can scroll horizontally, blocks while scrolling for exact one card fully visible pos
     */
    private var canScroll = true

    /**
     * Called with the adapter position of the anchor after every fill, and whenever a scroll
     * brings a different adapter position into focus than the last reported one.
     */
    interface FocusViewChangedListener {
        fun onViewChanged(position: Int)
    }

    /**
     * Runs after the property initialisers, so it overrides the NO_POSITION value given to
     * anchorPosition above.
     */
    init {
        anchorPosition = startItemPosition
    }



    /**
     * Children are measured with the fixed exact specs from countWidthAndHeight, so these
     * MATCH_PARENT params only supply margins for measureChildWithDecorationsAndMargin.
     */
    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT)

    /**
     * Builds the deck only when there are no children, or when fewer than visibleItemCount
     * children are left from the anchor onward. Any other layout pass keeps the views and offsets
     * the scroll code has already set.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            anchorPosition = -1
            return
        }
        // A stored position past the end falls back to -1, so fill starts from adapter position 0.
        if(anchorPosition > itemCount) {
            anchorPosition = -1
        }
        releasesViews.clear()
        for(index in 0 until childCount) {
            getChildAt(index)?.let {
                releasesViews.add(it)
            }
        }
        // Example: with 15 children and the anchor at index 13, only 2 children are left from the
        // anchor onward, which is fewer than 3, so everything is scrapped and refilled around the
        // anchor.
        if (childCount == 0) {
            detachAndScrapAttachedViews(recycler)
            fill(recycler)
        } else if (anchorView != null && childCount - getIndexOfView(anchorView) < visibleItemCount) {
            detachAndScrapAttachedViews(recycler)
            fill(recycler)
        }
    }

    /**
     * A single item never scrolls; the fill methods also stop after one view in that case.
     */
    override fun canScrollHorizontally(): Boolean {
        return this.itemCount > 1
    }

    /**
     * While blocked, every drag and fling step is consumed as 0, so the deck stays still until
     * blockHorizontalScroll(false) is called. Inside this class that call only ever happens with
     * true.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return if (canScroll) scrollHorizontalInternal(dx, recycler) else 0
    }

    /**
     * The restored values are used by fill only while anchorView is null, which is the case for a
     * fresh layout after restoration.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        anchorPosition = state.anchorPosition
        isRightRefilled = state.isRightRefilled
        super.onRestoreInstanceState(state)
    }

    // Saving adapter position of anchor view and refill direction
    override fun onSaveInstanceState(): Parcelable? {
        // Stores the anchor's adapter position and, as the refill flag, whether the last direction
        // was RIGHT_SCROLL_DIRECTION. With no anchor, the default state is saved.
        return anchorView?.let {
            val anchorAdapterPosition = getPosition(it)
            val isRightRefilled = if (this.scrollDirection == RIGHT_SCROLL_DIRECTION) true else false
            SavedState(anchorAdapterPosition, isRightRefilled)
        } ?: super.onSaveInstanceState()
    }

    /**
     * Keeps the anchor's adapter position and drops every view and the anchor. The next
     * onLayoutChildren then sees no children and runs fill from anchorPosition.
     */
    override fun onItemsChanged(recyclerView: RecyclerView) {
        anchorView?.let {
            anchorPosition = getPosition(it)
        }
        removeAllViews()
        anchorView = null
    }

    /**
     * Written as two ints: the anchor position, then the refill flag as 1 or 0.
     */
    class SavedState constructor(val anchorPosition: Int, val isRightRefilled: Boolean) : Parcelable {

        /**
         * Must read the fields in the same order that writeToParcel writes them.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                1 == source.readInt()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(anchorPosition)
            dest.writeInt((if (isRightRefilled) 1 else 0))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    fun getScrollDirection() : Int {
        return scrollDirection
    }

    /**
     * Passing 1 (LEFT_SCROLL_DIRECTION) clears the rightward distance; any other value clears the
     * leftward one. The direction chosen after the next scroll step therefore leans toward the
     * value passed here.
     */
    fun setScrollDirection(direction: Int) {
        scrollDirection = direction
        if (direction == 1) rightScrolledForView = 0 else leftScrolledForView = 0
    }

    fun addListener(listener: FocusViewChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: FocusViewChangedListener) {
        listeners.remove(listener)
    }

    fun getAdapterPosition(view: View): Int {
        return getPosition(view)
    }

    /**
     * Also called with true by checkPositionWasChanged when isSingleScrollable is set, to stop on
     * one card. The owner must pass false to allow scrolling again.
     */
    fun blockHorizontalScroll(isBlocked: Boolean) {
        canScroll = !isBlocked
    }

    /**
     * Compares the target with the anchor's adapter position, not with the first child. With
     * wrapped positions, a target numerically below the anchor always points in the -1 direction.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        val anchorView = anchorView ?: return PointF(0f, 0f)
        val firstChildPos = getPosition(anchorView)
        val direction = if (targetPosition > firstChildPos) 1f else - 1f
        return PointF(direction, 0f)
    }

    /**
     * Resets scrollDirection to 0 so that calculateDxToMakeVisible uses its geometry-based branch
     * until scroll steps set a direction again.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        scrollDirection = 0
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private var expectedScrollPosition = 0

    /**
     * A target at or beyond itemCount has itemCount subtracted once. Example: with 10 items,
     * target 12 becomes 2. A target of 25 would become 15.
     */
    override fun startSmoothScroll(smoothScroller: RecyclerView.SmoothScroller) {
        expectedScrollPosition = smoothScroller.targetPosition
        if (expectedScrollPosition >= itemCount) {
            expectedScrollPosition -= itemCount
            smoothScroller.targetPosition = expectedScrollPosition
        }
        super.startSmoothScroll(smoothScroller)
    }

    /**
     * LinearSmoothScroller moves by the negation of calculateDxToMakeVisible, so the scroll amount
     * passed to scrollHorizontallyBy equals shiftCount below. The step between full-size cards is
     * anchor width + startPosition + paddingLeft, the same gap the left side is laid out with.
     */
    internal val scroller = object: LinearSmoothScroller(context) {
        override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
            val oldIndex = getIndexOfView(anchorView)
            val newIndex = getIndexOfView(view)
            val oldAdapterPosition = anchorView?.let { getPosition(it) } ?: 0
            val newAdapterPosition = getPosition(view)
            val shiftCount: Int = when {
                // The target is already the anchor. The returned value makes the scroll amount
                // anchor.right - rightFocusedChildBorder. Example: border 640 and right 600 give a
                // scroll of -40, which moves the card right by 40 into focus.
                oldIndex == newIndex -> {
                    val rightBorderOfAnchorView = rightFocusedChildBorder - anchorView!!.right
                    return rightBorderOfAnchorView
                }
                anchorView == null -> 0
                // Going back: the adapter distance wraps through itemCount. Example: 10 items, old
                // 1, new 9 gives -8 + 10 = 2. The amount is negative: the gap to the focus border
                // plus 2 card steps.
                scrollDirection == RIGHT_SCROLL_DIRECTION -> {
                    var adapterPositionDiff = oldAdapterPosition - newAdapterPosition
                    if (adapterPositionDiff < 0) adapterPositionDiff += itemCount
                    -(rightFocusedChildBorder - anchorView!!.right) - (adapterPositionDiff * (anchorView!!.width + startPosition + paddingLeft))
                }
                // Going forward: the first step only needs anchor.right pixels to push the anchor
                // off the left edge, and each further card adds one full step. Example:
                // anchor.right 600, step 700 and an adapter distance of 2 give 600 + 700 = 1300.
                scrollDirection == LEFT_SCROLL_DIRECTION -> {
                    var adapterPositionDiff = newAdapterPosition - oldAdapterPosition
                    if (adapterPositionDiff < 0) adapterPositionDiff += itemCount
                    var indexDiff = adapterPositionDiff
                    if (adapterPositionDiff > 0) indexDiff--
                    anchorView!!.right + indexDiff * (anchorView!!.width + startPosition + paddingLeft)
                }
                else -> {
                    // With no known direction, relative child placement decides: a view to the
                    // right needs a positive amount, and a view to the left needs a negative one.
                    if (anchorView!!.left < view.left) {
                        anchorView!!.right + (newIndex - oldIndex - 1) * (anchorView!!.width + startPosition + paddingLeft)
                    } else {
                        -(rightFocusedChildBorder - anchorView!!.right) - ((oldIndex - newIndex) * (anchorView!!.width + startPosition + paddingLeft))
                    }
                }
            }
            return -shiftCount
        }
    }

    /**
     * Fill views from center to end of RW, or least filled view
     */
    private fun fill(recycler: RecyclerView.Recycler) {
        // Cache keys are the current child indexes, so the side fillers find reusable views by
        // offsetting the old anchor index. The old index is read before any view is detached.
        viewCache.clear()
        var oldPositionOfAnchorView = 0
        anchorView?.let {
            oldPositionOfAnchorView = getIndexOfView(it)
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val position = getIndexOfView(child)
            viewCache.put(position, child)
        }

        //Проход по всем элементам viewCache и для каждого его элемента вызов метода detachView()
        for (i in 0 until viewCache.size()) {
            // Detaching keeps the views bound and positioned, so cached cards come back at their
            // current coordinates without being measured again.
            detachView(viewCache.valueAt(i))
        }

        //Добавление левых элементов к layout'у
        fillLeftSide(anchorView, recycler, oldPositionOfAnchorView)
        //Добавление правых элементов к layout'у
        fillRightSide(anchorView, recycler, oldPositionOfAnchorView)

        // The left side must be filled first: fillLeftSideEndless adds at least leftItemsCount
        // children (inserting new views at index j), so the card that started the right side
        // always lands at index leftItemsCount.
        val leftChildIndex: Int = if (itemCount == 1 || !isEndless) {
            0
        } else {
            leftItemsCount
        }

        anchorView = getChildAt(leftChildIndex)

        // Set only while unset (-1), so a refill does not overwrite the position that
        // checkPositionWasChanged is tracking.
        if (focusedAdapterPosition == -1) {
            focusedAdapterPosition = getPosition(anchorView!!)
        }

        // Listeners hear the anchor position on every fill, even when it has not changed.
        notifyListeners(getPosition(anchorView!!))

        //В конце после заполнения для оставшихся в кеше view вызывается метод removeAndRecycleView()
        for (i in 0 until viewCache.size()) {
            // Cached views that neither side reused are recycled here, which keeps the child count
            // bounded across refills.
            removeAndRecycleView(viewCache.valueAt(i), recycler)
        }
        viewCache.clear()
    }

    /**
     * Start filling view from center of RW to right
     *
     * @param recycler RecyclerView.Recycler
     */
    private fun fillRightSide(anchorView: View?, recycler: RecyclerView.Recycler, oldPositionOfAnchorView: Int = 0) {
        if (isEndless) {
            fillRightSideEndless(anchorView, recycler, oldPositionOfAnchorView)
        } else {
            fillRightSideUsual(anchorView, recycler)
        }
    }

    /**
     * Walks adapter positions forward from the anchor (or 0) without wrapping. j counts children
     * including those already added on the left, and the loop stops at the end of the adapter or
     * once a card's right edge passes the RecyclerView width.
     */
    private fun fillRightSideUsual(anchorView: View?, recycler: RecyclerView.Recycler) {
        val initialLeftCount = childCount
        var x = paddingLeft + startPosition
        var right: Int
        // надо записать индекс в адаптере
        var itemCount = 0
        if (anchorView != null) {
            itemCount = getPosition(anchorView)
        }
        // Measure specs are computed lazily once. Both stay 0 until the RecyclerView has a size,
        // in which case this repeats on the next fill.
        if (widthSpec == 0 || heightSpec == 0) {
            countWidthAndHeight()
        }
        var j = initialLeftCount
        var i = itemCount
        while (i < this.itemCount) {
            val position = i

            if (viewCache.get(position) != null) {
                val view = viewCache.get(position)
                x = view.left
                right = view.right
                attachView(view)
                viewCache.remove(position)
            } else {
                val view = recycler.getViewForPosition(position)
                val elev = focusedViewElevation - (j * elevationStep)
                if (elev > 0) {
                    if (view is CardView) {
                        view.cardElevation = elev
                    } else {
                        view.elevation = elev
                    }
                }
                // The scale exponent counts only the cards added in this call. From the
                // visibleItemCount-th card onward the view is fully transparent.
                val deltaScale = j - initialLeftCount
                if (deltaScale >= visibleItemCount) {
                    view.alpha = 0f
                }
                val scale = 1f * scaleRatio.toDouble().pow(deltaScale.toDouble()).toFloat()
                view.scaleX = scale
                view.scaleY = scale
                addView(view)
                measureChildWithDecorationsAndMargin(view, widthSpec, heightSpec)

                // Only the child at index 0 sets rightFocusedChildBorder; every other card
                // advances x by its visible edge.
                if (j != 0) {
                    x += (visibleEdgeRatio * view.measuredWidth * scale).toInt()
                } else {
                    rightFocusedChildBorder = paddingLeft + view.measuredWidth + startPosition
                }
                right = x + view.measuredWidth
                val y = (height - view.measuredHeight) / 2
                layoutDecorated(view, x, y, right, y + view.measuredHeight)
            }
            // The card that crosses the right edge is still laid out; the loop stops after it.
            if (right > width) {
                break
            }
            i++
            j++
        }
    }

    /**
     * Builds the focused card and the cards to its right. Cached views keep their positions, and
     * new views are stacked after them with a scaled peek. The loop runs until the RecyclerView
     * width is covered and at least rightItemsCount cards exist; cached cards count toward both.
     */
    private fun fillRightSideEndless(anchorView: View?, recycler: RecyclerView.Recycler, previousAnchorPosition: Int = 0) {
        var curLeft = paddingLeft + startPosition
        val viewsForLayout = mutableListOf<View>()

        // k is the cache key (old child index), while i is the adapter position, which wraps when
        // the view is fetched.
        var k = previousAnchorPosition

        // Определение индекса первой view для создания в RecyclerView
        var startingIndex = 0
        // After a right-side refill, the card just left of the anchor is skipped: the refill
        // starts at anchor + 1, which is the card currently sitting at the focus border, so that
        // card becomes the new central child.
        if (anchorView != null) {
            if (!isRightRefilled) {
                startingIndex = getPosition(anchorView)
            } else {
                startingIndex = getPosition(anchorView) + 1
                k++
            }
        } else {
            if (anchorPosition != RecyclerView.NO_POSITION) {
                if (!isRightRefilled) {
                    startingIndex = anchorPosition
                } else {
                    startingIndex = anchorPosition + 1
                }
            } else {
                startingIndex = 0
            }
        }

        //Подсчёт ширины и высоты view, так как достаточно один раз
        if (widthSpec == 0 || heightSpec == 0) {
            countWidthAndHeight()
        }

        var lastItemLeft = 0

        var i = startingIndex
        var j = 0

        //Заполнение правой стороны layout'а до конца экрана RecyclerView элементами
        while (curLeft < width || j < rightItemsCount) {
            // A reused card moves curLeft to its right edge, and its left edge becomes the base
            // for placing the new cards that follow it.
            if (viewCache.get(k) != null) {
                val view = viewCache.get(k)
                attachView(view)
                curLeft = view.right
                lastItemLeft = view.left

                viewCache.remove(k)

                i++
                j++
                k++
                continue
            }

            val view = recycler.getViewForPosition(getRelativePosition(i))
            val elev = focusedViewElevation - (j * elevationStep)
            if (elev > 0) {
                if (view is CardView) {
                    view.cardElevation = elev
                } else {
                    view.elevation = elev
                }
            }
            //Если позиция находится за границами "скейлинг"-элементов, элемент становится невидимым
            if (j >= visibleItemCount) {
                // Cards from index visibleItemCount onward are added transparent. The scroll code
                // raises the alpha of the one at anchor + visibleItemCount as the anchor leaves.
                view.alpha = 0f
            }

            // The scale is capped at scaleRatio^visibleItemCount. Example: j = 1 gives 0.95, j = 2
            // gives 0.9025, and j ≥ 3 gives about 0.857.
            val scale = if (j < visibleItemCount) {
                1f * scaleRatio.toDouble().pow(j.toDouble()).toFloat()
            } else{
                1f * scaleRatio.toDouble().pow(visibleItemCount.toDouble()).toFloat()
            }
            view.scaleX = scale
            view.scaleY = scale
            addView(view)

            //Вычисляется ширина и высота view, если нет размеров
            if (view.height == 0 || view.width == 0) {
                // Measuring is skipped for a view that already has a size, so it keeps its
                // previous measurement.
                measureChildWithDecorationsAndMargin(view, widthSpec, heightSpec)
            }

            viewsForLayout.add(view)

            // The first card sets the focus border: paddingLeft + width + startPosition. Example:
            // 16 + 600 + 24 = 640.
            val offset = if (j == 0) {
                rightFocusedChildBorder = paddingLeft + view.measuredWidth + startPosition
                view.measuredWidth
            } else (visibleEdgeRatio * view.measuredWidth * scale).toInt()

            i++
            j++
            k++
            curLeft += offset

            // With one item the card would otherwise be fetched repeatedly for the same adapter
            // position; the loop stops after the first card.
            if (itemCount == 1) {
                break
            }
        }

        // Layout is done in a second pass. A left edge of 0 means no cached card was reattached,
        // so the first new card goes to paddingLeft + startPosition.
        var controlLayoutLeft = lastItemLeft

        // Layout добавленных view
        for (l in viewsForLayout) {
            if (controlLayoutLeft == 0) {
                controlLayoutLeft = paddingLeft + startPosition
            } else {
                // Each following card starts one peek to the right: 0.1 × measured width × its
                // scale. Example: 40 + 0.1 × 600 × 0.95 = 97, then 97 + 54 = 151.
                controlLayoutLeft += (visibleEdgeRatio * l.measuredWidth * l.scaleX).toInt()
            }
            val controlLayoutRight = controlLayoutLeft + l.measuredWidth
            val controlLayoutTop = (height - l.measuredHeight) / 2
            layoutDecorated(l, controlLayoutLeft, controlLayoutTop, controlLayoutRight, controlLayoutTop + l.measuredHeight)
        }
    }

    /**
     * Start filling view from center of RW to left
     * @param recycler RecyclerView.Recycler
     */
    private fun fillLeftSide(anchorView: View?, recycler: RecyclerView.Recycler, oldPositionOfAnchorView: Int = 0) {
        if (isEndless) {
            fillLeftSideEndless(anchorView, recycler, oldPositionOfAnchorView)
        } else {
            fillLeftSideUsual(anchorView, recycler)
        }
    }


    /**
     * Places leftItemsCount full-size cards before the anchor, inserting new views at child index
     * j so that child order follows adapter order. The cache key i starts five indexes before the
     * old anchor index.
     */
    private fun fillLeftSideEndless(anchorView: View?, recycler: RecyclerView.Recycler, oldPositionOfAnchorView: Int = 0) {
        // With one item, the only card is the anchor, so the left side stays empty and fill picks
        // child 0 as the anchor.
        if (itemCount == 1) {
            return
        }
        val viewsForLayout = mutableListOf<View>()
        var startingIndex = 0
        var controlLayoutRight = 0

        // In the right-refill case both i and the adapter start shift by one, matching the
        // one-card shift in fillRightSideEndless.
        var i = oldPositionOfAnchorView - leftItemsCount
        var j = 0


        if (anchorView != null) {
            if (!isRightRefilled) {
                startingIndex = getRelativePosition(getPosition(anchorView) - leftItemsCount)
            } else {
                startingIndex = getRelativePosition(getPosition(anchorView) - leftItemsCount + 1)
                i++
            }
        } else {
            if (anchorPosition != RecyclerView.NO_POSITION) {
                if (!isRightRefilled) {
                    startingIndex = getRelativePosition(anchorPosition - leftItemsCount)
                } else {
                    startingIndex = getRelativePosition(anchorPosition - leftItemsCount + 1)
                    i++
                }
            } else {
                startingIndex = getRelativePosition(- leftItemsCount)
                i++
            }
        }

        //Подсчёт ширины и высоты view, так как достаточно один раз
        if (widthSpec == 0 || heightSpec == 0) {
            countWidthAndHeight()
        }

        var k = startingIndex

        // Always yields exactly leftItemsCount children, whether cached or new, so the anchor
        // index after fill is fixed.
        while (j < leftItemsCount) {
            if (viewCache.get(i) != null) {
                val view = viewCache.get(i)
                attachView(view)
                val newRight = view.left
                // The farthest-left edge of the reused cards (only negative ones count, since the
                // start is 0) becomes the right edge for stacking the new cards further left.
                if(newRight < controlLayoutRight) {
                    controlLayoutRight = newRight
                }
                viewCache.remove(i)
                i++
                j++
                k++
                continue
            }

            // Wrapped adapter position; for example, with 10 items, k = -3 fetches position 7.
            val view = recycler.getViewForPosition(getRelativePosition(k))

            // Cards left of the anchor are shown at full size, fully opaque and at the focused
            // elevation, so they slide in unchanged when scrolling right.
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1f
            if (view is CardView) {
                view.cardElevation = focusedViewElevation
            } else {
                view.elevation = focusedViewElevation
            }

            addView(view, j)

            //Вычисляется ширина и высота view, если нет размеров
            if (view.height == 0 || view.width == 0) {
                measureChildWithDecorationsAndMargin(view, widthSpec, heightSpec)
            }

            viewsForLayout.add(view)
            i++
            j++
            k++
        }

        // Layout добавленных view
        if (controlLayoutRight != 0) {
            // Leaves the usual gap between the reused cards and the new ones.
            controlLayoutRight -= paddingLeft + startPosition
        }
        // Laid out from the card nearest the anchor outward. Example: width 600 and a gap of 40
        // give right edges 0, -640, -1280, so every new card starts fully off-screen.
        for (l in (viewsForLayout.size - 1) downTo 0) {
            val view = viewsForLayout.get(l)
            val controlLayoutTop = (height - view.measuredHeight) / 2
            val controlLayoutLeft = controlLayoutRight - view.measuredWidth
            layoutDecorated(view, controlLayoutLeft, controlLayoutTop, controlLayoutRight, controlLayoutTop + view.measuredHeight)
            controlLayoutRight = controlLayoutLeft - startPosition - paddingLeft
        }
    }

    /**
     * Adds up to leftItemsCount cards before the anchor's adapter position, fewer near position 0.
     * It lays them out at full size left to right from paddingLeft + startPosition, then shifts
     * all children left so that the cards end one gap before the anchor's left edge.
     */
    private fun fillLeftSideUsual(anchorView: View?, recycler: RecyclerView.Recycler) {
        var left = paddingLeft + startPosition
        var filledRealLeft = leftItemsCount

        val viewsForLayout = mutableListOf<View>()

        if (anchorView != null) {
            // Near the start of the adapter, only the cards that exist are added: an anchor at
            // position 2 gives 2 left cards starting at position 0.
            var anchorViewPosition = getPosition(anchorView) - filledRealLeft
            if (anchorViewPosition <= 0) {
                filledRealLeft = getPosition(anchorView)
                anchorViewPosition = 0
            }
            if (filledRealLeft == 0) {
                return
            }

            if (widthSpec == 0 || heightSpec == 0) {
                countWidthAndHeight()
            }

            for (i in 0 until filledRealLeft) {
                var view: View? = viewCache.get(anchorViewPosition)
                view = recycler.getViewForPosition(anchorViewPosition)
                view.scaleX = 1f
                view.scaleY = 1f
                view.alpha = 1f
                if (view is CardView) {
                    view.cardElevation = focusedViewElevation
                } else {
                    view.elevation = focusedViewElevation
                }
                addView(view)
                viewsForLayout.add(0, view)
                measureChildWithDecorationsAndMargin(view, widthSpec, heightSpec)
                val newRight = left + view.measuredWidth
                val top = (height - view.measuredHeight) / 2
                layoutDecorated(view, left, top, newRight, top + view.measuredHeight)
                left += view.measuredWidth + startPosition + paddingLeft
                anchorViewPosition++
            }

            // Смещение всех view влево на дельту
            if (childCount > 0) {
                // The last child's right edge, minus the anchor's left edge, plus one gap, is how
                // far everything must move left.
                val endX = getChildAt(childCount - 1)!!.right
                //дельта равна последняя видимая позиция правостороннего view - центральная позиция view
                val delta = endX - anchorView.left + startPosition + paddingLeft
                for (i in 0 until childCount) {
                    val child = getChildAt(i)!!
                    child.offsetLeftAndRight(-delta)
                }
            }
        }
    }

    /**
     * Scrolling, including shifting and depending on the self DX - method
     * @param  dx scroll value
     * @param  recycler to detach and attach views accordingly
     * @return shifting
     */
    private fun scrollHorizontalInternal(dx: Int, recycler: RecyclerView.Recycler): Int {
        // Each branch adds the consumed distance to its own counter, and the larger total then
        // sets scrollDirection, with ties going to RIGHT. The counters are cleared whenever a card
        // snaps exactly into focus, so the direction reflects movement since the last snap.
        val filledDx = if (dx > 0) {
            scrollDirection = LEFT_SCROLL_DIRECTION
            val result = scrollLeftHorizontalInternal(dx, recycler)
            leftScrolledForView += Math.abs(result)
            result
        } else {
            scrollDirection = RIGHT_SCROLL_DIRECTION
            val result = scrollRightHorizontalInternal(dx, recycler)
            rightScrolledForView += Math.abs(result)
            result
        }
        /**
         * If scrolled left more than to rights, the direction is left
         */
        scrollDirection = if (leftScrolledForView > rightScrolledForView) {
            LEFT_SCROLL_DIRECTION
        } else {
            RIGHT_SCROLL_DIRECTION
        }

        return filledDx
    }


    /**
     * Scrolling left-side
     * @param dx scroll value
     * @param  recycler to detach and attach views accordingly
     * @return shifting
     */
    private fun scrollLeftHorizontalInternal(dx: Int, recycler: RecyclerView.Recycler): Int {
        //на случай, если childCount равен нулю чтоб избежать ошибки в getIndexOfView
        if (childCount == 0) {
            // A fresh or emptied layout has nothing to move, so the whole delta is reported as
            // unconsumed.
            return 0
        }
        //если ни одной строки не видно
        val anchorView = this.anchorView ?: return 0

        // The anchor and every child before it move rigidly with the finger. The children after it
        // are repositioned around the focus slot instead.
        val anchorViewIndex = getIndexOfView(anchorView)

        // справа от центрального элемента нет view
        if (anchorViewIndex + 1 == childCount) {
            // With no card to the right of the anchor, scrolling left stops.
            return 0
        }

        // offset is negative: positive dx moves content left.
        val offset = - dx

        /**
         * Если центральный элемент полностью ушёл за левую границу,
         * центральным становится следующий дочерний элемент
         */
        if (anchorView.right <= 0) {
            // The old anchor has fully left the screen, so its right neighbour becomes the anchor.
            // This can report a new focus, block scrolling and refill, and the remaining dx is
            // then retried against the new anchor.
            this.anchorView = getChildAt(anchorViewIndex + 1)

            checkPositionWasChanged(getPosition(this.anchorView!!))
            checkRefillNeeded(recycler, true)

            // If single-card scrolling blocked the scroll just now, the rest of this delta is
            // dropped.
            return if (canScroll) {
                scrollLeftHorizontalInternal(dx, recycler)
            } else 0
        }

        // Progress p = (border - anchor.right) / border goes from 0 with the anchor in focus to 1
        // when its right edge reaches 0. This factor is scaleRatio^p before the move; the same
        // formula after the move gives coeffOfChange.
        val coeffOfCenter = scaleRatio.toDouble().pow(((rightFocusedChildBorder.toFloat() - anchorView.right.toFloat()) / rightFocusedChildBorder).toDouble()).toFloat()

        // The step does not yet push the anchor off-screen, so the views are interpolated.
        if (anchorView.right + offset > 0) {

            anchorView.offsetLeftAndRight(offset)

            for (i in 0 until anchorViewIndex) {
                val child = getChildAt(i)!!
                child.offsetLeftAndRight(offset)
            }

            // Смещение соседнего view
            val coeffOfChange = scaleRatio.toDouble().pow(((rightFocusedChildBorder.toFloat() - anchorView.right.toFloat()) / rightFocusedChildBorder).toDouble()).toFloat()
            // newLeft chains positions: the card right of the anchor is placed at the focus slot
            // plus its peek, and each later card adds its own peek.
            var newLeft = paddingLeft + startPosition
            // Получение view, который стоит справа от центрального
            val rightChild = getChildAt(anchorViewIndex + 1)!!

            // Изменение масштаба правого view
            val rightScale = rightChild.scaleX * coeffOfCenter / coeffOfChange
            // Scaling by coeffOfCenter / coeffOfChange is scaleRatio^(p_old - p_new), so across a
            // full transit a card grows by 1/0.95. Example: p from 0 to 0.5 multiplies 0.95 by
            // about 1.026, giving about 0.975.
            rightChild.scaleX = rightScale
            rightChild.scaleY = rightScale

            // alpha стандартный для справа от центра
            rightChild.alpha = 1f

            // Rises from focusedViewElevation - elevationStep (12) to focusedViewElevation (16) as
            // p goes from 0 to 1.
            var deltaElevation = focusedViewElevation - elevationStep + elevationStep * (rightFocusedChildBorder.toFloat() - anchorView.right.toFloat()) / rightFocusedChildBorder
            if (deltaElevation > 0) {
                if (rightChild is CardView) {
                    rightChild.cardElevation = deltaElevation
                } else {
                    rightChild.elevation = deltaElevation
                }
            }

            // The peek shrinks in proportion to anchor.right / border, so the right neighbour
            // reaches exactly paddingLeft + startPosition when the anchor's right edge reaches 0.
            newLeft += (visibleEdgeRatio * rightChild.measuredWidth * rightScale * (anchorView.right.toDouble() / rightFocusedChildBorder)).toInt()
            rightChild.offsetLeftAndRight(newLeft - rightChild.left)

            // Cards further right follow with the same scale factor, each one peek beyond the
            // previous one.
            var i = anchorViewIndex + 2
            while (i < childCount) {
                val child = getChildAt(i)!!

                val scale = child.scaleX * coeffOfCenter / coeffOfChange
                child.scaleX = scale
                child.scaleY = scale

                val deltaScale = i - anchorViewIndex

                // Если позиция находится за границами "скейлинг"-элементов, элемент становится невидимым
                if (i == anchorViewIndex + visibleItemCount) {
                    // The card visibleItemCount steps away fades in with progress p (1 -
                    // anchor.right / border, not below 0); nearer cards are fully opaque.
                    child.alpha = (1 - anchorView.right.toFloat() / rightFocusedChildBorder).let { if (it < 0) 0f else it }
                } else if (i < anchorViewIndex + visibleItemCount) {
                    child.alpha = 1f
                }

                // Elevation rises smoothly: a card d steps away goes from 16 - 4d to 16 - 4(d - 1)
                // as p goes from 0 to 1.
                deltaElevation = focusedViewElevation - (elevationStep * (deltaScale - (rightFocusedChildBorder.toFloat() - anchorView.right.toFloat()) / rightFocusedChildBorder))
                if (deltaElevation > 0) {
                    if (child is CardView) {
                        child.cardElevation = deltaElevation
                    } else {
                        child.elevation = deltaElevation
                    }
                }

                // Each card's peek uses its new scale.
                newLeft += (visibleEdgeRatio * child.measuredWidth * scale).toInt()
                child.offsetLeftAndRight(newLeft - child.left)
                i++
            }

        } else {
            // The step would overshoot. The anchor and the cards before it move only far enough to
            // put the anchor's right edge at 0, and the next card is snapped fully into focus.
            val sc = -anchorView.right
            anchorView.offsetLeftAndRight(sc)
            for (i in 0 until anchorViewIndex) {
                val child = getChildAt(i)!!
                child.offsetLeftAndRight(sc)
            }

            // A card is now exactly in focus, so the direction counters restart from zero.
            leftScrolledForView = 0
            rightScrolledForView = 0

            // The new focus card is set to full size, full opacity and focused elevation, at the
            // focus slot.
            val child = getChildAt(anchorViewIndex + 1)!!

            child.scaleX = 1f
            child.scaleY = 1f
            child.alpha = 1f
            if (child is CardView) {
                child.cardElevation = focusedViewElevation
            } else {
                child.elevation = focusedViewElevation
            }
            var newLeft = paddingLeft + startPosition
            child.offsetLeftAndRight(newLeft - child.left)

            // The remaining cards are reset to exact scaleRatio powers and elevation steps,
            // counted from the card that is now in focus.
            var i = anchorViewIndex + 2
            while (i < childCount) {
                val rightChild = getChildAt(i)!!
                val coeffOfChange = 1f * scaleRatio.toDouble().pow((i - anchorViewIndex - 1).toDouble()).toFloat()
                rightChild.scaleX = coeffOfChange
                rightChild.scaleY = coeffOfChange

                val deltaElevation = focusedViewElevation - (elevationStep * (i - anchorViewIndex - 1))
                if (deltaElevation > 0) {
                    if (rightChild is CardView) {
                        rightChild.cardElevation = deltaElevation
                    } else {
                        rightChild.elevation = deltaElevation
                    }
                }

                newLeft += (visibleEdgeRatio * rightChild.measuredWidth * coeffOfChange).toInt()
                rightChild.offsetLeftAndRight(newLeft - rightChild.left)
                i++
            }

            // Returns the pixels used to reach the snap plus whatever the rest of dx achieves.
            // Example: dx 300 with anchor.right 200 consumes 200, then retries 100 with the new
            // anchor, which gives 0 if scrolling was just blocked.
            return -sc + scrollLeftHorizontalInternal(dx + sc, recycler)
        }
        // The whole dx was consumed.
        return -offset
    }

    /**
     * Handles dx ≤ 0. The anchor here is the card coming back in from the left: q = anchor.right /
     * border goes from 0 (off-screen) to 1 (in focus). The card to its right shrinks as q grows,
     * and cards move right, mirroring scrollLeftHorizontalInternal.
     */
    private fun scrollRightHorizontalInternal(dx: Int, recycler: RecyclerView.Recycler): Int {
        //на случай, если childCount равен нулю для избежания ошибки в getIndexOfView
        val childCount = childCount
        // A fresh or emptied layout has nothing to move, so no part of dx is consumed.
        if (childCount == 0) {
            return 0
        }

        //если ни одной строки не видно
        val anchorView = this.anchorView ?: return 0

        // The anchor and every child before it move rigidly; the cards after it are repositioned
        // around the focus slot.
        val anchorViewIndex = getIndexOfView(anchorView)

        val offset = -dx

        // The anchor has reached the focus border, so it counts as focused. Its position is
        // reported first, then the card on its left becomes the new anchor that the next movement
        // pulls in.
        if (anchorView.right >= rightFocusedChildBorder) {
            // No card to the left: scrolling right stops at the first child.
            if (anchorViewIndex == 0) {
                return 0
            }
            checkPositionWasChanged(getPosition(anchorView))
            this.anchorView = getChildAt(anchorViewIndex - 1)
            checkRefillNeeded(recycler, false)
            return if (canScroll) {
                scrollRightHorizontalInternal(dx, recycler)
            } else {
                0
            }
        }
        // scaleRatio^q before the move; coeffOfChange below is the same formula after the move.
        val coeffOfCenter = scaleRatio.toDouble().pow((anchorView.right.toFloat() / rightFocusedChildBorder).toDouble()).toFloat()

        var newLeft = paddingLeft + startPosition

        // A delta of 0 or more means this step would carry the anchor to or past the focus border.
        val delta = anchorView.right + offset - rightFocusedChildBorder

        if (delta >= 0) {
            // Moves the anchor exactly onto the border. Example: border 640, anchor.right 500, dx
            // -300 gives sc = 140, and -160 is left for the recursive call.
            val sc = rightFocusedChildBorder - anchorView.right
            anchorView.offsetLeftAndRight(sc)
            // A card is exactly in focus again, so the direction counters restart.
            leftScrolledForView = 0
            rightScrolledForView = 0
            for (i in 0 until anchorViewIndex) {
                val child = getChildAt(i)!!
                child.offsetLeftAndRight(sc)
            }
            var i = anchorViewIndex + 1
            while (i < childCount) {
                val child = getChildAt(i)!!
                // Cards right of the anchor get exact scaleRatio powers by their distance.
                val coeffOfChange = 1f * scaleRatio.toDouble().pow((i - anchorViewIndex).toDouble()).toFloat()
                child.scaleX = coeffOfChange
                child.scaleY = coeffOfChange
                val deltaScale = i - anchorViewIndex
                // With the anchor at the border, 1 - right / border is 0, so the card at
                // visibleItemCount is hidden along with every card beyond it.
                if (i == anchorViewIndex + visibleItemCount) {
                    child.alpha = (1 - anchorView.right.toFloat() / rightFocusedChildBorder).let { if (it < 0) 0f else it }
                } else if (i > anchorViewIndex + visibleItemCount) {
                    child.alpha = 0f
                }
                val deltaElevation = focusedViewElevation - (elevationStep * deltaScale)
                if (deltaElevation > 0) {
                    if (child is CardView) {
                        child.cardElevation = deltaElevation
                    } else {
                        child.elevation = deltaElevation
                    }
                }
                newLeft += (visibleEdgeRatio * child.measuredWidth * coeffOfChange).toInt()
                child.offsetLeftAndRight(newLeft - child.left)
                i++
            }
            // Snapped pixels plus the remainder, which the recursive call handles through the
            // border branch above.
            return -sc + scrollRightHorizontalInternal(dx + sc, recycler)
        } else {
            // The anchor is between off-screen and focus, so the views are interpolated.
            anchorView.offsetLeftAndRight(offset)

            for (i in 0 until anchorViewIndex) {
                val child = getChildAt(i)!!
                child.offsetLeftAndRight(offset)
            }
            val coeffOfChange = scaleRatio.toDouble().pow((anchorView.right.toFloat() / rightFocusedChildBorder).toDouble()).toFloat()
            var child = getChildAt(anchorViewIndex + 1)!!

            // Multiplies by scaleRatio^(q_new - q_old), so the card that was in focus shrinks from
            // 1 toward 0.95 as the anchor comes in.
            val coeffOfPrevious = child.scaleX / coeffOfCenter * coeffOfChange
            child.scaleX = coeffOfPrevious
            child.scaleY = coeffOfPrevious

            // The card that was in focus drops from 16 toward 12 elevation as q goes from 0 to 1.
            val deltaElevation = focusedViewElevation - (elevationStep * (anchorView.right.toFloat() / rightFocusedChildBorder))
            if (deltaElevation > 0) {
                if (child is CardView) {
                    child.cardElevation = deltaElevation
                } else {
                    child.elevation = deltaElevation
                }
            }

            // Its peek grows from 0 to a full peek as the anchor enters, moving it off the focus
            // slot.
            newLeft += (visibleEdgeRatio * child.measuredWidth * coeffOfPrevious * (anchorView.right.toDouble() / rightFocusedChildBorder)).toInt()
            child.offsetLeftAndRight(newLeft - child.left)

            // Farther cards follow the same scale factor and chain their peeks after the
            // neighbour.
            for (i in anchorViewIndex + 2 until childCount) {
                child = getChildAt(i)!!
                val coeff = child.scaleX / coeffOfCenter * coeffOfChange
                child.scaleX = coeff
                child.scaleY = coeff

                // The card at visibleItemCount fades out as the anchor comes in (alpha 1 - q);
                // cards beyond it stay hidden.
                if (i == anchorViewIndex + visibleItemCount) {
                    child.alpha = (1 - anchorView.right.toFloat() / rightFocusedChildBorder).let { if (it < 0) 0f else it }
                } else if (i > anchorViewIndex + visibleItemCount) {
                    child.alpha = 0f
                }

                // A card d steps from the anchor goes from 16 - 4(d - 1) toward 16 - 4d elevation
                // as q reaches 1.
                val deltaElevationLast = focusedViewElevation - (elevationStep * (i - anchorViewIndex - 1 + anchorView.right.toFloat() / rightFocusedChildBorder))
                if (deltaElevationLast > 0) {
                    if (child is CardView) {
                        child.cardElevation = deltaElevationLast
                    } else {
                        child.elevation = deltaElevationLast
                    }
                }
                newLeft += (visibleEdgeRatio * child.measuredWidth * coeff).toInt()
                child.offsetLeftAndRight(newLeft - child.left)
            }
            // The whole dx was consumed.
            return -offset
        }
    }

    /**
     * Only a change from the last reported position notifies and, in single-scroll mode, blocks
     * further scrolling, which is how a drag stops after one card.
     */
    private fun checkPositionWasChanged(position: Int) {
        if (position != focusedAdapterPosition) {
            focusedAdapterPosition = position
            notifyListeners(position)
            if (isSingleScrollable) {
                blockHorizontalScroll(true)
            }
        }
    }

    fun getRightFocusedBorder(): Int {
        return rightFocusedChildBorder
    }

    fun getStartPosition(): Int {
        return startPosition
    }

    /**
     * Takes dp and stores pixels, while getStartPosition returns pixels. Only layouts built
     * afterwards use the new value.
     */
    fun setStartPosition(positionInDp: Int) {
        startPosition = convertDpToPx(positionInDp)
    }

    private fun notifyListeners(position: Int) {
        listeners.forEach {
            it.onViewChanged(position)
        }
    }

    /**
     * Converts with the display density and truncates toward zero; for example, 8 dp at density
     * 2.75 gives 22 px.
     */
    private fun convertDpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    /**
     * Linear search among attached children. Returns -1 for null or for a view that is not
     * attached, including a detached anchor.
     */
    fun getIndexOfView(view: View?): Int {
        if (view != null) {
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                if (view == childAt) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Maps positions from -itemCount upward into 0 until itemCount. Example with 10 items: 12
     * gives 2, and -3 gives 7. itemCount must not be 0.
     */
    private fun getRelativePosition(position: Int): Int {
        var relativePosition = position % itemCount
        // Kotlin's % keeps the sign of the dividend, so negative positions are shifted up by
        // itemCount first.
        if (position < 0) {
            relativePosition = (itemCount + position) % itemCount
        }
        return relativePosition
    }

    /**
     * Decides from the new anchor's child index whether the deck has run short. It calls fill with
     * isRightRefilled describing which side needs new cards.
     */
    private fun checkRefillNeeded(recycler: RecyclerView.Recycler, isLeftScrolled: Boolean) {
        if (isLeftScrolled) {
            val anchorIndex = getIndexOfView(anchorView!!)
            // Example: after endless fill there are at least 15 children with the anchor at 5.
            // Once the anchor reaches index 11 of 15, only 3 cards remain to its right, and the
            // deck is rebuilt around it.
            if (childCount - anchorIndex - 1 <= visibleItemCount) {
                // In endless mode the refill always happens; otherwise it stops refilling near the
                // end of the adapter.
                if (isEndless) {
                    isRightRefilled = false
                    fill(recycler)
                } else if (anchorIndex < itemCount - visibleItemCount) {
                    isRightRefilled = false
                    fill(recycler)
                }
            }
        } else {
            val anchorIndex = getIndexOfView(anchorView!!)
            // Scrolling right refills once the anchor is child 0, meaning no cached card is left
            // to pull in from the left.
            if (anchorIndex < leftItemsCountTrigger) {
                isRightRefilled = true
                fill(recycler)
            }
        }
    }

    /**
     * Exact measure specs shared by every child. 0 means not yet computed; once set they are
     * reused for every later fill.
     */
    private var heightSpec = 0
    private var widthSpec = 0

    /**
     * Count width and height for added child, looking at screen width and visible item count
     */
    private fun countWidthAndHeight() {
        // Starts from a card as tall as the RecyclerView and sideRatio times as wide, then shrinks
        // both if the card plus visibleItemCount peeks will not fit the width available after
        // padding, startPosition and endPosition.
        var elementHeight = height
        var elementWidth = sideRatio * height
        val availableWidth = (width - startPosition - paddingLeft - paddingRight - endPosition).toFloat()

        // The peeks are summed with the same truncation used at layout. Example: width 600 gives
        // 57 + 54 + 51 = 162.
        var additionElementsWidth = 0
        for (i in 1..visibleItemCount) {
            val scale = scaleRatio.toDouble().pow(i.toDouble()).toFloat()
            val offset = (elementWidth * visibleEdgeRatio * scale).toInt()
            additionElementsWidth += offset
        }
        if (additionElementsWidth + elementWidth > availableWidth) {
            // Solves width × (1 + peeks / width) = available, keeping the peek-to-width ratio.
            // Example: 700 available with 600 + 162 gives about 551 px wide and 826 px tall.
            elementWidth = availableWidth / (1 + (additionElementsWidth / elementWidth))
            elementHeight = (1.0 / sideRatio * elementWidth).toInt()
        }
        // EXACTLY keeps every card the same size, whatever its content.
        widthSpec = View.MeasureSpec.makeMeasureSpec(elementWidth.toInt(), View.MeasureSpec.EXACTLY)
        heightSpec = View.MeasureSpec.makeMeasureSpec(elementHeight, View.MeasureSpec.EXACTLY)
    }

    /**
     * Removes margins and decoration insets, plus shadowPadding at the bottom, from the shared
     * specs, so that the decorated card fills exactly the computed size.
     */
    private fun measureChildWithDecorationsAndMargin(child: View, widthSpec: Int, heightSpec: Int) {
        val decorRect = Rect()
        calculateItemDecorationsForChild(child, decorRect)
        val lp = child.layoutParams as RecyclerView.LayoutParams
        var widthSpecT = widthSpec
        widthSpecT = updateSpecWithExtra(widthSpecT, lp.leftMargin + decorRect.left, lp.rightMargin + decorRect.right)
        var heightSpecT = heightSpec
        heightSpecT = updateSpecWithExtra(heightSpecT, lp.topMargin + decorRect.top, lp.bottomMargin + decorRect.bottom + shadowPadding)
        child.measure(widthSpecT, heightSpecT)
    }


    /**
     * Only AT_MOST and EXACTLY specs are reduced; an UNSPECIFIED spec is returned as it is.
     */
    private fun updateSpecWithExtra(spec: Int, startInset: Int, endInset: Int): Int {
        if (startInset == 0 && endInset == 0) {
            return spec
        }
        val mode = View.MeasureSpec.getMode(spec)
        return if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(spec) - startInset - endInset, mode)
        } else spec
    }

    /**
     * After this, the next fill starts from adapter position 0 and reports the new anchor as the
     * focused position.
     */
    fun reset() {
        anchorView = null
        anchorPosition = RecyclerView.NO_POSITION
        focusedAdapterPosition = RecyclerView.NO_POSITION
    }

    /**
     * Same instance that smoothScrollToPosition uses, so its calculateDxToMakeVisible reads this
     * manager's current anchor and direction.
     */
    fun getScroller(): LinearSmoothScroller {
        return scroller
    }

}
