/*
 * Exposes a layout whose root is a LinearLayout and which holds one required TextView through
 * typed final fields. Calls flow from inflate, which creates the views from the layout resource,
 * into bind, which finds the TextView by id; bind can also be used alone on a tree that was
 * inflated elsewhere.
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

public final class ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityAzwwaa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWfcsni;

  private ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityAzwwaa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWfcsni) {
    this.rootView = rootView;
    this.tvTextWfcsni = tvTextWfcsni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityAzwwaa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityAzwwaa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following addView, because inflating with attach true would return
    // parent instead of the layout's root.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_jxbnuu20_activity_azwwaa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityAzwwaa0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_wfcsni;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityAzwwaa0Binding((LinearLayout) rootView,
          textView);
    }
    // The id is resolved to its resource name only on failure, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
