/*
 * Wraps the dialog_wallet_select_list layout, whose root is a CardView, so callers can reach its
 * submit button, three text inputs, close icon, progress bar, wallet RecyclerView and six labels
 * through typed final fields instead of repeated id lookups. Both inflate overloads lead into
 * bind, which resolves every child by id once and hands them all to the private constructor. An
 * instance therefore exists only when all thirteen child views were found. A failed lookup ends
 * bind with a NullPointerException that names the missing resource, so a layout edit that drops or
 * renames one of these ids shows up at inflation time rather than later as a null field.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogWalletSelectListBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, exposed only through getRoot, which returns it typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etFees;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final RecyclerView rvWalletList;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtFees;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtRemainningAmount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTrasfer;

  /**
   * Private, so instances come only from bind, where every argument was found under the same root
   * view.
   */
  private DialogWalletSelectListBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etAmount, @NonNull EditText etFees,
      @NonNull EditText etNotes, @NonNull ImageView imgClose, @NonNull ProgressBar progressImage,
      @NonNull RecyclerView rvWalletList, @NonNull TextView txtAvailableBalance,
      @NonNull TextView txtFees, @NonNull TextView txtNotes, @NonNull TextView txtRemainningAmount,
      @NonNull TextView txtTitle, @NonNull TextView txtTrasfer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etFees = etFees;
    this.etNotes = etNotes;
    this.imgClose = imgClose;
    this.progressImage = progressImage;
    this.rvWalletList = rvWalletList;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtFees = txtFees;
    this.txtNotes = txtNotes;
    this.txtRemainningAmount = txtRemainningAmount;
    this.txtTitle = txtTitle;
    this.txtTrasfer = txtTrasfer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root itself; with
    // true the inflater returns the parent instead, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_wallet_select_list, parent, false);
    // The parent still supplies layout parameters above; it is added to here only on request, so
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletSelectListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried, so
    // the code after the block knows which view was absent. Lookups run in this fixed order, so if
    // etFees and txtNotes were both missing, only etFees would be reported.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etFees;
      EditText etFees = ViewBindings.findChildViewById(rootView, id);
      if (etFees == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.rvWalletList;
      RecyclerView rvWalletList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletList == null) {
        break missingId;
      }

      id = R.id.txt_available_balance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txtFees;
      TextView txtFees = ViewBindings.findChildViewById(rootView, id);
      if (txtFees == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtRemainningAmount;
      TextView txtRemainningAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainningAmount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_trasfer;
      TextView txtTrasfer = ViewBindings.findChildViewById(rootView, id);
      if (txtTrasfer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root passed in must be a CardView,
      // otherwise this cast throws ClassCastException instead of the missing-view error.
      return new DialogWalletSelectListBinding((CardView) rootView, btnSubmit, etAmount, etFees,
          etNotes, imgClose, progressImage, rvWalletList, txtAvailableBalance, txtFees, txtNotes,
          txtRemainningAmount, txtTitle, txtTrasfer);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
