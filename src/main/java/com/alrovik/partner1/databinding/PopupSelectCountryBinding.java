/*
 * Binds popup_select_country: a LinearLayout root, also exposed as llPopup, containing a
 * RecyclerView of countries and a heading TextView. inflate creates the tree and bind resolves the
 * two children by ID, failing with the first missing ID.
 */
package com.alrovik.partner1.databinding;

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

import com.alrovik.partner1.R;

public final class PopupSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvCountryText;

  private PopupSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull RecyclerView rvCountries,
      @NonNull TextView tvCountryText) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.rvCountries = rvCountries;
    this.tvCountryText = tvCountryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps the returned View as the popup root; with
    // attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.popup_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCountryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The root is cast before any ID is set; the breaks below come only after id is assigned,
      // and a root that is not a LinearLayout throws ClassCastException here before any lookup.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.rvCountries;
      // The RecyclerView is checked first; if it and tvCountryText are both absent, only
      // rvCountries is reported.
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvCountryText;
      TextView tvCountryText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryText == null) {
        break missingId;
      }

      // rootView and llPopup end up referring to the same LinearLayout.
      return new PopupSelectCountryBinding((LinearLayout) rootView, llPopup, rvCountries,
          tvCountryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
