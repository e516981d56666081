/*
 * Binds the note_item1 layout to three required children: a ShapeableImageView and the time and
 * title TextViews, under a ShapeConstraintLayout root. inflate builds the tree and passes it to
 * bind, which returns a filled holder or throws if a view is missing. It differs from
 * NoteItemBinding only in having no date field.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_note.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NoteItem1Binding implements ViewBinding {
  @NonNull
  private final com.allen.library.shape.ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NoteItem1Binding(@NonNull com.allen.library.shape.ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public com.allen.library.shape.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but never attached by
    // LayoutInflater itself. When a RecyclerView adapter creates rows, attachToParent should stay
    // false, because the RecyclerView adds the row itself.
    View root = inflater.inflate(R.layout.note_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order iv, tv_time, tv_title. On the first null, id keeps that ID and
    // control jumps past the return to the exception.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three children exist. rootView must also be a ShapeConstraintLayout,
      // or the cast throws.
      return new NoteItem1Binding((com.allen.library.shape.ShapeConstraintLayout) rootView, iv,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
