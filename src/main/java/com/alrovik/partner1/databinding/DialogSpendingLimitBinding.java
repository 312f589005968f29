/*
 * Holds typed references to the twelve named views of the dialog_spending_limit layout, whose root
 * is a CardView, so callers reach them without calling findViewById. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child id in a fixed order, stops
 * at the first one it cannot find, and throws with that id's resource name. The constructor runs
 * only if every lookup succeeds. All fields are final, so a binding never changes which views it
 * points to.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrovik.partner1.R;

public final class DialogSpendingLimitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout constInterval;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final FloatingActionButton floatAdd;

  /**
   * A ConstraintLayout Group does not contain its views; changing its visibility applies the
   * change to each view it references in the same ConstraintLayout.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final RecyclerView rvLimit;

  @NonNull
  public final Spinner spinnerBene;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every view has been found and none is null.
   */
  private DialogSpendingLimitBinding(@NonNull CardView rootView, @NonNull MaterialButton btnConfirm,
      @NonNull ConstraintLayout constInterval, @NonNull AppCompatEditText etAmount,
      @NonNull FloatingActionButton floatAdd, @NonNull Group groupAdd, @NonNull ImageView imgClose,
      @NonNull ProgressBar progressImage, @NonNull RecyclerView rvLimit, @NonNull Spinner spinnerBene,
      @NonNull TextView tvInterval, @NonNull TextView tvLimit, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.constInterval = constInterval;
    this.etAmount = etAmount;
    this.floatAdd = floatAdd;
    this.groupAdd = groupAdd;
    this.imgClose = imgClose;
    this.progressImage = progressImage;
    this.rvLimit = rvLimit;
    this.spinnerBene = spinnerBene;
    this.tvInterval = tvInterval;
    this.tvLimit = tvLimit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpendingLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent to produce layout params, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpendingLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes become layout params suited to it,
    // but attachToRoot is always false here; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_spending_limit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating means a layout that lacks any required id fails here rather
    // than when a view is first used.
    return bind(root);
  }

  /**
   * Works on a root obtained in any way, not only through inflate; the cast before the return
   * requires that root to be a CardView.
   */
  @NonNull
  public static DialogSpendingLimitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the descendants of rootView at any depth, and returns null when
      // rootView is not a ViewGroup, in which case btnConfirm is reported as the missing view.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constInterval;
      ConstraintLayout constInterval = ViewBindings.findChildViewById(rootView, id);
      if (constInterval == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.float_add;
      FloatingActionButton floatAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatAdd == null) {
        break missingId;
      }

      id = R.id.groupAdd;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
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

      id = R.id.rvLimit;
      RecyclerView rvLimit = ViewBindings.findChildViewById(rootView, id);
      if (rvLimit == null) {
        break missingId;
      }

      id = R.id.spinnerBene;
      Spinner spinnerBene = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBene == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when every child
      // was found.
      return new DialogSpendingLimitBinding((CardView) rootView, btnConfirm, constInterval,
          etAmount, floatAdd, groupAdd, imgClose, progressImage, rvLimit, spinnerBene, tvInterval,
          tvLimit, txtTitle);
    }
    // Turns the numeric id into its full resource name, such as
    // com.alrovik.partner1:id/btnConfirm, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once instead of leaving a null field behind. For example, a layout
    // that lacks only float_add reports that id, because btnConfirm, constInterval and etAmount
    // were found before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
