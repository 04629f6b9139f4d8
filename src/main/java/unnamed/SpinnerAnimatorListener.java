/*
 * Advances a spinner drawable's ring at each repeat of its animator: the rotation is applied at
 * full progress, the current trims and rotation become the new previous values, and the color
 * index moves to the next color. Start resets rotationProgress to 0; cancel and end do nothing.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerDrawable spinnerDrawable;
    public final RingState ringState;

    public SpinnerAnimatorListener(SpinnerDrawable spinnerDrawable, RingState ringState) {
        this.spinnerDrawable = spinnerDrawable;
        this.ringState = ringState;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        SpinnerDrawable spinnerDrawable = this.spinnerDrawable;
        RingState ringState = this.ringState;
        spinnerDrawable.applyRotation(1.0f, ringState, true);
        ringState.previousStartTrim = ringState.startTrim;
        ringState.previousEndTrim = ringState.endTrim;
        ringState.previousRotation = ringState.rotation;
        // The modulo wraps the index, so with three colors index 2 moves to 0.
        ringState.setColorIndex((ringState.colorIndex + 1) % ringState.colors.length);
        // A pending restart restarts the animator with a 1332 ms duration and skips the
        // rotationProgress increment.
        if (spinnerDrawable.restart) {
            spinnerDrawable.restart = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            if (ringState.arrowPending) {
                ringState.arrowPending = false;
            }
            return;
        }
        spinnerDrawable.rotationProgress += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.spinnerDrawable.rotationProgress = 0.0f;
    }
}
