/*
 * Holds references to the three views of the layout_tab_scale_tab layout under its RelativeLayout
 * root: a MsgView, a title TextView and an ImageView. The inflate overloads create the layout and
 * pass it to bind. bind resolves each view by id and throws a NullPointerException naming the
 * first id not found, so none of the three view fields of a returned binding is null.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.tablayout.widget.MsgView;

public final class LayoutTabScaleTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final ImageView tvTabTitleDmg;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private LayoutTabScaleTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView rtvMsgTip,
      @NonNull TextView tvTabTitle, @NonNull ImageView tvTabTitleDmg) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleDmg = tvTabTitleDmg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabScaleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from it while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.layout_tab_scale_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order rtv_msg_tip, tv_tab_title, tv_tab_title_dmg; if the last two are both
   * missing, the message names tv_tab_title.
   */
  @NonNull
  public static LayoutTabScaleTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_dmg;
      ImageView tvTabTitleDmg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleDmg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutTabScaleTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle,
          tvTabTitleDmg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
