/*
 * Base holder that builds its view binding once from the item view and keeps it for the holder's
 * lifetime.
 */
package com.zalrelio.base.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolderV<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    private final VB bindings;

    public VB getBindings() {
        return bindings;
    }

    public BaseViewHolderV(@NonNull View itemView) {
        super(itemView);
        // setBinding runs inside this constructor, before subclass field initialisers, so
        // implementations should use only the view they are given.
        bindings = setBinding(itemView);
    }

    protected abstract VB setBinding(View view);
}
