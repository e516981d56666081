/*
 * Turns one layout resource into a typed holder. inflate creates the views, optionally adds the
 * root to a parent, and passes the root to bind. bind resolves tvTextTbdpyg by ID and pairs it
 * with the LinearLayout root, which getRoot() returns.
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

public final class ComdyxxalgjcomDyxxAlgjUiufjj9ActivityAsnfhb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTbdpyg;

  private ComdyxxalgjcomDyxxAlgjUiufjj9ActivityAsnfhb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextTbdpyg = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjUiufjj9ActivityAsnfhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjUiufjj9ActivityAsnfhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the layout is attached at most once, through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_uiufjj9_activity_asnfhb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjUiufjj9ActivityAsnfhb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tbdpyg;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // Leaving the labeled block is the only way to reach the throw, so a found view always
      // returns.
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ComdyxxalgjcomDyxxAlgjUiufjj9ActivityAsnfhb1Binding((LinearLayout) rootView, textView);
    }
    // The message carries the ID's resource name, such as the tv_text_tbdpyg entry, rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
