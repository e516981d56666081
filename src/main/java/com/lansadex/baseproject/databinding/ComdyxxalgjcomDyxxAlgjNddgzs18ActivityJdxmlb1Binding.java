/*
 * Wraps the layout comdyxxalgjcom_dyxx_algj_nddgzs18_activity_jdxmlb1 in a holder for its root
 * LinearLayout and the TextView with id tv_text_fxsqgr. Both inflate overloads finish in bind,
 * which looks that view up once and either returns a complete holder or throws.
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

public final class ComdyxxalgjcomDyxxAlgjNddgzs18ActivityJdxmlb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFxsqgr;

  private ComdyxxalgjcomDyxxAlgjNddgzs18ActivityJdxmlb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFxsqgr) {
    this.rootView = rootView;
    this.tvTextFxsqgr = tvTextFxsqgr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjNddgzs18ActivityJdxmlb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjNddgzs18ActivityJdxmlb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout parameters from the
    // parent without adding the view yet, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_nddgzs18_activity_jdxmlb1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent; the
      // one-argument inflate passes null with false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjNddgzs18ActivityJdxmlb1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_fxsqgr;
      TextView tvTextFxsqgr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFxsqgr == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ComdyxxalgjcomDyxxAlgjNddgzs18ActivityJdxmlb1Binding((LinearLayout) rootView,
          tvTextFxsqgr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
