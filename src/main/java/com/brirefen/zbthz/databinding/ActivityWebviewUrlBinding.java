/*
 * Binds the activity_webview_url layout: a LinearLayout root with a TitleBarLayout, a
 * StatusBarHeightView and a LanguagesWebView under it. bind resolves the three ids in order and
 * only constructs the binding once all are found, so each field is non-null for the binding's
 * lifetime; getRoot returns the same LinearLayout that was passed to bind.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.LanguagesWebView;
import com.brirefen.zbthz.widget.TitleBarLayout;
import com.sdx.statusbar.statusbar.StatusBarHeightView;

public final class ActivityWebviewUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout rlTitle;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final LanguagesWebView webview;

  private ActivityWebviewUrlBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout rlTitle, @NonNull StatusBarHeightView statusBar,
      @NonNull LanguagesWebView webview) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the addView below does it, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_webview_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rl_title and statusBar are found but webview is absent, id is left at R.id.webview and
    // the resource name of webview goes into the exception.
    missingId: {
      id = R.id.rl_title;
      TitleBarLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.webview;
      LanguagesWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityWebviewUrlBinding((LinearLayout) rootView, rlTitle, statusBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
