/*
 * Wraps the activity_suggest layout: a RelativeLayout root holding an EditText, a TitleBarLayout
 * and a TextView, each exposed as a final field. Callers inflate or bind once and then read the
 * fields directly; bind checks that all three ids exist before any instance is built, so a
 * returned binding never holds a null field.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.TitleBarLayout;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TitleBarLayout title;

  @NonNull
  public final TextView tvCommit;

  private ActivitySuggestBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull TitleBarLayout title, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.title = title;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater fit the root's layout params to it, while the false keeps
    // the inflater from attaching; the explicit addView below does that when asked.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException after all three children were found.
      return new ActivitySuggestBinding((RelativeLayout) rootView, etInput, title, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full entry name, in package:id/tv_commit form, which is what ends
    // up in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
