/*
 * Gives the bill-list screen typed references to its layout's views: a title bar, a date and
 * amount line, a month block and two lists. inflate inflates the layout detached, optionally adds
 * it to the given parent, and passes it to bind. bind finds the six required children in a fixed
 * order and throws for the first one it cannot find. The screen keeps the returned object and
 * reads views through its public fields.
 */
package com.lansadex.module_jiZhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_jiZhang.R;

/**
 * Views of R.layout.activity_bill_type: one month's bills (layoutMonth) or a year's, month by month (rv).
 */
public final class ActivityBillTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvAmount;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityBillTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate, @NonNull LinearLayout layoutMonth, @NonNull RecyclerView rv, @NonNull RecyclerView rvMonth, @NonNull TitleBar2 titleBar, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.layoutMonth = layoutMonth;
    this.rv = rv;
    this.rvMonth = rvMonth;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, and the parent only supplies its
    // LayoutParams; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are absent the error names only the first,
    // for example item_date before rv.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Both RecyclerViews come back without adapters or layout managers; the screen must set
      // those before any rows appear.
      return new ActivityBillTypeBinding((LinearLayout) rootView, itemDate, layoutMonth, rv, rvMonth, titleBar, tvAmount);
    }
    // The int id is turned back into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
