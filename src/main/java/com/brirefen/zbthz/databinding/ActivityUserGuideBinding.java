/*
 * Binds the activity_user_guide layout, whose FrameLayout root holds six required children: a
 * ConstraintLayout, a FrameLayout, three ImageViews and a KqwlNullLayout. Each inflate call
 * produces a fresh view tree and passes it to bind, which resolves the six ids in a fixed order
 * and either builds the binding or throws naming the first absent id. Callers then use the public
 * fields and getRoot without further lookups.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.KqwlNullLayout;

public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final KqwlNullLayout nl;

  private ActivityUserGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull FrameLayout flAd,
      @NonNull ImageView imgGuide, @NonNull ImageView imgLogo, @NonNull ImageView imgName,
      @NonNull KqwlNullLayout nl) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.flAd = flAd;
    this.imgGuide = imgGuide;
    this.imgLogo = imgLogo;
    this.imgName = imgName;
    this.nl = nl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent-derived layout params; whoever receives
    // getRoot must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run top to bottom; if the first five succeed but nl is absent, the break happens
    // with id equal to R.id.nl and the exception names nl, while absence of con_content stops at
    // the first step and reports that instead.
    missingId: {
      id = R.id.con_content;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.nl;
      // The found view is cast to KqwlNullLayout on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      KqwlNullLayout nl = ViewBindings.findChildViewById(rootView, id);
      if (nl == null) {
        break missingId;
      }

      return new ActivityUserGuideBinding((FrameLayout) rootView, conContent, flAd, imgGuide,
          imgLogo, imgName, nl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
