/*
 * A loading spinner dialog. show builds, configures and shows it in one call. The rotation runs
 * only while the dialog is started, from onStart to onStop, so a hidden dialog does not keep
 * animating.
 */
package com.brirefen.base.listview.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatDialog;

import com.brirefen.base.R;
import com.brirefen.base.databinding.DialogProgressBmBinding;

/**
 * Loading dialog: the spinning icon of dialog_progress_bm on a clear, undimmed window. The label
 * becomes the icon's content description.
 */
public class ProgressDialog extends AppCompatDialog {

    private final DialogProgressBmBinding binding;

    public ProgressDialog(Context context) {
        super(context, R.style.ProgressDialogTheme);
        // Inflated with the dialog's themed context and without a parent, since setContentView
        // supplies the window.
        binding = DialogProgressBmBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
    }

    public static ProgressDialog show(Context context, String label, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        // A null or empty label leaves the default content description.
        if (label != null && !label.isEmpty()) {
            dialog.binding.ivLoading.setContentDescription(label);
        }
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pivots at half the icon's width and height, so it spins about its centre.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn per second at constant speed, repeated until cleared.
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.ivLoading.startAnimation(rotate);
    }

    @Override
    protected void onStop() {
        binding.ivLoading.clearAnimation();
        super.onStop();
    }
}
