/*
 * Wraps the activity_menu1 layout, a LinearLayout root holding six FrameLayouts and two TextViews,
 * as typed fields. Callers get an instance from either inflate overload, or directly from bind
 * with an existing view. All three paths meet in bind, which checks the eight ids in field order.
 * The binding is built only when every lookup succeeds, so each public field is non-null
 * afterwards.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;

public final class ActivityMenu1Binding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type kept, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final FrameLayout flPrivacy;

  @NonNull
  public final FrameLayout flScore;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final FrameLayout flZan;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMaxScore;

  /**
   * Takes the root and eight children in the same order bind resolves them; only bind calls it.
   */
  private ActivityMenu1Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAbout,
      @NonNull FrameLayout flLevel, @NonNull FrameLayout flPrivacy, @NonNull FrameLayout flScore,
      @NonNull FrameLayout flUser, @NonNull FrameLayout flZan, @NonNull TextView tvCompany,
      @NonNull TextView tvMaxScore) {
    this.rootView = rootView;
    this.flAbout = flAbout;
    this.flLevel = flLevel;
    this.flPrivacy = flPrivacy;
    this.flScore = flScore;
    this.flUser = flUser;
    this.flZan = flZan;
    this.tvCompany = tvCompany;
    this.tvMaxScore = tvMaxScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result stands alone until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenu1Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The eight lookups run in sequence. A null result leaves id set to that lookup's id and skips
    // every later one, so if fl_score and tv_company are both absent, only fl_score is reported.
    missingId: {
      id = R.id.fl_about;
      FrameLayout flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
        break missingId;
      }

      id = R.id.fl_level;
      FrameLayout flLevel = ViewBindings.findChildViewById(rootView, id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.fl_privacy;
      FrameLayout flPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (flPrivacy == null) {
        break missingId;
      }

      id = R.id.fl_score;
      FrameLayout flScore = ViewBindings.findChildViewById(rootView, id);
      if (flScore == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.fl_zan;
      FrameLayout flZan = ViewBindings.findChildViewById(rootView, id);
      if (flZan == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMenu1Binding((LinearLayout) rootView, flAbout, flLevel, flPrivacy,
          flScore, flUser, flZan, tvCompany, tvMaxScore);
    }
    // getResourceName turns the numeric id into a package:id/name string, for example one ending
    // in id/fl_zan when only the sixth lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
