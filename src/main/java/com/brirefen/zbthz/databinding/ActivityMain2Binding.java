/*
 * Binds the main screen layout to a custom tab layout, a divider view and a ViewPager2 under a
 * RelativeLayout root. inflate creates the tree from R.layout.activity_main2 and passes it to
 * bind. bind checks the ids tb_main, view_line and vp_main in that order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.tablayout.CustomizeTabLayout;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizeTabLayout tbMain;

  /**
   * Typed as a plain View, so any widget placed under view_line satisfies this lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Private; instances come only from bind, after all three views are found.
   */
  private ActivityMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeTabLayout tbMain, @NonNull View viewLine, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.tbMain = tbMain;
    this.viewLine = viewLine;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that failed, which the code after this block reports.
    missingId: {
      id = R.id.tb_main;
      CustomizeTabLayout tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMain2Binding((RelativeLayout) rootView, tbMain, viewLine, vpMain);
    }
    // Turns the failing id into its resource name, so the exception message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
