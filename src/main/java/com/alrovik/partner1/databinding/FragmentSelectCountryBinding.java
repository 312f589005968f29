/*
 * Gives typed access to the three required children of the fragment_select_country layout. inflate
 * builds the view tree and calls bind. bind finds cvCountry, llNext and tvSelectedCountry by ID
 * and throws if any is absent. Otherwise it stores them, with the root, in an immutable holder.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvSelectedCountry;

  /**
   * Reachable only from bind, so each stored reference has been checked for null first.
   */
  private FragmentSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCountry, @NonNull LinearLayout llNext,
      @NonNull TextView tvSelectedCountry) {
    this.rootView = rootView;
    this.cvCountry = cvCountry;
    this.llNext = llNext;
    this.tvSelectedCountry = tvSelectedCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout parameters;
    // attachment happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Leaving this block early skips the return and falls through to the error path.
    missingId: {
      id = R.id.cvCountry;
      CardView cvCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvCountry == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountry;
      TextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      return new FragmentSelectCountryBinding((LinearLayout) rootView, cvCountry, llNext,
          tvSelectedCountry);
    }
    // id holds whichever lookup failed; for example, it holds llNext when cvCountry was found but
    // llNext was not, and tvSelectedCountry is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
