/*
 * Binds one month row of a list: a date label, an amount label and a nested RecyclerView for that
 * month's bills. An adapter calls inflate with the parent RecyclerView and false, keeping the item
 * detached so the RecyclerView can add it. bind then checks the three children and throws if one
 * is absent.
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

import com.lansadex.module_jiZhang.R;

/**
 * Views of R.layout.item_bill_type_month: a month, its total and its bills.
 */
public final class ItemBillTypeMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final RecyclerView itemRv;

  private ItemBillTypeMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAmount, @NonNull TextView itemDate, @NonNull RecyclerView itemRv) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemDate = itemDate;
    this.itemRv = itemRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTypeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTypeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the item's layout_width and layout_height are resolved against
    // it.
    View root = inflater.inflate(R.layout.item_bill_type_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillTypeMonthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one throw that reports whichever id was being
    // looked up.
    missingId: {
      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      // The nested itemRv has no adapter yet; the holder that owns this binding supplies one per
      // month.
      return new ItemBillTypeMonthBinding((LinearLayout) rootView, itemAmount, itemDate, itemRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
