/*
 * Holds the views of the note_fragment_note layout, whose root is a ShapeFrameLayout rather than
 * the constraint layout the other holders use. Its fields are seven required children: a
 * FrameLayout, two ImageViews, a RecyclerView and three TextViews, among them tvAdd, tvQuanBuBiJi
 * and tvQuanBuBiJiMore. The inflate methods create the tree and pass the root to bind, which fills
 * every field or throws. Fragment code can return getRoot from its view-creation step and reach
 * the children through the fields.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.lansadex.module_note.R;

public final class NoteFragmentNoteBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvQuanBuBiJi;

  @NonNull
  public final TextView tvQuanBuBiJiMore;

  private NoteFragmentNoteBinding(@NonNull ShapeFrameLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull ImageView ivBanner, @NonNull ImageView ivTitle, @NonNull RecyclerView rv,
      @NonNull TextView tvAdd, @NonNull TextView tvQuanBuBiJi, @NonNull TextView tvQuanBuBiJiMore) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivBanner = ivBanner;
    this.ivTitle = ivTitle;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvQuanBuBiJi = tvQuanBuBiJi;
    this.tvQuanBuBiJiMore = tvQuanBuBiJiMore;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteFragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params. Attaching is done
    // explicitly below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.note_fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteFragmentNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in sequence, and any null result leaves the block at once with id set to
    // that view's ID. For example, if rv is missing, the checks for tv_add and later IDs never
    // run, and the message names rv.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_quanBuBiJi;
      TextView tvQuanBuBiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanBuBiJi == null) {
        break missingId;
      }

      id = R.id.tv_quanBuBiJi_more;
      TextView tvQuanBuBiJiMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanBuBiJiMore == null) {
        break missingId;
      }

      // A root that is not a ShapeFrameLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new NoteFragmentNoteBinding((ShapeFrameLayout) rootView, adFlow, ivBanner, ivTitle, rv,
          tvAdd, tvQuanBuBiJi, tvQuanBuBiJiMore);
    }
    // Builds the message from the resource name of the ID that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
