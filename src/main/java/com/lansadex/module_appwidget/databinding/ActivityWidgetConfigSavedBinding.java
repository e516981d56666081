/*
 * Gives typed access to the two views of R.layout.activity_widget_config_saved, a FrameLayout at
 * R.id.ad and a RecyclerView at R.id.rv, under a LinearLayout root. bind looks both up below the
 * root and returns a holder only when both exist; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/**
 * Views of R.layout.activity_widget_config_saved: the saved widget configurations.
 */
public final class ActivityWidgetConfigSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rv;

  /**
   * Reachable only through bind, so both view fields are non-null by construction.
   */
  private ActivityWidgetConfigSavedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ad = ad;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind receives the layout's own root
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_config_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigSavedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are absent the error names R.id.ad.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityWidgetConfigSavedBinding((LinearLayout) rootView, ad, rv);
    }
    // id still holds whichever lookup failed; it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
