/*
 * Binds the fragment_preorder_setreminder layout. inflate builds the view tree and calls bind,
 * which resolves 14 views under a LinearLayout root by id and passes them to the private
 * constructor. The first lookup that returns null stops the chain and becomes a
 * NullPointerException carrying that view's resource name. Besides a RadioGroup and seven
 * MaterialRadioButtons held as separate fields, the binding has two MaterialButtons, a close
 * image, two LinearLayouts and a title TextView.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.alrovik.partner1.R;

public final class FragmentPreorderSetreminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * llData and llLoading are both required and both bound; this class does not choose which one is
   * visible.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final MaterialRadioButton rbCustom;

  @NonNull
  public final MaterialRadioButton rbCustomHour;

  @NonNull
  public final MaterialRadioButton rbFiveHour;

  @NonNull
  public final MaterialRadioButton rbFourHour;

  @NonNull
  public final MaterialRadioButton rbOneHour;

  @NonNull
  public final MaterialRadioButton rbThreeHour;

  @NonNull
  public final MaterialRadioButton rbTwoHour;

  /**
   * The radio buttons are looked up from rootView directly rather than through rgTime, so bind
   * does not check that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and the 14 views in the order bind looks them up; arguments of the same type
   * must not be swapped.
   */
  private FragmentPreorderSetreminderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llData,
      @NonNull LinearLayout llLoading, @NonNull MaterialRadioButton rbCustom,
      @NonNull MaterialRadioButton rbCustomHour, @NonNull MaterialRadioButton rbFiveHour,
      @NonNull MaterialRadioButton rbFourHour, @NonNull MaterialRadioButton rbOneHour,
      @NonNull MaterialRadioButton rbThreeHour, @NonNull MaterialRadioButton rbTwoHour,
      @NonNull RadioGroup rgTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llData = llData;
    this.llLoading = llLoading;
    this.rbCustom = rbCustom;
    this.rbCustomHour = rbCustomHour;
    this.rbFiveHour = rbFiveHour;
    this.rbFourHour = rbFourHour;
    this.rbOneHour = rbOneHour;
    this.rbThreeHour = rbThreeHour;
    this.rbTwoHour = rbTwoHour;
    this.rgTime = rgTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentPreorderSetreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreorderSetreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and done by hand below, so parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_preorder_setreminder, parent, false);
    // A true attachToParent needs a non-null parent. The view is attached before bind, so it stays
    // attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws unless rootView is a LinearLayout holding all 14 ids; the lookups go from btnCancel
   * first to tvTitle last.
   */
  @NonNull
  public static FragmentPreorderSetreminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Example: if rbOneHour and tvTitle are both absent, the break comes at rbOneHour, so only
    // rbOneHour's name is reported.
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

      id = R.id.rbCustom;
      MaterialRadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbCustomHour;
      MaterialRadioButton rbCustomHour = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomHour == null) {
        break missingId;
      }

      id = R.id.rbFiveHour;
      MaterialRadioButton rbFiveHour = ViewBindings.findChildViewById(rootView, id);
      if (rbFiveHour == null) {
        break missingId;
      }

      id = R.id.rbFourHour;
      MaterialRadioButton rbFourHour = ViewBindings.findChildViewById(rootView, id);
      if (rbFourHour == null) {
        break missingId;
      }

      id = R.id.rbOneHour;
      MaterialRadioButton rbOneHour = ViewBindings.findChildViewById(rootView, id);
      if (rbOneHour == null) {
        break missingId;
      }

      id = R.id.rbThreeHour;
      MaterialRadioButton rbThreeHour = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeHour == null) {
        break missingId;
      }

      id = R.id.rbTwoHour;
      MaterialRadioButton rbTwoHour = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoHour == null) {
        break missingId;
      }

      id = R.id.rgTime;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all 14 variables are non-null; a root of another View type fails the
      // cast with ClassCastException.
      return new FragmentPreorderSetreminderBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivClose, llData, llLoading, rbCustom, rbCustomHour, rbFiveHour, rbFourHour, rbOneHour,
          rbThreeHour, rbTwoHour, rgTime, tvTitle);
    }
    // Maps the stored int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
