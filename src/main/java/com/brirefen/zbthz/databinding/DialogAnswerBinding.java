/*
 * Binds the dialog_answer layout: a ConstraintLayout root with eight required children, among them
 * a RecyclerView, three TextViews, an ImageView and three views typed only as View. bind looks the
 * ids up in order and builds the binding once every one resolves; the first absent id aborts with
 * an exception naming it. Both inflate overloads build a fresh tree and hand it to bind, and
 * getRoot returns that tree's root.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;

public final class DialogAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so this field places no class requirement on the layout element with id
   * view_bg.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  private DialogAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTop,
      @NonNull RecyclerView rv, @NonNull TextView tvResult, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View viewBg, @NonNull View viewSpace,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.rv = rv;
    this.tvResult = tvResult;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params fitted to that parent without
    // attaching it; only the explicit addView does that, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups in sequence: with img_top through tv_title present and view_bg missing, the
    // break leaves id at R.id.view_bg, so view_space and view_top are never searched.
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Unlike the typed lookups above, which throw ClassCastException on assignment if the found
      // view has the wrong class, these three View lookups accept any class and only fail when the
      // id is absent.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogAnswerBinding((ConstraintLayout) rootView, imgTop, rv, tvResult, tvSure,
          tvTitle, viewBg, viewSpace, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
