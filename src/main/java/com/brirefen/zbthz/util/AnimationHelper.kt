/*
 * Plays short view animations from a stateless singleton: a Y-axis flip that swaps a TextView's
 * text when it ends, rotations toward one of four fixed angles, scale-and-fade pulses, and a
 * spring pop for tab views. Only the rotation methods keep state, storing the last target angle in
 * the view's tag so the next call starts from it. Every animation starts at once, and nothing here
 * cancels an earlier animation on the same view.
 */
package com.brirefen.zbthz.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import kotlin.jvm.JvmStatic

object AnimationHelper {
    @JvmStatic
    fun startFlipAnimation(textView: TextView, content: String?) {
        // 绕Y轴翻转：0 -> 180度
        ObjectAnimator.ofFloat(textView, "rotationY", 0f, 180f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // At 180 degrees the view shows its mirrored back, so rotation snaps to 0
                    // before the new text is set and the text reads normally.
                    textView.rotationY =0F
                    textView.text = content // 结束后复位角度并更新文字
                }
            })
            duration = 200
        }.start()
    }

    // 精简的角度计算
    fun getAngle(type: Int): Float = when (type) {
        // Any unknown type, including 0, maps to 0 degrees; for example, type 3 gives 90 and type
        // 2 gives 270.
        1 -> 180F
        2 -> 270F
        3 -> 90F
        else -> 0F
    }

    // 简化的链式调用封装
    fun startRotation(view: View, type: Int) {
        // Uses a one-second duration.
        startRotation(view, type, 1000L)
    }

    // 从上次保存的角度旋转到目标角度
    fun startRotation(view: View, type: Int, d: Long) {
        val targetAngle = getAngle(type)
        // The tag must be null or a Float, since the cast throws on anything else; an unset tag
        // starts from 0.
        val currentAngle = (view.tag as Float?) ?: 0f

        ObjectAnimator.ofFloat(view, "rotation", currentAngle, targetAngle).apply {
            duration = d
            interpolator = AccelerateDecelerateInterpolator() // 平滑加减速
            // The target is saved before the animation runs, so a call made mid-animation starts
            // from this target, not from the visible angle. For example, if the view is going from
            // 0 to 180 and a type 3 call arrives halfway, it jumps to 180 and turns to 90.
            view.tag = targetAngle // 保存状态
            start()
        }
    }

    /**
     * 最简单的缩小放大函数
     */
    fun startAlf(view: View) {
        // 创建三个动画：缩小到0.52并变淡，再恢复到1.0
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.52f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.52f, 1f),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0.12f, 1f)
        )

        // 组合动画并播放
        val animatorSet = AnimatorSet()
        // The set's duration is applied to its child, so the keyframes 1, 0.52, 1 put the smallest
        // and faintest frame at the midpoint, about 500 ms in.
        animatorSet.playTogether(animator)
        animatorSet.duration = 1000 // 1秒完成
        animatorSet.start()
    }

    /**
     * 最简单的缩小放大函数
     */
    fun startAlf2(view: View) {
        // 创建两个动画：缩小到0.82，再放大到1.0
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.82f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.82f, 1f),
        )

        // 组合动画并播放
        val animatorSet = AnimatorSet()
        // Same pulse shape as startAlf, but shallower and with no fade: scale dips to 0.82 at
        // about 250 ms.
        animatorSet.playTogether(animator)
        animatorSet.duration = 500 // 0.5秒完成
        animatorSet.start()
    }

    /**
     * 最简单的缩小放大函数
     */
    fun startAlf3(view: View) {
        // 创建三个动画：缩小到0.92并变淡，再恢复到1.0
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.92f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.92f, 1f),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0.62f, 1f)
        )

        // 组合动画并播放
        val animatorSet = AnimatorSet()
        // Mildest pulse: scale 0.92 and alpha 0.62 at the midpoint, about 250 ms in.
        animatorSet.playTogether(animator)
        animatorSet.duration = 500 // 0.5秒完成
        animatorSet.start()
    }

    /**
     * Springs the view up to 1.2 times its size, then after 300 ms retargets the same springs back
     * to 1. With damping 0.3, each move overshoots and wobbles before it settles.
     */
    fun tabAnimateStart( tabView : View) {
        // 1. 放大动画 (Spring)
        val scaleXSpring = SpringAnimation(tabView, DynamicAnimation.SCALE_X, 1.2f)
        val scaleYSpring = SpringAnimation(tabView, DynamicAnimation.SCALE_Y, 1.2f)

        // 弹簧特性配置 (低阻尼、低刚度)
        scaleXSpring.spring.dampingRatio = 0.3f
        scaleXSpring.spring.stiffness = 200f
        scaleYSpring.spring.dampingRatio = 0.3f
        scaleYSpring.spring.stiffness = 200f

        // 同时启动放大
        scaleXSpring.start()
        scaleYSpring.start()

        // 2. 300毫秒后回弹
        Handler(Looper.getMainLooper()).postDelayed({
            // animateToFinalPosition changes the target of the running springs without restarting
            // them, so the shrink continues from whatever scale and speed the growth had reached.
            // Posting to the main looper keeps this on the UI thread, which SpringAnimation
            // requires.
            scaleXSpring.animateToFinalPosition(1f)
            scaleYSpring.animateToFinalPosition(1f)
        }, 300L)


    }


}
