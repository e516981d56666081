/*
 * Provides typed references to a layout made of a LinearLayout root and one TextView that must
 * exist. The overloads of inflate funnel into bind, so every holder, however obtained, comes from
 * the same id lookup, and a missing TextView surfaces as an exception instead of a null field.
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

public final class ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNkhjrb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCinhqp;

  private ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNkhjrb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCinhqp) {
    this.rootView = rootView;
    this.tvTextCinhqp = tvTextCinhqp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNkhjrb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNkhjrb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root the layout params parent would
    // produce, yet returns the inflated root itself.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_jxbnuu20_activity_nkhjrb1, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNkhjrb1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_cinhqp;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNkhjrb1Binding((LinearLayout) rootView,
          textView);
    }
    // The error text names the missing view by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
