/*
 * Holds the ten required child views of activity_bill_calendar under a LinearLayout root: an ad
 * container, a CalendarView, the iv_add_bill image, a RecyclerView, a TitleBar2 and five text
 * views. inflate builds the tree without attaching, adds it to the parent when asked, and calls
 * bind. bind finds each id in a fixed order and constructs the binding only when all ten exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lansadex.module_jiZhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_jiZhang.R;

/**
 * Views of R.layout.activity_bill_calendar: the month's totals, the calendar and the chosen day's bills.
 */
public final class ActivityBillCalendarBinding implements ViewBinding {
  /**
   * The whole inflated tree, returned by getRoot; every public field is a descendant of it found
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * This is the imported com.haibin CalendarView, not the platform one; a view of another class
   * under calendar_view makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivAddBill;

  @NonNull
  public final RecyclerView rv;

  /**
   * TitleBar2 comes from lib_base; the view under title_bar must be that class or a subclass.
   */
  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvSelectedMonth;

  @NonNull
  public final TextView tvShouruAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvZhichuAmount;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its lookup has returned non-null.
   */
  private ActivityBillCalendarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad, @NonNull CalendarView calendarView, @NonNull ImageView ivAddBill, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar, @NonNull TextView tvSelectedMonth, @NonNull TextView tvShouruAmount, @NonNull TextView tvTotal, @NonNull TextView tvYearMonth, @NonNull TextView tvZhichuAmount) {
    this.rootView = rootView;
    this.ad = ad;
    this.calendarView = calendarView;
    this.ivAddBill = ivAddBill;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvSelectedMonth = tvSelectedMonth;
    this.tvShouruAmount = tvShouruAmount;
    this.tvTotal = tvTotal;
    this.tvYearMonth = tvYearMonth;
    this.tvZhichuAmount = tvZhichuAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes get no container to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so root is the layout's own root. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bill_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming it. Example: if rv and tv_total are both
    // missing, the break happens at rv, so only rv is reported and tv_total is never looked up.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_add_bill;
      ImageView ivAddBill = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBill == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_selected_month;
      TextView tvSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMonth == null) {
        break missingId;
      }

      id = R.id.tv_shouru_amount;
      TextView tvShouruAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShouruAmount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_zhichu_amount;
      TextView tvZhichuAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvZhichuAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here rather
      // than the missing-view error.
      return new ActivityBillCalendarBinding((LinearLayout) rootView, ad, calendarView, ivAddBill, rv, titleBar, tvSelectedMonth, tvShouruAmount, tvTotal, tvYearMonth, tvZhichuAmount);
    }
    // getResourceName gives the package-qualified name, such as one ending in id/tv_total, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
