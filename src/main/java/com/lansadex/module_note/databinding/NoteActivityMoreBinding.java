/*
 * Binds the note_activity_more layout to a holder with three required children: a FrameLayout, a
 * RecyclerView and a TitleBar2, under a ShapeConstraintLayout root. The inflate methods build the
 * tree and hand its root to bind, which fills the final fields or throws if a view is absent.
 * getRoot returns the same root that bind received.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_note.R;

public final class NoteActivityMoreBinding implements ViewBinding {
  @NonNull
  private final com.allen.library.shape.ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private NoteActivityMoreBinding(@NonNull com.allen.library.shape.ShapeConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public com.allen.library.shape.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is left to the addView call
    // below. A true attachToParent with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.note_activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteActivityMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ad_flow, rv, title_bar, and id is updated before each one.
    // Whichever ID is missing first is the one named by the exception after the block.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires rootView to be a
      // ShapeConstraintLayout.
      return new NoteActivityMoreBinding((com.allen.library.shape.ShapeConstraintLayout) rootView,
          adFlow, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
