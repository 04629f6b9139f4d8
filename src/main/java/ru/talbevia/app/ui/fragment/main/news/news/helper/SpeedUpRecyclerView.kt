package ru.talbevia.app.ui.fragment.main.news.news.helper

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.pow

/**
 * [RecyclerView] изменяет скорость скроллинга в зависимости от текущей и конечной позиции скроллинга
 *
 * Это поведение можно изменить с помощью значений, передаваемых в [POW_LEFT] и [POW__RIGHT]
 *
 * Интерполятор считается как 1 - |t - 1|^POW: скроллинг начинается быстро и плавно замедляется к концу.
 */
class SpeedUpRecyclerView : RecyclerView {

    /** Степень интерполятора для скроллинга с положительным dx */
    private val POW_LEFT = 20.0

    /** Степень интерполятора для скроллинга с отрицательным dx */
    private val POW__RIGHT = 20.0

    private var interpolatorForLeftScroll: Interpolator = createInterpolator(true)
    private var interpolatorForRightScroll: Interpolator = createInterpolator(false)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * For input 0.1 and exponent 20, |0.1 − 1|^20 ≈ 0.12, so about 88% of the distance is covered
     * in the first 10% of the time; input 0 gives 0 and 1 gives 1.
     */
    private fun createInterpolator(isLeft: Boolean): Interpolator =
        object : Interpolator {
            override fun getInterpolation(input: Float): Float {
                val a = abs(input - 1.0f)

                return if (isLeft) {
                    (1.0 - a.toDouble().pow(POW_LEFT)).toFloat()
                } else {
                    (1.0 - a.toDouble().pow(POW__RIGHT)).toFloat()
                }
            }
        }

    /**
     * A dx of 0 takes the positive-dx interpolator; with both exponents at 20 the two curves are
     * the same.
     */
    override fun smoothScrollBy(dx: Int, dy: Int) {
        if (dx < 0) super.smoothScrollBy(dx, dy, interpolatorForRightScroll)
        else super.smoothScrollBy(dx, dy, interpolatorForLeftScroll)
    }
}
