/*
 * Wraps the activity_menu layout, whose FrameLayout root contains seven FrameLayouts, a
 * LinearLayout, a title bar and two TextViews, in typed public fields. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also be called on a tree made elsewhere.
 * bind resolves the eleven ids one by one and constructs the binding only when none is missing;
 * otherwise it throws with the name of the first absent id.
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
import com.brirefen.zbthz.widget.TitleBarLayout;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as FrameLayout rather than the View the interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flPrivacy;

  @NonNull
  public final FrameLayout flScore;

  @NonNull
  public final FrameLayout flSuggest;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final FrameLayout flZan;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TitleBarLayout title;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMaxScore;

  /**
   * Arguments arrive in the order bind finds them; the constructor only stores them and does no
   * checks of its own.
   */
  private ActivityMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull FrameLayout flAbout, @NonNull FrameLayout flPrivacy, @NonNull FrameLayout flScore,
      @NonNull FrameLayout flSuggest, @NonNull FrameLayout flUser, @NonNull FrameLayout flZan,
      @NonNull LinearLayout llTop, @NonNull TitleBarLayout title, @NonNull TextView tvCompany,
      @NonNull TextView tvMaxScore) {
    this.rootView = rootView;
    this.fl = fl;
    this.flAbout = flAbout;
    this.flPrivacy = flPrivacy;
    this.flScore = flScore;
    this.flSuggest = flSuggest;
    this.flUser = flUser;
    this.flZan = flZan;
    this.llTop = llTop;
    this.title = title;
    this.tvCompany = tvCompany;
    this.tvMaxScore = tvMaxScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attachment, if asked for, happens in the next step and
    // needs parent to be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // With eleven lookups, the first null wins. If fl_suggest (fifth) and title (ninth) are both
    // missing, id still holds fl_suggest when control leaves the block, and title is never
    // searched for.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_about;
      FrameLayout flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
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

      id = R.id.fl_suggest;
      FrameLayout flSuggest = ViewBindings.findChildViewById(rootView, id);
      if (flSuggest == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only when all eleven lookups succeeded; the cast fails with ClassCastException if
      // the given root is not a FrameLayout.
      return new ActivityMenuBinding((FrameLayout) rootView, fl, flAbout, flPrivacy, flScore,
          flSuggest, flUser, flZan, llTop, title, tvCompany, tvMaxScore);
    }
    // id names the lookup that failed, and getResourceName renders it as package:id/entry for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
