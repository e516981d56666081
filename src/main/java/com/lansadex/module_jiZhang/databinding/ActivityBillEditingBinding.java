/*
 * Gives the bill-editing screen typed references to its layout's views, so it never looks them up
 * by id itself. Both inflate overloads inflate the layout without attaching it, attach it by hand
 * if asked, and then call bind. bind looks up each required child by id and builds the object only
 * when every lookup succeeds. If a lookup fails, it throws with the resource name of the first
 * view that is missing.
 */
package com.lansadex.module_jiZhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_jiZhang.R;

/**
 * Views of R.layout.activity_bill_editing: a bill's kind, category, amount and date.
 */
public final class ActivityBillEditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RadioButton rbShouRu;

  @NonNull
  public final RadioButton rbZhiChu;

  @NonNull
  public final RadioGroup rgMode;

  /**
   * Empty in the layout as far as this class goes: BillEditingActivity.showTypes fills it with one
   * generated RadioButton per category.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ActivityBillEditingBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount, @NonNull RadioButton rbShouRu, @NonNull RadioButton rbZhiChu, @NonNull RadioGroup rgMode, @NonNull RadioGroup rgType, @NonNull TitleBar2 titleBar, @NonNull TextView tvDate, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.rbShouRu = rbShouRu;
    this.rbZhiChu = rbZhiChu;
    this.rgMode = rgMode;
    this.rgType = rgType;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored by LayoutInflater, so the caller
    // must attach or size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate returning the layout's own root rather than the parent, while parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_bill_editing, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillEditingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the single throw below can name it.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rb_shou_ru;
      RadioButton rbShouRu = ViewBindings.findChildViewById(rootView, id);
      if (rbShouRu == null) {
        break missingId;
      }

      id = R.id.rb_zhi_chu;
      RadioButton rbZhiChu = ViewBindings.findChildViewById(rootView, id);
      if (rbZhiChu == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new ActivityBillEditingBinding((LinearLayout) rootView, etAmount, rbShouRu, rbZhiChu, rgMode, rgType, titleBar, tvDate, tvDelete);
    }
    // getResourceName turns the int id into the "package:type/entry" form, for example a name
    // ending in "id/tv_date", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
