/*
 * Holds typed references to the views of the dialog_trasfer_summary layout, whose root is a
 * CardView. The inflate overloads build the view tree from that layout and hand it to bind. bind
 * looks up each required child id in a fixed order and only then runs the private constructor; if
 * the layout lacks any of the ids, bind throws instead of returning a binding. The finished
 * binding exposes the root through getRoot and every child as a public final field, so callers
 * read views straight from the fields without doing their own id lookups.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Instances never change: each field is set once in the constructor and never reassigned, so one
 * binding stays tied to the single view tree it was bound from.
 */
public final class DialogTrasferSummaryBinding implements ViewBinding {
    /**
     * The outer CardView of the layout; it is the same view that bind searched, so every child
     * field below lies inside it.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public field is final and comes from a lookup in bind that returned non-null, so code
     * holding a binding can use the field without a null check.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final ConstraintLayout constAmountToPay;

    @NonNull
    public final ConstraintLayout constSummary;

    /**
     * The field type fixes the widget class: if the layout puts a different widget at this id, the
     * typed assignment in bind fails with a ClassCastException rather than yielding null.
     */
    @NonNull
    public final CheckBox cxPaymentInst;

    @NonNull
    public final EditText etOtp;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llAfterOtpSend;

    @NonNull
    public final LinearLayout llAfterOtpSend1;

    @NonNull
    public final LinearLayout llVerify;

    @NonNull
    public final ProgressBar progressImage;

    @NonNull
    public final TextView tvResendOtp;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtAmountToPay;

    @NonNull
    public final TextView txtAmountToPayList;

    @NonNull
    public final TextView txtAmountToPayListValue;

    @NonNull
    public final TextView txtAvaialbleBalance;

    @NonNull
    public final TextView txtAvaialbleBalanceValue;

    @NonNull
    public final TextView txtBank;

    @NonNull
    public final TextView txtBankValue;

    @NonNull
    public final TextView txtDepositeCurrenyBalance;

    @NonNull
    public final TextView txtDepositeCurrenyBalanceValue;

    @NonNull
    public final TextView txtFees;

    @NonNull
    public final TextView txtFeesValue;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNamevalue;

    @NonNull
    public final TextView txtNotes;

    @NonNull
    public final TextView txtNotesValue;

    @NonNull
    public final TextView txtReceipt;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTrasfer;

    @NonNull
    public final TextView txtVerification;

    @NonNull
    public final TextView txtVerificationMobile;

    /**
     * Fields typed as plain View accept any widget at their ids, so callers get only View methods
     * on them, such as visibility, unless they cast.
     */
    @NonNull
    public final View viewAmountToPayListValue;

    @NonNull
    public final View viewAvaialbleBalance;

    @NonNull
    public final View viewAvaialbleBalance1;

    @NonNull
    public final View viewBankName;

    @NonNull
    public final View viewName;

    @NonNull
    public final View viewNote;

    @NonNull
    public final View viewPaymentFees;

    @NonNull
    public final View viewPaymentFeesBottom;

    @NonNull
    public final View viewReceipt;

    /**
     * Private, so instances come only from bind, and therefore only after every lookup there has
     * succeeded.
     */
    private DialogTrasferSummaryBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
            @NonNull Button btnVerify, @NonNull ConstraintLayout constAmountToPay,
            @NonNull ConstraintLayout constSummary, @NonNull CheckBox cxPaymentInst, @NonNull EditText etOtp,
            @NonNull ImageView imgClose, @NonNull LinearLayout llAfterOtpSend,
            @NonNull LinearLayout llAfterOtpSend1, @NonNull LinearLayout llVerify,
            @NonNull ProgressBar progressImage, @NonNull TextView tvResendOtp, @NonNull TextView txtAmount,
            @NonNull TextView txtAmountToPay, @NonNull TextView txtAmountToPayList,
            @NonNull TextView txtAmountToPayListValue, @NonNull TextView txtAvaialbleBalance,
            @NonNull TextView txtAvaialbleBalanceValue, @NonNull TextView txtBank, @NonNull TextView txtBankValue,
            @NonNull TextView txtDepositeCurrenyBalance, @NonNull TextView txtDepositeCurrenyBalanceValue,
            @NonNull TextView txtFees, @NonNull TextView txtFeesValue, @NonNull TextView txtName,
            @NonNull TextView txtNamevalue, @NonNull TextView txtNotes, @NonNull TextView txtNotesValue,
            @NonNull TextView txtReceipt, @NonNull TextView txtTitle, @NonNull TextView txtTrasfer,
            @NonNull TextView txtVerification, @NonNull TextView txtVerificationMobile,
            @NonNull View viewAmountToPayListValue, @NonNull View viewAvaialbleBalance,
            @NonNull View viewAvaialbleBalance1, @NonNull View viewBankName, @NonNull View viewName,
            @NonNull View viewNote, @NonNull View viewPaymentFees, @NonNull View viewPaymentFeesBottom,
            @NonNull View viewReceipt) {
        // Stores the arguments unchanged; the root passed in is the same object that bind
        // searched.
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnVerify = btnVerify;
        this.constAmountToPay = constAmountToPay;
        this.constSummary = constSummary;
        this.cxPaymentInst = cxPaymentInst;
        this.etOtp = etOtp;
        this.imgClose = imgClose;
        this.llAfterOtpSend = llAfterOtpSend;
        this.llAfterOtpSend1 = llAfterOtpSend1;
        this.llVerify = llVerify;
        this.progressImage = progressImage;
        this.tvResendOtp = tvResendOtp;
        this.txtAmount = txtAmount;
        this.txtAmountToPay = txtAmountToPay;
        this.txtAmountToPayList = txtAmountToPayList;
        this.txtAmountToPayListValue = txtAmountToPayListValue;
        this.txtAvaialbleBalance = txtAvaialbleBalance;
        this.txtAvaialbleBalanceValue = txtAvaialbleBalanceValue;
        this.txtBank = txtBank;
        this.txtBankValue = txtBankValue;
        this.txtDepositeCurrenyBalance = txtDepositeCurrenyBalance;
        this.txtDepositeCurrenyBalanceValue = txtDepositeCurrenyBalanceValue;
        this.txtFees = txtFees;
        this.txtFeesValue = txtFeesValue;
        this.txtName = txtName;
        this.txtNamevalue = txtNamevalue;
        this.txtNotes = txtNotes;
        this.txtNotesValue = txtNotesValue;
        this.txtReceipt = txtReceipt;
        this.txtTitle = txtTitle;
        this.txtTrasfer = txtTrasfer;
        this.txtVerification = txtVerification;
        this.txtVerificationMobile = txtVerificationMobile;
        this.viewAmountToPayListValue = viewAmountToPayListValue;
        this.viewAvaialbleBalance = viewAvaialbleBalance;
        this.viewAvaialbleBalance1 = viewAvaialbleBalance1;
        this.viewBankName = viewBankName;
        this.viewName = viewName;
        this.viewNote = viewNote;
        this.viewPaymentFees = viewPaymentFees;
        this.viewPaymentFeesBottom = viewPaymentFeesBottom;
        this.viewReceipt = viewReceipt;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers can use card-specific methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container, and the
     * caller decides where to place getRoot().
     */
    @NonNull
    public static DialogTrasferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // addView branch never runs on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView after inflation.
     */
    @NonNull
    public static DialogTrasferSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply the root's layout
        // parameters while the call still returns the inflated root itself, which bind needs. With
        // attachToRoot true it would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_trasfer_summary, parent, false);
        if (attachToParent) {
            // Adding the root here, after inflation, places it as the last child of parent, with
            // the layout parameters set during inflate.
            parent.addView(root);
        }
        // Child lookups run on the newly inflated root, so a layout that lacks any required id
        // makes inflate throw rather than return.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView by id, in the fixed order below, and builds the
     * binding only when all are found. The first id that resolves to null ends the search and is
     * named in the thrown exception.
     */
    @NonNull
    public static DialogTrasferSummaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed check breaks out of this labeled block to the error path after it, so the
        // success path is a single straight run of lookups that ends in return.
        missingId: {
            // The id is stored before each lookup, so when a break happens, id still holds the one
            // that failed. For example, if btnCancel is found but btnVerify is not, the exception
            // names the resource for btnVerify.
            id = R.id.btnCancel;
            // findChildViewById searches inside rootView and returns null when no view there
            // carries the id, which is what each following check tests.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // When several ids are missing, only the earliest one in this sequence is reported;
            // adding it to the layout can reveal the next missing one on the following bind.
            id = R.id.btnVerify;
            Button btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.constAmountToPay;
            ConstraintLayout constAmountToPay = ViewBindings.findChildViewById(rootView, id);
            if (constAmountToPay == null) {
                break missingId;
            }

            id = R.id.constSummary;
            ConstraintLayout constSummary = ViewBindings.findChildViewById(rootView, id);
            if (constSummary == null) {
                break missingId;
            }

            id = R.id.cxPaymentInst;
            CheckBox cxPaymentInst = ViewBindings.findChildViewById(rootView, id);
            if (cxPaymentInst == null) {
                break missingId;
            }

            id = R.id.etOtp;
            EditText etOtp = ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }

            // The resource id img_close is looked up for the field imgClose. Ids written with
            // underscores map to camel-case field names, as also happens with progress_image,
            // txt_fees, txt_fees_value, txt_title and txt_trasfer.
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.llAfterOtpSend;
            LinearLayout llAfterOtpSend = ViewBindings.findChildViewById(rootView, id);
            if (llAfterOtpSend == null) {
                break missingId;
            }

            id = R.id.llAfterOtpSend1;
            LinearLayout llAfterOtpSend1 = ViewBindings.findChildViewById(rootView, id);
            if (llAfterOtpSend1 == null) {
                break missingId;
            }

            id = R.id.llVerify;
            LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
            if (llVerify == null) {
                break missingId;
            }

            id = R.id.progress_image;
            ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
            if (progressImage == null) {
                break missingId;
            }

            id = R.id.tvResendOtp;
            TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvResendOtp == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtAmountToPay;
            TextView txtAmountToPay = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountToPay == null) {
                break missingId;
            }

            id = R.id.txtAmountToPayList;
            TextView txtAmountToPayList = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountToPayList == null) {
                break missingId;
            }

            id = R.id.txtAmountToPayListValue;
            TextView txtAmountToPayListValue = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountToPayListValue == null) {
                break missingId;
            }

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

            id = R.id.txtBank;
            TextView txtBank = ViewBindings.findChildViewById(rootView, id);
            if (txtBank == null) {
                break missingId;
            }

            id = R.id.txtBankValue;
            TextView txtBankValue = ViewBindings.findChildViewById(rootView, id);
            if (txtBankValue == null) {
                break missingId;
            }

            id = R.id.txtDepositeCurrenyBalance;
            TextView txtDepositeCurrenyBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtDepositeCurrenyBalance == null) {
                break missingId;
            }

            id = R.id.txtDepositeCurrenyBalanceValue;
            TextView txtDepositeCurrenyBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (txtDepositeCurrenyBalanceValue == null) {
                break missingId;
            }

            id = R.id.txt_fees;
            TextView txtFees = ViewBindings.findChildViewById(rootView, id);
            if (txtFees == null) {
                break missingId;
            }

            id = R.id.txt_fees_value;
            TextView txtFeesValue = ViewBindings.findChildViewById(rootView, id);
            if (txtFeesValue == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtNamevalue;
            TextView txtNamevalue = ViewBindings.findChildViewById(rootView, id);
            if (txtNamevalue == null) {
                break missingId;
            }

            id = R.id.txtNotes;
            TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
            if (txtNotes == null) {
                break missingId;
            }

            id = R.id.txtNotesValue;
            TextView txtNotesValue = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesValue == null) {
                break missingId;
            }

            id = R.id.txtReceipt;
            TextView txtReceipt = ViewBindings.findChildViewById(rootView, id);
            if (txtReceipt == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_trasfer;
            TextView txtTrasfer = ViewBindings.findChildViewById(rootView, id);
            if (txtTrasfer == null) {
                break missingId;
            }

            id = R.id.txtVerification;
            TextView txtVerification = ViewBindings.findChildViewById(rootView, id);
            if (txtVerification == null) {
                break missingId;
            }

            id = R.id.txtVerificationMobile;
            TextView txtVerificationMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtVerificationMobile == null) {
                break missingId;
            }

            // From here the lookups are typed as View, so they succeed for any kind of view
            // carrying the id and fail only when the id is absent.
            id = R.id.viewAmountToPayListValue;
            View viewAmountToPayListValue = ViewBindings.findChildViewById(rootView, id);
            if (viewAmountToPayListValue == null) {
                break missingId;
            }

            id = R.id.viewAvaialbleBalance;
            View viewAvaialbleBalance = ViewBindings.findChildViewById(rootView, id);
            if (viewAvaialbleBalance == null) {
                break missingId;
            }

            id = R.id.viewAvaialbleBalance1;
            View viewAvaialbleBalance1 = ViewBindings.findChildViewById(rootView, id);
            if (viewAvaialbleBalance1 == null) {
                break missingId;
            }

            id = R.id.viewBankName;
            View viewBankName = ViewBindings.findChildViewById(rootView, id);
            if (viewBankName == null) {
                break missingId;
            }

            id = R.id.viewName;
            View viewName = ViewBindings.findChildViewById(rootView, id);
            if (viewName == null) {
                break missingId;
            }

            id = R.id.viewNote;
            View viewNote = ViewBindings.findChildViewById(rootView, id);
            if (viewNote == null) {
                break missingId;
            }

            id = R.id.viewPaymentFees;
            View viewPaymentFees = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentFees == null) {
                break missingId;
            }

            id = R.id.viewPaymentFeesBottom;
            View viewPaymentFeesBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentFeesBottom == null) {
                break missingId;
            }

            id = R.id.viewReceipt;
            View viewReceipt = ViewBindings.findChildViewById(rootView, id);
            if (viewReceipt == null) {
                break missingId;
            }

            // Reached only after all 42 lookups returned non-null. The cast then requires the root
            // to be a CardView and throws ClassCastException otherwise, even though every child
            // was found.
            return new DialogTrasferSummaryBinding((CardView) rootView, btnCancel, btnVerify,
                    constAmountToPay, constSummary, cxPaymentInst, etOtp, imgClose, llAfterOtpSend,
                    llAfterOtpSend1, llVerify, progressImage, tvResendOtp, txtAmount, txtAmountToPay,
                    txtAmountToPayList, txtAmountToPayListValue, txtAvaialbleBalance, txtAvaialbleBalanceValue,
                    txtBank, txtBankValue, txtDepositeCurrenyBalance, txtDepositeCurrenyBalanceValue,
                    txtFees, txtFeesValue, txtName, txtNamevalue, txtNotes, txtNotesValue, txtReceipt,
                    txtTitle, txtTrasfer, txtVerification, txtVerificationMobile, viewAmountToPayListValue,
                    viewAvaialbleBalance, viewAvaialbleBalance1, viewBankName, viewName, viewNote,
                    viewPaymentFees, viewPaymentFeesBottom, viewReceipt);
        }
        // getResourceName gives the full name of the failing id in the form package:type/entry, so
        // a missing etOtp yields a message ending in id/etOtp. An id unknown to the resources
        // would raise Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind and inflate need no try block,
        // and a layout that lacks an id fails at bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
