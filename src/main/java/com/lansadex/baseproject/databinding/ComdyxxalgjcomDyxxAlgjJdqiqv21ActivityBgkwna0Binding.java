/*
 * Gives typed access to a layout with a LinearLayout root and a single TextView that must be
 * present. The one-argument inflate delegates to the three-argument form with no parent, which
 * inflates the resource and then calls bind; bind searches the tree for the TextView by id and
 * fails fast if it is absent.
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

public final class ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityBgkwna0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKwxxgo;

  private ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityBgkwna0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKwxxgo) {
    this.rootView = rootView;
    this.tvTextKwxxgo = tvTextKwxxgo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityBgkwna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityBgkwna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while still returning the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_jdqiqv21_activity_bgkwna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityBgkwna0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_kwxxgo;
      // The lookup is relative to rootView, so bind works on any tree inflated from this layout,
      // not only one made by inflate.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityBgkwna0Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
