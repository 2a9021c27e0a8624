/*
 * Wraps the activity_play_start layout, a ConstraintLayout root, exposing two ImageViews, four
 * LinearLayouts, a CircleProgressView, a StatusBarHeightView, four TextViews and a ViewPager2 as
 * typed fields. inflate builds the tree from the layout resource, and bind resolves the thirteen
 * children by id in the order the fields are declared. Construction happens only inside bind after
 * every lookup has returned a view, so a binding never holds a null child. A missing view instead
 * ends in a NullPointerException naming its id.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.CircleProgressView;
import com.sdx.statusbar.statusbar.StatusBarHeightView;

public final class ActivityPlayStartBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMusicClose;

  @NonNull
  public final ImageView imgMusicOpen;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameter order matches the lookup order in bind, root first; each argument is stored as
   * given.
   */
  private ActivityPlayStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMusicClose, @NonNull ImageView imgMusicOpen, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llBottom,
      @NonNull CircleProgressView progress, @NonNull StatusBarHeightView statusBar,
      @NonNull TextView tvBottom1, @NonNull TextView tvBottom2, @NonNull TextView tvBottom3,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.imgMusicClose = imgMusicClose;
    this.imgMusicOpen = imgMusicOpen;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.progress = progress;
    this.statusBar = statusBar;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; that root is what bind and the cast below expect.
    View root = inflater.inflate(R.layout.activity_play_start, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent here makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayStartBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from img_music_close to vp. For example, if statusBar (the eighth) is missing,
    // the block exits with id set to R.id.statusBar and the five later ids stay unchecked.
    missingId: {
      id = R.id.img_music_close;
      ImageView imgMusicClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicClose == null) {
        break missingId;
      }

      id = R.id.img_music_open;
      ImageView imgMusicOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicOpen == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup returns whatever type the call site expects, so a view with this id that is not
      // a CircleProgressView fails with ClassCastException on this assignment rather than yielding
      // null.
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_3;
      TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a
      // ConstraintLayout.
      return new ActivityPlayStartBinding((ConstraintLayout) rootView, imgMusicClose, imgMusicOpen,
          ll1, ll2, ll3, llBottom, progress, statusBar, tvBottom1, tvBottom2, tvBottom3, tvTitle,
          vp);
    }
    // getResourceName maps the failed id back to its package:id/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
