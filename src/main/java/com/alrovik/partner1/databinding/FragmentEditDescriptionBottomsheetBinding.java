/*
 * Binds the fragment_edit_description_bottomsheet layout, whose root is a LinearLayout, to two
 * buttons, an editable text field, a close icon, data and loading containers, a title and a
 * counter text. inflate creates the tree and passes its root to bind. bind checks all eight
 * children in declaration order and throws, naming the first absent ID, if any is missing.
 * Otherwise it builds a binding whose fields are final and never reassigned.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentEditDescriptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * Editable text field; this class only holds the reference and reads or sets no text.
   */
  @NonNull
  public final AppCompatEditText etDecription;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  /**
   * The data and loading containers are both required; this class does not decide which one is
   * shown.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Counter text; any count shown is set by callers, not here.
   */
  @NonNull
  public final TextView tvWordCounter;

  private FragmentEditDescriptionBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpdate,
      @NonNull AppCompatEditText etDecription, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llData, @NonNull LinearLayout llLoading, @NonNull TextView tvTitle,
      @NonNull TextView tvWordCounter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.etDecription = etDecription;
    this.ivClose = ivClose;
    this.llData = llData;
    this.llLoading = llLoading;
    this.tvTitle = tvTitle;
    this.tvWordCounter = tvWordCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDescriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDescriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_edit_description_bottomsheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDescriptionBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. For
      // example, if both btnUpdate and llLoading are absent, only R.id.btnUpdate is named, because
      // the break happens there.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etDecription;
      // The result is cast to AppCompatEditText on assignment, so a plain view under this ID
      // throws ClassCastException rather than counting as missing.
      AppCompatEditText etDecription = ViewBindings.findChildViewById(rootView, id);
      if (etDecription == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a failure here means the seven views before it were all found.
      id = R.id.tvWordCounter;
      TextView tvWordCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCounter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found, and it throws
      // ClassCastException for any other root type.
      return new FragmentEditDescriptionBottomsheetBinding((LinearLayout) rootView, btnCancel,
          btnUpdate, etDecription, ivClose, llData, llLoading, tvTitle, tvWordCounter);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads see this NullPointerException when the layout
    // lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
