/*
 * Typed access to the ugsv_recorder_panel_countdown layout, whose views are placed directly into a
 * parent supplied by the caller, so the binding's root is that parent rather than a view of its
 * own. bind finds the cancel and time text views by id beneath that root.
 */
package com.brirefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.base.R;

public final class UgsvRecorderPanelCountdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ugsvRecorderPanelCountdownCancel;

  @NonNull
  public final TextView ugsvRecorderPanelCountdownTime;

  private UgsvRecorderPanelCountdownBinding(@NonNull View rootView,
      @NonNull TextView ugsvRecorderPanelCountdownCancel,
      @NonNull TextView ugsvRecorderPanelCountdownTime) {
    this.rootView = rootView;
    this.ugsvRecorderPanelCountdownCancel = ugsvRecorderPanelCountdownCancel;
    this.ugsvRecorderPanelCountdownTime = ugsvRecorderPanelCountdownTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless inflate for this layout; a parent is required and is checked for null
   * explicitly.
   */
  @NonNull
  public static UgsvRecorderPanelCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and binding on parent then
    // finds them beneath it.
    inflater.inflate(R.layout.ugsv_recorder_panel_countdown, parent);
    return bind(parent);
  }

  @NonNull
  public static UgsvRecorderPanelCountdownBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    missingId: {
      id = R.id.ugsv_recorder_panel_countdown_cancel;
      TextView ugsvRecorderPanelCountdownCancel = ViewBindings.findChildViewById(rootView, id);
      if (ugsvRecorderPanelCountdownCancel == null) {
        break missingId;
      }

      id = R.id.ugsv_recorder_panel_countdown_time;
      TextView ugsvRecorderPanelCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (ugsvRecorderPanelCountdownTime == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is needed and any parent type works.
      return new UgsvRecorderPanelCountdownBinding(rootView, ugsvRecorderPanelCountdownCancel,
          ugsvRecorderPanelCountdownTime);
    }
    // If either text view is missing, the message names the first absent id, checking cancel
    // before time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
