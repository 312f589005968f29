/*
 * Binds nine views of the dialog_stripe_bluetooth_fragment layout, whose root is a LinearLayout,
 * to final fields. The views include three buttons, two LinearLayout containers, a progress bar
 * and a RecyclerView of card readers. inflate creates the tree and passes it to bind. bind finds
 * each id in the order the fields are declared, throws naming the first one it cannot find, and
 * builds the binding only when all nine are present.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogStripeBluetoothFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnReStart;

  @NonNull
  public final LinearLayout llLoaderView;

  @NonNull
  public final LinearLayout llReadersView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCardReaders;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only be produced by bind, after all nine views have been found
   * non-null.
   */
  private DialogStripeBluetoothFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnReStart, @NonNull LinearLayout llLoaderView,
      @NonNull LinearLayout llReadersView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCardReaders, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReStart = btnReStart;
    this.llLoaderView = llLoaderView;
    this.llReadersView = llReadersView;
    this.pbLoading = pbLoading;
    this.rvCardReaders = rvCardReaders;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStripeBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is not attached to anything; the caller must place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStripeBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root's layout attributes become layout params for it;
    // attachToRoot is false, so attaching depends only on the flag below.
    View root = inflater.inflate(R.layout.dialog_stripe_bluetooth_fragment, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root built from this layout; each id must be present somewhere beneath it, and the
   * root itself must be a LinearLayout.
   */
  @NonNull
  public static DialogStripeBluetoothFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReStart;
      MaterialButton btnReStart = ViewBindings.findChildViewById(rootView, id);
      if (btnReStart == null) {
        break missingId;
      }

      id = R.id.llLoaderView;
      LinearLayout llLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (llLoaderView == null) {
        break missingId;
      }

      id = R.id.llReadersView;
      LinearLayout llReadersView = ViewBindings.findChildViewById(rootView, id);
      if (llReadersView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // Lookups search descendants at any depth, so pbLoading is found even if it is nested inside
      // llLoaderView.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvCardReaders;
      RecyclerView rvCardReaders = ViewBindings.findChildViewById(rootView, id);
      if (rvCardReaders == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child has been found.
      return new DialogStripeBluetoothFragmentBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, btnReStart, llLoaderView, llReadersView, pbLoading, rvCardReaders, tvMessage,
          tvTitle);
    }
    // Reached only through a break, so id still holds the first constant whose lookup returned
    // null. For example, if only btnReStart is missing, btnCancel and btnConfirm have already
    // passed and the message names btnReStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
