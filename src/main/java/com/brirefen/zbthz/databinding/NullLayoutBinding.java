/*
 * Holds references to the views of null_layout: a ConstraintLayout root with an ImageView and two
 * TextViews. inflate creates the layout, and bind finds img_content, tv_content and tv_refresh by
 * id in that order. The binding is built only when all three exist; otherwise bind throws a
 * NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;

public final class NullLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private; instances come only from bind.
   */
  private NullLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgContent,
      @NonNull TextView tvContent, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.tvContent = tvContent;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.null_layout, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NullLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so the error path below reports the exact view that was
      // absent.
      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new NullLayoutBinding((ConstraintLayout) rootView, imgContent, tvContent, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
