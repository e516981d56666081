/*
 * Wraps the note_activity_add_note layout in one immutable holder. The inflate methods build the
 * view tree and pass its root to bind. bind looks up six required child views by ID and stores
 * them, with the root, in final fields that callers use instead of repeated findViewById calls. If
 * any ID is absent, bind throws rather than returning a partly filled binding.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditor;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_note.R;

public final class NoteActivityAddNoteBinding implements ViewBinding {
  @NonNull
  private final com.allen.library.shape.ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final AREditor etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TitleBar2 titleBar;

  private NoteActivityAddNoteBinding(@NonNull com.allen.library.shape.ShapeConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull AREditor etContent, @NonNull EditText etTitle, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.card1 = card1;
    this.card2 = card2;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public com.allen.library.shape.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view; the parent, if given, only
    // supplies layout params, and attaching happens once just below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.note_activity_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteActivityAddNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so leaving the block keeps the ID of the first absent
    // view. Checks run in field order: if both card1 and et_title are missing, the error names
    // card1.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.et_content;
      AREditor etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new NoteActivityAddNoteBinding((com.allen.library.shape.ShapeConstraintLayout) rootView,
          ad, card1, card2, etContent, etTitle, titleBar);
    }
    // Turns the numeric ID left in id into its resource name, so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
