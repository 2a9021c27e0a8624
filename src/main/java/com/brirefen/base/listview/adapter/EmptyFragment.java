/*
 * A fragment with no arguments or state whose whole view is the empty layout, built anew each time
 * onCreateView runs.
 */
package com.brirefen.base.listview.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirefen.base.databinding.LayoutEmptyBinding;

/**
 * Placeholder page that shows the empty layout.
 */
public class EmptyFragment extends Fragment {

    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutEmptyBinding.inflate(inflater, container, false).getRoot();
    }
}
