/*
 * Holds the four required child views of item_widget_saved_preview, two text views and two frame
 * containers, under a ConstraintLayout root. inflate creates the tree without attaching, adds it
 * to the parent when asked, then calls bind. bind looks each id up in a fixed order and returns a
 * binding only if every view exists; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/**
 * Views of R.layout.item_widget_saved_preview: a saved configuration's preview, use and delete.
 */
public final class ItemWidgetSavedPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemSelect;

  @NonNull
  public final FrameLayout mainLayoutContainer;

  /**
   * This is a separate id from mainLayoutContainer; both containers are required, and bind fails
   * if either is absent from the layout.
   */
  @NonNull
  public final FrameLayout mainLayoutContainer1;

  private ItemWidgetSavedPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDelete, @NonNull TextView itemSelect, @NonNull FrameLayout mainLayoutContainer, @NonNull FrameLayout mainLayoutContainer1) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemSelect = itemSelect;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mainLayoutContainer1 = mainLayoutContainer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSavedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce layout params
    // from; whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSavedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_saved_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSavedPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The check order decides which id is reported when several are missing: item_delete,
    // item_select, main_layout_container, then main_layout_container1. Later lookups never run
    // after a break.
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_select;
      TextView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemWidgetSavedPreviewBinding((ConstraintLayout) rootView, itemDelete, itemSelect, mainLayoutContainer, mainLayoutContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
