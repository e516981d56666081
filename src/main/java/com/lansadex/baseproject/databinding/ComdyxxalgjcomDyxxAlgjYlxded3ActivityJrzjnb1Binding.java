/*
 * Creates a holder for a layout made of a LinearLayout root and the TextView tvTextNynrja. Both
 * inflate overloads end in bind, which finds the text view by ID under the root. bind returns a
 * holder when the view is found and throws a NullPointerException when it is not.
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

public final class ComdyxxalgjcomDyxxAlgjYlxded3ActivityJrzjnb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNynrja;

  private ComdyxxalgjcomDyxxAlgjYlxded3ActivityJrzjnb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextNynrja = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjYlxded3ActivityJrzjnb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjYlxded3ActivityJrzjnb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, so the view is added once, by addView below, when
    // requested.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_ylxded3_activity_jrzjnb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjYlxded3ActivityJrzjnb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_nynrja;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A missing child exits the block; the return below is reached only when the view was found.
      if (textView == null) {
        break missingId;
      }

      return new ComdyxxalgjcomDyxxAlgjYlxded3ActivityJrzjnb1Binding((LinearLayout) rootView, textView);
    }
    // The resource name replaces the integer ID in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
