/*
 * Changes a TextView's text with a two-stage flip animation. The public call starts an inflated
 * rotate-out set that also shrinks the view to 0.75 scale. Its end listener swaps the text, sets
 * rotationX to 270 and starts a rotate-in set that restores scale 1. The optional callback runs
 * only when the rotate-in ends, and each call inflates fresh animators.
 */
package ru.talbevia.utils.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.TextView

import ru.talbevia.utils.R
import ru.talbevia.utils.animation.SimpleAnimatorListener

class TextViewFlipAnimator(private val context: Context) {

    /**
     * Идет изменение текста во вьюхе, при этом текст вращается сверху вниз
     *
     * @param targetView - вью элемент, над которым производится анимация
     * @param value - новое значение текстового поля
     * @param delay - задержка старта анимации
     */
    fun flipAndChangeValue(targetView: TextView, value: String, delay: Long = 0, flipEndListener: (() -> Unit)? = null) {
        // Only the first stage starts here; the second is chained from its end listener, so the
        // callback fires after both stages.
        rotateOut(targetView, value, delay, flipEndListener)
    }

    private fun rotateOut(targetView: TextView, value: String, delay: Long, flipEndListener: (() -> Unit)?) {
        // The cast holds only if the animator resource's root is a set, and play() below needs an
        // AnimatorSet.
        val rotateOutAnim = AnimatorInflater.loadAnimator(context, R.animator.text_view_flip_top_out) as AnimatorSet
        rotateOutAnim.setTarget(targetView)
        rotateOutAnim.addListener(outRotateAnimatorListener(targetView, value, flipEndListener))
        // The delay applies to the whole set, including the scale animators added after it.
        rotateOutAnim.startDelay = delay

        val scaleXAnimation = ObjectAnimator.ofFloat(targetView, View.SCALE_X, REDUCED_SCALE_VIEW)
        val scaleYAnimation = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, REDUCED_SCALE_VIEW)
        // The view shrinks to 0.75 while the inflated rotation plays.
        rotateOutAnim.play(scaleXAnimation).with(scaleYAnimation)
        rotateOutAnim.start()
    }

    private fun fastInvisibleFlip(targetView: TextView, value: String, flipEndListener: (() -> Unit)?) {
        // This runs after the out stage ends, so the new text shows only once the view rotates
        // back in.
        targetView.text = value
        // Forces rotationX to 270 so the in-rotation always starts from this fixed angle.
        targetView.rotationX = START_IN_ROTATE
        rotateIn(targetView, flipEndListener)
    }

    private fun rotateIn(targetView: TextView, flipEndListener: (() -> Unit)?) {
        val rotateOutAnim = AnimatorInflater.loadAnimator(context, R.animator.text_view_flip_bottom_in) as AnimatorSet
        rotateOutAnim.setTarget(targetView)
        // Adds a 50 ms pause between the text swap and the rotation back in.
        rotateOutAnim.startDelay = ROTATE_IN_START_DELAY
        rotateOutAnim.addListener(inRotateAnimatorListener(flipEndListener))

        // Restores full scale 1, undoing the 0.75 shrink from the out stage.
        val scaleXAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_X, DEFAULT_SCALE_VIEW)
        val scaleYAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, DEFAULT_SCALE_VIEW)
        rotateOutAnim.play(scaleXAnim).with(scaleYAnim)
        rotateOutAnim.start()
    }

    /**
     * onAnimationEnd also fires after a cancel, so a cancelled out stage still swaps the text and
     * starts the in stage.
     */
    private fun outRotateAnimatorListener(targetView: TextView, value: String, flipEndListener: (() -> Unit)?) = object : SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            fastInvisibleFlip(targetView, value, flipEndListener)
        }
    }

    private fun inRotateAnimatorListener(flipEndListener: (() -> Unit)?) = object : SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            flipEndListener?.invoke()
        }
    }

    companion object {
        private const val ROTATE_IN_START_DELAY: Long = 50
        private const val START_IN_ROTATE = 270f
        private const val REDUCED_SCALE_VIEW = 0.75f
        private const val DEFAULT_SCALE_VIEW = 1f
    }
}
