/*
 * Holds the four required child views of the fragment_appwidget layout in final fields, so callers
 * reach them without lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each id in turn under the root and constructs the binding only when all four exist. The
 * first id that is not found ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansadex.module_appwidget.R;

/**
 * Views of R.layout.fragment_appwidget: the widget gallery's tabs and pages.
 */
public final class FragmentAppwidgetBinding implements ViewBinding {
  /**
   * The root given to bind, reachable only through getRoot; every public field is a descendant of
   * it found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAppwidgetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad, @NonNull ImageView ivTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivTitle = ivTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so root stays the layout's own
    // root rather than the parent that an attaching inflate returns. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppwidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAppwidgetBinding((LinearLayout) rootView, ad, ivTitle, tabLayout, viewPager);
    }
    // Example: if ad is present and iv_title is missing, the block breaks while id holds
    // R.id.iv_title, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
