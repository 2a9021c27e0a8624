/*
 * Binds the fragment_mine layout, whose FrameLayout root contains eleven required children: eight
 * FrameLayouts, one LinearLayout and two TextViews. The only path to an instance is bind, which
 * resolves the eleven ids in declaration order and builds the binding after all are found, or
 * throws naming the first absent one. The inflate overloads differ only in whether a parent
 * supplies layout params and receives the root, and both return bind's result. Fields are public
 * and final, so callers read the child views straight from the binding.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flLevel;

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
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMaxScore;

  /**
   * Private, so the only way to obtain an instance is through bind, which calls this after every
   * lookup has succeeded.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull FrameLayout flAbout, @NonNull FrameLayout flLevel, @NonNull FrameLayout flPrivacy,
      @NonNull FrameLayout flScore, @NonNull FrameLayout flSuggest, @NonNull FrameLayout flUser,
      @NonNull FrameLayout flZan, @NonNull LinearLayout llTop, @NonNull TextView tvCompany,
      @NonNull TextView tvMaxScore) {
    this.rootView = rootView;
    this.fl = fl;
    this.flAbout = flAbout;
    this.flLevel = flLevel;
    this.flPrivacy = flPrivacy;
    this.flScore = flScore;
    this.flSuggest = flSuggest;
    this.flUser = flUser;
    this.flZan = flZan;
    this.llTop = llTop;
    this.tvCompany = tvCompany;
    this.tvMaxScore = tvMaxScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved and nothing is
    // attached; the caller owns placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the message only: if fl_about and fl_score are both absent, the second
    // lookup breaks first with id at R.id.fl_about, so fl_score is never reached or reported.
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

      // All eleven children have been found by this point; the cast then requires the root element
      // to be a FrameLayout, or ClassCastException is thrown.
      return new FragmentMineBinding((FrameLayout) rootView, fl, flAbout, flLevel, flPrivacy,
          flScore, flSuggest, flUser, flZan, llTop, tvCompany, tvMaxScore);
    }
    // getResourceName turns the integer id into its full package:id/entry name, so the message
    // shows the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
