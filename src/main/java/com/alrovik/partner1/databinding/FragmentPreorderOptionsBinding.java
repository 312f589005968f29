/*
 * Binds the views of the fragment_preorder_options layout to typed, non-null fields, so callers
 * can reach them without calling findViewById themselves. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up all 29 child views by id and calls the private
 * constructor only if every one is found. The fields are final and set once there, so a binding
 * keeps the same view instances for its whole life. Each weekday has four views (a RelativeLayout,
 * a LinearLayout, a SwitchCompat and a TextView), and one MaterialButton sits beside them.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate methods end
 * in bind.
 */
public final class FragmentPreorderOptionsBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, typed as LinearLayout because bind casts it; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the view instance found at bind time; a view added to the layout
   * later under the same id is not picked up.
   */
  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * bind matches the seven per-day LinearLayouts by id only and does not check where they sit in
   * the hierarchy.
   */
  @NonNull
  public final LinearLayout llFridayTimeSelection;

  @NonNull
  public final LinearLayout llMondayTimeSelection;

  @NonNull
  public final LinearLayout llSaturdayTimeSelection;

  @NonNull
  public final LinearLayout llSundayTimeSelection;

  @NonNull
  public final LinearLayout llThursdayTimeSelection;

  @NonNull
  public final LinearLayout llTuesdayTimeSelection;

  @NonNull
  public final LinearLayout llWednesdayTimeSelection;

  /**
   * The per-day RelativeLayouts are required just like the other views; if any one is absent, bind
   * fails before a binding exists.
   */
  @NonNull
  public final RelativeLayout rlFriday;

  @NonNull
  public final RelativeLayout rlMonday;

  @NonNull
  public final RelativeLayout rlSaturday;

  @NonNull
  public final RelativeLayout rlSunday;

  @NonNull
  public final RelativeLayout rlThursday;

  @NonNull
  public final RelativeLayout rlTuesday;

  @NonNull
  public final RelativeLayout rlWednesday;

  /**
   * The binding exposes each SwitchCompat as-is and neither reads nor sets its checked state.
   */
  @NonNull
  public final SwitchCompat switchFriday;

  @NonNull
  public final SwitchCompat switchMonday;

  @NonNull
  public final SwitchCompat switchSaturday;

  @NonNull
  public final SwitchCompat switchSunday;

  @NonNull
  public final SwitchCompat switchThursday;

  @NonNull
  public final SwitchCompat switchTuesday;

  @NonNull
  public final SwitchCompat switchWednesday;

  /**
   * No code in this class writes to the per-day TextViews, so after bind they show whatever the
   * layout gave them.
   */
  @NonNull
  public final TextView tvFridayTime;

  @NonNull
  public final TextView tvMondayTime;

  @NonNull
  public final TextView tvSaturdayTime;

  @NonNull
  public final TextView tvSundayTime;

  @NonNull
  public final TextView tvThursdayTime;

  @NonNull
  public final TextView tvTuesdayTime;

  @NonNull
  public final TextView tvWednesdayTime;

  /**
   * Takes the root first, then the 29 views in the same order bind finds them. Many arguments
   * share a type, so swapping two of the same type would still compile; a new view must go into
   * the matching position in both places.
   */
  private FragmentPreorderOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull LinearLayout llFridayTimeSelection,
      @NonNull LinearLayout llMondayTimeSelection, @NonNull LinearLayout llSaturdayTimeSelection,
      @NonNull LinearLayout llSundayTimeSelection, @NonNull LinearLayout llThursdayTimeSelection,
      @NonNull LinearLayout llTuesdayTimeSelection, @NonNull LinearLayout llWednesdayTimeSelection,
      @NonNull RelativeLayout rlFriday, @NonNull RelativeLayout rlMonday,
      @NonNull RelativeLayout rlSaturday, @NonNull RelativeLayout rlSunday,
      @NonNull RelativeLayout rlThursday, @NonNull RelativeLayout rlTuesday,
      @NonNull RelativeLayout rlWednesday, @NonNull SwitchCompat switchFriday,
      @NonNull SwitchCompat switchMonday, @NonNull SwitchCompat switchSaturday,
      @NonNull SwitchCompat switchSunday, @NonNull SwitchCompat switchThursday,
      @NonNull SwitchCompat switchTuesday, @NonNull SwitchCompat switchWednesday,
      @NonNull TextView tvFridayTime, @NonNull TextView tvMondayTime,
      @NonNull TextView tvSaturdayTime, @NonNull TextView tvSundayTime,
      @NonNull TextView tvThursdayTime, @NonNull TextView tvTuesdayTime,
      @NonNull TextView tvWednesdayTime) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.llFridayTimeSelection = llFridayTimeSelection;
    this.llMondayTimeSelection = llMondayTimeSelection;
    this.llSaturdayTimeSelection = llSaturdayTimeSelection;
    this.llSundayTimeSelection = llSundayTimeSelection;
    this.llThursdayTimeSelection = llThursdayTimeSelection;
    this.llTuesdayTimeSelection = llTuesdayTimeSelection;
    this.llWednesdayTimeSelection = llWednesdayTimeSelection;
    this.rlFriday = rlFriday;
    this.rlMonday = rlMonday;
    this.rlSaturday = rlSaturday;
    this.rlSunday = rlSunday;
    this.rlThursday = rlThursday;
    this.rlTuesday = rlTuesday;
    this.rlWednesday = rlWednesday;
    this.switchFriday = switchFriday;
    this.switchMonday = switchMonday;
    this.switchSaturday = switchSaturday;
    this.switchSunday = switchSunday;
    this.switchThursday = switchThursday;
    this.switchTuesday = switchTuesday;
    this.switchWednesday = switchWednesday;
    this.tvFridayTime = tvFridayTime;
    this.tvMondayTime = tvMondayTime;
    this.tvSaturdayTime = tvSaturdayTime;
    this.tvSundayTime = tvSundayTime;
    this.tvThursdayTime = tvThursdayTime;
    this.tvTuesdayTime = tvTuesdayTime;
    this.tvWednesdayTime = tvWednesdayTime;
  }

  /**
   * Returns the stored object with no lookup or copy, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * parent ViewGroup.
   */
  @NonNull
  public static FragmentPreorderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreorderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always attach=false lets the inflater build layout params from parent
    // without adding the view; the add, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_preorder_options, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly. The view is added before bind runs, so a bind that throws leaves it already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing every listed id, or the call throws.
   * The lookups run from btnUpdate through the switches to tvWednesdayTime.
   */
  @NonNull
  public static FragmentPreorderOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each check stores its id before the lookup, so after a break the id still names the view
    // that failed. Example: if both btnUpdate and tvMondayTime are absent, the checks stop at
    // btnUpdate, the first one, and only btnUpdate's name reaches the message.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.llFridayTimeSelection;
      LinearLayout llFridayTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llFridayTimeSelection == null) {
        break missingId;
      }

      id = R.id.llMondayTimeSelection;
      LinearLayout llMondayTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llMondayTimeSelection == null) {
        break missingId;
      }

      id = R.id.llSaturdayTimeSelection;
      LinearLayout llSaturdayTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSaturdayTimeSelection == null) {
        break missingId;
      }

      id = R.id.llSundayTimeSelection;
      LinearLayout llSundayTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSundayTimeSelection == null) {
        break missingId;
      }

      id = R.id.llThursdayTimeSelection;
      LinearLayout llThursdayTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llThursdayTimeSelection == null) {
        break missingId;
      }

      id = R.id.llTuesdayTimeSelection;
      LinearLayout llTuesdayTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llTuesdayTimeSelection == null) {
        break missingId;
      }

      id = R.id.llWednesdayTimeSelection;
      LinearLayout llWednesdayTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llWednesdayTimeSelection == null) {
        break missingId;
      }

      id = R.id.rlFriday;
      RelativeLayout rlFriday = ViewBindings.findChildViewById(rootView, id);
      if (rlFriday == null) {
        break missingId;
      }

      id = R.id.rlMonday;
      RelativeLayout rlMonday = ViewBindings.findChildViewById(rootView, id);
      if (rlMonday == null) {
        break missingId;
      }

      id = R.id.rlSaturday;
      RelativeLayout rlSaturday = ViewBindings.findChildViewById(rootView, id);
      if (rlSaturday == null) {
        break missingId;
      }

      id = R.id.rlSunday;
      RelativeLayout rlSunday = ViewBindings.findChildViewById(rootView, id);
      if (rlSunday == null) {
        break missingId;
      }

      id = R.id.rlThursday;
      RelativeLayout rlThursday = ViewBindings.findChildViewById(rootView, id);
      if (rlThursday == null) {
        break missingId;
      }

      id = R.id.rlTuesday;
      RelativeLayout rlTuesday = ViewBindings.findChildViewById(rootView, id);
      if (rlTuesday == null) {
        break missingId;
      }

      id = R.id.rlWednesday;
      RelativeLayout rlWednesday = ViewBindings.findChildViewById(rootView, id);
      if (rlWednesday == null) {
        break missingId;
      }

      id = R.id.switchFriday;
      SwitchCompat switchFriday = ViewBindings.findChildViewById(rootView, id);
      if (switchFriday == null) {
        break missingId;
      }

      id = R.id.switchMonday;
      SwitchCompat switchMonday = ViewBindings.findChildViewById(rootView, id);
      if (switchMonday == null) {
        break missingId;
      }

      id = R.id.switchSaturday;
      SwitchCompat switchSaturday = ViewBindings.findChildViewById(rootView, id);
      if (switchSaturday == null) {
        break missingId;
      }

      id = R.id.switchSunday;
      SwitchCompat switchSunday = ViewBindings.findChildViewById(rootView, id);
      if (switchSunday == null) {
        break missingId;
      }

      id = R.id.switchThursday;
      SwitchCompat switchThursday = ViewBindings.findChildViewById(rootView, id);
      if (switchThursday == null) {
        break missingId;
      }

      id = R.id.switchTuesday;
      SwitchCompat switchTuesday = ViewBindings.findChildViewById(rootView, id);
      if (switchTuesday == null) {
        break missingId;
      }

      id = R.id.switchWednesday;
      SwitchCompat switchWednesday = ViewBindings.findChildViewById(rootView, id);
      if (switchWednesday == null) {
        break missingId;
      }

      id = R.id.tvFridayTime;
      TextView tvFridayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayTime == null) {
        break missingId;
      }

      id = R.id.tvMondayTime;
      TextView tvMondayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayTime == null) {
        break missingId;
      }

      id = R.id.tvSaturdayTime;
      TextView tvSaturdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayTime == null) {
        break missingId;
      }

      id = R.id.tvSundayTime;
      TextView tvSundayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayTime == null) {
        break missingId;
      }

      id = R.id.tvThursdayTime;
      TextView tvThursdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayTime == null) {
        break missingId;
      }

      id = R.id.tvTuesdayTime;
      TextView tvTuesdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayTime == null) {
        break missingId;
      }

      id = R.id.tvWednesdayTime;
      TextView tvWednesdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayTime == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. If the root is some other View type,
      // the cast throws ClassCastException instead of the exception below.
      return new FragmentPreorderOptionsBinding((LinearLayout) rootView, btnUpdate,
          llFridayTimeSelection, llMondayTimeSelection, llSaturdayTimeSelection,
          llSundayTimeSelection, llThursdayTimeSelection, llTuesdayTimeSelection,
          llWednesdayTimeSelection, rlFriday, rlMonday, rlSaturday, rlSunday, rlThursday,
          rlTuesday, rlWednesday, switchFriday, switchMonday, switchSaturday, switchSunday,
          switchThursday, switchTuesday, switchWednesday, tvFridayTime, tvMondayTime,
          tvSaturdayTime, tvSundayTime, tvThursdayTime, tvTuesdayTime, tvWednesdayTime);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, not later when some field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
