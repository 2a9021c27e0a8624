/*
 * Binds the startup layout to a FrameLayout and a status-bar height view. inflate creates the tree
 * from R.layout.activity_ad_startup and passes it to bind. bind returns a binding only when both
 * views are found by id, and otherwise throws NullPointerException naming the missing id.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;
import com.sdx.statusbar.statusbar.StatusBarHeightView;

public final class ActivityAdStartupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final StatusBarHeightView statusBar;

  private ActivityAdStartupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull StatusBarHeightView statusBar) {
    this.rootView = rootView;
    this.fl = fl;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root; the caller must add getRoot() to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ad_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdStartupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl first, then statusBar; breaking out leaves id at the view that was not found.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Succeeds only when rootView is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdStartupBinding((LinearLayout) rootView, fl, statusBar);
    }
    // Resolves the failing id to its resource name, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
