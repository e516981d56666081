/*
 * Holds typed references to a layout rooted in a LinearLayout with one required TextView. inflate
 * builds the views from the layout resource and passes the root to bind, which looks up the
 * TextView by id and only then calls the private constructor, so a holder never exists with that
 * field null.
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

public final class ComdyxxalgjcomDyxxAlgjLlgzic2ActivityLemtba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIpxwmm;

  private ComdyxxalgjcomDyxxAlgjLlgzic2ActivityLemtba0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIpxwmm) {
    this.rootView = rootView;
    this.tvTextIpxwmm = tvTextIpxwmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityLemtba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityLemtba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root; attaching here would return parent,
    // and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_llgzic2_activity_lemtba0, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityLemtba0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_ipxwmm;
      TextView tvTextIpxwmm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIpxwmm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ComdyxxalgjcomDyxxAlgjLlgzic2ActivityLemtba0Binding((LinearLayout) rootView,
          tvTextIpxwmm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
