/*
 * Wraps an inflated CardView layout and holds direct references to thirteen of its child views, so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind can also be called on a root inflated elsewhere. It resolves each
 * child by id and only then calls the private constructor. Because of that, a binding exists only
 * when every child was found, and all its public fields stay non-null. A missing child makes bind
 * throw a NullPointerException naming the id, and a root that is not a CardView fails the cast.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemBaasTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flActiveCard;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFromAccount;

  @NonNull
  public final ImageView imgToAccount;

  @NonNull
  public final SwitchCompat switchActiveCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtFrom;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemBaasTransactionBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flActiveCard, @NonNull ImageView imgDelete,
      @NonNull ImageView imgFromAccount, @NonNull ImageView imgToAccount,
      @NonNull SwitchCompat switchActiveCard, @NonNull TextView tvAmount,
      @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvFees, @NonNull TextView tvFromAccount, @NonNull TextView tvStatus,
      @NonNull TextView txtFrom) {
    this.rootView = rootView;
    this.flActiveCard = flActiveCard;
    this.imgDelete = imgDelete;
    this.imgFromAccount = imgFromAccount;
    this.imgToAccount = imgToAccount;
    this.switchActiveCard = switchActiveCard;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFees = tvFees;
    this.tvFromAccount = tvFromAccount;
    this.tvStatus = tvStatus;
    this.txtFrom = txtFrom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaasTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build LayoutParams
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaasTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies LayoutParams and the
    // returned View is the layout root itself rather than the parent, which is what bind expects;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_baas_transaction, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaasTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while id
    // still holds the value tried last.
    missingId: {
      id = R.id.flActiveCard;
      FrameLayout flActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (flActiveCard == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgFromAccount;
      ImageView imgFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgFromAccount == null) {
        break missingId;
      }

      id = R.id.imgToAccount;
      ImageView imgToAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgToAccount == null) {
        break missingId;
      }

      id = R.id.switchActiveCard;
      SwitchCompat switchActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (switchActiveCard == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tvFromAccount;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root view is not a CardView.
      return new ItemBaasTransactionBinding((CardView) rootView, flActiveCard, imgDelete,
          imgFromAccount, imgToAccount, switchActiveCard, tvAmount, tvCategory, tvDate,
          tvDescription, tvFees, tvFromAccount, tvStatus, txtFrom);
    }
    // getResourceName turns the numeric id into its resource name, in the package:id/entry form,
    // for example ending in tvDate when tvDate was the first missing child; it throws
    // Resources.NotFoundException itself if these resources don't define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
