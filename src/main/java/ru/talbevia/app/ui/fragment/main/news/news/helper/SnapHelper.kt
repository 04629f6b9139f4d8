/*
 * Snaps a horizontal list one page at a time, using state held by PageLayoutManager.
 * findTargetSnapPosition reads the fling direction and stores it in scrollDirection. findSnapView
 * may then reverse that direction, depending on how far the anchor view has moved.
 * calculateDistanceToFinalSnap turns the final direction into a horizontal offset. The smooth
 * scroller is the layout manager's own.
 */
package ru.talbevia.app.ui.fragment.main.news.news.helper

import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnapHelper(val pageLayoutManager: PageLayoutManager) : androidx.recyclerview.widget.SnapHelper() {

    /**
     * Fraction of the focused width the anchor must pass before findSnapView reverses the snap
     * direction.
     */
    private val TRIGGER_RATIO_FOR_SNAP = 0.1
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val focusedView = pageLayoutManager.anchorView
        // Example: a right focused border of 1000, paddingLeft 20 and startPosition 80 give
        // checkWidth 900, and checkRightBorder 100 + 0.9 × 900 = 910.
        val checkWidth: Int =
            pageLayoutManager.getRightFocusedBorder() - pageLayoutManager.paddingLeft - pageLayoutManager.startPosition
        val checkRightBorder =
            pageLayoutManager.paddingLeft + pageLayoutManager.startPosition + (1.0 - TRIGGER_RATIO_FOR_SNAP) * checkWidth
        if (focusedView != null) {

            when (pageLayoutManager.scrollDirection) {
                // Both branches return the anchor view; only scrollDirection may change. When
                // moving forward, an anchor whose right edge is still at or past the border
                // switches to snapping back.
                1 -> {
                    return if (focusedView.right < checkRightBorder) {
                        focusedView
                    } else {
                        pageLayoutManager.scrollDirection = -1
                        focusedView
                    }
                }
                -1 -> {
                    // With checkWidth 900 this is 90 px, compared against the raw right edge
                    // rather than the padded start.
                    val triggerImagePixels = checkWidth * TRIGGER_RATIO_FOR_SNAP
                    return if (focusedView.right > triggerImagePixels) {
                        focusedView
                    } else {
                        pageLayoutManager.scrollDirection = 1
                        focusedView
                    }
                }
                else -> {
                    return null
                }
            }

        }

        return null
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        return when (pageLayoutManager.scrollDirection) {
            1 -> {
                // Scrolling by the view's right edge moves it fully past the left edge of the
                // list.
                out[0] = targetView.right
                out
            }
            -1 -> {
                // Brings the view's right edge back onto the focused border.
                out[0] =
                    targetView.right - pageLayoutManager.getRightFocusedBorder()
                out
            }
            else -> {
                out
            }
        }
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Only the horizontal fling distance is used; a distance of zero counts as a backward
        // fling.
        val distances: IntArray = calculateScrollDistance(velocityX, 0)
        val targetPos: Int
        var adapterPosition: Int
        if (pageLayoutManager.anchorView != null) {
            if (distances[0] > 0) {
                pageLayoutManager.scrollDirection = 1
                targetPos = pageLayoutManager.getAdapterPosition(
                    pageLayoutManager.anchorView!!
                ) + 1
            } else {
                pageLayoutManager.scrollDirection = -1
                if (pageLayoutManager.anchorView!!.right >= pageLayoutManager.getRightFocusedBorder()) {
                    adapterPosition = pageLayoutManager.getAdapterPosition(
                        pageLayoutManager.anchorView!!
                    ) - 1
                    // Going back from the first item wraps around to the last one.
                    if (adapterPosition < 0) {
                        targetPos = pageLayoutManager.itemCount - 1
                    } else {
                        targetPos = adapterPosition
                    }
                } else {
                    // If the anchor's right edge has not reached the focused border, the list
                    // snaps back to the anchor itself.
                    targetPos = pageLayoutManager.getAdapterPosition(
                        pageLayoutManager.anchorView!!
                    )
                }
            }
        } else {
            targetPos = 0
        }
        return targetPos
    }

    override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        return pageLayoutManager.scroller
    }
}
