/*
 * Item animator for RecyclerView that fades each newly added item in. Its alpha goes from 0 to 0.8
 * over 500 ms and is set to 1 when that animation ends. The holder is then passed on to the
 * default add handling.
 */
package com.brirefen.zbthz.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class FadeInAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        view.setAlpha(0);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0,0.8f);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1.0f);
            }
        });
        animator.start();
        return super.animateAdd(holder);
    }
}
