/*
 * Holds typed references to the views of the rename dialog layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required view by ID and returns a binding that holds
 * all of them, or throws an exception naming the first ID it could not find. Callers read the
 * public fields, and getRoot returns the outer LinearLayout.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_dialog_common.R;

/**
 * Views of R.layout.dialog_dc_0918_rename: a title, the new name and the cancel / OK buttons.
 */
public final class DialogDc0918RenameBinding implements ViewBinding {
  /**
   * The layout's outer view. bind casts the root it receives to LinearLayout, so a root of any
   * other type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final LinearLayout lEventBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogDc0918RenameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etv, @NonNull LinearLayout lEventBg, @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etv = etv;
    this.lEventBg = lEventBg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from any container and is not
   * attached.
   */
  @NonNull
  public static DialogDc0918RenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach off, so the root takes its layout params from parent, then
   * adds it by hand when asked. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static DialogDc0918RenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dc_0918_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDc0918RenameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its result is tested, so a break leaves id holding the missing
    // view's ID. The lookups run in field order, so when several views are absent only the first
    // one (etv before the others) is reported.
    missingId: {
      id = R.id.etv;
      AppCompatEditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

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

      return new DialogDc0918RenameBinding((LinearLayout) rootView, etv, lEventBg, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
