/*
 * Binds a layout made of a LinearLayout root and one TextView that must exist, exposing them as
 * final fields. The three-argument inflate creates the tree, adds it to parent on request and
 * calls bind; the one-argument form passes no parent, and bind alone can wrap a tree inflated
 * elsewhere.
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

public final class ComdyxxalgjcomDyxxAlgjLlgzic2ActivityQpreec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKfegpq;

  private ComdyxxalgjcomDyxxAlgjLlgzic2ActivityQpreec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKfegpq) {
    this.rootView = rootView;
    this.tvTextKfegpq = tvTextKfegpq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityQpreec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityQpreec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout's root rather than parent, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_llgzic2_activity_qpreec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjLlgzic2ActivityQpreec2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_kfegpq;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ComdyxxalgjcomDyxxAlgjLlgzic2ActivityQpreec2Binding((LinearLayout) rootView,
          textView);
    }
    // The id is turned into its resource name only when the lookup fails, to name the view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
