package com.brirefen.base.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.brirefen.base.R;

/**
 * Dialog whose content comes from the subclass's binding. The binding is inflated and set, then
 * onInitDialog runs, all in the constructor, so callers can fill the views before show().
 */
public abstract class CommonDialog<VB extends ViewBinding> extends AppCompatDialog {

    private final VB dialogBinding;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
        dialogBinding = setBinding();
        setContentView(dialogBinding.getRoot());
        // The layouts draw their own card inside side margins, so the window spans the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        onInitDialog();
    }

    protected abstract VB setBinding();

    protected abstract void onInitDialog();

    public VB getDialogBinding() {
        return dialogBinding;
    }

    /**
     * false: Back and a touch outside no longer close the dialog; only the code does.
     */
    public void setCanClose(boolean canClose) {
        setCancelable(canClose);
    }
}
