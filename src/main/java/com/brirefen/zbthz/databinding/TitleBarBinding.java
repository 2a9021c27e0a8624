/*
 * Holds references to the title_bar layout's views: a RelativeLayout root plus two ImageViews, a
 * View named line, a LinearLayout and two TextViews. inflate creates the layout and passes it to
 * bind. bind looks up six children by id in a fixed order and throws a NullPointerException naming
 * the first one missing. rlTitle is not looked up but taken from the root, so rlTitle and
 * getRoot() refer to the same object.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes rootView twice, once as the root and once as rlTitle.
   */
  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull View line, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.line = line;
    this.llRight = llRight;
    this.rlTitle = rlTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and handled below, so the returned view is always the RelativeLayout
    // root, not the parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run img_back, img_search, line, ll_right, then tv_right and tv_title; a layout missing
   * both img_search and tv_title fails on img_search.
   */
  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root view itself is the rl_title layout.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout has already failed with ClassCastException at the
      // rlTitle cast above. id still holds ll_right until this reassignment, which is harmless
      // because nothing in between can break.
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, imgBack, imgSearch, line, llRight, rlTitle,
          tvRight, tvTitle);
    }
    // Converts the failing numeric id to its resource name, so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
