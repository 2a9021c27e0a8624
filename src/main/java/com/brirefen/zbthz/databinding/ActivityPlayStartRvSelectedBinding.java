/*
 * Binds activity_play_start_rv_selected, a ConstraintLayout root with one TextView, tvSelected.
 * Both inflate overloads lead to bind, which makes the single lookup and either returns the
 * binding or throws naming tv_selected.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;

public final class ActivityPlayStartRvSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSelected;

  private ActivityPlayStartRvSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayStartRvSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayStartRvSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_start_rv_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayStartRvSelectedBinding bind(@NonNull View rootView) {
    // With one required view, no labeled block is used: the single null check throws directly.
    int id = R.id.tv_selected;
    TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
    if (tvSelected == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if bind gets a root that is not a ConstraintLayout.
    return new ActivityPlayStartRvSelectedBinding((ConstraintLayout) rootView, tvSelected);
  }
}
