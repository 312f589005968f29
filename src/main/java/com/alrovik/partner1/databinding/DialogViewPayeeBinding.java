/*
 * Binds the children of the dialog_view_payee layout to typed, final fields, so callers reach each
 * view without repeated lookups. An instance is obtained in one of two ways: through one of the
 * two inflate methods, which inflate the layout and pass its root to bind, or by calling bind
 * directly on a tree already built from that layout. bind resolves eighteen required children in a
 * fixed order. It either builds the binding from all of them or throws an exception that names the
 * first one it could not find, so an instance never holds a null view.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class DialogViewPayeeBinding implements ViewBinding {
  /**
   * The root that bind received. It is reachable only through getRoot, and its ConstraintLayout
   * type is fixed by the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFundTransfer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ProgressBar progressTrasnaction;

  @NonNull
  public final RecyclerView rvBeneficairesList;

  @NonNull
  public final TextView tvArchived;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView txtAccountList;

  @NonNull
  public final TextView txtAttachBeneficiary;

  @NonNull
  public final TextView txtFundTransfer;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPayeeEmail;

  @NonNull
  public final TextView txtPayeeEmailValue;

  @NonNull
  public final TextView txtPayeeMobile;

  @NonNull
  public final TextView txtPayeeMobileValue;

  @NonNull
  public final TextView txtPayeeName;

  @NonNull
  public final TextView txtPayeeNameValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument
   * for null before this runs.
   */
  private DialogViewPayeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFundTransfer, @NonNull ImageView imgClose,
      @NonNull LinearLayout llFilter, @NonNull ProgressBar progressTrasnaction,
      @NonNull RecyclerView rvBeneficairesList, @NonNull TextView tvArchived,
      @NonNull TextView tvNormal, @NonNull TextView txtAccountList,
      @NonNull TextView txtAttachBeneficiary, @NonNull TextView txtFundTransfer,
      @NonNull TextView txtNoData, @NonNull TextView txtPayeeEmail,
      @NonNull TextView txtPayeeEmailValue, @NonNull TextView txtPayeeMobile,
      @NonNull TextView txtPayeeMobileValue, @NonNull TextView txtPayeeName,
      @NonNull TextView txtPayeeNameValue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardFundTransfer = cardFundTransfer;
    this.imgClose = imgClose;
    this.llFilter = llFilter;
    this.progressTrasnaction = progressTrasnaction;
    this.rvBeneficairesList = rvBeneficairesList;
    this.tvArchived = tvArchived;
    this.tvNormal = tvNormal;
    this.txtAccountList = txtAccountList;
    this.txtAttachBeneficiary = txtAttachBeneficiary;
    this.txtFundTransfer = txtFundTransfer;
    this.txtNoData = txtNoData;
    this.txtPayeeEmail = txtPayeeEmail;
    this.txtPayeeEmailValue = txtPayeeEmailValue;
    this.txtPayeeMobile = txtPayeeMobile;
    this.txtPayeeMobileValue = txtPayeeMobileValue;
    this.txtPayeeName = txtPayeeName;
    this.txtPayeeNameValue = txtPayeeNameValue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogViewPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means LayoutInflater returns the layout's own
    // root rather than the parent it would return when attaching, so bind always searches the
    // dialog's tree; parent, when given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.dialog_view_payee, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from dialog_view_payee. The root itself must be a ConstraintLayout,
   * or the cast in the constructor call fails with ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static DialogViewPayeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching, so a break leaves id holding exactly the view that was
    // not found. Only the first absent view in this order is reported: if both txtNoData and
    // txtTitle are missing, the message names txtNoData.
    missingId: {
      id = R.id.cardFundTransfer;
      // findChildViewById searches below rootView rather than matching rootView itself. A view
      // found with this id but of a different class fails at this assignment with
      // ClassCastException instead of taking the missing-id path.
      CardView cardFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardFundTransfer == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.progress_trasnaction;
      ProgressBar progressTrasnaction = ViewBindings.findChildViewById(rootView, id);
      if (progressTrasnaction == null) {
        break missingId;
      }

      id = R.id.rvBeneficairesList;
      RecyclerView rvBeneficairesList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficairesList == null) {
        break missingId;
      }

      id = R.id.tv_archived;
      TextView tvArchived = ViewBindings.findChildViewById(rootView, id);
      if (tvArchived == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.txtAccountList;
      TextView txtAccountList = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountList == null) {
        break missingId;
      }

      id = R.id.txtAttachBeneficiary;
      TextView txtAttachBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachBeneficiary == null) {
        break missingId;
      }

      id = R.id.txtFundTransfer;
      TextView txtFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (txtFundTransfer == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPayeeEmail;
      TextView txtPayeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeEmail == null) {
        break missingId;
      }

      id = R.id.txtPayeeEmailValue;
      TextView txtPayeeEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeEmailValue == null) {
        break missingId;
      }

      id = R.id.txtPayeeMobile;
      TextView txtPayeeMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeMobile == null) {
        break missingId;
      }

      id = R.id.txtPayeeMobileValue;
      TextView txtPayeeMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeMobileValue == null) {
        break missingId;
      }

      id = R.id.txtPayeeName;
      TextView txtPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeName == null) {
        break missingId;
      }

      id = R.id.txtPayeeNameValue;
      TextView txtPayeeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeNameValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view, so every field of the new binding
      // is non-null.
      return new DialogViewPayeeBinding((ConstraintLayout) rootView, cardFundTransfer, imgClose,
          llFilter, progressTrasnaction, rvBeneficairesList, tvArchived, tvNormal, txtAccountList,
          txtAttachBeneficiary, txtFundTransfer, txtNoData, txtPayeeEmail, txtPayeeEmailValue,
          txtPayeeMobile, txtPayeeMobileValue, txtPayeeName, txtPayeeNameValue, txtTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the exception text
    // shows the id's name, such as one ending in id/txtTitle, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
