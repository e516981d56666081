/*
 * Wraps a layout whose root LinearLayout contains one TextView that has to be present, giving
 * callers direct field access to both. Each inflate overload ends in bind, and bind can also be
 * called on a tree inflated elsewhere; in every path the TextView is found by id before the holder
 * is built.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComdyxxalgjcomDyxxAlgjLlgzic2ActivityEvwfbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGonpgk;

  private ComdyxxalgjcomDyxxAlgjLlgzic2ActivityEvwfbb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGonpgk) {
    this.rootView = rootView;
    this.tvTextGonpgk = tvTextGonpgk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityEvwfbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityEvwfbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's root, which bind needs; parent
    // is still passed for layout params.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_llgzic2_activity_evwfbb1, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityEvwfbb1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_gonpgk;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComdyxxalgjcomDyxxAlgjLlgzic2ActivityEvwfbb1Binding((LinearLayout) rootView,
          textView);
    }
    // Turns the numeric id into a resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
