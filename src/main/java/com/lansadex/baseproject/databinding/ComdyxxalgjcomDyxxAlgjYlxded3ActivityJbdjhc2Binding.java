/*
 * Wraps one layout whose root is a LinearLayout holding the TextView tvTextZfqrof. inflate builds
 * the tree and may add it to a parent. bind looks up the child by ID and builds the holder, or
 * throws when the lookup fails, so no holder ever has a null text view.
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

public final class ComdyxxalgjcomDyxxAlgjYlxded3ActivityJbdjhc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZfqrof;

  private ComdyxxalgjcomDyxxAlgjYlxded3ActivityJbdjhc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextZfqrof = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjYlxded3ActivityJbdjhc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjYlxded3ActivityJbdjhc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false resolves layout params against it; the conditional
    // addView then does the attaching.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_ylxded3_activity_jbdjhc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjYlxded3ActivityJbdjhc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zfqrof;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block is what routes a missing view to the exception.
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is some other view type.
      return new ComdyxxalgjcomDyxxAlgjYlxded3ActivityJbdjhc2Binding((LinearLayout) rootView, textView);
    }
    // The error names the resource so the missing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
