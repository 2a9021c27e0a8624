/*
 * Holds references to the views of the fragment_play_item_2 layout: a FrameLayout root plus six
 * children, including a RecyclerView and three TextViews. inflate builds the layout and delegates
 * to bind. bind finds each child by id in a fixed order and constructs the binding only when every
 * one is present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;

public final class FragmentPlayItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final View viewTop;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private FragmentPlayItem2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull RecyclerView rv, @NonNull TextView tvRestart, @NonNull TextView tvScore,
      @NonNull TextView tvZan, @NonNull View viewTop) {
    this.rootView = rootView;
    this.fl = fl;
    this.rv = rv;
    this.tvRestart = tvRestart;
    this.tvScore = tvScore;
    this.tvZan = tvZan;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false here and handled by addView below, so root is always the
    // layout's own root view, which bind expects.
    View root = inflater.inflate(R.layout.fragment_play_item_2, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayItem2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id set
    // to the view that was not found.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentPlayItem2Binding((FrameLayout) rootView, fl, rv, tvRestart, tvScore, tvZan,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
