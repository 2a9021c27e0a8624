/*
 * Binds the activity_suggest_black layout, looking up the same three ids as ActivitySuggestBinding
 * (et_input, title, tv_commit) with the same types and root class. Construction goes through bind
 * only, after every lookup succeeds, and getRoot hands back the RelativeLayout given to bind.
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

/**
 * Instances are immutable: all four references are final and set once by the private constructor.
 */
public final class ActivitySuggestBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TitleBarLayout title;

  @NonNull
  public final TextView tvCommit;

  private ActivitySuggestBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull TitleBarLayout title, @NonNull TextView tvCommit) {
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
  public static ActivitySuggestBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from ActivitySuggestBinding.inflate; a layout whose ids or
    // root type do not match those expected by bind fails there, not during inflation.
    View root = inflater.inflate(R.layout.activity_suggest_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With et_input present and title absent, control breaks with id equal to R.id.title, so
    // tv_commit is never looked up and the message names title.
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

      return new ActivitySuggestBlackBinding((RelativeLayout) rootView, etInput, title, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
