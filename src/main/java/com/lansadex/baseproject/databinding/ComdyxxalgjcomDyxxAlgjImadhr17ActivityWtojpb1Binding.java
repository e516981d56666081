/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, so callers get typed
 * view references instead of id lookups. Both inflate overloads build the tree from the layout
 * resource and pass it to bind, which finds the TextView and keeps both views in final fields.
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

public final class ComdyxxalgjcomDyxxAlgjImadhr17ActivityWtojpb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVkudro;

  private ComdyxxalgjcomDyxxAlgjImadhr17ActivityWtojpb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVkudro) {
    this.rootView = rootView;
    this.tvTextVkudro = tvTextVkudro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjImadhr17ActivityWtojpb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjImadhr17ActivityWtojpb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout, since attaching here
    // would return parent instead; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_imadhr17_activity_wtojpb1, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjImadhr17ActivityWtojpb1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_vkudro;
      TextView tvTextVkudro = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVkudro == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ComdyxxalgjcomDyxxAlgjImadhr17ActivityWtojpb1Binding((LinearLayout) rootView,
          tvTextVkudro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
