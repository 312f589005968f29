/*
 * Holds typed references to the thirty-four child views of the activity_card_detail layout plus
 * its ConstraintLayout root, so screen code can reach them as fields. Both inflate overloads
 * inflate the layout and delegate to bind. bind looks up each id in turn and builds the binding
 * only when all of them are present. On the first absent id it throws a NullPointerException
 * naming that resource, so a partial binding is never produced. After construction every field is
 * final and non-null; the binding itself changes no view state.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ActivityCardDetailBinding implements ViewBinding {
  /**
   * The whole layout tree; getRoot is the only way to reach it, and it is typed as
   * ConstraintLayout because bind casts to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout looked up by the card_balance id. It is separate from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout cardBalance;

  @NonNull
  public final CardView cardBank;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final FrameLayout frameCard;

  @NonNull
  public final FrameLayout frameViewBalance;

  @NonNull
  public final ImageView imgChips;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgShowHide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvOptionsCard;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvGetPin;

  @NonNull
  public final TextView tvLabelCardHolder;

  @NonNull
  public final TextView tvLabelExpiry;

  @NonNull
  public final TextView tvNoteBank;

  @NonNull
  public final TextView tvToDate;

  /**
   * txtAvaialbleBalance and txtAvailableBalance below are two separate views bound to different
   * ids, txtAvaialbleBalance and txt_available_balance. The layout must contain both, or bind
   * fails.
   */
  @NonNull
  public final TextView txtAvaialbleBalance;

  @NonNull
  public final TextView txtAvaialbleBalanceValue;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtAvailableBalanceValue;

  @NonNull
  public final TextView txtNoCard;

  @NonNull
  public final TextView txtTransactionList;

  @NonNull
  public final TextView txtViewAll;

  /**
   * viewEnd and viewStart are typed as plain View, so the lookup accepts any widget class under
   * their ids; only the other fields can fail with a ClassCastException.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Only bind calls this, after confirming every view exists; the constructor copies the
   * references and does no further checking.
   */
  private ActivityCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBalance, @NonNull CardView cardBank,
      @NonNull CardView cvCalender, @NonNull FrameLayout frameCard,
      @NonNull FrameLayout frameViewBalance, @NonNull ImageView imgChips,
      @NonNull ImageView imgSelected, @NonNull ImageView imgShowHide, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalender, @NonNull RelativeLayout llFromDate,
      @NonNull RelativeLayout llToDate, @NonNull RecyclerView rvCardList,
      @NonNull RecyclerView rvOptionsCard, @NonNull RecyclerView rvTransactionList,
      @NonNull TextView tvBlock, @NonNull TextView tvCardExpiry, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvFromDate, @NonNull TextView tvGetPin,
      @NonNull TextView tvLabelCardHolder, @NonNull TextView tvLabelExpiry,
      @NonNull TextView tvNoteBank, @NonNull TextView tvToDate,
      @NonNull TextView txtAvaialbleBalance, @NonNull TextView txtAvaialbleBalanceValue,
      @NonNull TextView txtAvailableBalance, @NonNull TextView txtAvailableBalanceValue,
      @NonNull TextView txtNoCard, @NonNull TextView txtTransactionList,
      @NonNull TextView txtViewAll, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.cardBalance = cardBalance;
    this.cardBank = cardBank;
    this.cvCalender = cvCalender;
    this.frameCard = frameCard;
    this.frameViewBalance = frameViewBalance;
    this.imgChips = imgChips;
    this.imgSelected = imgSelected;
    this.imgShowHide = imgShowHide;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.rvCardList = rvCardList;
    this.rvOptionsCard = rvOptionsCard;
    this.rvTransactionList = rvTransactionList;
    this.tvBlock = tvBlock;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvFromDate = tvFromDate;
    this.tvGetPin = tvGetPin;
    this.tvLabelCardHolder = tvLabelCardHolder;
    this.tvLabelExpiry = tvLabelExpiry;
    this.tvNoteBank = tvNoteBank;
    this.tvToDate = tvToDate;
    this.txtAvaialbleBalance = txtAvaialbleBalance;
    this.txtAvaialbleBalanceValue = txtAvaialbleBalanceValue;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtAvailableBalanceValue = txtAvailableBalanceValue;
    this.txtNoCard = txtNoCard;
    this.txtTransactionList = txtTransactionList;
    this.txtViewAll = txtViewAll;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent-derived layout params
   * until the caller adds it somewhere, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent. A
    // non-null parent is still used to generate the root's layout params before the optional
    // manual attach below.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    // With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out of this
    // labeled block, id identifies the failing view for the error message after the block.
    missingId: {
      // The order of these lookups decides which absence gets reported: if card_bank and tvGetPin
      // are both absent, the message names card_bank because it is checked first.
      // findChildViewById searches below rootView, and the assignment casts the result to the
      // declared type, so a mismatched widget class throws ClassCastException at that point.
      id = R.id.card_balance;
      ConstraintLayout cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.card_bank;
      CardView cardBank = ViewBindings.findChildViewById(rootView, id);
      if (cardBank == null) {
        break missingId;
      }

      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.frameCard;
      FrameLayout frameCard = ViewBindings.findChildViewById(rootView, id);
      if (frameCard == null) {
        break missingId;
      }

      id = R.id.frameViewBalance;
      FrameLayout frameViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (frameViewBalance == null) {
        break missingId;
      }

      // Field names drop the underscores of snake_case ids, so img_chips becomes imgChips and
      // img_show_hide becomes imgShowHide; ids already in camelCase, such as imgSelected, keep
      // their names.
      id = R.id.img_chips;
      ImageView imgChips = ViewBindings.findChildViewById(rootView, id);
      if (imgChips == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.img_show_hide;
      ImageView imgShowHide = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHide == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llFromDate;
      RelativeLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate == null) {
        break missingId;
      }

      id = R.id.llToDate;
      RelativeLayout llToDate = ViewBindings.findChildViewById(rootView, id);
      if (llToDate == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.rvOptionsCard;
      RecyclerView rvOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionsCard == null) {
        break missingId;
      }

      // The same rv_transaction_list id is also bound by the transaction list screen's binding;
      // each binding looks it up only within its own tree.
      id = R.id.rv_transaction_list;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCardExpiry;
      TextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvGetPin;
      TextView tvGetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPin == null) {
        break missingId;
      }

      id = R.id.tvLabelCardHolder;
      TextView tvLabelCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCardHolder == null) {
        break missingId;
      }

      id = R.id.tvLabelExpiry;
      TextView tvLabelExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExpiry == null) {
        break missingId;
      }

      id = R.id.tvNoteBank;
      TextView tvNoteBank = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBank == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // The misspelled id is looked up exactly as written, so renaming it in the layout alone
      // makes bind fail with a NullPointerException.
      id = R.id.txtAvaialbleBalance;
      TextView txtAvaialbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvaialbleBalance == null) {
        break missingId;
      }

      id = R.id.txtAvaialbleBalanceValue;
      TextView txtAvaialbleBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAvaialbleBalanceValue == null) {
        break missingId;
      }

      // This snake_case id maps to txtAvailableBalance, so the layout needs both spellings.
      id = R.id.txt_available_balance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txt_available_balance_value;
      TextView txtAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalanceValue == null) {
        break missingId;
      }

      id = R.id.txt_no_card;
      TextView txtNoCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCard == null) {
        break missingId;
      }

      id = R.id.txtTransactionList;
      TextView txtTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionList == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      // viewEnd is checked next to last and viewStart last, so a layout missing only viewStart
      // still runs all thirty-three earlier lookups before it fails.
      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a tree with a
      // non-ConstraintLayout top view fails with ClassCastException rather than with the
      // missing-view message.
      return new ActivityCardDetailBinding((ConstraintLayout) rootView, cardBalance, cardBank,
          cvCalender, frameCard, frameViewBalance, imgChips, imgSelected, imgShowHide, ivBack,
          ivCalender, llFromDate, llToDate, rvCardList, rvOptionsCard, rvTransactionList, tvBlock,
          tvCardExpiry, tvCardName, tvCardNumber, tvFromDate, tvGetPin, tvLabelCardHolder,
          tvLabelExpiry, tvNoteBank, tvToDate, txtAvaialbleBalance, txtAvaialbleBalanceValue,
          txtAvailableBalance, txtAvailableBalanceValue, txtNoCard, txtTransactionList, txtViewAll,
          viewEnd, viewStart);
    }
    // getResourceName yields the full form, for example com.alrovik.partner1:id/tvGetPin, which is
    // appended to the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
