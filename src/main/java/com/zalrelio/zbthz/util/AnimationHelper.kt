/*
 * Stateless view animation helpers built on ObjectAnimator. Each call creates and starts its own
 * animator. The only state carried between calls is the view tag that startRotation uses to
 * remember the last target angle.
 */
package com.zalrelio.zbthz.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

object AnimationHelper {

    @JvmStatic
    fun startFlipAnimation(
        textView: TextView,
        content: String?
    ) {
        // Half-turn over 200 ms. At the end the view snaps back to 0 degrees and only then takes
        // the new text, so the text changes after the flip.
        val animator = ObjectAnimator.ofFloat(textView, "rotationY", 0f, 180f)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                textView.rotationY = 0f
                textView.text = content
            }
        })
        animator.duration = 200
        animator.start()
    }

    /**
     * Shorthand that uses a 1000 ms duration.
     */
    fun startRotation(view: View, type: Int) {
        startRotation(view, type, 1000)
    }

    fun startRotation(view: View, type: Int, d: Long) {
        val angle = getAngle(type)
        // The tag must be null or a Float, since the cast fails on any other tag. Example: type 1
        // animates 0 to 180 and stores 180; a following type 2 animates 180 to 270.
        val from = (view.tag as Float?) ?: 0f
        val animator = ObjectAnimator.ofFloat(view, "rotation", from, angle)
        animator.duration = d
        animator.interpolator = AccelerateDecelerateInterpolator()
        // The target is stored before the animation runs, so a call made mid-animation starts from
        // this target rather than from the view's current angle.
        view.tag = angle
        animator.start()
    }

    /**
     * Maps 1, 2 and 3 to 180, 270 and 90 degrees; any other type means 0.
     */
    fun getAngle(type: Int): Float {
        return when (type) {
            1 -> 180f
            2 -> 270f
            3 -> 90f
            else -> 0f
        }
    }

    /**
     * One pulse over 1000 ms: it shrinks to 52% and fades to 12% alpha at the midpoint, then
     * returns to full size and alpha.
     */
    fun startAlf(view: View) {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.52f, 1.0f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.52f, 1.0f)
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.12f, 1.0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, alpha)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 1000
        animatorSet.start()
    }

    /**
     * Scale-only pulse to 82% over 500 ms; alpha is left unchanged.
     */
    fun startAlf2(view: View) {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.82f, 1.0f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.82f, 1.0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 500
        animatorSet.start()
    }

    /**
     * Lighter 500 ms pulse to 92% scale and 62% alpha, then back.
     */
    fun startAlf3(view: View) {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.92f, 1.0f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.92f, 1.0f)
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.62f, 1.0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, alpha)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 500
        animatorSet.start()
    }
}
