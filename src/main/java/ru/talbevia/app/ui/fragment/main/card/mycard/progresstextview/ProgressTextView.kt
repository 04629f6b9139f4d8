/*
 * Renders its text in two colours split vertically at a fraction of the view's width, with both
 * colours read from XML attributes that default to green.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard.progresstextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import ru.talbevia.app.R

class ProgressTextView : AppCompatTextView {
    private var colorFirst = Color.GREEN
    private var colorSecond = Color.GREEN
    /**
     * Fraction of the width where the colour changes; for example, 0.25 on a 400 px wide view puts
     * the split at x = 100.
     */
    var percent = 0f


    @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr) {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressTextView)

        colorFirst = a.getColor(R.styleable.ProgressTextView_color_first, Color.GREEN)
        colorSecond = a.getColor(R.styleable.ProgressTextView_color_second, Color.GREEN)

        a.recycle()
    }


    // Draws the text twice, split at the progress position: colorFirst before it, colorSecond after it.
    override fun onDraw(canvas: Canvas) {
        // Each clip is wrapped in save and restore so the second clip starts from the full canvas
        // rather than being intersected with the first.
        canvas.save()
        this.setTextColor(colorFirst)
        canvas.clipRect(0f, 0f, width * percent, height.toFloat())
        super.onDraw(canvas)
        canvas.restore()

        canvas.save()
        this.setTextColor(colorSecond)
        canvas.clipRect(width * percent, 0f, width.toFloat(), height.toFloat())
        super.onDraw(canvas)
        canvas.restore()
    }


}
