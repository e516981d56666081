/*
 * Binds the note_voice_popup layout to an ImageView and a TextView under a plain ConstraintLayout
 * root. The inflate methods create the tree and pass its root to bind, which fills the two final
 * fields or throws. getRoot returns the same root, ready to serve as the content of a popup or
 * other container.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_note.R;

public final class NoteVoicePopupBinding implements ViewBinding {
  /**
   * Typed as a plain ConstraintLayout, so bind accepts any root of that class or a subclass; any
   * other root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvState;

  private NoteVoicePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVoice,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteVoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteVoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since LayoutInflater is told not to attach. addView
    // below attaches when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.note_voice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteVoicePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_voice is checked before tv_state. When a lookup fails, id is left holding that ID, and
    // the exception after the block reports it.
    missingId: {
      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new NoteVoicePopupBinding((ConstraintLayout) rootView, ivVoice, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
