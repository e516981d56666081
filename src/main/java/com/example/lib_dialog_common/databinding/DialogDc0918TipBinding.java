/*
 * Holds typed references to the views of the tip dialog layout: a background container, a title, a
 * message and two buttons. inflate builds the layout and passes its root to bind. bind either
 * returns a binding holding every required view or throws an exception naming the first missing
 * ID. getRoot gives the outer LinearLayout, which callers place in a dialog.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_dialog_common.R;

/**
 * Views of R.layout.dialog_dc_0918_tip: a title, a message and the cancel / OK buttons.
 */
public final class DialogDc0918TipBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogDc0918TipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lEventBg, @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lEventBg = lEventBg;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attaching, so the root has no container-derived layout
   * params.
   */
  @NonNull
  public static DialogDc0918TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so its layout params suit that parent,
   * and is added only when attachToParent is true. That case requires parent to be non-null.
   */
  @NonNull
  public static DialogDc0918TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dc_0918_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDc0918TipBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a view was not found. id still holds that lookup's ID, which
    // getResourceName turns into the name used in the exception message. For example, with tv_desc
    // absent, the lookups stop after tv_cancel.
    missingId: {
      id = R.id.l_event_bg;
      LinearLayout lEventBg = ViewBindings.findChildViewById(rootView, id);
      if (lEventBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDc0918TipBinding((LinearLayout) rootView, lEventBg, tvCancel, tvDesc, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
