/*
 * Holds direct references to the views of the fragment_play_item_1 layout, so callers read them as
 * fields instead of searching the view tree each time. The inflate overloads create the layout
 * from R.layout.fragment_play_item_1 and pass the result to bind. bind looks up each of the
 * sixteen child views by id and hands them, with the root FrameLayout, to the private constructor.
 * Binding is all or nothing: the first id that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so a returned binding has every view field set.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;
import com.lihang.ShadowLayout;

public final class FragmentPlayItem1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to FrameLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout cd;

  @NonNull
  public final View cir1;

  @NonNull
  public final View cir2;

  @NonNull
  public final View cir3;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewTop;

  /**
   * Private so instances come only from bind, which has already checked that each view argument
   * was found.
   */
  private FragmentPlayItem1Binding(@NonNull FrameLayout rootView, @NonNull ShadowLayout cd,
      @NonNull View cir1, @NonNull View cir2, @NonNull View cir3, @NonNull FrameLayout fl,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvE, @NonNull TextView tvRestart, @NonNull TextView tvScore,
      @NonNull TextView tvZan, @NonNull View viewBg, @NonNull View viewDash, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cd = cd;
    this.cir1 = cir1;
    this.cir2 = cir2;
    this.cir3 = cir3;
    this.fl = fl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvE = tvE;
    this.tvRestart = tvRestart;
    this.tvScore = tvScore;
    this.tvZan = tvZan;
    this.viewBg = viewBg;
    this.viewDash = viewDash;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view is returned unattached and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPlayItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left false here and done below, so the returned view is always the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_play_item_1, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated; lookups run in declaration order, so if both cir_2
   * and tv_4 are absent the exception names cir_2.
   */
  @NonNull
  public static FragmentPlayItem1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored in the shared variable before its lookup, so after a break it still
      // holds the id that failed.
      id = R.id.cd;
      ShadowLayout cd = ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.cir_1;
      View cir1 = ViewBindings.findChildViewById(rootView, id);
      if (cir1 == null) {
        break missingId;
      }

      id = R.id.cir_2;
      View cir2 = ViewBindings.findChildViewById(rootView, id);
      if (cir2 == null) {
        break missingId;
      }

      id = R.id.cir_3;
      View cir3 = ViewBindings.findChildViewById(rootView, id);
      if (cir3 == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_e;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new FragmentPlayItem1Binding((FrameLayout) rootView, cd, cir1, cir2, cir3, fl, tv1,
          tv2, tv3, tv4, tvE, tvRestart, tvScore, tvZan, viewBg, viewDash, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
