/*
 * Binds a layout whose LinearLayout root contains a TextView with ID tv_text_jkclzj. The inflate
 * overloads create the views and delegate to bind. bind either returns a holder with both
 * references set or throws a NullPointerException naming the missing ID.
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

public final class ComdyxxalgjcomDyxxAlgjUiufjj9ActivityQehkrc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJkclzj;

  private ComdyxxalgjcomDyxxAlgjUiufjj9ActivityQehkrc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextJkclzj = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjUiufjj9ActivityQehkrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjUiufjj9ActivityQehkrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the layout's own width and height parameters be kept, and attaching
    // still waits for the flag.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_uiufjj9_activity_qehkrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjUiufjj9ActivityQehkrc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jkclzj;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // On a miss, the break skips the constructor call and leaves id set to the missing view's ID
      // for the message below.
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ComdyxxalgjcomDyxxAlgjUiufjj9ActivityQehkrc2Binding((LinearLayout) rootView, textView);
    }
    // getResourceName maps the ID back to its name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
