/*
 * Typed access to the titlebar_normal layout: a RelativeLayout root holding a search field, a left
 * image, and centre and right text views. bind looks up the four children by id in a fixed order,
 * throws on the first one missing, and exposes the root a second time as rlTitleBar.
 */
package com.brirefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.base.R;

public final class TitlebarNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView titleBarCenter;

  @NonNull
  public final ImageView titleBarLeft;

  @NonNull
  public final TextView titleBarRight;

  private TitlebarNormalBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView titleBarCenter,
      @NonNull ImageView titleBarLeft, @NonNull TextView titleBarRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlTitleBar = rlTitleBar;
    this.titleBarCenter = titleBarCenter;
    this.titleBarLeft = titleBarLeft;
    this.titleBarRight = titleBarRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView runs only on request, so the returned binding wraps
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.titlebar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarNormalBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    missingId: {
      id = R.id.etSearch;
      // Lookups stop at the first null, so if both etSearch and titleBarRight are absent, the
      // error names etSearch only.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // rlTitleBar is rootView itself, so it needs no lookup and sits between the id checks
      // without changing id.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.titleBarCenter;
      TextView titleBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCenter == null) {
        break missingId;
      }

      id = R.id.titleBarLeft;
      ImageView titleBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeft == null) {
        break missingId;
      }

      id = R.id.titleBarRight;
      TextView titleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRight == null) {
        break missingId;
      }

      // rootView and rlTitleBar receive the same RelativeLayout instance.
      return new TitlebarNormalBinding((RelativeLayout) rootView, etSearch, rlTitleBar,
          titleBarCenter, titleBarLeft, titleBarRight);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
