/*
 * Draws a vertical timeline in the left margin of the level list. getItemOffsets reserves side
 * margins and a top gap that depends on whether the item is primary. onDraw centres its line,
 * circles and check icon in that left margin. data is indexed by layout position, so it must match
 * the adapter's list item for item, and the four Y fields are recomputed for each child before
 * drawing.
 */
package ru.talbevia.app.ui.fragment.main.bottomsheet.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.app.model.ModelLevelCard
import ru.talbevia.ui.R

class LevelDecorator(
    private val context: Context,
    private val data: List<ModelLevelCard>
) : RecyclerView.ItemDecoration() {

    private val dotRadius = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_dot_radius)

    private val imageSize = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_image_size).toInt()
    private val strokeWith = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_stroke_width)
    private val radius = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_radius_circle)
    private val verticalPosition = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_vertical_position_circle)
    /**
     * Position of the final primary item, or -1 when no item is primary. onDraw ends the line
     * there.
     */
    private val lastPrimary = data.indexOfLast { it.isPrimary }

    private val icCheck = ContextCompat.getDrawable(context, ru.talbevia.app.R.drawable.ic_check_level)!!.toBitmap(imageSize, imageSize)

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.Accent_4)
        strokeWidth = strokeWith
    }

    private val statusIconPaint = Paint(
    ).apply { isAntiAlias = true }
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.Accent_4)
        strokeWidth = strokeWith
    }

    /**
     * Segment ends for the child being drawn. Each loop pass overwrites them, so nothing carries
     * over between children.
     */
    private var topStartY = 0f
    private var topStopY = 0f
    private var bottomStartY = 0f
    private var bottomStopY = 0f

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_margin_left).toInt()
        outRect.right = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_margin_right).toInt()

        // The left and right margins are already set here, so without a layout manager an item
        // keeps them but gets no top gap.
        parent.layoutManager ?: return

        val adapterPosition: Int = parent.getChildLayoutPosition(view)
        if (data[adapterPosition].isPrimary) {
            outRect.top = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_margin_top_primary).toInt()
        } else {
            outRect.top = context.resources.getDimension(R.dimen.card_bottom_sheet_decorator_margin_top_not_primary).toInt()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val layoutManager = parent.layoutManager ?: return
        for (child in parent.children) {
            val leftOffset = layoutManager.getLeftDecorationWidth(child)
            val topOffset = layoutManager.getTopDecorationHeight(child)
            // Centre of the reserved left margin. The division is done on integers first, so a 49
            // px offset gives 24f.
            val midLeft = (leftOffset / 2).toFloat()

            val adapterPosition: Int = parent.getChildLayoutPosition(child)

            if (!data[adapterPosition].isPrimary) {
                topStartY = (child.top - topOffset).toFloat()
                topStopY = child.top + child.height / verticalPosition
                bottomStartY = child.top + child.height / verticalPosition
                bottomStopY = child.bottom.toFloat()
            } else {
                topStartY = (child.top - topOffset).toFloat()
                // Height divided by verticalPosition places the circle's centre: height 120 and
                // verticalPosition 2 put it at top + 60. For primary items the segments stop
                // radius short of that centre, so with radius 10 they end at top + 50 and start at
                // top + 70. Non-primary items get one unbroken line through the centre.
                topStopY = child.top + child.height / verticalPosition - radius
                bottomStartY = child.top + child.height / verticalPosition + radius
                bottomStopY = child.bottom.toFloat()
            }

            if (!data[adapterPosition].isChecked) {
                if (data[adapterPosition].isPrimary) {
                    // The colour is reset before each use because circlePaint is shared and its
                    // style changes between calls. An unchecked primary item gets an outlined ring
                    // with a small filled dot inside.
                    circlePaint.color = ContextCompat.getColor(context, R.color.Accent_4)
                    circlePaint.style = Paint.Style.STROKE
                    canvas.drawCircle(midLeft, child.top + child.height / verticalPosition, radius, circlePaint)
                    circlePaint.style = Paint.Style.FILL
                    canvas.drawCircle(midLeft, child.top + child.height / verticalPosition, dotRadius, circlePaint)
                }
            } else {
                if (data[adapterPosition].isPrimary) {
                    circlePaint.color = ContextCompat.getColor(context, R.color.Accent_4)
                    circlePaint.style = Paint.Style.FILL
                    canvas.drawCircle(midLeft, child.top + child.height / verticalPosition, radius, circlePaint)
                    // SRC_ATOP with white paints every opaque pixel of the icon white and keeps
                    // its shape, so it shows on the filled circle.
                    statusIconPaint.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP
                    )

                    // Centres the bitmap on the circle. icCheck.width / 2 is integer division, so
                    // a 25 px icon shifts left by 12.
                    val fixedLeft = midLeft - icCheck.width / 2
                    val fixedTop = child.top + child.height / verticalPosition - icCheck.height / 2
                    canvas.drawBitmap(icCheck, fixedLeft, fixedTop, statusIconPaint)
                }
            }

            // The order of branches matters. Position 0 always takes the first branch and draws
            // only its lower segment, even when it is lastPrimary. When lastPrimary is -1, the
            // range branch catches every later position, so only the first item gets a line.
            when (adapterPosition) {
                0 -> canvas.drawLine(midLeft, bottomStartY, midLeft, bottomStopY, linePaint)
                lastPrimary -> canvas.drawLine(midLeft, topStartY, midLeft, topStopY, linePaint)
                // Items after the last primary level get no connecting line
                in lastPrimary..parent.adapter!!.itemCount - 1 -> Unit
                else -> {
                    canvas.drawLine(midLeft, topStartY, midLeft, topStopY, linePaint)
                    canvas.drawLine(midLeft, bottomStartY, midLeft, bottomStopY, linePaint)
                }
            }
        }
    }
}
