/*
 * Binds the views of the send-receipt dialog layout, whose root is a LinearLayout. Besides the two
 * buttons, it holds a CardView, a TabLayout, an AppCompatEditText, a ProgressBar and an info
 * TextView. Either inflate overload inflates the layout and then calls bind. bind finds each of
 * the seven child views by id and fails fast with a NullPointerException naming the first one it
 * cannot find, so every field of a returned binding is non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.alrovik.partner1.R;

public final class DialogSendReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CardView cardTab;

  @NonNull
  public final AppCompatEditText etIP;

  @NonNull
  public final ProgressBar progressSendReceipt;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind, after each view has been found and checked for
   * null.
   */
  private DialogSendReceiptBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull CardView cardTab, @NonNull AppCompatEditText etIP,
      @NonNull ProgressBar progressSendReceipt, @NonNull TabLayout tabsLayout,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardTab = cardTab;
    this.etIP = etIP;
    this.progressSendReceipt = progressSendReceipt;
    this.tabsLayout = tabsLayout;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment true would return parent rather than the layout root. Attachment
    // is therefore always false here, and attaching is done by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_send_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rootView must be this layout's LinearLayout root. The cast happens only after the seven
    // lookups, so a wrong root type shows up as ClassCastException rather than as a missing id.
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

      id = R.id.cardTab;
      CardView cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.etIP;
      AppCompatEditText etIP = ViewBindings.findChildViewById(rootView, id);
      if (etIP == null) {
        break missingId;
      }

      // This id differs from its field name: progressSendReceipt is looked up under
      // progress_send_receipt.
      id = R.id.progress_send_receipt;
      ProgressBar progressSendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (progressSendReceipt == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The views are stored as found. Tabs, text and visibility are left as the layout defines
      // them.
      return new DialogSendReceiptBinding((LinearLayout) rootView, btnCancel, btnConfirm, cardTab,
          etIP, progressSendReceipt, tabsLayout, tvInfo);
    }
    // For example, if etIP is absent, id still holds R.id.etIP, and the message ends with its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
