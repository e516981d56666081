/*
 * Holds typed references to the long-image screen's views: an ad container, an image view and a
 * title bar. inflate builds the layout and passes its root to bind. bind returns a binding with
 * all three views, or throws an exception naming the first ID that is missing. getRoot returns the
 * outer LinearLayout.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar2;

/**
 * Views of R.layout.activity_long_image_loader: a title and a long image shown at full width.
 */
public final class ActivityLongImageLoaderBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have one on top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityLongImageLoaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView iv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.iv = iv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so its layout params match that parent.
   * It is then added only on request, which requires a non-null parent.
   */
  @NonNull
  public static ActivityLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_long_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImageLoaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the absent view's ID into the error
    // message. Lookups run ad_flow, iv, title_bar, and the first gap stops the search.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivityLongImageLoaderBinding((LinearLayout) rootView, adFlow, iv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
