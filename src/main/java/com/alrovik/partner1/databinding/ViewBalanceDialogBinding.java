/*
 * Binds the view_balance_dialog layout to typed fields: inflate builds the view tree, attaches it
 * to a parent if asked, and passes the root to bind. bind looks up one button and four text views
 * by id and fails, naming the first id it cannot find. The root must be a LinearLayout, because
 * bind casts it.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ViewBalanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvInboundPending;

  @NonNull
  public final TextView tvOutboundPending;

  @NonNull
  public final TextView tvTitle;

  private ViewBalanceDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvInboundPending,
      @NonNull TextView tvOutboundPending, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvInboundPending = tvInboundPending;
    this.tvOutboundPending = tvOutboundPending;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand below instead. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_balance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup assigns id before searching, so after any break the shared id variable already
    // holds the id that failed.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvInboundPending;
      TextView tvInboundPending = ViewBindings.findChildViewById(rootView, id);
      if (tvInboundPending == null) {
        break missingId;
      }

      id = R.id.tvOutboundPending;
      TextView tvOutboundPending = ViewBindings.findChildViewById(rootView, id);
      if (tvOutboundPending == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ViewBalanceDialogBinding((LinearLayout) rootView, btnClose, tvAvailableBalance,
          tvInboundPending, tvOutboundPending, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
