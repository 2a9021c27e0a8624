/*
 * Typed access to the header_refresh_common layout, whose FrameLayout root is exposed twice, as
 * the root and as headerRefresh. bind requires one ImageView child and otherwise throws.
 */
package com.brirefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.base.R;

public final class HeaderRefreshCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerRefresh;

  @NonNull
  public final ImageView imageDown;

  private HeaderRefreshCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerRefresh, @NonNull ImageView imageDown) {
    this.rootView = rootView;
    this.headerRefresh = headerRefresh;
    this.imageDown = imageDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRefreshCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRefreshCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; addView runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.header_refresh_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRefreshCommonBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    missingId: {
      // headerRefresh is the root view itself, not a lookup, so it cannot be missing and needs no
      // id check; getRoot and headerRefresh return the same object.
      FrameLayout headerRefresh = (FrameLayout) rootView;

      id = R.id.imageDown;
      // This is the only lookup, so whenever the throw below runs, id holds imageDown.
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      return new HeaderRefreshCommonBinding((FrameLayout) rootView, headerRefresh, imageDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
