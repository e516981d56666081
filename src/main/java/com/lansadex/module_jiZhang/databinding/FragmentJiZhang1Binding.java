/*
 * Wraps the inflated fragment_ji_zhang1 layout and holds typed, non-null handles to nineteen of
 * its child views plus the root layout. The two inflate methods build the view tree and pass its
 * root to bind. bind looks up each child ID in turn and calls the private constructor only when
 * every lookup succeeds. If any lookup fails, it throws instead, so a binding never exists with a
 * missing view. No state is shared beyond the final fields set once in the constructor.
 */
package com.lansadex.module_jiZhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_jiZhang.R;

public final class FragmentJiZhang1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type so callers get
   * the ShapeConstraintLayout without a cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivAddBill;

  @NonNull
  public final ConstraintLayout ivBanner;

  @NonNull
  public final ShapeTextView ivBanner1;

  @NonNull
  public final ImageView ivBillCalendar;

  @NonNull
  public final ConstraintLayout lAppBarContent;

  @NonNull
  public final ShapeLinearLayout lSelectedMonth;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvShouru;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhichu;

  @NonNull
  public final TextView v1;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final TextView v22;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final TextView v33;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has already
   * been checked for null.
   */
  private FragmentJiZhang1Binding(@NonNull ShapeConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivAddBill, @NonNull ConstraintLayout ivBanner,
      @NonNull ShapeTextView ivBanner1, @NonNull ImageView ivBillCalendar,
      @NonNull ConstraintLayout lAppBarContent, @NonNull ShapeLinearLayout lSelectedMonth,
      @NonNull View line, @NonNull RecyclerView rv, @NonNull TextView tvDate,
      @NonNull TextView tvShengyu, @NonNull TextView tvShouru, @NonNull TextView tvTitle,
      @NonNull TextView tvZhichu, @NonNull TextView v1, @NonNull ImageView v2,
      @NonNull TextView v22, @NonNull ImageView v3, @NonNull TextView v33) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivAddBill = ivAddBill;
    this.ivBanner = ivBanner;
    this.ivBanner1 = ivBanner1;
    this.ivBillCalendar = ivBillCalendar;
    this.lAppBarContent = lAppBarContent;
    this.lSelectedMonth = lSelectedMonth;
    this.line = line;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvShengyu = tvShengyu;
    this.tvShouru = tvShouru;
    this.tvTitle = tvTitle;
    this.tvZhichu = tvZhichu;
    this.v1 = v1;
    this.v2 = v2;
    this.v22 = v22;
    this.v3 = v3;
    this.v33 = v33;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiZhang1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater ignores the root element's layout_* attributes,
    // and passing false means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiZhang1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so it returns the inflated layout's own root rather than
    // parent. That root is what bind needs, and bind casts it to ShapeConstraintLayout. Parent is
    // still passed so the root gets layout params generated for that parent.
    View root = inflater.inflate(R.layout.fragment_ji_zhang1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiZhang1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below it. Only the
    // path where all nineteen views are found reaches the return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found. The order of lookups decides which missing ID is reported when several are
      // absent.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_add_bill;
      ImageView ivAddBill = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBill == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ConstraintLayout ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner1;
      ShapeTextView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_bill_calendar;
      ImageView ivBillCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivBillCalendar == null) {
        break missingId;
      }

      id = R.id.l_app_bar_content;
      ConstraintLayout lAppBarContent = ViewBindings.findChildViewById(rootView, id);
      if (lAppBarContent == null) {
        break missingId;
      }

      id = R.id.l_selected_month;
      ShapeLinearLayout lSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (lSelectedMonth == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_shouru;
      TextView tvShouru = ViewBindings.findChildViewById(rootView, id);
      if (tvShouru == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhichu;
      TextView tvZhichu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhichu == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v22;
      TextView v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v33;
      TextView v33 = ViewBindings.findChildViewById(rootView, id);
      if (v33 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShapeConstraintLayout. A root of any other
      // type fails here with ClassCastException rather than the missing-ID error.
      return new FragmentJiZhang1Binding((ShapeConstraintLayout) rootView, ad, ivAddBill, ivBanner,
          ivBanner1, ivBillCalendar, lAppBarContent, lSelectedMonth, line, rv, tvDate, tvShengyu,
          tvShouru, tvTitle, tvZhichu, v1, v2, v22, v3, v33);
    }
    // getResourceName returns a qualified name in package:type/entry form, such as
    // "com.lansadex.module_jiZhang:id/tv_date", so the message names the exact view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
