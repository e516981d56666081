/*
 * Binds a layout rooted in a LinearLayout that must contain one TextView, exposing both as fields.
 * inflate builds the tree from the layout resource, attaches it to a parent only on request, and
 * hands it to bind; bind looks up the TextView by id and throws before construction if it is
 * missing.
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

public final class ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityWxvyib1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOiwiob;

  private ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityWxvyib1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOiwiob) {
    this.rootView = rootView;
    this.tvTextOiwiob = tvTextOiwiob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityWxvyib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityWxvyib1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false here, so it returns the layout's root and not parent;
    // attachToParent is honoured separately below.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_jdqiqv21_activity_wxvyib1, parent, false);
    // If attachToParent is true with a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityWxvyib1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_oiwiob;
      TextView tvTextOiwiob = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOiwiob == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityWxvyib1Binding((LinearLayout) rootView,
          tvTextOiwiob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
