/*
 * Binds an item_merchant_restaurants row, a LinearLayout holding a radio button and its label, to
 * typed final fields. inflate builds the layout and delegates to bind, which requires both
 * children and throws NullPointerException naming the first missing one; only then does the
 * private constructor run. getRoot returns the LinearLayout bind was given.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemMerchantRestaurantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbMerchantRestaurant;

  @NonNull
  public final TextView tvMerchantRestaurant;

  private ItemMerchantRestaurantsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbMerchantRestaurant, @NonNull TextView tvMerchantRestaurant) {
    this.rootView = rootView;
    this.rbMerchantRestaurant = rbMerchantRestaurant;
    this.tvMerchantRestaurant = tvMerchantRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent contributes only layout params; the explicit
    // addView then attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantRestaurantsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the ID of the first missing one is reported.
    int id;
    // Each lookup records its ID in id first, so a break leaves the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.rbMerchantRestaurant;
      // Checked before the text view, so with both absent the error names the radio button.
      RadioButton rbMerchantRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchantRestaurant == null) {
        break missingId;
      }

      id = R.id.tvMerchantRestaurant;
      TextView tvMerchantRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantRestaurant == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemMerchantRestaurantsBinding((LinearLayout) rootView, rbMerchantRestaurant,
          tvMerchantRestaurant);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
