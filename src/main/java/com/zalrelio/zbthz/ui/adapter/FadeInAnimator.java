/*
 * Replaces the RecyclerView add animation with a fade-in. It then hands the holder to
 * DefaultItemAnimator so its own add bookkeeping and animation still run.
 */
package com.zalrelio.zbthz.ui.adapter;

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
        view.setAlpha(0f);
        // Fades from 0 to 0.8 over 500 ms; the end listener then snaps alpha to full 1.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.8f);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1);
            }
        });
        animator.start();
        return super.animateAdd(holder);
    }
}
