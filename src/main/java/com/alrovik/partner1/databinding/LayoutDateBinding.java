/*
 * Binds the layout_date tree, whose root LinearLayout holds four period rows (today, this week,
 * this month, custom), each a LinearLayout with a TextView and a plain View. It also holds five
 * Buttons and a MaterialButtonToggleGroup. The inflate overloads both end in bind, which looks up
 * each child by id in a fixed order and stops at the first absent one with an exception. Only then
 * does the private constructor store all twenty references, so callers can use any field without
 * null checks.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrovik.partner1.R;

/**
 * llDates and the value returned by getRoot() are the same object, because bind stores the root
 * under both names.
 */
public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final Button btnCustomSingleDate;

  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final Button btnThisMonth;

  @NonNull
  public final Button btnThisWeek;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llThisMonth;

  @NonNull
  public final LinearLayout llThisWeek;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View vCustom;

  @NonNull
  public final View vThisMonth;

  @NonNull
  public final View vThisWeek;

  @NonNull
  public final View vToday;

  /**
   * Only bind calls this, with arguments in the same order as the fields. A reordering in one
   * place without the other would silently swap views of the same type.
   */
  private LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCustom,
      @NonNull Button btnCustomSingleDate, @NonNull MaterialButtonToggleGroup btnGroup,
      @NonNull Button btnThisMonth, @NonNull Button btnThisWeek, @NonNull Button btnToday,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llDates,
      @NonNull LinearLayout llThisMonth, @NonNull LinearLayout llThisWeek,
      @NonNull LinearLayout llToday, @NonNull TextView tvCustom, @NonNull TextView tvThisMonth,
      @NonNull TextView tvThisWeek, @NonNull TextView tvToday, @NonNull View vCustom,
      @NonNull View vThisMonth, @NonNull View vThisWeek, @NonNull View vToday) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnCustomSingleDate = btnCustomSingleDate;
    this.btnGroup = btnGroup;
    this.btnThisMonth = btnThisMonth;
    this.btnThisWeek = btnThisWeek;
    this.btnToday = btnToday;
    this.llCustom = llCustom;
    this.llDates = llDates;
    this.llThisMonth = llThisMonth;
    this.llThisWeek = llThisWeek;
    this.llToday = llToday;
    this.tvCustom = tvCustom;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvToday = tvToday;
    this.vCustom = vCustom;
    this.vThisMonth = vThisMonth;
    this.vThisWeek = vThisWeek;
    this.vToday = vToday;
  }

  /**
   * Returns the LinearLayout that bind received, which is also stored in llDates.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated root, not parent, is what
    // gets bound. Parent is still given so the root's LayoutParams match it. With attachToParent
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // missing.
    int id;
    // A break from anywhere in this block skips the return and reaches the exception below. This
    // ensures a binding is only ever built with every view present.
    missingId: {
      id = R.id.btnCustom;
      Button btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btnCustomSingleDate;
      Button btnCustomSingleDate = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomSingleDate == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      // The declared type is what the returned view is cast to, so a view with this id that is not
      // a MaterialButtonToggleGroup fails with a ClassCastException rather than a null.
      MaterialButtonToggleGroup btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btnThisMonth;
      Button btnThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnThisMonth == null) {
        break missingId;
      }

      id = R.id.btnThisWeek;
      Button btnThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnThisWeek == null) {
        break missingId;
      }

      id = R.id.btnToday;
      Button btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      // No lookup here: the root view is llDates itself, and findChildViewById searches only below
      // the root. The cast fails with a ClassCastException if the root is not a LinearLayout.
      LinearLayout llDates = (LinearLayout) rootView;

      id = R.id.llThisMonth;
      LinearLayout llThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (llThisMonth == null) {
        break missingId;
      }

      id = R.id.llThisWeek;
      LinearLayout llThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (llThisWeek == null) {
        break missingId;
      }

      id = R.id.llToday;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.vCustom;
      // These four plain Views are only required to exist. Their type is not narrowed, so any view
      // class with these ids is accepted.
      View vCustom = ViewBindings.findChildViewById(rootView, id);
      if (vCustom == null) {
        break missingId;
      }

      id = R.id.vThisMonth;
      View vThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (vThisMonth == null) {
        break missingId;
      }

      id = R.id.vThisWeek;
      View vThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (vThisWeek == null) {
        break missingId;
      }

      id = R.id.vToday;
      View vToday = ViewBindings.findChildViewById(rootView, id);
      if (vToday == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as llDates, in the constructor's
      // parameter order.
      return new LayoutDateBinding((LinearLayout) rootView, btnCustom, btnCustomSingleDate,
          btnGroup, btnThisMonth, btnThisWeek, btnToday, llCustom, llDates, llThisMonth, llThisWeek,
          llToday, tvCustom, tvThisMonth, tvThisWeek, tvToday, vCustom, vThisMonth, vThisWeek,
          vToday);
    }
    // Converts the remembered id to its resource name, e.g. a missing vThisWeek is reported by
    // name. Only the first absence in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
