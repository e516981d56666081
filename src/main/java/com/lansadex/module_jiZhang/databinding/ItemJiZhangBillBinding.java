/*
 * Binds one bill row: an icon, a title and an amount. The adapter gets an instance through
 * inflate, which inflates the layout, optionally adds it to a parent, and hands it to bind. bind
 * fails if the icon, amount or title view is missing. The holder then fills those three views from
 * a BillEntity, for example with ShouRuType or ZhiChuType.getImg for the icon.
 */
package com.lansadex.module_jiZhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_jiZhang.R;

/**
 * Views of R.layout.item_ji_zhang_bill: one bill's category icon, category and amount.
 */
public final class ItemJiZhangBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemJiZhangBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiZhangBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiZhangBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed on, so bind always receives the
    // item's own root view.
    View root = inflater.inflate(R.layout.item_ji_zhang_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiZhangBillBinding bind(@NonNull View rootView) {
    int id;
    // Views are found in the order iv, tv_amount, tv_title; the first one missing ends the block
    // with id set to it.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemJiZhangBillBinding((LinearLayout) rootView, iv, tvAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time instead of later on a field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
