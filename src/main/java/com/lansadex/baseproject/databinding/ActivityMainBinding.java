/*
 * Holds typed references to the main screen's views: a FrameLayout container and four TextView
 * entries. inflate builds the layout and passes the root to bind. bind finds each view by ID and
 * returns a binding with all of them, or throws an exception naming the first missing ID. getRoot
 * returns the outer LinearLayout that the activity sets as its content.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

/**
 * Views of R.layout.activity_main: the tab's place, the two tabs and the two bookkeeping entries.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be a LinearLayout or
   * binding fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWidget;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView tvBill, @NonNull TextView tvNote, @NonNull TextView tvTips, @NonNull TextView tvWidget) {
    this.rootView = rootView;
    this.container = container;
    this.tvBill = tvBill;
    this.tvNote = tvNote;
    this.tvTips = tvTips;
    this.tvWidget = tvWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut used when there is no container, as when an activity sets the root as its whole
   * content.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but without attaching, then attaches explicitly if
   * requested. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up, so on an early exit id identifies the absent
    // view. Lookups go in field order, so with tv_note and tv_tips both missing, the message names
    // tv_note.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. Every field is then non-null, as the
      // annotations state.
      return new ActivityMainBinding((LinearLayout) rootView, container, tvBill, tvNote, tvTips, tvWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
