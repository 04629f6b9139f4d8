/*
 * Animator listener with empty callbacks, so subclasses override only the events they need.
 */
package ru.talbevia.utils.animation

import android.animation.Animator

abstract class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }
}
