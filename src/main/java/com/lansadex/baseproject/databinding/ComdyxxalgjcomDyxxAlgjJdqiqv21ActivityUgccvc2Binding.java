/*
 * Holds the views of a layout whose root is a LinearLayout containing one required TextView.
 * Callers reach it through inflate, which builds the tree from the layout resource, or through
 * bind on an existing tree; either way the holder is only created once the TextView has been
 * found, so tvTextPueqpg is never null.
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

public final class ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityUgccvc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPueqpg;

  private ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityUgccvc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPueqpg) {
    this.rootView = rootView;
    this.tvTextPueqpg = tvTextPueqpg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityUgccvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityUgccvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding root to parent by hand, instead of inflating with attach true, keeps the returned
    // view as the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_jdqiqv21_activity_ugccvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityUgccvc2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_pueqpg;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComdyxxalgjcomDyxxAlgjJdqiqv21ActivityUgccvc2Binding((LinearLayout) rootView,
          textView);
    }
    // getResourceName turns the numeric id into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
