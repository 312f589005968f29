/*
 * Gives typed, final references to the twenty-one named views of the dialog_trasfer layout, whose
 * root is a CardView. The views include three EditTexts, a Spinner, a RecyclerView, a Group and
 * several labels. Both inflate overloads build the tree and hand it to bind. bind resolves every
 * id in declaration order and throws naming the first missing one, so a binding either exists with
 * all views non-null or is not created at all.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogTrasferBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a CardView, which is also the type bind casts the root
   * to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout constTransactionReason;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etFees;

  @NonNull
  public final EditText etNotes;

  /**
   * As a ConstraintLayout Group, it holds no child views; setting its visibility changes the views
   * it references in the same ConstraintLayout.
   */
  @NonNull
  public final Group groupPaymentDate;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDate;

  /**
   * Its declared type is ConstraintLayout, so callers receive that class and the layout must use
   * it for this id.
   */
  @NonNull
  public final ConstraintLayout llFromDate;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final RecyclerView rvWalletList;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtFees;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtRemainningAmount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTransactionReason;

  @NonNull
  public final TextView txtTrasfer;

  /**
   * Private, so the only way to create an instance is through bind, after all twenty-one views
   * have been found.
   */
  private DialogTrasferBinding(@NonNull CardView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout constTransactionReason, @NonNull EditText etAmount,
      @NonNull EditText etFees, @NonNull EditText etNotes, @NonNull Group groupPaymentDate,
      @NonNull ImageView imgClose, @NonNull ImageView imgDate,
      @NonNull ConstraintLayout llFromDate, @NonNull ProgressBar progressImage,
      @NonNull RecyclerView rvWalletList, @NonNull Spinner spinnerReason,
      @NonNull TextView tvFromDate, @NonNull TextView txtAvailableBalance,
      @NonNull TextView txtFees, @NonNull TextView txtNotes, @NonNull TextView txtPaymentDate,
      @NonNull TextView txtRemainningAmount, @NonNull TextView txtTitle,
      @NonNull TextView txtTransactionReason, @NonNull TextView txtTrasfer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constTransactionReason = constTransactionReason;
    this.etAmount = etAmount;
    this.etFees = etFees;
    this.etNotes = etNotes;
    this.groupPaymentDate = groupPaymentDate;
    this.imgClose = imgClose;
    this.imgDate = imgDate;
    this.llFromDate = llFromDate;
    this.progressImage = progressImage;
    this.rvWalletList = rvWalletList;
    this.spinnerReason = spinnerReason;
    this.tvFromDate = tvFromDate;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtFees = txtFees;
    this.txtNotes = txtNotes;
    this.txtPaymentDate = txtPaymentDate;
    this.txtRemainningAmount = txtRemainningAmount;
    this.txtTitle = txtTitle;
    this.txtTransactionReason = txtTransactionReason;
    this.txtTrasfer = txtTrasfer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrasferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and the caller adds getRoot where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrasferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent is used only to derive the root's layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.dialog_trasfer, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation makes a layout that lacks any of these ids fail
    // immediately.
    return bind(root);
  }

  /**
   * Any root inflated from this layout can be bound, whether or not it came from inflate; it must
   * be a CardView with every id somewhere beneath it.
   */
  @NonNull
  public static DialogTrasferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id variable is updated before each lookup so that the failure path knows which view
      // was absent. For example, a layout missing both etFees and txtNotes reports etFees, because
      // it is checked earlier.
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.const_transaction_reason;
      ConstraintLayout constTransactionReason = ViewBindings.findChildViewById(rootView, id);
      if (constTransactionReason == null) {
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

      id = R.id.groupPaymentDate;
      Group groupPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentDate == null) {
        break missingId;
      }

      // Each constant must match the layout's android:id exactly, whatever naming style it uses,
      // such as img_close here and imgDate below.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.llFromDate;
      ConstraintLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.rvWalletList;
      // findChildViewById searches descendants at any depth, so views nested inside llFromDate or
      // constTransactionReason are still found from the root.
      RecyclerView rvWalletList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletList == null) {
        break missingId;
      }

      id = R.id.spinnerReason;
      Spinner spinnerReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReason == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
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

      id = R.id.txtPaymentDate;
      TextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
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

      id = R.id.txt_transaction_reason;
      TextView txtTransactionReason = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionReason == null) {
        break missingId;
      }

      id = R.id.txt_trasfer;
      TextView txtTrasfer = ViewBindings.findChildViewById(rootView, id);
      if (txtTrasfer == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order. Several
      // share a type, such as etAmount, etFees and etNotes, so swapping two of them would still
      // compile but bind the wrong fields. The cast throws ClassCastException for a non-CardView
      // root.
      return new DialogTrasferBinding((CardView) rootView, btnSubmit, constTransactionReason,
          etAmount, etFees, etNotes, groupPaymentDate, imgClose, imgDate, llFromDate, progressImage,
          rvWalletList, spinnerReason, tvFromDate, txtAvailableBalance, txtFees, txtNotes,
          txtPaymentDate, txtRemainningAmount, txtTitle, txtTransactionReason, txtTrasfer);
    }
    // The resource name, such as com.alrovik.partner1:id/btnSubmit, is more readable in the
    // message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with id still set to the lookup that returned null, so a layout
    // lacking only txt_trasfer reports that id after all twenty earlier lookups have passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
