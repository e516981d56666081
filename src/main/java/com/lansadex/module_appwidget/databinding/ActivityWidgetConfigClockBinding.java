/*
 * Gives typed access to the views of R.layout.activity_widget_config_clock. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks up sixteen required ids one after
 * another among the root's descendants and builds the holder only when every one is found. The
 * first absent id ends the lookup with a NullPointerException naming that id, so removing or
 * renaming any of these ids in the layout fails as soon as the screen binds.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_appwidget.R;

/**
 * Views of R.layout.activity_widget_config_clock: the clock widget's preview and its look.
 */
public final class ActivityWidgetConfigClockBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed root to LinearLayout, so the layout's top-level
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final FrameLayout mainLayoutContainer;

  @NonNull
  public final FrameLayout mainLayoutContainer1;

  @NonNull
  public final ConstraintLayout mainLayoutContainer2;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTextBackgroundColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView textAlphaMinus;

  @NonNull
  public final TextView textAlphaPlus;

  @NonNull
  public final TextView textBackgroundAlphaMinus;

  @NonNull
  public final TextView textBackgroundAlphaPlus;

  @NonNull
  public final EditText textBackgroundColorAlpha;

  @NonNull
  public final EditText textColorAlpha;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvAdd;

  private ActivityWidgetConfigClockBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad, @NonNull FrameLayout mainLayoutContainer, @NonNull FrameLayout mainLayoutContainer1, @NonNull ConstraintLayout mainLayoutContainer2, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvTextBackgroundColor, @NonNull RecyclerView rvTextColor, @NonNull TextView textAlphaMinus, @NonNull TextView textAlphaPlus, @NonNull TextView textBackgroundAlphaMinus, @NonNull TextView textBackgroundAlphaPlus, @NonNull EditText textBackgroundColorAlpha, @NonNull EditText textColorAlpha, @NonNull TitleBar2 titleBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ad = ad;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mainLayoutContainer1 = mainLayoutContainer1;
    this.mainLayoutContainer2 = mainLayoutContainer2;
    this.rvColor = rvColor;
    this.rvImage = rvImage;
    this.rvTextBackgroundColor = rvTextBackgroundColor;
    this.rvTextColor = rvTextColor;
    this.textAlphaMinus = textAlphaMinus;
    this.textAlphaPlus = textAlphaPlus;
    this.textBackgroundAlphaMinus = textBackgroundAlphaMinus;
    this.textBackgroundAlphaPlus = textBackgroundAlphaPlus;
    this.textBackgroundColorAlpha = textBackgroundColorAlpha;
    this.textColorAlpha = textColorAlpha;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps root as the inflated layout
    // itself, with params built from parent; passing true would make inflate return parent
    // instead. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_config_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigClockBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. Lookups run in this fixed order, so when several ids are absent only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.ad;
      // findChildViewById returns a generic View type, so the assignment casts it; a view of
      // another class under this id throws ClassCastException here rather than taking the
      // missing-id path.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.main_layout_container;
      FrameLayout mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.main_layout_container1;
      FrameLayout mainLayoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer1 == null) {
        break missingId;
      }

      id = R.id.main_layout_container2;
      ConstraintLayout mainLayoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer2 == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_text_background_color;
      RecyclerView rvTextBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.text_alpha_minus;
      TextView textAlphaMinus = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaMinus == null) {
        break missingId;
      }

      id = R.id.text_alpha_plus;
      TextView textAlphaPlus = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaPlus == null) {
        break missingId;
      }

      id = R.id.text_background_alpha_minus;
      TextView textBackgroundAlphaMinus = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundAlphaMinus == null) {
        break missingId;
      }

      id = R.id.text_background_alpha_plus;
      TextView textBackgroundAlphaPlus = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundAlphaPlus == null) {
        break missingId;
      }

      id = R.id.text_background_color_alpha;
      EditText textBackgroundColorAlpha = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundColorAlpha == null) {
        break missingId;
      }

      id = R.id.text_color_alpha;
      EditText textColorAlpha = ViewBindings.findChildViewById(rootView, id);
      if (textColorAlpha == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The view under title_bar must be a TitleBar2 for this cast to pass.
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the argument order matches the
      // private constructor's parameters.
      return new ActivityWidgetConfigClockBinding((LinearLayout) rootView, ad, mainLayoutContainer, mainLayoutContainer1, mainLayoutContainer2, rvColor, rvImage, rvTextBackgroundColor, rvTextColor, textAlphaMinus, textAlphaPlus, textBackgroundAlphaMinus, textBackgroundAlphaPlus, textBackgroundColorAlpha, textColorAlpha, titleBar, tvAdd);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing tv_add is reported
    // with a name ending in id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
