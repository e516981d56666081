/*
 * Binds the note_item_empty layout, whose only required child is a ShapeTextView under a
 * ShapeConstraintLayout root. inflate creates the tree and passes it to bind, which returns the
 * holder or throws if the view is absent.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_note.R;

public final class NoteItemEmptyBinding implements ViewBinding {
  @NonNull
  private final com.allen.library.shape.ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tv;

  private NoteItemEmptyBinding(@NonNull com.allen.library.shape.ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public com.allen.library.shape.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.note_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemEmptyBinding bind(@NonNull View rootView) {
    // With just one view to find, a plain if replaces the labeled block the other bindings use.
    // The exception is still built from the resource name of the missing ID.
    int id = R.id.tv;
    ShapeTextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NoteItemEmptyBinding((com.allen.library.shape.ShapeConstraintLayout) rootView, tv);
  }
}
