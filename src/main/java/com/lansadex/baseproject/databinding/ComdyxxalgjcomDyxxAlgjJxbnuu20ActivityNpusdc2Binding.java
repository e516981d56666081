/*
 * Maps a layout with a LinearLayout root and a single required TextView onto a holder with final
 * fields. inflate creates the tree from the layout resource, optionally adds it to a parent, and
 * passes it to bind, which returns a holder only when the TextView is found and throws otherwise.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNpusdc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUxofaq;

  private ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNpusdc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUxofaq) {
    this.rootView = rootView;
    this.tvTextUxofaq = tvTextUxofaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNpusdc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNpusdc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root rather than parent.
    View root = inflater.inflate(R.layout.comdyxxalgjcom_dyxx_algj_jxbnuu20_activity_npusdc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNpusdc2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_uxofaq;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout.
      return new ComdyxxalgjcomDyxxAlgjJxbnuu20ActivityNpusdc2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
